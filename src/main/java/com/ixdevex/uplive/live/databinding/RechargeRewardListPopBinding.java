/*
 * Binds the recharge_reward_list_pop layout: a LinearLayout root with three nested LinearLayouts,
 * a RecyclerView and a TextView. inflate builds the tree and hands it to bind. bind looks up the
 * five children in a fixed order and throws a NullPointerException naming the first one missing,
 * so a returned binding always has every field set.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class RechargeRewardListPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout, like llHint and llRewardList, and bind casts the view it finds to this
   * type.
   */
  @NonNull
  public final LinearLayout ivHint;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llRewardList;

  @NonNull
  public final RecyclerView rvRewardList;

  @NonNull
  public final TextView tvTitle;

  public RechargeRewardListPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivHint, @NonNull LinearLayout llHint,
      @NonNull LinearLayout llRewardList, @NonNull RecyclerView rvRewardList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.llHint = llHint;
    this.llRewardList = llRewardList;
    this.rvRewardList = rvRewardList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeRewardListPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeRewardListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root that bind casts; attaching
    // when asked needs a non-null parent.
    View root = inflater.inflate(R.layout.recharge_reward_list_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeRewardListPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With ivHint present and both llRewardList and tvTitle absent, the exception names
      // llRewardList, because lookups stop at the first gap.
      id = R.id.ivHint;
      LinearLayout ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.llHint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.llRewardList;
      LinearLayout llRewardList = ViewBindings.findChildViewById(rootView, id);
      if (llRewardList == null) {
        break missingId;
      }

      id = R.id.rvRewardList;
      RecyclerView rvRewardList = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new RechargeRewardListPopBinding((LinearLayout) rootView, ivHint, llHint, llRewardList,
          rvRewardList, tvTitle);
    }
    // Reached only through a break, so id is always one of the five ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
