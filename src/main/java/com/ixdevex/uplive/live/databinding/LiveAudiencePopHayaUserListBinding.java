/*
 * Wraps the live_audience_pop_haya_user_list layout as a binding that exposes only its
 * LinearLayout root, since no child view is bound. inflate builds the tree and bind wraps it.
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

public final class LiveAudiencePopHayaUserListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @SuppressWarnings("SpellCheckingInspection") public LiveAudiencePopHayaUserListBinding(
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopHayaUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopHayaUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches root itself, so the attachToParent flag alone decides the
    // addView below. With that flag true, parent must not be null.
    View root = inflater.inflate(R.layout.live_audience_pop_haya_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopHayaUserListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new LiveAudiencePopHayaUserListBinding((LinearLayout) rootView);
  }
}
