/*
 * Gives typed access to the views of the live_include_top_ads_watch layout, whose root is a
 * ConstraintLayout. inflate builds the layout, attaches it to the parent only on request, and then
 * delegates to bind. bind resolves eight required children one by one and builds the binding only
 * when every lookup succeeds. If any lookup fails, it throws NullPointerException naming the first
 * missing id. The root fills both rootView and rootLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveIncludeTopAdsWatchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores this same object in rootLayout, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout fladBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFirstChargeHint;

  @NonNull
  public final LinearLayout llRechargeHintContainer;

  @NonNull
  public final PPImageView sdAddsRight;

  @NonNull
  public final TextView tvChargeLeftTime;

  @NonNull
  public final TextView tvFirstChargeHint;

  @NonNull
  public final TextView txtChargeLeftTimeLabel;

  public LiveIncludeTopAdsWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout fladBanner,
      @NonNull ImageView ivClose, @NonNull LinearLayout llFirstChargeHint,
      @NonNull LinearLayout llRechargeHintContainer, @NonNull PPImageView sdAddsRight,
      @NonNull TextView tvChargeLeftTime, @NonNull TextView tvFirstChargeHint,
      @NonNull TextView txtChargeLeftTimeLabel) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.fladBanner = fladBanner;
    this.ivClose = ivClose;
    this.llFirstChargeHint = llFirstChargeHint;
    this.llRechargeHintContainer = llRechargeHintContainer;
    this.sdAddsRight = sdAddsRight;
    this.tvChargeLeftTime = tvChargeLeftTime;
    this.tvFirstChargeHint = tvFirstChargeHint;
    this.txtChargeLeftTimeLabel = txtChargeLeftTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeTopAdsWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopAdsWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent is used here only for layout parameters. The explicit
    // addView below is the single point where the root joins parent.
    View root = inflater.inflate(R.layout.live_include_top_ads_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeTopAdsWatchBinding bind(@NonNull View rootView) {
    // The cast comes before the child lookups, so a root of the wrong class fails with
    // ClassCastException even when every child exists.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id;
    // The labeled block acts as an early exit. Each failed lookup breaks out with id still set to
    // the view it was seeking, and the code after the block reports that id.
    missingId: {
      id = R.id.fladBanner;
      FrameLayout fladBanner = ViewBindings.findChildViewById(rootView, id);
      if (fladBanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llFirstChargeHint;
      LinearLayout llFirstChargeHint = ViewBindings.findChildViewById(rootView, id);
      if (llFirstChargeHint == null) {
        break missingId;
      }

      id = R.id.llRechargeHintContainer;
      LinearLayout llRechargeHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeHintContainer == null) {
        break missingId;
      }

      id = R.id.sdAddsRight;
      // findChildViewById is generic, so its result is cast to PPImageView when it is assigned. A
      // view of another class under this id throws ClassCastException here instead of producing
      // null.
      PPImageView sdAddsRight = ViewBindings.findChildViewById(rootView, id);
      if (sdAddsRight == null) {
        break missingId;
      }

      id = R.id.tvChargeLeftTime;
      TextView tvChargeLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeLeftTime == null) {
        break missingId;
      }

      id = R.id.tvFirstChargeHint;
      TextView tvFirstChargeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstChargeHint == null) {
        break missingId;
      }

      id = R.id.txtChargeLeftTimeLabel;
      TextView txtChargeLeftTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeLeftTimeLabel == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed, so no field of the new instance
      // is null.
      return new LiveIncludeTopAdsWatchBinding(rootLayout, rootLayout, fladBanner, ivClose,
          llFirstChargeHint, llRechargeHintContainer, sdAddsRight, tvChargeLeftTime,
          tvFirstChargeHint, txtChargeLeftTimeLabel);
    }
    // For example, if only ivClose is missing, id still holds R.id.ivClose, and the message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
