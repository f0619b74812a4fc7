/*
 * Gives typed access to the debug_all_screen_game layout: a LinearLayout root holding five buttons
 * and a NestedScrollView. inflate creates the tree and passes its root to bind. bind checks the
 * six children one at a time in field order and throws a NullPointerException naming the first
 * absent id. The binding only stores references and attaches no listeners, so click handling falls
 * to whoever holds it.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DebugAllScreenGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button closeWindow;

  /**
   * flDebugView is typed NestedScrollView, a scrolling container that takes a single direct child.
   */
  @NonNull
  public final NestedScrollView flDebugView;

  @NonNull
  public final Button getConfigs;

  @NonNull
  public final Button goWindowPay;

  @NonNull
  public final Button openDebug;

  @NonNull
  public final Button openFriendList;

  public DebugAllScreenGameBinding(@NonNull LinearLayout rootView, @NonNull Button closeWindow,
      @NonNull NestedScrollView flDebugView, @NonNull Button getConfigs,
      @NonNull Button goWindowPay, @NonNull Button openDebug, @NonNull Button openFriendList) {
    this.rootView = rootView;
    this.closeWindow = closeWindow;
    this.flDebugView = flDebugView;
    this.getConfigs = getConfigs;
    this.goWindowPay = goWindowPay;
    this.openDebug = openDebug;
    this.openFriendList = openFriendList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugAllScreenGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugAllScreenGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build the root's layout params; the root is attached
    // only through the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.debug_all_screen_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugAllScreenGameBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still available after a
    // break.
    int id;
    missingId: {
      id = R.id.closeWindow;
      Button closeWindow = ViewBindings.findChildViewById(rootView, id);
      if (closeWindow == null) {
        break missingId;
      }

      id = R.id.flDebugView;
      // findChildViewById is generic, so the result is cast to the declared variable type; a view
      // with this id but another class throws ClassCastException here instead of returning null.
      NestedScrollView flDebugView = ViewBindings.findChildViewById(rootView, id);
      if (flDebugView == null) {
        break missingId;
      }

      id = R.id.getConfigs;
      Button getConfigs = ViewBindings.findChildViewById(rootView, id);
      if (getConfigs == null) {
        break missingId;
      }

      id = R.id.goWindowPay;
      Button goWindowPay = ViewBindings.findChildViewById(rootView, id);
      if (goWindowPay == null) {
        break missingId;
      }

      id = R.id.openDebug;
      Button openDebug = ViewBindings.findChildViewById(rootView, id);
      if (openDebug == null) {
        break missingId;
      }

      id = R.id.openFriendList;
      Button openFriendList = ViewBindings.findChildViewById(rootView, id);
      if (openFriendList == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root cast requires a LinearLayout.
      return new DebugAllScreenGameBinding((LinearLayout) rootView, closeWindow, flDebugView,
          getConfigs, goWindowPay, openDebug, openFriendList);
    }
    // The numeric id becomes a resource name, so a missing openDebug gives a message ending in
    // id/openDebug.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
