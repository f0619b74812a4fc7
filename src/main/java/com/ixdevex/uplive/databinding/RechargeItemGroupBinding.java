/*
 * Binds the recharge_item_group layout, a ConstraintLayout holding an ImageView and two TextViews,
 * to typed fields. Callers either inflate the layout, optionally attaching it to a parent, or pass
 * an existing root to bind. Both paths end in bind, which checks that all three children exist
 * before it builds the object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class RechargeItemGroupBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind requires the view it receives to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView receiveFlag;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView title;

  public RechargeItemGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView receiveFlag, @NonNull TextView rewardText, @NonNull TextView title) {
    this.rootView = rootView;
    this.receiveFlag = receiveFlag;
    this.rewardText = rewardText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent's layout parameters apply without attaching. The addView below
    // attaches only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recharge_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the message names ivReceiveFlag
      // before txtGetReward and txtTitle.
      id = R.id.ivReceiveFlag;
      ImageView receiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (receiveFlag == null) {
        break missingId;
      }

      id = R.id.txtGetReward;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RechargeItemGroupBinding((ConstraintLayout) rootView, receiveFlag, rewardText,
          title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
