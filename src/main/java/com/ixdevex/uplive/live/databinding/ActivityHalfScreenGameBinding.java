/*
 * Binds the activity_half_screen_game layout, whose ConstraintLayout root is exposed twice, as
 * rootView and as liveGameRootLayout. inflate builds the tree and hands its root to bind. bind
 * looks up nine descendants by id, casts the root for the root-layout field, and passes everything
 * to the constructor. The first missing id ends the lookup with a NullPointerException naming it.
 * The ViewStub is bound unexpanded, and the game and loading views are held here but not driven.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.game.view.GameLoadingView;
import com.ixdevex.uplive.live.game.view.GameScenesView;

public final class ActivityHalfScreenGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout enterChatRoom;

  @NonNull
  public final ConstraintLayout exploreEntertainmentIncompatible;

  @NonNull
  public final GameLoadingView halfScreenGameLoadingView;

  /**
   * Same object as rootView. bind fills it with a cast of the root rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout liveGameRootLayout;

  @NonNull
  public final LinearLayout liveGameViewGroup;

  @NonNull
  public final GameScenesView liveUnityGame;

  @NonNull
  public final TextView tvEnterChatRoom;

  @NonNull
  public final TextView tvExploreEntertainmentIncompatible;

  @NonNull
  public final View viewTouch;

  /**
   * Holds the stub as found. Inflating a ViewStub replaces it in the hierarchy, so after that this
   * field refers to a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub vsDebugHalfScreenGame;

  public ActivityHalfScreenGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout enterChatRoom,
      @NonNull ConstraintLayout exploreEntertainmentIncompatible,
      @NonNull GameLoadingView halfScreenGameLoadingView,
      @NonNull ConstraintLayout liveGameRootLayout, @NonNull LinearLayout liveGameViewGroup,
      @NonNull GameScenesView liveUnityGame, @NonNull TextView tvEnterChatRoom,
      @NonNull TextView tvExploreEntertainmentIncompatible, @NonNull View viewTouch,
      @NonNull ViewStub vsDebugHalfScreenGame) {
    this.rootView = rootView;
    this.enterChatRoom = enterChatRoom;
    this.exploreEntertainmentIncompatible = exploreEntertainmentIncompatible;
    this.halfScreenGameLoadingView = halfScreenGameLoadingView;
    this.liveGameRootLayout = liveGameRootLayout;
    this.liveGameViewGroup = liveGameViewGroup;
    this.liveUnityGame = liveUnityGame;
    this.tvEnterChatRoom = tvEnterChatRoom;
    this.tvExploreEntertainmentIncompatible = tvExploreEntertainmentIncompatible;
    this.viewTouch = viewTouch;
    this.vsDebugHalfScreenGame = vsDebugHalfScreenGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHalfScreenGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfScreenGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root that bind casts. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_half_screen_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalfScreenGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These resource ids are snake_case while the fields are camelCase, so the exception text
      // shows names like enter_chat_room rather than the field name. id is set before each lookup,
      // so a break leaves the failed id in place.
      id = R.id.enter_chat_room;
      ConstraintLayout enterChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterChatRoom == null) {
        break missingId;
      }

      id = R.id.explore_entertainment_incompatible;
      ConstraintLayout exploreEntertainmentIncompatible = ViewBindings.findChildViewById(rootView, id);
      if (exploreEntertainmentIncompatible == null) {
        break missingId;
      }

      id = R.id.halfScreenGameLoadingView;
      GameLoadingView halfScreenGameLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGameLoadingView == null) {
        break missingId;
      }

      // Takes the root directly and leaves id unchanged, so the root can never be the reported
      // missing view. A root that is not a ConstraintLayout throws ClassCastException here, before
      // the later lookups run.
      ConstraintLayout liveGameRootLayout = (ConstraintLayout) rootView;

      id = R.id.liveGameViewGroup;
      LinearLayout liveGameViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveGameViewGroup == null) {
        break missingId;
      }

      id = R.id.liveUnityGame;
      GameScenesView liveUnityGame = ViewBindings.findChildViewById(rootView, id);
      if (liveUnityGame == null) {
        break missingId;
      }

      id = R.id.tv_enter_chat_room;
      TextView tvEnterChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterChatRoom == null) {
        break missingId;
      }

      id = R.id.tv_explore_entertainment_incompatible;
      TextView tvExploreEntertainmentIncompatible = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreEntertainmentIncompatible == null) {
        break missingId;
      }

      id = R.id.viewTouch;
      View viewTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewTouch == null) {
        break missingId;
      }

      id = R.id.vsDebugHalfScreenGame;
      ViewStub vsDebugHalfScreenGame = ViewBindings.findChildViewById(rootView, id);
      if (vsDebugHalfScreenGame == null) {
        break missingId;
      }

      // Four ConstraintLayout and two TextView parameters share types, so the argument order must
      // follow the constructor exactly, or views land in the wrong fields without a compile error.
      return new ActivityHalfScreenGameBinding((ConstraintLayout) rootView, enterChatRoom,
          exploreEntertainmentIncompatible, halfScreenGameLoadingView, liveGameRootLayout,
          liveGameViewGroup, liveUnityGame, tvEnterChatRoom, tvExploreEntertainmentIncompatible,
          viewTouch, vsDebugHalfScreenGame);
    }
    // Reached only by a break. The message gives the full resource name of the first id that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
