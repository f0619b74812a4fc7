/*
 * Inflates or wraps the gift progress layout and exposes its views as final fields, with the
 * ConstraintLayout root returned by getRoot(). Both inflate overloads lead into bind. bind looks
 * up thirteen children by id in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. The root view is held
 * twice, as rootView and as giftContainer. Once built, the binding holds only these view
 * references.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.LiveAnimationView;
import com.ixdevex.uplive.live.widget.LiveProgressBar;
import com.ixdevex.uplive.widget.LiveStrokeTextView;

public final class LayoutLiveGiftProgressBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is the same object as giftContainer, because bind fills
   * both fields from the one rootView argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LiveStrokeTextView giftRocketTime;

  @NonNull
  public final LinearLayout giftTimerRocketLayout;

  @NonNull
  public final PPImageView liveGiftGradeAnim;

  @NonNull
  public final PPImageView liveGiftGradeGift;

  @NonNull
  public final ConstraintLayout liveGiftGradeGiftParent;

  /**
   * Not looked up by id: bind assigns the root view itself here, so changes made through this
   * field and through rootView act on one view.
   */
  @NonNull
  public final ConstraintLayout giftContainer;

  @NonNull
  public final FrameLayout liveGiftLeftTime;

  @NonNull
  public final FrameLayout liveGiftMp4Animation;

  @NonNull
  public final LiveProgressBar liveGiftProgress;

  @NonNull
  public final PPImageView liveGiftProgressShow;

  @NonNull
  public final LiveAnimationView liveGiftRocket;

  @NonNull
  public final ImageView liveGiftRocketContent;

  @NonNull
  public final ConstraintLayout liveGiftRocketLayout;

  @NonNull
  public final PPImageView liveGiftTopGift;

  /**
   * Stores the views as given, without checks. bind passes the root view both as rootView and as
   * giftContainer, and it calls this constructor only after every lookup has returned a view.
   */
  public LayoutLiveGiftProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveStrokeTextView giftRocketTime, @NonNull LinearLayout giftTimerRocketLayout,
      @NonNull PPImageView liveGiftGradeAnim, @NonNull PPImageView liveGiftGradeGift,
      @NonNull ConstraintLayout liveGiftGradeGiftParent, @NonNull ConstraintLayout giftContainer,
      @NonNull FrameLayout liveGiftLeftTime, @NonNull FrameLayout liveGiftMp4Animation,
      @NonNull LiveProgressBar liveGiftProgress, @NonNull PPImageView liveGiftProgressShow,
      @NonNull LiveAnimationView liveGiftRocket, @NonNull ImageView liveGiftRocketContent,
      @NonNull ConstraintLayout liveGiftRocketLayout, @NonNull PPImageView liveGiftTopGift) {
    this.rootView = rootView;
    this.giftRocketTime = giftRocketTime;
    this.giftTimerRocketLayout = giftTimerRocketLayout;
    this.liveGiftGradeAnim = liveGiftGradeAnim;
    this.liveGiftGradeGift = liveGiftGradeGift;
    this.liveGiftGradeGiftParent = liveGiftGradeGiftParent;
    this.giftContainer = giftContainer;
    this.liveGiftLeftTime = liveGiftLeftTime;
    this.liveGiftMp4Animation = liveGiftMp4Animation;
    this.liveGiftProgress = liveGiftProgress;
    this.liveGiftProgressShow = liveGiftProgressShow;
    this.liveGiftRocket = liveGiftRocket;
    this.liveGiftRocketContent = liveGiftRocketContent;
    this.liveGiftRocketLayout = liveGiftRocketLayout;
    this.liveGiftTopGift = liveGiftTopGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGiftProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGiftProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_live_gift_progress, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind fails the inflated view is already added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGiftProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Each step sets id before its search, so on a break id still holds the id that was not found.
    missingId: {
      id = R.id.gift_rocket_time;
      LiveStrokeTextView giftRocketTime = ViewBindings.findChildViewById(rootView, id);
      if (giftRocketTime == null) {
        break missingId;
      }

      id = R.id.gift_timer_rocket_layout;
      LinearLayout giftTimerRocketLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftTimerRocketLayout == null) {
        break missingId;
      }

      id = R.id.live_gift_grade_anim;
      PPImageView liveGiftGradeAnim = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftGradeAnim == null) {
        break missingId;
      }

      id = R.id.live_gift_grade_gift;
      PPImageView liveGiftGradeGift = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftGradeGift == null) {
        break missingId;
      }

      id = R.id.live_gift_grade_gift_parent;
      ConstraintLayout liveGiftGradeGiftParent = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftGradeGiftParent == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so it needs no lookup and cannot
      // cause a missing-id error.
      ConstraintLayout giftContainer = (ConstraintLayout) rootView;

      id = R.id.live_gift_left_time;
      FrameLayout liveGiftLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftLeftTime == null) {
        break missingId;
      }

      id = R.id.live_gift_mp4_animation;
      FrameLayout liveGiftMp4Animation = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftMp4Animation == null) {
        break missingId;
      }

      id = R.id.live_gift_progress;
      LiveProgressBar liveGiftProgress = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftProgress == null) {
        break missingId;
      }

      id = R.id.live_gift_progress_show;
      PPImageView liveGiftProgressShow = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftProgressShow == null) {
        break missingId;
      }

      id = R.id.live_gift_rocket;
      LiveAnimationView liveGiftRocket = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftRocket == null) {
        break missingId;
      }

      id = R.id.live_gift_rocket_content;
      ImageView liveGiftRocketContent = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftRocketContent == null) {
        break missingId;
      }

      id = R.id.live_gift_rocket_layout;
      ConstraintLayout liveGiftRocketLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftRocketLayout == null) {
        break missingId;
      }

      id = R.id.live_gift_top_gift;
      PPImageView liveGiftTopGift = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftTopGift == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The root is cast again here and
      // passed as rootView, alongside giftContainer.
      return new LayoutLiveGiftProgressBinding((ConstraintLayout) rootView, giftRocketTime,
          giftTimerRocketLayout, liveGiftGradeAnim, liveGiftGradeGift, liveGiftGradeGiftParent,
          giftContainer, liveGiftLeftTime, liveGiftMp4Animation, liveGiftProgress,
          liveGiftProgressShow, liveGiftRocket, liveGiftRocketContent, liveGiftRocketLayout,
          liveGiftTopGift);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing
    // live_gift_rocket yields a message ending in id/live_gift_rocket.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a caller that wants to survive a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
