/*
 * Wraps a layout bound only through its FrameLayout root. Bind looks up no children, so the root
 * is the only view exposed.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class ViewOpenLiveGuideIconHandBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewOpenLiveGuideIconHandBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenLiveGuideIconHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenLiveGuideIconHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches during inflation. The addView
    // below attaches and fails if parent is null.
    View root = inflater.inflate(R.layout.view_open_live_guide_icon_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenLiveGuideIconHandBinding bind(@NonNull View rootView) {
    // Rejects a null root at run time, which the annotation does not do, before the cast to
    // FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewOpenLiveGuideIconHandBinding((FrameLayout) rootView);
  }
}
