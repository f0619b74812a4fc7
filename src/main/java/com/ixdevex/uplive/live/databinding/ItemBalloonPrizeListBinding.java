/*
 * Gives typed access to the item_balloon_prize_list layout. Its ConstraintLayout root holds a
 * diamond row, a background image, a prize icon and text views for the prize's name and number.
 * inflate builds the layout and passes its root to bind. bind looks up six children in order and
 * stops at the first missing one with a NullPointerException that names the ID. A returned binding
 * therefore has every field set.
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

public final class ItemBalloonPrizeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID diamondLl, so a lookup failure for this field is reported under
   * that ID.
   */
  @NonNull
  public final LinearLayout diamondLayout;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final ImageView prizeBgIv;

  @NonNull
  public final PPImageView prizeIconSd;

  @NonNull
  public final TextView prizeNameTv;

  @NonNull
  public final TextView prizeNumTv;

  public ItemBalloonPrizeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout diamondLayout, @NonNull TextView diamondTv,
      @NonNull ImageView prizeBgIv, @NonNull PPImageView prizeIconSd,
      @NonNull TextView prizeNameTv, @NonNull TextView prizeNumTv) {
    this.rootView = rootView;
    this.diamondLayout = diamondLayout;
    this.diamondTv = diamondTv;
    this.prizeBgIv = prizeBgIv;
    this.prizeIconSd = prizeIconSd;
    this.prizeNameTv = prizeNameTv;
    this.prizeNumTv = prizeNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalloonPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalloonPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_balloon_prize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalloonPrizeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      // The field is diamondLayout but the layout ID is diamondLl; a rename on either side must
      // keep this line in step.
      id = R.id.diamondLl;
      LinearLayout diamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.diamondTv;
      TextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.prizeBgIv;
      ImageView prizeBgIv = ViewBindings.findChildViewById(rootView, id);
      if (prizeBgIv == null) {
        break missingId;
      }

      id = R.id.prizeIconSd;
      PPImageView prizeIconSd = ViewBindings.findChildViewById(rootView, id);
      if (prizeIconSd == null) {
        break missingId;
      }

      id = R.id.prizeNameTv;
      TextView prizeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeNameTv == null) {
        break missingId;
      }

      id = R.id.prizeNumTv;
      TextView prizeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeNumTv == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // NullPointerException below.
      return new ItemBalloonPrizeListBinding((ConstraintLayout) rootView, diamondLayout, diamondTv,
          prizeBgIv, prizeIconSd, prizeNameTv, prizeNumTv);
    }
    // Each step sets id before searching, so id is the ID that failed; for example, if only
    // prizeNumTv is missing, the message names prizeNumTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
