/*
 * Gives typed access to the views of the balloon_popping_prize_detail_dialog layout: a FrameLayout
 * root holding a close button, a diamond row with its text, a prize icon over a background image,
 * prize name and validity texts, and two guidelines. Callers either inflate the layout, which ends
 * in bind, or pass an already inflated root straight to bind. bind resolves all nine children by
 * id and builds the holder only when every one is present, so each public field is non-null for
 * the life of the object. The holder keeps no other state and does no work after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class BalloonPoppingPrizeDetailDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout diamondLayout;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView prizeIconBg;

  @NonNull
  public final PPImageView prizeIcon;

  @NonNull
  public final TextView prizeNameText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView validPeriodText;

  /**
   * Stores the views as given, with no checks; bind is the path that ensures they are non-null and
   * come from one inflated layout.
   */
  public BalloonPoppingPrizeDetailDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout diamondLayout,
      @NonNull TextView diamondText, @NonNull Guideline endGuideline,
      @NonNull ImageView prizeIconBg, @NonNull PPImageView prizeIcon,
      @NonNull TextView prizeNameText, @NonNull Guideline startGuideline,
      @NonNull TextView validPeriodText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.diamondLayout = diamondLayout;
    this.diamondText = diamondText;
    this.endGuideline = endGuideline;
    this.prizeIconBg = prizeIconBg;
    this.prizeIcon = prizeIcon;
    this.prizeNameText = prizeNameText;
    this.startGuideline = startGuideline;
    this.validPeriodText = validPeriodText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, the type bind casts the
   * root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingPrizeDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingPrizeDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params from the root's layout_
    // attributes; attachToRoot stays false so inflate returns the layout root itself rather than
    // the parent, and attaching is done below instead.
    View root = inflater.inflate(R.layout.balloon_popping_prize_detail_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingPrizeDetailDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this label past the constructor, leaving id set to the id not
    // found; e.g. if diamondTv is absent, balloonCloseBtn and diamondLayout pass, and id equals
    // R.id.diamondTv when the break runs.
    missingId: {
      id = R.id.balloonCloseBtn;
      // The result type is inferred from this assignment, so a view with this id but another class
      // throws ClassCastException here instead of the missing-view message.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.diamondLayout;
      LinearLayout diamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.diamondTv;
      TextView diamondText = ViewBindings.findChildViewById(rootView, id);
      if (diamondText == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.prizeIconBg;
      ImageView prizeIconBg = ViewBindings.findChildViewById(rootView, id);
      if (prizeIconBg == null) {
        break missingId;
      }

      id = R.id.prizeIconIv;
      PPImageView prizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (prizeIcon == null) {
        break missingId;
      }

      id = R.id.prizeNameTv;
      TextView prizeNameText = ViewBindings.findChildViewById(rootView, id);
      if (prizeNameText == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.validPeriodTv;
      TextView validPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (validPeriodText == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new BalloonPoppingPrizeDetailDialogBinding((FrameLayout) rootView, closeButton,
          diamondLayout, diamondText, endGuideline, prizeIconBg, prizeIcon, prizeNameText,
          startGuideline, validPeriodText);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
