/*
 * Wraps a layout bound only through its LinearLayout root. Neither inflate nor bind looks up
 * children, so the binding gives access to the root alone.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class ViewGuideZoomVideoTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewGuideZoomVideoTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideZoomVideoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideZoomVideoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by the addView below. That call
    // throws if parent is null.
    View root = inflater.inflate(R.layout.view_guide_zoom_video_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideZoomVideoTextBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since the annotation alone does not stop one at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewGuideZoomVideoTextBinding((LinearLayout) rootView);
  }
}
