/*
 * Binds the image_preview_item layout to typed fields: its FrameLayout root, exposed twice as
 * rootView and root, and the PhotoDraweeView found under ivPreview. inflate builds the views and
 * passes them to bind. bind throws a NullPointerException naming ivPreview if that view is absent,
 * and otherwise constructs the binding.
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

import com.ixdevex.ppmediaselector.widget.photodraweeview.PhotoDraweeView;
import com.ixdevex.uplive.R;

public final class ImagePreviewItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PhotoDraweeView ivPreview;

  /**
   * Not looked up: bind sets it to the root view itself, so it and rootView are the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  public ImagePreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoDraweeView ivPreview, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; a true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.ivPreview;
      PhotoDraweeView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // A cast instead of a lookup, reached only after ivPreview was found; a root of another
      // class throws ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new ImagePreviewItemBinding((FrameLayout) rootView, ivPreview, root);
    }
    // ivPreview is the only lookup, so this always reports its id, converted to package:type/entry
    // form by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
