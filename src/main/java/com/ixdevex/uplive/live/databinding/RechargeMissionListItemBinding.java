/*
 * Binds the recharge_mission_list_item layout, whose root is a RelativeLayout, to six children:
 * two LinearLayouts, an ImageView and three TextViews. inflate builds the tree and passes it to
 * bind, which resolves each child by id in a fixed order. bind throws a NullPointerException
 * naming the first child it cannot find, so only a complete set of views yields a binding.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class RechargeMissionListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the element with this id must be a TextView or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final TextView btnGetReward;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  public RechargeMissionListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGetReward, @NonNull ImageView ivBox, @NonNull LinearLayout llBox,
      @NonNull LinearLayout llTxt, @NonNull TextView tvCoin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetReward = btnGetReward;
    this.ivBox = ivBox;
    this.llBox = llBox;
    this.llTxt = llTxt;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeMissionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeMissionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root itself; attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.recharge_mission_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMissionListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checking stops at the first gap, so if btnGetReward is present but ivBox and tvTitle are
      // not, the message names ivBox.
      id = R.id.btnGetReward;
      TextView btnGetReward = ViewBindings.findChildViewById(rootView, id);
      if (btnGetReward == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.llBox;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.llTxt;
      LinearLayout llTxt = ViewBindings.findChildViewById(rootView, id);
      if (llTxt == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot returns, so any other root element
      // fails here.
      return new RechargeMissionListItemBinding((RelativeLayout) rootView, btnGetReward, ivBox,
          llBox, llTxt, tvCoin, tvTitle);
    }
    // Reached only through a break, so id is always one of the six ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
