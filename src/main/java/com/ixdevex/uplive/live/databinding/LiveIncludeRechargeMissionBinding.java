/*
 * Binds the live_include_recharge_mission layout, whose root is a LinearLayout, to four required
 * child views found by ID and to the root itself. inflate creates the tree and passes it to bind.
 * bind then either builds the binding or throws naming the first missing ID.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

public final class LiveIncludeRechargeMissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRewardCharge2;

  @NonNull
  public final ImageView ivCloseRecharge2;

  /**
   * rootContent is the root under a second name; when built by bind, it and rootView refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final PPImageView sdRechargeReward2;

  @NonNull
  public final BubbleTextView tbRecharHint2;

  public LiveIncludeRechargeMissionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRewardCharge2, @NonNull ImageView ivCloseRecharge2,
      @NonNull LinearLayout rootContent, @NonNull PPImageView sdRechargeReward2,
      @NonNull BubbleTextView tbRecharHint2) {
    this.rootView = rootView;
    this.flRewardCharge2 = flRewardCharge2;
    this.ivCloseRecharge2 = ivCloseRecharge2;
    this.rootContent = rootContent;
    this.sdRechargeReward2 = sdRechargeReward2;
    this.tbRecharHint2 = tbRecharHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeRechargeMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeRechargeMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the binding wraps this layout's LinearLayout; parent here
    // only supplies LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_recharge_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeRechargeMissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flRewardCharge2;
      FrameLayout flRewardCharge2 = ViewBindings.findChildViewById(rootView, id);
      if (flRewardCharge2 == null) {
        break missingId;
      }

      id = R.id.ivCloseRecharge2;
      ImageView ivCloseRecharge2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRecharge2 == null) {
        break missingId;
      }

      // rootContent needs no lookup because it is the root cast to LinearLayout, so id is left
      // unchanged here and a wrong root type surfaces as ClassCastException, not as a missing ID.
      LinearLayout rootContent = (LinearLayout) rootView;

      id = R.id.sdRechargeReward2;
      PPImageView sdRechargeReward2 = ViewBindings.findChildViewById(rootView, id);
      if (sdRechargeReward2 == null) {
        break missingId;
      }

      id = R.id.tbRecharHint2;
      BubbleTextView tbRecharHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tbRecharHint2 == null) {
        break missingId;
      }

      return new LiveIncludeRechargeMissionBinding((LinearLayout) rootView, flRewardCharge2,
          ivCloseRecharge2, rootContent, sdRechargeReward2, tbRecharHint2);
    }
    // Example: if ivCloseRecharge2 is absent, flRewardCharge2 is found, id still holds
    // R.id.ivCloseRecharge2 when the block is left, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
