/*
 * Binds the VIP settings screen: a ScrollView root holding two RelativeLayout rows, two status
 * TextViews and a ViewStub. inflate builds activity_vip_settings and hands it to bind. bind finds
 * each of the five children by ID in declaration order and returns a binding only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ActivityVipSettingsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView followCloakingStatus;

  @NonNull
  public final RelativeLayout layoutFollowCloaking;

  @NonNull
  public final RelativeLayout layoutRankCloaking;

  @NonNull
  public final TextView rankCloakingStatus;

  /**
   * Holds the ViewStub itself; inflating the stub replaces it in the hierarchy with the inflated
   * layout, so afterwards this field still refers to the removed stub, not to the new content.
   */
  @NonNull
  public final ViewStub vsUCoinSwitch;

  public ActivityVipSettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextView followCloakingStatus, @NonNull RelativeLayout layoutFollowCloaking,
      @NonNull RelativeLayout layoutRankCloaking, @NonNull TextView rankCloakingStatus,
      @NonNull ViewStub vsUCoinSwitch) {
    this.rootView = rootView;
    this.followCloakingStatus = followCloakingStatus;
    this.layoutFollowCloaking = layoutFollowCloaking;
    this.layoutRankCloaking = layoutRankCloaking;
    this.rankCloakingStatus = rankCloakingStatus;
    this.vsUCoinSwitch = vsUCoinSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params; the root is added by the
    // branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.followCloakingStatus;
      TextView followCloakingStatus = ViewBindings.findChildViewById(rootView, id);
      if (followCloakingStatus == null) {
        break missingId;
      }

      id = R.id.layoutFollowCloaking;
      RelativeLayout layoutFollowCloaking = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowCloaking == null) {
        break missingId;
      }

      id = R.id.layoutRankCloaking;
      RelativeLayout layoutRankCloaking = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankCloaking == null) {
        break missingId;
      }

      id = R.id.rankCloakingStatus;
      TextView rankCloakingStatus = ViewBindings.findChildViewById(rootView, id);
      if (rankCloakingStatus == null) {
        break missingId;
      }

      id = R.id.vsUCoinSwitch;
      ViewStub vsUCoinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vsUCoinSwitch == null) {
        break missingId;
      }

      // The root cast comes after all child checks, so a missing child is reported even when the
      // root is also of the wrong type.
      return new ActivityVipSettingsBinding((ScrollView) rootView, followCloakingStatus,
          layoutFollowCloaking, layoutRankCloaking, rankCloakingStatus, vsUCoinSwitch);
    }
    // Only the first missing view is reported; views later in the lookup order may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
