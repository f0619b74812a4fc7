/*
 * Binds the live_gift_first_recharge_item_new layout by its LinearLayout root alone; inflate and
 * bind do no child lookups, so getRoot is the only view a caller gets.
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

public final class LiveGiftFirstRechargeItemNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LiveGiftFirstRechargeItemNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftFirstRechargeItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams from
    // inflation until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftFirstRechargeItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_gift_first_recharge_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftFirstRechargeItemNewBinding bind(@NonNull View rootView) {
    // Fails with the message rootView on null input, since casting null to LinearLayout would
    // succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveGiftFirstRechargeItemNewBinding((LinearLayout) rootView);
  }
}
