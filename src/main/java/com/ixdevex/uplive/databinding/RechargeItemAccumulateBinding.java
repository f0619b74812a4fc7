/*
 * Binds the recharge_item_accumulate resource, a LinearLayout root with a PPImageView and two
 * TextViews, to final fields. inflate creates the tree, and bind looks up ivReward, txtCount and
 * txtReward in that order. bind returns a binding only when all three exist.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class RechargeItemAccumulateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView ivReward;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtReward;

  public RechargeItemAccumulateBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView ivReward, @NonNull TextView txtCount, @NonNull TextView txtReward) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.txtCount = txtCount;
    this.txtReward = txtReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemAccumulateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemAccumulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params resolve against it. The root joins the parent through
    // addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recharge_item_accumulate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemAccumulateBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the return and leaves id set to the failed lookup. For
    // example, if only txtReward is absent, the first two lookups pass and the error names
    // txtReward.
    missingId: {
      id = R.id.ivReward;
      PPImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtReward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if bind receives a view of another
      // type.
      return new RechargeItemAccumulateBinding((LinearLayout) rootView, ivReward, txtCount,
          txtReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
