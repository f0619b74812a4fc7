/*
 * Gives typed, non-null access to the views of the game-selection dialog layout. Both inflate
 * overloads end in bind, which looks up each required child once and either returns a complete
 * binding or throws, so a binding from bind has every field set.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogGameSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView games;

  @NonNull
  public final TextView gameMatching;

  @NonNull
  public final TextView moreRoomWaiting;

  /**
   * Same ConstraintLayout object as rootView, because bind casts rootView a second time to fill
   * it.
   */
  @NonNull
  public final ConstraintLayout root;

  public DialogGameSelectBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView games,
      @NonNull TextView gameMatching, @NonNull TextView moreRoomWaiting,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.games = games;
    this.gameMatching = gameMatching;
    this.moreRoomWaiting = moreRoomWaiting;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added afterwards, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the first missing
    // view. For example, if rvGames is found but tvGameMatching is not, id is R.id.tvGameMatching.
    missingId: {
      id = R.id.rvGames;
      RecyclerView games = ViewBindings.findChildViewById(rootView, id);
      if (games == null) {
        break missingId;
      }

      id = R.id.tvGameMatching;
      TextView gameMatching = ViewBindings.findChildViewById(rootView, id);
      if (gameMatching == null) {
        break missingId;
      }

      id = R.id.tvMoreRoomWaiting;
      TextView moreRoomWaiting = ViewBindings.findChildViewById(rootView, id);
      if (moreRoomWaiting == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DialogGameSelectBinding((ConstraintLayout) rootView, games, gameMatching,
          moreRoomWaiting, root);
    }
    // Converts the numeric ID into its resource name, so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
