/*
 * Binds the multi_game_select layout, whose LinearLayout root holds the two LinearLayout children
 * llTruthGame and llTurnTable. Both inflate overloads end in bind, which looks the children up in
 * that order and throws a NullPointerException naming the first one absent. Only after both are
 * found does it cast the root and build the binding.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class MultiGameSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llTruthGame;

  @NonNull
  public final LinearLayout llTurnTable;

  public MultiGameSelectBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llTruthGame, @NonNull LinearLayout llTurnTable) {
    this.rootLayout = rootLayout;
    this.llTruthGame = llTruthGame;
    this.llTurnTable = llTurnTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MultiGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching waits for the check below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.multi_game_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiGameSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.llTruthGame;
      LinearLayout llTruthGame = ViewBindings.findChildViewById(rootView, id);
      if (llTruthGame == null) {
        break missingId;
      }

      // Reached only when llTruthGame was found, so a layout lacking both ids reports llTruthGame.
      id = R.id.llTurnTable;
      LinearLayout llTurnTable = ViewBindings.findChildViewById(rootView, id);
      if (llTurnTable == null) {
        break missingId;
      }

      // If the layout's root is some other class, this cast throws ClassCastException even though
      // both children were found.
      return new MultiGameSelectBinding((LinearLayout) rootView, llTruthGame, llTurnTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
