/*
 * Binds the live_spin layout: a ConstraintLayout root whose children include an AnimationView, a
 * gradient award text inside its own container, a marquee banner inside a group, two hide controls
 * and three count TextViews. Callers either use inflate, which inflates detached, optionally adds
 * the root to a parent and then calls bind, or call bind on an existing tree. bind resolves every
 * child in the order its fields are declared. It builds the immutable holder only when none is
 * missing, and otherwise reports the first missing id in a NullPointerException.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.spin.SpinAwardGradientTextView;
import com.ixdevex.uplive.live.widget.AnimationView;
import com.ixdevex.uplive.live.widget.MarqueeTextView;

public final class LiveSpinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout againGroup;

  @NonNull
  public final AnimationView animationView;

  @NonNull
  public final SpinAwardGradientTextView awardText;

  @NonNull
  public final FrameLayout awardTextContainer;

  @NonNull
  public final MarqueeTextView banner;

  @NonNull
  public final LinearLayout bannerGroup;

  @NonNull
  public final TextView btnHide;

  @NonNull
  public final Button btnHideCross;

  @NonNull
  public final TextView diamondCount;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNum;

  /**
   * Copies the views into final fields without lookups or null checks, so a caller constructing it
   * directly must supply views that really belong to one live_spin tree.
   */
  public LiveSpinBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout againGroup,
      @NonNull AnimationView animationView, @NonNull SpinAwardGradientTextView awardText,
      @NonNull FrameLayout awardTextContainer, @NonNull MarqueeTextView banner,
      @NonNull LinearLayout bannerGroup, @NonNull TextView btnHide, @NonNull Button btnHideCross,
      @NonNull TextView diamondCount, @NonNull TextView tvCoin, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.againGroup = againGroup;
    this.animationView = animationView;
    this.awardText = awardText;
    this.awardTextContainer = awardTextContainer;
    this.banner = banner;
    this.bannerGroup = bannerGroup;
    this.btnHide = btnHide;
    this.btnHideCross = btnHideCross;
    this.diamondCount = diamondCount;
    this.tvCoin = tvCoin;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root for bind; the parent, if given,
    // only supplies layout params until addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSpinBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break from any check leaves it naming the view
    // that was absent; the first absent view in this sequence ends the search.
    missingId: {
      id = R.id.againGroup;
      LinearLayout againGroup = ViewBindings.findChildViewById(rootView, id);
      if (againGroup == null) {
        break missingId;
      }

      id = R.id.animationView;
      AnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.awardText;
      SpinAwardGradientTextView awardText = ViewBindings.findChildViewById(rootView, id);
      if (awardText == null) {
        break missingId;
      }

      id = R.id.awardTextContainer;
      FrameLayout awardTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (awardTextContainer == null) {
        break missingId;
      }

      id = R.id.banner;
      MarqueeTextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerGroup;
      LinearLayout bannerGroup = ViewBindings.findChildViewById(rootView, id);
      if (bannerGroup == null) {
        break missingId;
      }

      id = R.id.btnHide;
      // The generic lookup is assigned to the declared type, so the layout's view must be a
      // TextView or a subclass; any other class throws ClassCastException here rather than a
      // missing-id error.
      TextView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnHideCross;
      Button btnHideCross = ViewBindings.findChildViewById(rootView, id);
      if (btnHideCross == null) {
        break missingId;
      }

      id = R.id.diamondCount;
      TextView diamondCount = ViewBindings.findChildViewById(rootView, id);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when every child was found; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new LiveSpinBinding((ConstraintLayout) rootView, againGroup, animationView, awardText,
          awardTextContainer, banner, bannerGroup, btnHide, btnHideCross, diamondCount, tvCoin,
          tvNum);
    }
    // getResourceName turns the failed id into its resource name, so the thrown message identifies
    // which view the inflated layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
