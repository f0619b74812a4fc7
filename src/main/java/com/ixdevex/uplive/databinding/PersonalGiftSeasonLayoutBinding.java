/*
 * Holds typed references to the views of the personal_gift_season_layout resource, so callers
 * reach them without looking them up by hand. Callers get an instance in one of two ways: inflate
 * builds the view tree and passes its root to bind, or they call bind directly on a tree that
 * already exists. bind finds each required child by id and either returns a fully filled binding
 * or throws. The fields are final and set once in the constructor, so a binding always points at
 * the tree it was made from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class PersonalGiftSeasonLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout giftRecordsNoDataSeason;

  @NonNull
  public final TextView giftRecordsNoDataTips;

  @NonNull
  public final RelativeLayout giftSeasonLayout;

  @NonNull
  public final RecyclerView giftSeasonListView;

  @NonNull
  public final View giftSeasonView;

  /**
   * Stores the given views as they are, with no lookup or check of its own, so a direct caller
   * must pass views taken from the same tree for the binding to stay consistent.
   */
  public PersonalGiftSeasonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout giftRecordsNoDataSeason, @NonNull TextView giftRecordsNoDataTips,
      @NonNull RelativeLayout giftSeasonLayout, @NonNull RecyclerView giftSeasonListView,
      @NonNull View giftSeasonView) {
    this.rootView = rootView;
    this.giftRecordsNoDataSeason = giftRecordsNoDataSeason;
    this.giftRecordsNoDataTips = giftRecordsNoDataTips;
    this.giftSeasonLayout = giftSeasonLayout;
    this.giftSeasonListView = giftSeasonListView;
    this.giftSeasonView = giftSeasonView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalGiftSeasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // and stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalGiftSeasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always left to the next step, and when attachToParent is true the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.personal_gift_season_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalGiftSeasonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.giftRecordsNoDataSeason;
      LinearLayout giftRecordsNoDataSeason = ViewBindings.findChildViewById(rootView, id);
      if (giftRecordsNoDataSeason == null) {
        break missingId;
      }

      id = R.id.giftRecordsNoDataTips;
      TextView giftRecordsNoDataTips = ViewBindings.findChildViewById(rootView, id);
      if (giftRecordsNoDataTips == null) {
        break missingId;
      }

      id = R.id.giftSeasonLayout;
      RelativeLayout giftSeasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonLayout == null) {
        break missingId;
      }

      id = R.id.giftSeasonListView;
      RecyclerView giftSeasonListView = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonListView == null) {
        break missingId;
      }

      id = R.id.giftSeasonView;
      View giftSeasonView = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view error below.
      return new PersonalGiftSeasonLayoutBinding((FrameLayout) rootView, giftRecordsNoDataSeason,
          giftRecordsNoDataTips, giftSeasonLayout, giftSeasonListView, giftSeasonView);
    }
    // Turns the numeric id into its resource name, so the message names the view the layout lacks
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
