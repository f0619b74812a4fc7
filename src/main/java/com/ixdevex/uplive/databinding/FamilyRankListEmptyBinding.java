/*
 * Wraps the family_rank_list_empty layout, a LinearLayout root holding an image and a text view.
 * Either inflate overload inflates the layout and then resolves both children through bind. A
 * missing child produces a NullPointerException that names its id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FamilyRankListEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView description;

  public FamilyRankListEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.image = image;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyRankListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyRankListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is this layout's root; attaching happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.family_rank_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRankListEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names differ from the layout ids: image comes from ivImage and description from
      // txtDes. Renaming an id in the layout therefore means editing these lookups, not the
      // fields.
      id = R.id.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only after ivImage was found, so if both ids are missing the exception names
      // ivImage.
      id = R.id.txtDes;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws otherwise.
      return new FamilyRankListEmptyBinding((LinearLayout) rootView, image, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
