/*
 * Binds the live_room_switch_pop layout: a ConstraintLayout root holding a divider view, a
 * RecyclerView and a title TextView. bind resolves them by the ids line, rvRooms and tvTitle, in
 * that order, and stores them as divider, roomList and title. The first id not found is reported
 * by name in a NullPointerException.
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

public final class LiveRoomSwitchPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final TextView title;

  public LiveRoomSwitchPopBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView roomList, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.roomList = roomList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomSwitchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomSwitchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand so bind receives the layout root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.live_room_switch_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomSwitchPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvRooms;
      // bind only finds the RecyclerView; nothing in this class sets its adapter.
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens after the three lookups, so a root of another class fails with
      // ClassCastException only once every child was found.
      return new LiveRoomSwitchPopBinding((ConstraintLayout) rootView, line, rvRooms, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
