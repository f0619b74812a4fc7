/*
 * Wraps the u_coin_construct_vip_settings layout and exposes only its root LinearLayout. No
 * children are looked up, so bind succeeds for any LinearLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class UCoinConstructVipSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public UCoinConstructVipSettingsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UCoinConstructVipSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is left detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UCoinConstructVipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u_coin_construct_vip_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UCoinConstructVipSettingsBinding bind(@NonNull View rootView) {
    // Fails with a named NullPointerException before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new UCoinConstructVipSettingsBinding((LinearLayout) rootView);
  }
}
