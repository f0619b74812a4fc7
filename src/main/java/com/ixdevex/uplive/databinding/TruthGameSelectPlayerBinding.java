/*
 * Wraps the truth_game_select_player layout and exposes only its root ConstraintLayout. No child
 * is looked up by id, so bind accepts any ConstraintLayout, whatever it contains.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class TruthGameSelectPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public TruthGameSelectPlayerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruthGameSelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruthGameSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.truth_game_select_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruthGameSelectPlayerBinding bind(@NonNull View rootView) {
    // Fails with a named NullPointerException before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new TruthGameSelectPlayerBinding((ConstraintLayout) rootView);
  }
}
