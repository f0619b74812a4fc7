/*
 * Holds typed references to the views of the recharge_turantable_pop layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by id, one after another, and builds the binding only when every child is found;
 * otherwise it throws. The binding keeps no state beyond these view references.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class RechargeTurantablePopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flItems;

  @NonNull
  public final FrameLayout flTurnTable;

  @NonNull
  public final ImageView ivTurnClose;

  @NonNull
  public final ImageView ivTurnStart;

  @NonNull
  public final ImageView ivbottonLine1;

  @NonNull
  public final ImageView ivbottonLine2;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvBottomTitle2;

  @NonNull
  public final TextView tvTopTitle;

  public RechargeTurantablePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flItems, @NonNull FrameLayout flTurnTable, @NonNull ImageView ivTurnClose,
      @NonNull ImageView ivTurnStart, @NonNull ImageView ivbottonLine1,
      @NonNull ImageView ivbottonLine2, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvBottomTitle2, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.flItems = flItems;
    this.flTurnTable = flTurnTable;
    this.ivTurnClose = ivTurnClose;
    this.ivTurnStart = ivTurnStart;
    this.ivbottonLine1 = ivbottonLine1;
    this.ivbottonLine2 = ivbottonLine2;
    this.tvBottomTitle = tvBottomTitle;
    this.tvBottomTitle2 = tvBottomTitle2;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeTurantablePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no container to resolve against and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeTurantablePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root and
    // not parent; parent only supplies layout params. Attaching is done below, so bind gets the
    // same root either way.
    View root = inflater.inflate(R.layout.recharge_turantable_pop, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeTurantablePopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so only the first missing id is reported: if both
      // ivTurnStart and tvTopTitle are absent, the message names ivTurnStart.
      id = R.id.flItems;
      FrameLayout flItems = ViewBindings.findChildViewById(rootView, id);
      if (flItems == null) {
        break missingId;
      }

      id = R.id.flTurnTable;
      FrameLayout flTurnTable = ViewBindings.findChildViewById(rootView, id);
      if (flTurnTable == null) {
        break missingId;
      }

      id = R.id.ivTurnClose;
      ImageView ivTurnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnClose == null) {
        break missingId;
      }

      id = R.id.ivTurnStart;
      ImageView ivTurnStart = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnStart == null) {
        break missingId;
      }

      id = R.id.ivbottonLine1;
      ImageView ivbottonLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivbottonLine1 == null) {
        break missingId;
      }

      id = R.id.ivbottonLine2;
      ImageView ivbottonLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivbottonLine2 == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle2;
      TextView tvBottomTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new RechargeTurantablePopBinding((ConstraintLayout) rootView, flItems, flTurnTable,
          ivTurnClose, ivTurnStart, ivbottonLine1, ivbottonLine2, tvBottomTitle, tvBottomTitle2,
          tvTopTitle);
    }
    // getResourceName turns the number into a package:id/name string, so the message ends in a
    // readable name such as id/flItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
