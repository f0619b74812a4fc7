/*
 * Binds the include_login_video layout, a FrameLayout root holding a PPImageView and a
 * TextureRenderView. inflate builds the tree and hands the root to bind. bind checks both views in
 * order and returns a binding holding them with the root, or throws, naming the first id it could
 * not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.player.TextureRenderView;

public final class IncludeLoginVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PPImageView ivLoginBg;

  @NonNull
  public final TextureRenderView textureLoginBg;

  /**
   * Stores the views unchecked; bind verifies that they exist.
   */
  public IncludeLoginVideoBinding(@NonNull FrameLayout root, @NonNull PPImageView ivLoginBg,
      @NonNull TextureRenderView textureLoginBg) {
    this.root = root;
    this.ivLoginBg = ivLoginBg;
    this.textureLoginBg = textureLoginBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeLoginVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated FrameLayout rather than parent; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.include_login_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it.
    int id;
    missingId: {
      // ivLoginBg is checked before textureLoginBg, so with both absent the message names only
      // ivLoginBg.
      id = R.id.ivLoginBg;
      PPImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.textureLoginBg;
      // A view with this id of another type makes this assignment throw ClassCastException instead
      // of the missing-view error.
      TextureRenderView textureLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (textureLoginBg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new IncludeLoginVideoBinding((FrameLayout) rootView, ivLoginBg, textureLoginBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, lacking textureLoginBg gives "Missing required view with ID:
    // com.ixdevex.uplive:id/textureLoginBg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
