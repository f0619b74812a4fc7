/*
 * Binds the photo_preview_item layout, exposing a loading progress bar and a photo view beside the
 * root. inflate builds the tree and bind resolves both children, throwing when either one is
 * missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.ppmediaselector.widget.photodraweeview.PhotoDraweeView;
import com.ixdevex.uplive.R;

public final class PhotoPreviewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PhotoDraweeView sdPic;

  public PhotoPreviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull PhotoDraweeView sdPic) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.sdPic = sdPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachment happens through the addView below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPreviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The progress bar is checked first, so if both children are absent the message names
      // pbLoading.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sdPic;
      PhotoDraweeView sdPic = ViewBindings.findChildViewById(rootView, id);
      if (sdPic == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or a ClassCastException follows.
      return new PhotoPreviewItemBinding((RelativeLayout) rootView, pbLoading, sdPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
