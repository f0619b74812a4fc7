/*
 * Wraps the live_room_profile_show_bottom layout, whose root is a ConstraintLayout. No child views
 * are referenced by id, so bind only casts the root and never fails on a missing view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class LiveRoomProfileShowBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind passes the single cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  public LiveRoomProfileShowBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomProfileShowBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomProfileShowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater so the returned root stays the
    // layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_profile_show_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomProfileShowBottomBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException whose message is the parameter name, before
    // the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new LiveRoomProfileShowBottomBinding((ConstraintLayout) rootView, container);
  }
}
