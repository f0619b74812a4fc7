/*
 * Binds the avatar_props_guide_layout layout, a LinearLayout root with a single required ImageView
 * under the avatarDressUpGuideIv ID. inflate creates the tree and hands the root to bind. bind
 * returns a binding when the image is found and otherwise throws a NullPointerException carrying
 * that ID's resource name.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class AvatarPropsGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dressUpGuideIcon;

  public AvatarPropsGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dressUpGuideIcon) {
    this.rootView = rootView;
    this.dressUpGuideIcon = dressUpGuideIcon;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarPropsGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarPropsGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added with
    // addView, so the parent must not be null then.
    View root = inflater.inflate(R.layout.avatar_props_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarPropsGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarDressUpGuideIv;
      ImageView dressUpGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (dressUpGuideIcon == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is of another type.
      return new AvatarPropsGuideLayoutBinding((LinearLayout) rootView, dressUpGuideIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
