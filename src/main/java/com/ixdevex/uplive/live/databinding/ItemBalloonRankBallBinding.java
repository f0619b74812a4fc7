/*
 * Gives typed access to the item_balloon_rank_ball layout, a ConstraintLayout root holding an
 * avatar, a gender icon, a vip image, a badge, a rank number, a user name, a prize icon and an
 * animation view. inflate builds the layout and passes its root to bind. bind finds nine children
 * by ID and stops at the first missing one with a NullPointerException. The root is stored twice,
 * as rootView and as rankBallLayout, so the two fields are one object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemBalloonRankBallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView avatarSd;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PPImageView liveAniSd;

  @NonNull
  public final PPImageView prizeIconIv;

  @NonNull
  public final TextView rankingTv;

  /**
   * The same object as rootView: bind passes the cast root into both parameters.
   */
  @NonNull
  public final ConstraintLayout rankBallLayout;

  @NonNull
  public final PPImageView sdVip;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView userNameTv;

  public ItemBalloonRankBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView avatarSd, @NonNull ImageView ivGender,
      @NonNull LinearLayout linearLayout, @NonNull PPImageView liveAniSd,
      @NonNull PPImageView prizeIconIv, @NonNull TextView rankingTv,
      @NonNull ConstraintLayout rankBallLayout, @NonNull PPImageView sdVip,
      @NonNull TextView txtBadge, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.avatarSd = avatarSd;
    this.ivGender = ivGender;
    this.linearLayout = linearLayout;
    this.liveAniSd = liveAniSd;
    this.prizeIconIv = prizeIconIv;
    this.rankingTv = rankingTv;
    this.rankBallLayout = rankBallLayout;
    this.sdVip = sdVip;
    this.txtBadge = txtBadge;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalloonRankBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalloonRankBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the addView below attaches the root only when asked, and then
    // the parent must not be null.
    View root = inflater.inflate(R.layout.item_balloon_rank_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalloonRankBallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.avatarSd;
      PPImageView avatarSd = ViewBindings.findChildViewById(rootView, id);
      if (avatarSd == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.liveAniSd;
      PPImageView liveAniSd = ViewBindings.findChildViewById(rootView, id);
      if (liveAniSd == null) {
        break missingId;
      }

      id = R.id.prizeIconIv;
      PPImageView prizeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (prizeIconIv == null) {
        break missingId;
      }

      id = R.id.rankingTv;
      TextView rankingTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingTv == null) {
        break missingId;
      }

      // The root takes no lookup, so id is left unchanged; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the first six children have already been found.
      ConstraintLayout rankBallLayout = (ConstraintLayout) rootView;

      // id is set again before this lookup, so a missing sdVip is reported under its own ID and
      // not under rankingTv.
      id = R.id.sdVip;
      PPImageView sdVip = ViewBindings.findChildViewById(rootView, id);
      if (sdVip == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // rankBallLayout fills both the rootView and rankBallLayout parameters, so getRoot and
      // rankBallLayout return the same view.
      return new ItemBalloonRankBallBinding(rankBallLayout, avatarSd, ivGender,
          linearLayout, liveAniSd, prizeIconIv, rankingTv, rankBallLayout, sdVip, txtBadge,
          userNameTv);
    }
    // id is the ID whose lookup returned null; getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
