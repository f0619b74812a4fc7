/*
 * Holds typed references to the children of the activity_unity_game layout, including two nested
 * bindings for included sub-layouts and two ViewStub placeholders. inflate builds the tree, using
 * the parent only for layout parameters, then bind resolves each id in a fixed order. A missing id
 * breaks out of the labelled block and becomes a NullPointerException naming that resource. Each
 * nested binding is built as soon as its container view is found, so an error inside it surfaces
 * before the later ids are checked.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.game.view.GameScenesView;

public final class ActivityUnityGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GameScenesView flUnityGame;

  /**
   * Stored as a nested binding rather than a raw view: bind wraps the child found at
   * R.id.liveUnityGameLoading with ViewGameLoadProgressBinding.bind.
   */
  @NonNull
  public final ViewGameLoadProgressBinding liveUnityGameLoading;

  /**
   * Holds the stub itself, not what it inflates; the final field keeps pointing at the stub after
   * inflation, so the inflated view has to be taken from the stub's inflate() return value or
   * found by its own id.
   */
  @NonNull
  public final ViewStub unityGameDebug;

  @NonNull
  public final ToolbarBinding unityGameToolbar;

  @NonNull
  public final View viewTouch;

  @NonNull
  public final ViewStub vsUnityGameFriendList;

  public ActivityUnityGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameScenesView flUnityGame, @NonNull ViewGameLoadProgressBinding liveUnityGameLoading,
      @NonNull ViewStub unityGameDebug, @NonNull ToolbarBinding unityGameToolbar,
      @NonNull View viewTouch, @NonNull ViewStub vsUnityGameFriendList) {
    this.rootView = rootView;
    this.flUnityGame = flUnityGame;
    this.liveUnityGameLoading = liveUnityGameLoading;
    this.unityGameDebug = unityGameDebug;
    this.unityGameToolbar = unityGameToolbar;
    this.viewTouch = viewTouch;
    this.vsUnityGameFriendList = vsUnityGameFriendList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, and the view is added by hand
    // afterwards; this keeps the value passed to bind the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_unity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnityGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flUnityGame;
      GameScenesView flUnityGame = ViewBindings.findChildViewById(rootView, id);
      if (flUnityGame == null) {
        break missingId;
      }

      id = R.id.liveUnityGameLoading;
      View liveUnityGameLoading = ViewBindings.findChildViewById(rootView, id);
      if (liveUnityGameLoading == null) {
        break missingId;
      }
      // The nested bind can throw for its own missing children, which happens before
      // unityGameDebug and the ids after it are checked.
      ViewGameLoadProgressBinding binding_liveUnityGameLoading = ViewGameLoadProgressBinding.bind(liveUnityGameLoading);

      id = R.id.unityGameDebug;
      ViewStub unityGameDebug = ViewBindings.findChildViewById(rootView, id);
      if (unityGameDebug == null) {
        break missingId;
      }

      id = R.id.unityGameToolbar;
      View unityGameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (unityGameToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_unityGameToolbar = ToolbarBinding.bind(unityGameToolbar);

      id = R.id.viewTouch;
      View viewTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewTouch == null) {
        break missingId;
      }

      id = R.id.vsUnityGameFriendList;
      ViewStub vsUnityGameFriendList = ViewBindings.findChildViewById(rootView, id);
      if (vsUnityGameFriendList == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout shows up as a ClassCastException only when all ids were found.
      return new ActivityUnityGameBinding((ConstraintLayout) rootView, flUnityGame,
          binding_liveUnityGameLoading, unityGameDebug, binding_unityGameToolbar, viewTouch,
          vsUnityGameFriendList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
