/*
 * Binds the balloon_prize_pool_item layout: a ConstraintLayout root with a diamond price text and
 * a prize icon drawn over a background image. inflate creates the root, optionally attaches it,
 * and calls bind, which looks up the three children and returns a holder only when all exist. Each
 * holder refers to exactly one inflated copy of the layout, so every inflated copy needs its own
 * holder.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class BalloonPrizePoolItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceDiamondsText;

  /**
   * Uses the same prizeIconBg id constant as BalloonPoppingPrizeDetailDialogBinding, resolved here
   * only within this item's root.
   */
  @NonNull
  public final ImageView prizeIconBg;

  /**
   * Bound from the id prizeIconSd, whereas the prize detail dialog binds its prize icon from
   * prizeIconIv.
   */
  @NonNull
  public final PPImageView prizeIcon;

  public BalloonPrizePoolItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceDiamondsText, @NonNull ImageView prizeIconBg,
      @NonNull PPImageView prizeIcon) {
    this.rootView = rootView;
    this.priceDiamondsText = priceDiamondsText;
    this.prizeIconBg = prizeIconBg;
    this.prizeIcon = prizeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPrizePoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPrizePoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this item's root rather than the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.balloon_prize_pool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPrizePoolItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If prizeIconBg is absent, priceDiamondsTv passes, id is R.id.prizeIconBg at the break, and
    // prizeIconSd is never searched.
    missingId: {
      id = R.id.priceDiamondsTv;
      TextView priceDiamondsText = ViewBindings.findChildViewById(rootView, id);
      if (priceDiamondsText == null) {
        break missingId;
      }

      id = R.id.prizeIconBg;
      ImageView prizeIconBg = ViewBindings.findChildViewById(rootView, id);
      if (prizeIconBg == null) {
        break missingId;
      }

      id = R.id.prizeIconSd;
      PPImageView prizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (prizeIcon == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root class throws ClassCastException after all
      // lookups pass.
      return new BalloonPrizePoolItemBinding((ConstraintLayout) rootView, priceDiamondsText,
          prizeIconBg, prizeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
