/*
 * Wraps a layout whose only bound view is its LinearLayout root. Inflate loads the layout, and
 * bind wraps the root without looking up any children.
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

public final class ViewGuideRecommendUserEnterRoomTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewGuideRecommendUserEnterRoomTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideRecommendUserEnterRoomTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideRecommendUserEnterRoomTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching. If attachToParent is true
    // and parent is null, addView fails.
    View root = inflater.inflate(R.layout.view_guide_recommend_user_enter_room_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideRecommendUserEnterRoomTextBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. A null root is therefore rejected here
    // with a NullPointerException naming the argument, instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewGuideRecommendUserEnterRoomTextBinding((LinearLayout) rootView);
  }
}
