/*
 * Holds typed references to the views of the turn-table prize dialog layout, so callers can reach
 * them without repeated lookups. A caller can inflate R.layout.dialog_turn_table_prize through
 * inflate, which passes the new root to bind, or it can call bind on a tree it already has. bind
 * resolves seven required children by id in a fixed order. It either returns an instance with
 * every final field set or throws, so it never returns a partly filled binding.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogTurnTablePrizeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout firstUserLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView headIconView;

  @NonNull
  public final TextView moreRankingsText;

  @NonNull
  public final LinearLayout secondUserLayout;

  @NonNull
  public final LinearLayout thirdUserLayout;

  /**
   * Stores each view as passed, without any check; only bind guarantees that the arguments are
   * non-null and of the right type.
   */
  public DialogTurnTablePrizeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout firstUserLayout,
      @NonNull Guideline guideline, @NonNull ImageView headIconView,
      @NonNull TextView moreRankingsText, @NonNull LinearLayout secondUserLayout,
      @NonNull LinearLayout thirdUserLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.firstUserLayout = firstUserLayout;
    this.guideline = guideline;
    this.headIconView = headIconView;
    this.moreRankingsText = moreRankingsText;
    this.secondUserLayout = secondUserLayout;
    this.thirdUserLayout = thirdUserLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTurnTablePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurnTablePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_turn_table_prize, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurnTablePrizeBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when nothing matches.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.firstUserRl;
      LinearLayout firstUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstUserLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      ImageView headIconView = ViewBindings.findChildViewById(rootView, id);
      if (headIconView == null) {
        break missingId;
      }

      id = R.id.moreRankingsTv;
      TextView moreRankingsText = ViewBindings.findChildViewById(rootView, id);
      if (moreRankingsText == null) {
        break missingId;
      }

      id = R.id.secondUserRl;
      LinearLayout secondUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondUserLayout == null) {
        break missingId;
      }

      id = R.id.thirdUserRl;
      LinearLayout thirdUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdUserLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a RelativeLayout.
      return new DialogTurnTablePrizeBinding((RelativeLayout) rootView, contentLayout,
          firstUserLayout, guideline, headIconView, moreRankingsText, secondUserLayout,
          thirdUserLayout);
    }
    // Example: if firstUserRl is absent, the lookups stop there and later ids are never checked.
    // The message ends with a resource name of the form package:id/firstUserRl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
