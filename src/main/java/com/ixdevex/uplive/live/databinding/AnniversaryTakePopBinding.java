/*
 * Holds typed references to the views of the anniversary_take_pop layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, checks each one and passes all of them to the
 * constructor. A root built elsewhere can go straight to bind. Every field is final and set once,
 * so a binding stays tied to the tree it was made from.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.LiveAnimationView;
import com.ixdevex.uplive.live.widget.textview.CountDownTextView;
import com.ixdevex.uplive.widget.FocusTextView;

public final class AnniversaryTakePopBinding implements ViewBinding {
  /**
   * The layout's top-level view, also returned by getRoot; bind casts the root to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LiveAnimationView animationView;

  @NonNull
  public final Button btnTakeNew;

  @NonNull
  public final ConstraintLayout clNewStyle;

  /**
   * Both clNewStyle and clOldStyle must exist in the layout, because bind fails if either id is
   * absent.
   */
  @NonNull
  public final ConstraintLayout clOldStyle;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout flMap4Container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PPImageView sdvAvatar;

  @NonNull
  public final CountDownTextView tvCountDownTextView;

  @NonNull
  public final TextView tvCountDownTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvPromptContent;

  @NonNull
  public final FocusTextView tvTake;

  /**
   * Stores the given views without checking them, so the NonNull annotations are a contract for
   * callers rather than a runtime guard; bind is the path that ensures none is null.
   */
  public AnniversaryTakePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveAnimationView animationView, @NonNull Button btnTakeNew,
      @NonNull ConstraintLayout clNewStyle, @NonNull ConstraintLayout clOldStyle,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout flMap4Container,
      @NonNull ImageView ivClose, @NonNull PPImageView sdvAvatar,
      @NonNull CountDownTextView tvCountDownTextView, @NonNull TextView tvCountDownTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvGiveUp, @NonNull TextView tvPromptContent,
      @NonNull FocusTextView tvTake) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnTakeNew = btnTakeNew;
    this.clNewStyle = clNewStyle;
    this.clOldStyle = clOldStyle;
    this.contentLayout = contentLayout;
    this.flMap4Container = flMap4Container;
    this.ivClose = ivClose;
    this.sdvAvatar = sdvAvatar;
    this.tvCountDownTextView = tvCountDownTextView;
    this.tvCountDownTitle = tvCountDownTitle;
    this.tvDesc = tvDesc;
    this.tvGiveUp = tvGiveUp;
    this.tvPromptContent = tvPromptContent;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes produce no LayoutParams and the
   * view is left detached.
   */
  @NonNull
  public static AnniversaryTakePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnniversaryTakePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the call returns the layout's root rather
    // than the parent; the parent still supplies LayoutParams, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.anniversary_take_pop, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only ones inflated here, and fails fast
   * rather than returning a binding with null fields.
   */
  @NonNull
  public static AnniversaryTakePopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and id is set before each one, so when several views are missing
    // the error names the first: with btnTakeNew and tvTake both absent, the message reports
    // btnTakeNew.
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches beneath rootView, so an id placed on the root itself would not
      // be found.
      LiveAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnTakeNew;
      Button btnTakeNew = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeNew == null) {
        break missingId;
      }

      id = R.id.clNewStyle;
      ConstraintLayout clNewStyle = ViewBindings.findChildViewById(rootView, id);
      if (clNewStyle == null) {
        break missingId;
      }

      id = R.id.clOldStyle;
      ConstraintLayout clOldStyle = ViewBindings.findChildViewById(rootView, id);
      if (clOldStyle == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flMap4Container;
      FrameLayout flMap4Container = ViewBindings.findChildViewById(rootView, id);
      if (flMap4Container == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      PPImageView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvCountDownTextView;
      CountDownTextView tvCountDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTextView == null) {
        break missingId;
      }

      id = R.id.tvCountDownTitle;
      TextView tvCountDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGiveUp;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tvPromptContent;
      TextView tvPromptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptContent == null) {
        break missingId;
      }

      id = R.id.tvTake;
      FocusTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // Reached only when all fourteen child views were found; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new AnniversaryTakePopBinding((ConstraintLayout) rootView, animationView, btnTakeNew,
          clNewStyle, clOldStyle, contentLayout, flMap4Container, ivClose, sdvAvatar,
          tvCountDownTextView, tvCountDownTitle, tvDesc, tvGiveUp, tvPromptContent, tvTake);
    }
    // Only reachable through a break, with id still holding the id that was not found;
    // getResourceName turns it into a package:type/entry name, so the message ends like id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
