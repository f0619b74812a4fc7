/*
 * Holds typed references to the views of a first-recharge reward layout rooted at a
 * ConstraintLayout. Either inflate overload inflates the layout detached, optionally adds it to
 * the parent, and hands the root to bind. bind resolves the five child views by id in a fixed
 * order and builds the binding, or throws naming the first id it cannot find. The no-parent
 * overload suits callers that place the root themselves.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class FirstRechargePriazeRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ConstraintLayout clFirstRechargeBg;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvRecharge;

  public FirstRechargePriazeRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAlias,
      @NonNull ConstraintLayout clFirstRechargeBg, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvRecharge) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.clFirstRechargeBg = clFirstRechargeBg;
    this.clTitle = clTitle;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rvRecharge = rvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargePriazeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargePriazeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params without the view being added;
    // the add on the next line happens only when asked, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.first_recharge_priaze_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargePriazeRewardBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block jumps to the error path with id still holding the lookup that
    // failed; if ivArrow is missing, for instance, the message names ivArrow even though the views
    // after it were never checked.
    missingId: {
      // The root itself must be a ConstraintLayout, or this cast throws before any lookup.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.clFirstRechargeBg;
      ConstraintLayout clFirstRechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (clFirstRechargeBg == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvRecharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      return new FirstRechargePriazeRewardBinding((ConstraintLayout) rootView, rootAlias,
          clFirstRechargeBg, clTitle, ivArrow, ivIcon, rvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
