/*
 * Binds the item_photo_grid layout: a RelativeLayout root with a check-status ImageView, a
 * PPImageView and a LinearLayout, found under ivCheckStatus, ivPhoto and llCheck. inflate builds
 * the tree and hands it to bind. bind checks those ids in that order and throws, naming the first
 * id it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemPhotoGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up first, before the photo, so its id is the one reported when several views are
   * missing.
   */
  @NonNull
  public final ImageView checkStatus;

  @NonNull
  public final PPImageView photo;

  @NonNull
  public final LinearLayout checkLayout;

  public ItemPhotoGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkStatus,
      @NonNull PPImageView photo, @NonNull LinearLayout checkLayout) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.photo = photo;
    this.checkLayout = checkLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_photo_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCheckStatus;
      ImageView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // A view with this id that is not a PPImageView fails at the assignment with
      // ClassCastException, not with the missing-view message.
      PPImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails here
      // with ClassCastException.
      return new ItemPhotoGridBinding((RelativeLayout) rootView, checkStatus, photo, checkLayout);
    }
    // Example: if ivCheckStatus and ivPhoto exist but llCheck does not, id still holds
    // R.id.llCheck, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
