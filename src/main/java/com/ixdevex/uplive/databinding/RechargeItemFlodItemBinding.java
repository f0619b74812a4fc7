/*
 * Binds the recharge_item_flod_item layout, a FrameLayout root holding one PPImageView stored as
 * reward. Both inflate overloads turn the layout into views and hand the root to bind. bind looks
 * up that child and throws if the layout lacks it.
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

public final class RechargeItemFlodItemBinding implements ViewBinding {
  /**
   * This is the layout's root view. bind casts the view it receives to FrameLayout, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView reward;

  public RechargeItemFlodItemBinding(@NonNull FrameLayout rootView, @NonNull PPImageView reward) {
    this.rootView = rootView;
    this.reward = reward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemFlodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemFlodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply only layout parameters. Attaching, when
    // asked, happens on the next line, and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.recharge_item_flod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemFlodItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // The field named reward is found under the id ivReward.
      id = R.id.ivReward;
      PPImageView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      return new RechargeItemFlodItemBinding((FrameLayout) rootView, reward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
