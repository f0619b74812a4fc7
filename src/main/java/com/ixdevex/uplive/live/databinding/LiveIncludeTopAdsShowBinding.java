/*
 * Holds typed references to the views of the live_include_top_ads_show layout, so callers reach
 * them through fields instead of repeated lookups. An instance comes from inflate, which builds
 * the layout and passes its root to bind, or from bind called directly on a root that already
 * exists. bind checks every required child in a fixed order and throws on the first one that is
 * missing. As a result, a returned instance has every field set, and rootView and rootLayout point
 * to the same FrameLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeTopAdsShowBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind passes the same cast root for both this field and rootLayout,
   * so the two name one object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout fladBanner;

  @NonNull
  public final LinearLayout llFirstChargeHint;

  @NonNull
  public final LinearLayout llRechargeHintContainer;

  @NonNull
  public final TextView tvChargeLeftTime;

  @NonNull
  public final TextView txtChargeLeftTimeLabel;

  public LiveIncludeTopAdsShowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull FrameLayout fladBanner,
      @NonNull LinearLayout llFirstChargeHint, @NonNull LinearLayout llRechargeHintContainer,
      @NonNull TextView tvChargeLeftTime, @NonNull TextView txtChargeLeftTimeLabel) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.fladBanner = fladBanner;
    this.llFirstChargeHint = llFirstChargeHint;
    this.llRechargeHintContainer = llRechargeHintContainer;
    this.tvChargeLeftTime = tvChargeLeftTime;
    this.txtChargeLeftTimeLabel = txtChargeLeftTimeLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeTopAdsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopAdsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view. The add happens
    // in the next step only when attachToParent is true, so the root is attached once at most.
    View root = inflater.inflate(R.layout.live_include_top_ads_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeTopAdsShowBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before the missing-id check is reached.
    FrameLayout rootLayout = (FrameLayout) rootView;

    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id holding
    // the first missing child. The lookups run in a fixed order: if both fladBanner and
    // txtChargeLeftTimeLabel are absent, the error names fladBanner.
    missingId: {
      id = R.id.fladBanner;
      FrameLayout fladBanner = ViewBindings.findChildViewById(rootView, id);
      if (fladBanner == null) {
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

      id = R.id.tvChargeLeftTime;
      TextView tvChargeLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeLeftTime == null) {
        break missingId;
      }

      id = R.id.txtChargeLeftTimeLabel;
      TextView txtChargeLeftTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeLeftTimeLabel == null) {
        break missingId;
      }

      return new LiveIncludeTopAdsShowBinding(rootLayout, rootLayout, fladBanner,
          llFirstChargeHint, llRechargeHintContainer, tvChargeLeftTime,
          txtChargeLeftTimeLabel);
    }
    // getResourceName returns the package:type/entry form, so a missing llFirstChargeHint produces
    // a message that ends in id/llFirstChargeHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
