/*
 * Binds the avatar_save_guide_layout layout, a RelativeLayout root with one required ImageView
 * found under guideIv. The inflate overloads inflate the resource and pass the root to bind. bind
 * returns a binding when the image exists and otherwise throws a NullPointerException naming
 * guideIv.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class AvatarSaveGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView guideIcon;

  public AvatarSaveGuideLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guideIcon) {
    this.rootView = rootView;
    this.guideIcon = guideIcon;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarSaveGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarSaveGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; addView
    // attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.avatar_save_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarSaveGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideIv;
      ImageView guideIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AvatarSaveGuideLayoutBinding((RelativeLayout) rootView, guideIcon);
    }
    // Only reached after a break, so id is guideIv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
