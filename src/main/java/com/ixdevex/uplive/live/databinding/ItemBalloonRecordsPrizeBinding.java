/*
 * Wraps one inflated item_balloon_records_prize tree: its root ConstraintLayout, a PPImageView and
 * two TextViews. inflate builds the tree and hands it to bind, which resolves the children by id
 * and builds the instance. bind can also be used on an existing view. The field names differ from
 * the ids: prizeIcon comes from prizeIconSd, prizeName from prizeNameTv and prizeNum from
 * prizeNumTv.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemBalloonRecordsPrizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView prizeIcon;

  @NonNull
  public final TextView prizeName;

  @NonNull
  public final TextView prizeNum;

  /**
   * Stores the views exactly as given, without checks. Its argument order is the order bind passes
   * them in.
   */
  public ItemBalloonRecordsPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView prizeIcon, @NonNull TextView prizeName, @NonNull TextView prizeNum) {
    this.rootView = rootView;
    this.prizeIcon = prizeIcon;
    this.prizeName = prizeName;
    this.prizeNum = prizeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalloonRecordsPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalloonRecordsPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same result as
    // attaching directly. Because addView is called on parent, attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_balloon_records_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalloonRecordsPrizeBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first one missing is reported by its id.
    int id;
    // Example: if prizeIconSd is missing, the block exits at once, so prizeNameTv and prizeNumTv
    // are never searched and the message names prizeIconSd.
    missingId: {
      id = R.id.prizeIconSd;
      PPImageView prizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (prizeIcon == null) {
        break missingId;
      }

      id = R.id.prizeNameTv;
      TextView prizeName = ViewBindings.findChildViewById(rootView, id);
      if (prizeName == null) {
        break missingId;
      }

      id = R.id.prizeNumTv;
      TextView prizeNum = ViewBindings.findChildViewById(rootView, id);
      if (prizeNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemBalloonRecordsPrizeBinding((ConstraintLayout) rootView, prizeIcon, prizeName,
          prizeNum);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
