/*
 * Binds R.layout.fragment_up_square to two typed image-view fields under a FrameLayout root.
 * inflate inflates the layout and passes its root to bind; bind looks up ivClose (id iv_close) and
 * then ivVolumeSwitch, and throws a NullPointerException naming the first of them that is absent.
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

public final class FragmentUpSquareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView ivClose;

  @NonNull
  public final PPImageView ivVolumeSwitch;

  public FragmentUpSquareBinding(@NonNull FrameLayout rootView, @NonNull PPImageView ivClose,
      @NonNull PPImageView ivVolumeSwitch) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivVolumeSwitch = ivVolumeSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_up_square, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      PPImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivVolumeSwitch;
      PPImageView ivVolumeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeSwitch == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout
      // root is not a FrameLayout.
      return new FragmentUpSquareBinding((FrameLayout) rootView, ivClose, ivVolumeSwitch);
    }
    // Turns the failed id into its resource name, for example the name for R.id.iv_close when
    // ivClose was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
