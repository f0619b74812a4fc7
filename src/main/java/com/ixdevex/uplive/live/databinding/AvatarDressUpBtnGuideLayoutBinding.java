/*
 * Binds the avatar_dress_up_btn_guide_layout layout, whose LinearLayoutCompat root holds one
 * required ImageView. inflate creates the views and hands the root to bind. bind finds the image
 * by ID and either returns a binding with both fields set or throws a NullPointerException naming
 * the missing ID.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class AvatarDressUpBtnGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView dressUpGuideIcon;

  public AvatarDressUpBtnGuideLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView dressUpGuideIcon) {
    this.rootView = rootView;
    this.dressUpGuideIcon = dressUpGuideIcon;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarDressUpBtnGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarDressUpBtnGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the parent only supplies layout params; calling with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.avatar_dress_up_btn_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarDressUpBtnGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means avatarDressUpGuideIv was not found among the
    // root's descendants.
    missingId: {
      id = R.id.avatarDressUpGuideIv;
      ImageView dressUpGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (dressUpGuideIcon == null) {
        break missingId;
      }

      return new AvatarDressUpBtnGuideLayoutBinding((LinearLayoutCompat) rootView,
          dressUpGuideIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
