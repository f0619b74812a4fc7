/*
 * Holds the group_user_grid_item layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, together with its ivPhoto image and txtName text view. inflate builds the tree
 * and delegates to bind. bind fetches both children by id and either returns the holder or throws
 * a NullPointerException naming the first absent id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class GroupUserGridItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView photo;

  @NonNull
  public final TextView nameText;

  public GroupUserGridItemBinding(@NonNull LinearLayout rootView, @NonNull PPImageView photo,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.photo = photo;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupUserGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LinearLayout root's XML layout_ attributes get no params, so whoever
    // adds it later supplies params or gets the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupUserGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_user_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupUserGridItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // ivPhoto is checked before txtName, so if both are missing only ivPhoto is reported.
    missingId: {
      id = R.id.ivPhoto;
      PPImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other view type throws ClassCastException.
      return new GroupUserGridItemBinding((LinearLayout) rootView, photo, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
