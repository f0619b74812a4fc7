/*
 * Binds the activity_bean_reward layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds five required child views by id, then either returns a binding that
 * holds them with the ConstraintLayout root or throws with the name of the first id it could not
 * find. The fields are final and set only once.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpRecyclerView;

public final class ActivityBeanRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UpRecyclerView beanRewardList;

  @NonNull
  public final LinearLayout giftRecordsNoData;

  @NonNull
  public final TextView giftRecordsNoDataTips;

  @NonNull
  public final SwipeRefreshLayout srlFriends;

  @NonNull
  public final View toolbarLayout;

  /**
   * Stores the given views as they are; only bind checks that each one exists.
   */
  public ActivityBeanRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UpRecyclerView beanRewardList, @NonNull LinearLayout giftRecordsNoData,
      @NonNull TextView giftRecordsNoDataTips, @NonNull SwipeRefreshLayout srlFriends,
      @NonNull View toolbarLayout) {
    this.rootView = rootView;
    this.beanRewardList = beanRewardList;
    this.giftRecordsNoData = giftRecordsNoData;
    this.giftRecordsNoDataTips = giftRecordsNoDataTips;
    this.srlFriends = srlFriends;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeanRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the inflated view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeanRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, so
    // bind receives the view it expects; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_bean_reward, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeanRewardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each lookup sets id first, so a break leaves id at the missing view, and later lookups never
    // run; if giftRecordsNoData and srlFriends are both absent, only giftRecordsNoData is
    // reported.
    missingId: {
      id = R.id.bean_reward_list;
      UpRecyclerView beanRewardList = ViewBindings.findChildViewById(rootView, id);
      if (beanRewardList == null) {
        break missingId;
      }

      id = R.id.giftRecordsNoData;
      LinearLayout giftRecordsNoData = ViewBindings.findChildViewById(rootView, id);
      if (giftRecordsNoData == null) {
        break missingId;
      }

      id = R.id.giftRecordsNoDataTips;
      TextView giftRecordsNoDataTips = ViewBindings.findChildViewById(rootView, id);
      if (giftRecordsNoDataTips == null) {
        break missingId;
      }

      id = R.id.srlFriends;
      SwipeRefreshLayout srlFriends = ViewBindings.findChildViewById(rootView, id);
      if (srlFriends == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBeanRewardBinding((ConstraintLayout) rootView, beanRewardList,
          giftRecordsNoData, giftRecordsNoDataTips, srlFriends, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
