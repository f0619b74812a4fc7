/*
 * Inflates or wraps the avatar_custom_guide_layout view tree and keeps typed references to its
 * root, a ConstraintLayout and an ImageView. The inflate overloads delegate to bind, which looks
 * up each required child by ID and throws if one is absent. So an instance returned by bind or
 * inflate has every field non-null.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class AvatarCustomGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout customGuideLayout;

  @NonNull
  public final ImageView guideIcon;

  /**
   * Holds the same object as rootView; bind passes the root, cast once for each of the two fields.
   */
  @NonNull
  public final RelativeLayout container;

  public AvatarCustomGuideLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout customGuideLayout, @NonNull ImageView guideIcon,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.customGuideLayout = customGuideLayout;
    this.guideIcon = guideIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarCustomGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarCustomGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.avatar_custom_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarCustomGuideLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break out of the block, it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.customGuideLayout;
      ConstraintLayout customGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (customGuideLayout == null) {
        break missingId;
      }

      id = R.id.guideIv;
      ImageView guideIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIcon == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      return new AvatarCustomGuideLayoutBinding((RelativeLayout) rootView, customGuideLayout,
          guideIcon, container);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
