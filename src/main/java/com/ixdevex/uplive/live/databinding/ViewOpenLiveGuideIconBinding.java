/*
 * Wraps a layout that consists of a single ImageView root. Inflate loads it, and bind only checks
 * the root for null and casts it.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class ViewOpenLiveGuideIconBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ViewOpenLiveGuideIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenLiveGuideIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenLiveGuideIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching is left to the addView below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.view_open_live_guide_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenLiveGuideIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image. A layout whose root is not an ImageView fails here with
    // ClassCastException.
    return new ViewOpenLiveGuideIconBinding((ImageView) rootView);
  }
}
