/*
 * Binds the avatar_hsv_guide_layout layout, a RelativeLayout root holding an avatarHsvBtn image
 * and a guideIv image. Both inflate overloads inflate the resource and call bind. bind looks the
 * two children up by ID in that order, then either returns a binding whose fields are all set or
 * throws a NullPointerException naming the first ID not found.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class AvatarHsvGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView hsvButton;

  @NonNull
  public final ImageView guideIcon;

  /**
   * Same view as rootView; bind casts the root once for each of the two fields.
   */
  @NonNull
  public final RelativeLayout container;

  public AvatarHsvGuideLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PPImageView hsvButton, @NonNull ImageView guideIcon,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.hsvButton = hsvButton;
    this.guideIcon = guideIcon;
    this.container = container;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarHsvGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarHsvGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params but leaves attaching to addView below.
    View root = inflater.inflate(R.layout.avatar_hsv_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarHsvGuideLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.avatarHsvBtn;
      PPImageView hsvButton = ViewBindings.findChildViewById(rootView, id);
      if (hsvButton == null) {
        break missingId;
      }

      id = R.id.guideIv;
      ImageView guideIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIcon == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      return new AvatarHsvGuideLayoutBinding((RelativeLayout) rootView, hsvButton, guideIcon,
          container);
    }
    // Converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
