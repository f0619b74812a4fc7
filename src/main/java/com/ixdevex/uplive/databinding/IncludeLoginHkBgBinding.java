/*
 * Binds the include_login_hk_bg layout, whose FrameLayout root must contain one ImageView. inflate
 * creates the tree and calls bind. bind either returns a binding holding both views or throws,
 * naming the absent view's id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class IncludeLoginHkBgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivLogoHK;

  /**
   * Takes the views as given; bind is what checks that ivLogoHK exists.
   */
  public IncludeLoginHkBgBinding(@NonNull FrameLayout root, @NonNull ImageView ivLogoHK) {
    this.root = root;
    this.ivLogoHK = ivLogoHK;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeLoginHkBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginHkBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so root stays the inflated FrameLayout; parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.include_login_hk_bg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginHkBgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivLogoHK;
      ImageView ivLogoHK = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHK == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new IncludeLoginHkBgBinding((FrameLayout) rootView, ivLogoHK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, the message can only name ivLogoHK, as in "Missing required view with
    // ID: com.ixdevex.uplive:id/ivLogoHK".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
