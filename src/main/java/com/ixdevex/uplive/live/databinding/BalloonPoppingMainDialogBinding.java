/*
 * Binds the balloon_popping_main_dialog layout to a LinearLayout root and ten children. These are
 * two PPImageViews, a broadcast row with a SimpleMarqueeView, a FrameLayout, two
 * ConstraintLayouts, an ImageView, a TabLayout and a ViewPager2. inflate produces the view tree
 * and delegates to bind. bind checks each child ID under the root in a fixed order and returns a
 * complete binding or throws on the first absent one. The binding only holds references: it does
 * not link the TabLayout to the ViewPager2 or configure any view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.balloon.view.SimpleMarqueeView;
import com.google.android.material.tabs.TabLayout;

public final class BalloonPoppingMainDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView balloonAnimSd;

  @NonNull
  public final LinearLayout balloonBroadcastLl;

  @NonNull
  public final FrameLayout balloonPagAnimFl;

  @NonNull
  public final ConstraintLayout balloonRankLayout;

  @NonNull
  public final ImageView balloonTabBgIv;

  @NonNull
  public final TabLayout balloonTabLayout;

  /**
   * Named bgPop although its resource ID is bg_pop. Code that refers to the view by ID must use
   * the underscore form, as bind does.
   */
  @NonNull
  public final PPImageView bgPop;

  @NonNull
  public final SimpleMarqueeView broadcastTv;

  @NonNull
  public final ConstraintLayout moreIconLayout;

  @NonNull
  public final ViewPager2 prizePoolVp2;

  /**
   * Assigns each argument directly to its field, with no lookups or checks. An instance built this
   * way may hold views from different trees; bind always passes children of one root.
   */
  public BalloonPoppingMainDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView balloonAnimSd, @NonNull LinearLayout balloonBroadcastLl,
      @NonNull FrameLayout balloonPagAnimFl, @NonNull ConstraintLayout balloonRankLayout,
      @NonNull ImageView balloonTabBgIv, @NonNull TabLayout balloonTabLayout,
      @NonNull PPImageView bgPop, @NonNull SimpleMarqueeView broadcastTv,
      @NonNull ConstraintLayout moreIconLayout, @NonNull ViewPager2 prizePoolVp2) {
    this.rootView = rootView;
    this.balloonAnimSd = balloonAnimSd;
    this.balloonBroadcastLl = balloonBroadcastLl;
    this.balloonPagAnimFl = balloonPagAnimFl;
    this.balloonRankLayout = balloonRankLayout;
    this.balloonTabBgIv = balloonTabBgIv;
    this.balloonTabLayout = balloonTabLayout;
    this.bgPop = bgPop;
    this.broadcastTv = broadcastTv;
    this.moreIconLayout = moreIconLayout;
    this.prizePoolVp2 = prizePoolVp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that a given parent can still contribute layout
    // parameters. When attachToParent is true, it is added to the parent afterwards. A null parent
    // in that case fails at addView.
    View root = inflater.inflate(R.layout.balloon_popping_main_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingMainDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id then holds that child's ID for the
    // message below. For example, if balloonTabLayout and prizePoolVp2 were both missing, only
    // balloonTabLayout would be reported. findChildViewById searches the root's descendants, so
    // the root itself is never matched.
    missingId: {
      id = R.id.balloonAnimSd;
      PPImageView balloonAnimSd = ViewBindings.findChildViewById(rootView, id);
      if (balloonAnimSd == null) {
        break missingId;
      }

      id = R.id.balloonBroadcastLl;
      LinearLayout balloonBroadcastLl = ViewBindings.findChildViewById(rootView, id);
      if (balloonBroadcastLl == null) {
        break missingId;
      }

      id = R.id.balloonPagAnimFl;
      FrameLayout balloonPagAnimFl = ViewBindings.findChildViewById(rootView, id);
      if (balloonPagAnimFl == null) {
        break missingId;
      }

      id = R.id.balloonRankLayout;
      ConstraintLayout balloonRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (balloonRankLayout == null) {
        break missingId;
      }

      id = R.id.balloonTabBgIv;
      ImageView balloonTabBgIv = ViewBindings.findChildViewById(rootView, id);
      if (balloonTabBgIv == null) {
        break missingId;
      }

      id = R.id.balloonTabLayout;
      TabLayout balloonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (balloonTabLayout == null) {
        break missingId;
      }

      // The resource ID uses an underscore while every other ID here is camel case. Renaming it in
      // the layout requires changing this lookup and the field mapping together.
      id = R.id.bg_pop;
      PPImageView bgPop = ViewBindings.findChildViewById(rootView, id);
      if (bgPop == null) {
        break missingId;
      }

      id = R.id.broadcastTv;
      SimpleMarqueeView broadcastTv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTv == null) {
        break missingId;
      }

      id = R.id.moreIconLayout;
      ConstraintLayout moreIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreIconLayout == null) {
        break missingId;
      }

      id = R.id.prizePoolVp2;
      ViewPager2 prizePoolVp2 = ViewBindings.findChildViewById(rootView, id);
      if (prizePoolVp2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout root. A different root type throws
      // ClassCastException even though every child was found.
      return new BalloonPoppingMainDialogBinding((LinearLayout) rootView, balloonAnimSd,
          balloonBroadcastLl, balloonPagAnimFl, balloonRankLayout, balloonTabBgIv,
          balloonTabLayout, bgPop, broadcastTv, moreIconLayout, prizePoolVp2);
    }
    // getResourceName maps the numeric ID back to its full name, so the exception text ends in the
    // child's ID name, such as id/bg_pop, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
