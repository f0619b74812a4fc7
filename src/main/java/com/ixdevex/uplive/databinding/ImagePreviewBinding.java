/*
 * Binds the image_preview layout, whose root is a FrameLayout holding llStatus and a
 * PreviewViewPager, to typed fields. inflate builds the views and passes them to bind. bind looks
 * up the two children by id and throws a NullPointerException naming the first one missing,
 * otherwise constructing the binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.PreviewViewPager;

public final class ImagePreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final PreviewViewPager viewPager;

  public ImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llStatus,
      @NonNull PreviewViewPager viewPager) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; attaching
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Since id is set before each search, a missing llStatus is reported even if vp is also
    // absent, because the block breaks before reaching vp.
    missingId: {
      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // The id is vp while the field is viewPager, so a search for the id name will not match this
      // field.
      id = R.id.vp;
      PreviewViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, after both lookups have
      // passed.
      return new ImagePreviewBinding((FrameLayout) rootView, llStatus, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
