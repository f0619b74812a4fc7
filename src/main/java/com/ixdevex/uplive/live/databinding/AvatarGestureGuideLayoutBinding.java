/*
 * Binds the avatar_gesture_guide_layout layout: a LinearLayout root with an image and a title text
 * view. inflate produces the root and calls bind, which resolves gestureSd and then gestureTitle.
 * The first one not found stops the block, and its resource name goes into the thrown
 * NullPointerException.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class AvatarGestureGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView gestureIcon;

  @NonNull
  public final TextView title;

  /**
   * Refers to the root itself, so container and rootView are one view.
   */
  @NonNull
  public final LinearLayout container;

  public AvatarGestureGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView gestureIcon, @NonNull TextView title,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.gestureIcon = gestureIcon;
    this.title = title;
    this.container = container;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarGestureGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarGestureGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; attachment happens only through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.avatar_gesture_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarGestureGuideLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if gestureSd is found but gestureTitle is not, id still
    // holds gestureTitle when the block is left.
    int id;
    missingId: {
      id = R.id.gestureSd;
      PPImageView gestureIcon = ViewBindings.findChildViewById(rootView, id);
      if (gestureIcon == null) {
        break missingId;
      }

      id = R.id.gestureTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new AvatarGestureGuideLayoutBinding((LinearLayout) rootView, gestureIcon, title,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
