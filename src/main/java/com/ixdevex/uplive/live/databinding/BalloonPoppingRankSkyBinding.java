/*
 * Binds balloon_popping_rank_sky: a FrameLayout root with a ranking RecyclerView and the error
 * text, error icon and no-data views. inflate builds the root and hands it to bind, which resolves
 * the four children in order and returns a holder only when all of them exist. Nothing here
 * decides which of these views is shown; the holder just keeps final references to them.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class BalloonPoppingRankSkyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView errorHintText;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Bound from the id skyRankRv, the last lookup in bind.
   */
  @NonNull
  public final RecyclerView skyRankList;

  /**
   * The error and no-data views come before the list in the parameter order, matching the
   * alphabetical order of their ids in bind.
   */
  public BalloonPoppingRankSkyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorHintText, @NonNull ImageView errorIcon,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView skyRankList) {
    this.rootView = rootView;
    this.errorHintText = errorHintText;
    this.errorIcon = errorIcon;
    this.noDataLayout = noDataLayout;
    this.skyRankList = skyRankList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingRankSkyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingRankSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; because attachToRoot is false the returned view
    // is always this layout's root.
    View root = inflater.inflate(R.layout.balloon_popping_rank_sky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingRankSkyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If only noDataLayout is absent, errorHintTv and errorIcon pass, the message names
    // noDataLayout, and skyRankRv is never searched.
    missingId: {
      id = R.id.errorHintTv;
      TextView errorHintText = ViewBindings.findChildViewById(rootView, id);
      if (errorHintText == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.skyRankRv;
      RecyclerView skyRankList = ViewBindings.findChildViewById(rootView, id);
      if (skyRankList == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root class throws ClassCastException here.
      return new BalloonPoppingRankSkyBinding((FrameLayout) rootView, errorHintText, errorIcon,
          noDataLayout, skyRankList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
