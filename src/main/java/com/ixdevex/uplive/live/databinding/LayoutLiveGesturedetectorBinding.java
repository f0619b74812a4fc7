/*
 * Binds a layout whose root LinearLayout is itself the gesture area, exposed through two fields
 * that refer to the same object. The inflate overloads read layout_live_gesturedetector and
 * delegate to bind. bind does no id lookups, so it fails only on a null root or a root that is not
 * a LinearLayout.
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

public final class LayoutLiveGesturedetectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same instance as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout gestureArea;

  public LayoutLiveGesturedetectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gestureArea) {
    this.rootView = rootView;
    this.gestureArea = gestureArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGesturedetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGesturedetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_live_gesturedetector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGesturedetectorBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the casts below run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is also the gesture area.
    LinearLayout gestureArea = (LinearLayout) rootView;

    return new LayoutLiveGesturedetectorBinding((LinearLayout) rootView, gestureArea);
  }
}
