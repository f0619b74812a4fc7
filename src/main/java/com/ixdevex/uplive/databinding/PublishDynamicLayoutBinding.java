/*
 * Binds the publish_dynamic_layout resource, a LinearLayout root holding four TextViews, to typed
 * fields. The single-argument inflate delegates to the three-argument one, which inflates the
 * layout and hands the root to bind. bind fetches each child by ID and builds the binding only
 * once all four are found.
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

import com.ixdevex.uplive.R;

public final class PublishDynamicLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView photoAndVideoBtn;

  @NonNull
  public final TextView photoBtn;

  @NonNull
  public final TextView shortVideoBtn;

  @NonNull
  public final TextView takePhotoBtn;

  public PublishDynamicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView photoAndVideoBtn, @NonNull TextView photoBtn,
      @NonNull TextView shortVideoBtn, @NonNull TextView takePhotoBtn) {
    this.rootView = rootView;
    this.photoAndVideoBtn = photoAndVideoBtn;
    this.photoBtn = photoBtn;
    this.shortVideoBtn = shortVideoBtn;
    this.takePhotoBtn = takePhotoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params without adding it. addView then attaches it only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.publish_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDynamicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order photoAndVideoBtn, photoBtn, shortVideoBtn, takePhotoBtn. If
    // photoBtn and takePhotoBtn are both absent, the break at photoBtn happens first and the
    // message names photoBtn.
    missingId: {
      id = R.id.photoAndVideoBtn;
      TextView photoAndVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoAndVideoBtn == null) {
        break missingId;
      }

      id = R.id.photoBtn;
      TextView photoBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoBtn == null) {
        break missingId;
      }

      id = R.id.shortVideoBtn;
      TextView shortVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoBtn == null) {
        break missingId;
      }

      id = R.id.takePhotoBtn;
      TextView takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other type throws
      // ClassCastException.
      return new PublishDynamicLayoutBinding((LinearLayout) rootView, photoAndVideoBtn, photoBtn,
          shortVideoBtn, takePhotoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
