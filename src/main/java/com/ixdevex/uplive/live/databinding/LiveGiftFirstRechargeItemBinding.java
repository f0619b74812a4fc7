/*
 * Binds only the LinearLayout root of the live_gift_first_recharge_item layout; with no children
 * to resolve, bind just checks and casts the root.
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

public final class LiveGiftFirstRechargeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LiveGiftFirstRechargeItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftFirstRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftFirstRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_gift_first_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftFirstRechargeItemBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, so this explicit check is what stops a null from
    // becoming a binding with a null root; the cast alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LiveGiftFirstRechargeItemBinding((LinearLayout) rootView);
  }
}
