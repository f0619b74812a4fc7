/*
 * Wraps the live_game_popup layout, a LinearLayout root holding a RecyclerView and an ImageView,
 * as typed fields. Both inflate overloads inflate the layout and pass its root to bind, which
 * resolves each child once so callers read fields instead of searching by id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveGamePopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView gameRecyclerView;

  @NonNull
  public final ImageView ivLine2;

  public LiveGamePopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gameRecyclerView, @NonNull ImageView ivLine2) {
    this.rootView = rootView;
    this.gameRecyclerView = gameRecyclerView;
    this.ivLine2 = ivLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, which bind needs,
    // while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.live_game_popup, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGamePopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first absent view; with
    // gameRecyclerView found but ivLine2 absent, the message ends in the resource name for
    // ivLine2.
    missingId: {
      id = R.id.gameRecyclerView;
      RecyclerView gameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      return new LiveGamePopupBinding((LinearLayout) rootView, gameRecyclerView, ivLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
