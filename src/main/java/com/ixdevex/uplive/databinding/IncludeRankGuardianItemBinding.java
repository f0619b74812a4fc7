/*
 * Binds the include_rank_guardian_item layout: a FrameLayout root holding two PPImageViews, the
 * photo and its border. bind finds the photo first and then the border. It stops at the first ID
 * not found and throws NullPointerException carrying that ID's resource name; otherwise it returns
 * a binding holding the root and both image views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class IncludeRankGuardianItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView ivGuardianPhoto;

  @NonNull
  public final PPImageView ivGuardianPhotoBorder;

  public IncludeRankGuardianItemBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView ivGuardianPhoto, @NonNull PPImageView ivGuardianPhotoBorder) {
    this.rootView = rootView;
    this.ivGuardianPhoto = ivGuardianPhoto;
    this.ivGuardianPhotoBorder = ivGuardianPhotoBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankGuardianItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankGuardianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView, not by the inflater, so parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.include_rank_guardian_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRankGuardianItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivGuardianPhoto;
      PPImageView ivGuardianPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardianPhoto == null) {
        break missingId;
      }

      // This line runs only after the photo was found. If the border is missing, the exception
      // names ivGuardianPhotoBorder, since id was just overwritten.
      id = R.id.ivGuardianPhotoBorder;
      PPImageView ivGuardianPhotoBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardianPhotoBorder == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new IncludeRankGuardianItemBinding((FrameLayout) rootView, ivGuardianPhoto,
          ivGuardianPhotoBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
