/*
 * Binds the container_contribution_v layout: inflate builds the view tree, and bind looks up the
 * ivBG and ivPhotoContribution children, throwing a NullPointerException that names the first
 * missing id. The root is cast to FrameLayout and kept twice, as rootView and as rootContainer,
 * which are the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ContainerContributionVBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final PPImageView ivPhotoContribution;

  /**
   * Not looked up by id: it is the root itself, so it can never be the missing view that bind
   * reports.
   */
  @NonNull
  public final FrameLayout rootContainer;

  public ContainerContributionVBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBG,
      @NonNull PPImageView ivPhotoContribution, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.ivBG = ivBG;
    this.ivPhotoContribution = ivPhotoContribution;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerContributionVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerContributionVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.container_contribution_v, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerContributionVBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBG;
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.ivPhotoContribution;
      PPImageView ivPhotoContribution = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoContribution == null) {
        break missingId;
      }

      // Reuses rootView instead of doing a lookup, so rootContainer and rootView are one object; a
      // root of another type throws ClassCastException here, after both children were found.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new ContainerContributionVBinding((FrameLayout) rootView, ivBG, ivPhotoContribution,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
