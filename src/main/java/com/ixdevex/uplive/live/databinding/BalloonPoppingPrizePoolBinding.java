/*
 * Binds the balloon_popping_prize_pool layout: a ConstraintLayout root with a placeholder view and
 * two RecyclerViews. inflate creates the layout and hands its root to bind, and bind either
 * returns a holder with all three children or throws. The fields are set once and never change, so
 * a holder can be kept as long as its views are.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class BalloonPoppingPrizePoolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the
   * balloonAnimPlaceholderView id without a cast failure.
   */
  @NonNull
  public final View balloonAnimPlaceholder;

  @NonNull
  public final RecyclerView pokeButtonsList;

  @NonNull
  public final RecyclerView prizePoolList;

  public BalloonPoppingPrizePoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull View balloonAnimPlaceholder, @NonNull RecyclerView pokeButtonsList,
      @NonNull RecyclerView prizePoolList) {
    this.rootView = rootView;
    this.balloonAnimPlaceholder = balloonAnimPlaceholder;
    this.pokeButtonsList = pokeButtonsList;
    this.prizePoolList = prizePoolList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingPrizePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingPrizePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout params; attachToRoot is false so the layout
    // root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.balloon_popping_prize_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingPrizePoolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If pokeButtonsRv is missing, id equals R.id.pokeButtonsRv at the break and that name goes
    // into the message; prizePoolRv is then never searched.
    missingId: {
      id = R.id.balloonAnimPlaceholderView;
      View balloonAnimPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (balloonAnimPlaceholder == null) {
        break missingId;
      }

      id = R.id.pokeButtonsRv;
      RecyclerView pokeButtonsList = ViewBindings.findChildViewById(rootView, id);
      if (pokeButtonsList == null) {
        break missingId;
      }

      id = R.id.prizePoolRv;
      RecyclerView prizePoolList = ViewBindings.findChildViewById(rootView, id);
      if (prizePoolList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BalloonPoppingPrizePoolBinding((ConstraintLayout) rootView, balloonAnimPlaceholder,
          pokeButtonsList, prizePoolList);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
