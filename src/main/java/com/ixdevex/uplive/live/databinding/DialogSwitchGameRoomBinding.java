/*
 * Binds the dialog_switch_game_room views under a ConstraintLayout root: a switch-room TextView, a
 * RecyclerView of games and a matching-status TextView. Both inflate overloads end in bind, which
 * requires all three children and throws naming the first one missing.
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

public final class DialogSwitchGameRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSwitchGameRoom;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView tvGameMatching;

  public DialogSwitchGameRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSwitchGameRoom, @NonNull RecyclerView rvGames,
      @NonNull TextView tvGameMatching) {
    this.rootView = rootView;
    this.btnSwitchGameRoom = btnSwitchGameRoom;
    this.rvGames = rvGames;
    this.tvGameMatching = tvGameMatching;
  }

  @NonNull
  public static DialogSwitchGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params; attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_switch_game_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchGameRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnSwitchGameRoom, rvGames, tvGameMatching, with id set before each, so a
    // failure reports the earliest missing one and skips the rest.
    missingId: {
      id = R.id.btnSwitchGameRoom;
      TextView btnSwitchGameRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchGameRoom == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.tvGameMatching;
      TextView tvGameMatching = ViewBindings.findChildViewById(rootView, id);
      if (tvGameMatching == null) {
        break missingId;
      }

      return new DialogSwitchGameRoomBinding((ConstraintLayout) rootView, btnSwitchGameRoom,
          rvGames, tvGameMatching);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root narrowed to ConstraintLayout.
    return rootView;
  }
}
