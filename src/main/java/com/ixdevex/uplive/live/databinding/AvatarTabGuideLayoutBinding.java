/*
 * Holds typed references to the views of the avatar_tab_guide_layout resource: a LinearLayout root
 * and one ImageView inside it. Both inflate overloads end in bind, and bind can also be called on
 * a view that was inflated elsewhere. bind either returns an instance with both references set or
 * throws, so callers never see a half-filled binding.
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

public final class AvatarTabGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarDressUpGuideIv;

  public AvatarTabGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarDressUpGuideIv) {
    this.rootView = rootView;
    this.avatarDressUpGuideIv = avatarDressUpGuideIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarTabGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarTabGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only shapes the root's layout
    // parameters here, and the actual attach happens just below with addView. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.avatar_tab_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarTabGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarDressUpGuideIv;
      ImageView avatarDressUpGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpGuideIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view error below.
      return new AvatarTabGuideLayoutBinding((LinearLayout) rootView, avatarDressUpGuideIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
