/*
 * Gives typed access to the item_balloon_rank_sky layout, a ConstraintLayout root holding a room
 * cover, a room name, a rank number, a badge, a prize icon and an animation view. inflate builds
 * the layout and passes its root to bind. bind finds seven children by ID and stops at the first
 * missing one with a NullPointerException that names it. As in the rank ball binding, the root is
 * kept both as rootView and as rankSkyLayout, which are one object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemBalloonRankSkyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PPImageView liveAniSd;

  @NonNull
  public final PPImageView prizeIconIv;

  @NonNull
  public final TextView rankingTv;

  @NonNull
  public final PPImageView roomCoverSd;

  @NonNull
  public final TextView roomNameTv;

  /**
   * The same object as rootView, set from the one cast root in bind.
   */
  @NonNull
  public final ConstraintLayout rankSkyLayout;

  @NonNull
  public final TextView txtBadge;

  public ItemBalloonRankSkyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull PPImageView liveAniSd,
      @NonNull PPImageView prizeIconIv, @NonNull TextView rankingTv,
      @NonNull PPImageView roomCoverSd, @NonNull TextView roomNameTv,
      @NonNull ConstraintLayout rankSkyLayout, @NonNull TextView txtBadge) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.liveAniSd = liveAniSd;
    this.prizeIconIv = prizeIconIv;
    this.rankingTv = rankingTv;
    this.roomCoverSd = roomCoverSd;
    this.roomNameTv = roomNameTv;
    this.rankSkyLayout = rankSkyLayout;
    this.txtBadge = txtBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalloonRankSkyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalloonRankSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root is attached only by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_balloon_rank_sky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalloonRankSkyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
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

      id = R.id.roomCoverSd;
      PPImageView roomCoverSd = ViewBindings.findChildViewById(rootView, id);
      if (roomCoverSd == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      TextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps roomNameTv's ID; a root that is not a ConstraintLayout
      // throws ClassCastException at this point instead of the NullPointerException below.
      ConstraintLayout rankSkyLayout = (ConstraintLayout) rootView;

      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      // The cast root is passed as both rootView and rankSkyLayout.
      return new ItemBalloonRankSkyBinding(rankSkyLayout, linearLayout, liveAniSd,
          prizeIconIv, rankingTv, roomCoverSd, roomNameTv, rankSkyLayout, txtBadge);
    }
    // id holds the ID whose lookup failed; for example, if only txtBadge is missing, the message
    // names txtBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
