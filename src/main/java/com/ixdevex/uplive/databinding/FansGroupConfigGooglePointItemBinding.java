/*
 * Holds the fans_group_config_google_point_item layout as final fields on one object: a
 * ConstraintLayout root, a background view, an icon image and two text views. Both inflate
 * overloads inflate the layout and hand the root to bind. bind finds the four children by id in a
 * fixed order and throws on the first one that is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FansGroupConfigGooglePointItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView sdvIcon;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvFree;

  public FansGroupConfigGooglePointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ImageView sdvIcon, @NonNull TextView tvDays,
      @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.background = background;
    this.sdvIcon = sdvIcon;
    this.tvDays = tvDays;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansGroupConfigGooglePointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansGroupConfigGooglePointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets a non-null parent set the root's layout params while
    // attaching stays under this method's control. With attachToParent true, addView is called on
    // the parent.
    View root = inflater.inflate(R.layout.fans_group_config_google_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansGroupConfigGooglePointItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported below.
    int id;
    // A break leaves this block and skips the return. Control then reaches the throw with id still
    // holding the id that was just looked up and not found.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.sdvIcon;
      ImageView sdvIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of another type still
      // reports any missing child first.
      return new FansGroupConfigGooglePointItemBinding((ConstraintLayout) rootView, background,
          sdvIcon, tvDays, tvFree);
    }
    // For example, a missing tvDays gives a message that ends in ":id/tvDays".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
