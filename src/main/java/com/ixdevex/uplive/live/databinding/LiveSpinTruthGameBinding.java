/*
 * Gives typed access to the views of the live_spin_truth_game layout. Both inflate overloads
 * create the view tree and pass it to bind. bind looks up each required child by id, then either
 * builds the binding or throws naming the first id it could not find. bind can also be called
 * directly on a tree inflated elsewhere, and every field is final and set once.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.spin.SpinAwardGradientTextView;
import com.ixdevex.uplive.live.widget.AnimationView;

public final class LiveSpinTruthGameBinding implements ViewBinding {
  /**
   * Root of the tree, also returned by getRoot; bind gets it by casting its argument, so the bound
   * view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnimationView animationView;

  @NonNull
  public final SpinAwardGradientTextView awardText;

  @NonNull
  public final FrameLayout awardTextContainer;

  @NonNull
  public final TextView btnHide;

  @NonNull
  public final Button btnHideCross;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvPlayerName;

  public LiveSpinTruthGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationView animationView, @NonNull SpinAwardGradientTextView awardText,
      @NonNull FrameLayout awardTextContainer, @NonNull TextView btnHide,
      @NonNull Button btnHideCross, @NonNull LinearLayout llState,
      @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.awardText = awardText;
    this.awardTextContainer = awardTextContainer;
    this.btnHide = btnHide;
    this.btnHideCross = btnHideCross;
    this.llState = llState;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSpinTruthGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSpinTruthGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it give the root layout params
    // suited to that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.live_spin_truth_game, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSpinTruthGameBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if both awardText and btnHide were
      // absent, id still holds R.id.awardText when the block is left, so only that name is
      // reported.
      id = R.id.animationView;
      AnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.awardText;
      SpinAwardGradientTextView awardText = ViewBindings.findChildViewById(rootView, id);
      if (awardText == null) {
        break missingId;
      }

      id = R.id.awardTextContainer;
      FrameLayout awardTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (awardTextContainer == null) {
        break missingId;
      }

      id = R.id.btnHide;
      TextView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnHideCross;
      Button btnHideCross = ViewBindings.findChildViewById(rootView, id);
      if (btnHideCross == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      return new LiveSpinTruthGameBinding((ConstraintLayout) rootView, animationView, awardText,
          awardTextContainer, btnHide, btnHideCross, llState, tvPlayerName);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry name,
    // so a missing tvPlayerName yields a message ending in id/tvPlayerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
