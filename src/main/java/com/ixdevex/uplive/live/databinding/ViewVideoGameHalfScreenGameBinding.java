/*
 * Wraps the inflated half-screen video game layout with typed references to its full-screen icon,
 * game list, mask and two frame containers. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child by ID and throws before construction if any is absent,
 * so a binding returned from bind never holds a null view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ViewVideoGameHalfScreenGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final View videoGameMask;

  @NonNull
  public final FrameLayout videoGameView;

  @NonNull
  public final FrameLayout videoGameViewParent;

  public ViewVideoGameHalfScreenGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFullScreen, @NonNull RecyclerView rvGameList,
      @NonNull View videoGameMask, @NonNull FrameLayout videoGameView,
      @NonNull FrameLayout videoGameViewParent) {
    this.rootView = rootView;
    this.ivFullScreen = ivFullScreen;
    this.rvGameList = rvGameList;
    this.videoGameMask = videoGameMask;
    this.videoGameView = videoGameView;
    this.videoGameViewParent = videoGameViewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoGameHalfScreenGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoGameHalfScreenGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive the root's layout params from it
    // without attaching the root; attaching happens below only on request.
    View root = inflater.inflate(R.layout.view_video_game_half_screen_game, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoGameHalfScreenGameBinding bind(@NonNull View rootView) {
    // Looks up each child in turn and stops at the first missing ID.
    int id;
    // A failed lookup breaks out with id still holding that view's ID; if rvGameList is absent, id
    // stays R.id.rvGameList and the three later lookups are skipped.
    missingId: {
      id = R.id.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.videoGameMask;
      View videoGameMask = ViewBindings.findChildViewById(rootView, id);
      if (videoGameMask == null) {
        break missingId;
      }

      id = R.id.videoGameView;
      FrameLayout videoGameView = ViewBindings.findChildViewById(rootView, id);
      if (videoGameView == null) {
        break missingId;
      }

      id = R.id.videoGameViewParent;
      FrameLayout videoGameViewParent = ViewBindings.findChildViewById(rootView, id);
      if (videoGameViewParent == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ViewVideoGameHalfScreenGameBinding((ConstraintLayout) rootView, ivFullScreen,
          rvGameList, videoGameMask, videoGameView, videoGameViewParent);
    }
    // Only reached through a break; the resource name makes the exception message readable instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
