/*
 * Ties the debug_half_screen_game layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up each required child by id, stops at the
 * first one it cannot find, and otherwise builds the instance through the constructor. The root
 * must be a LinearLayout, and the 33 children are 28 Buttons, one EditText, three
 * TextInputEditText inputs and one NestedScrollView. Once built, the object only holds references
 * and does no work on the views.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Each instance holds one final reference per required view, so callers reach the views through
 * these fields instead of repeated findViewById calls. A binding returned by bind never holds a
 * null field, because bind throws before construction if any lookup fails.
 */
public final class DebugHalfScreenGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button backGame;

  @NonNull
  public final Button backGameLive;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final Button btnDown2;

  @NonNull
  public final Button btnGetGameInfo;

  @NonNull
  public final Button btnHideChange;

  @NonNull
  public final Button btnShowChange;

  @NonNull
  public final Button btnUp;

  @NonNull
  public final Button changeGameStage;

  @NonNull
  public final Button changeMyGameStage;

  @NonNull
  public final Button clearScreen;

  @NonNull
  public final Button closeMyAudio0;

  @NonNull
  public final Button closeMyAudio1;

  @NonNull
  public final EditText etGameState;

  @NonNull
  public final NestedScrollView flDebugView;

  @NonNull
  public final Button getConfigsNew;

  @NonNull
  public final Button goMatch;

  @NonNull
  public final Button inviteFriends;

  @NonNull
  public final Button isGameRoom;

  @NonNull
  public final Button isTheAnchor;

  @NonNull
  public final Button kickOutUser;

  @NonNull
  public final Button loadGame;

  @NonNull
  public final TextInputEditText loadGameName;

  @NonNull
  public final TextInputEditText loadGameResourceUrl;

  @NonNull
  public final TextInputEditText loadGameScenesName;

  @NonNull
  public final Button mandatoryUpdate;

  @NonNull
  public final Button openDebug;

  @NonNull
  public final Button openUrl;

  @NonNull
  public final Button rechargeU;

  @NonNull
  public final Button scrollEnable0;

  @NonNull
  public final Button scrollEnable1;

  @NonNull
  public final Button sendLiveMessage;

  @NonNull
  public final Button sensitiveText;

  public DebugHalfScreenGameBinding(@NonNull LinearLayout rootView, @NonNull Button backGame,
      @NonNull Button backGameLive, @NonNull Button btnDown, @NonNull Button btnDown2,
      @NonNull Button btnGetGameInfo, @NonNull Button btnHideChange, @NonNull Button btnShowChange,
      @NonNull Button btnUp, @NonNull Button changeGameStage, @NonNull Button changeMyGameStage,
      @NonNull Button clearScreen, @NonNull Button closeMyAudio0, @NonNull Button closeMyAudio1,
      @NonNull EditText etGameState, @NonNull NestedScrollView flDebugView,
      @NonNull Button getConfigsNew, @NonNull Button goMatch, @NonNull Button inviteFriends,
      @NonNull Button isGameRoom, @NonNull Button isTheAnchor, @NonNull Button kickOutUser,
      @NonNull Button loadGame, @NonNull TextInputEditText loadGameName,
      @NonNull TextInputEditText loadGameResourceUrl, @NonNull TextInputEditText loadGameScenesName,
      @NonNull Button mandatoryUpdate, @NonNull Button openDebug, @NonNull Button openUrl,
      @NonNull Button rechargeU, @NonNull Button scrollEnable0, @NonNull Button scrollEnable1,
      @NonNull Button sendLiveMessage, @NonNull Button sensitiveText) {
    this.rootView = rootView;
    this.backGame = backGame;
    this.backGameLive = backGameLive;
    this.btnDown = btnDown;
    this.btnDown2 = btnDown2;
    this.btnGetGameInfo = btnGetGameInfo;
    this.btnHideChange = btnHideChange;
    this.btnShowChange = btnShowChange;
    this.btnUp = btnUp;
    this.changeGameStage = changeGameStage;
    this.changeMyGameStage = changeMyGameStage;
    this.clearScreen = clearScreen;
    this.closeMyAudio0 = closeMyAudio0;
    this.closeMyAudio1 = closeMyAudio1;
    this.etGameState = etGameState;
    this.flDebugView = flDebugView;
    this.getConfigsNew = getConfigsNew;
    this.goMatch = goMatch;
    this.inviteFriends = inviteFriends;
    this.isGameRoom = isGameRoom;
    this.isTheAnchor = isTheAnchor;
    this.kickOutUser = kickOutUser;
    this.loadGame = loadGame;
    this.loadGameName = loadGameName;
    this.loadGameResourceUrl = loadGameResourceUrl;
    this.loadGameScenesName = loadGameScenesName;
    this.mandatoryUpdate = mandatoryUpdate;
    this.openDebug = openDebug;
    this.openUrl = openUrl;
    this.rechargeU = rechargeU;
    this.scrollEnable0 = scrollEnable0;
    this.scrollEnable1 = scrollEnable1;
    this.sendLiveMessage = sendLiveMessage;
    this.sensitiveText = sensitiveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugHalfScreenGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugHalfScreenGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent still supplies
    // layout params for the root, but inflate returns the new root rather than the parent, and
    // bind needs that root as its starting view. Attaching happens next, by hand.
    View root = inflater.inflate(R.layout.debug_half_screen_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms end in bind, so a layout missing any required id fails here with the same
    // exception.
    return bind(root);
  }

  @NonNull
  public static DebugHalfScreenGameBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching and leaves the labeled block on null, so the code after
    // the block sees the id that failed. Lookups run in field order and stop at the first miss, so
    // only one missing id is reported even if several are absent.
    missingId: {
      id = R.id.backGame;
      // The result is assigned to the declared type. If the view with this id is not a Button, the
      // assignment throws ClassCastException rather than the missing-view error.
      Button backGame = ViewBindings.findChildViewById(rootView, id);
      if (backGame == null) {
        break missingId;
      }

      id = R.id.backGameLive;
      Button backGameLive = ViewBindings.findChildViewById(rootView, id);
      if (backGameLive == null) {
        break missingId;
      }

      id = R.id.btnDown;
      Button btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btnDown2;
      Button btnDown2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDown2 == null) {
        break missingId;
      }

      id = R.id.btnGetGameInfo;
      Button btnGetGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnGetGameInfo == null) {
        break missingId;
      }

      id = R.id.btnHideChange;
      Button btnHideChange = ViewBindings.findChildViewById(rootView, id);
      if (btnHideChange == null) {
        break missingId;
      }

      id = R.id.btnShowChange;
      Button btnShowChange = ViewBindings.findChildViewById(rootView, id);
      if (btnShowChange == null) {
        break missingId;
      }

      id = R.id.btnUp;
      Button btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.changeGameStage;
      Button changeGameStage = ViewBindings.findChildViewById(rootView, id);
      if (changeGameStage == null) {
        break missingId;
      }

      id = R.id.changeMyGameStage;
      Button changeMyGameStage = ViewBindings.findChildViewById(rootView, id);
      if (changeMyGameStage == null) {
        break missingId;
      }

      id = R.id.clearScreen;
      Button clearScreen = ViewBindings.findChildViewById(rootView, id);
      if (clearScreen == null) {
        break missingId;
      }

      id = R.id.closeMyAudio0;
      Button closeMyAudio0 = ViewBindings.findChildViewById(rootView, id);
      if (closeMyAudio0 == null) {
        break missingId;
      }

      id = R.id.closeMyAudio1;
      Button closeMyAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (closeMyAudio1 == null) {
        break missingId;
      }

      id = R.id.etGameState;
      EditText etGameState = ViewBindings.findChildViewById(rootView, id);
      if (etGameState == null) {
        break missingId;
      }

      id = R.id.flDebugView;
      // A container is looked up like any other view: flDebugView must be found beneath the root,
      // not be the root itself.
      NestedScrollView flDebugView = ViewBindings.findChildViewById(rootView, id);
      if (flDebugView == null) {
        break missingId;
      }

      id = R.id.getConfigsNew;
      Button getConfigsNew = ViewBindings.findChildViewById(rootView, id);
      if (getConfigsNew == null) {
        break missingId;
      }

      id = R.id.goMatch;
      Button goMatch = ViewBindings.findChildViewById(rootView, id);
      if (goMatch == null) {
        break missingId;
      }

      id = R.id.inviteFriends;
      Button inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.isGameRoom;
      Button isGameRoom = ViewBindings.findChildViewById(rootView, id);
      if (isGameRoom == null) {
        break missingId;
      }

      id = R.id.isTheAnchor;
      Button isTheAnchor = ViewBindings.findChildViewById(rootView, id);
      if (isTheAnchor == null) {
        break missingId;
      }

      id = R.id.kickOutUser;
      Button kickOutUser = ViewBindings.findChildViewById(rootView, id);
      if (kickOutUser == null) {
        break missingId;
      }

      id = R.id.loadGame;
      Button loadGame = ViewBindings.findChildViewById(rootView, id);
      if (loadGame == null) {
        break missingId;
      }

      id = R.id.loadGameName;
      TextInputEditText loadGameName = ViewBindings.findChildViewById(rootView, id);
      if (loadGameName == null) {
        break missingId;
      }

      id = R.id.loadGameResourceUrl;
      TextInputEditText loadGameResourceUrl = ViewBindings.findChildViewById(rootView, id);
      if (loadGameResourceUrl == null) {
        break missingId;
      }

      id = R.id.loadGameScenesName;
      TextInputEditText loadGameScenesName = ViewBindings.findChildViewById(rootView, id);
      if (loadGameScenesName == null) {
        break missingId;
      }

      id = R.id.mandatoryUpdate;
      Button mandatoryUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryUpdate == null) {
        break missingId;
      }

      id = R.id.openDebug;
      Button openDebug = ViewBindings.findChildViewById(rootView, id);
      if (openDebug == null) {
        break missingId;
      }

      id = R.id.openUrl;
      Button openUrl = ViewBindings.findChildViewById(rootView, id);
      if (openUrl == null) {
        break missingId;
      }

      id = R.id.rechargeU;
      Button rechargeU = ViewBindings.findChildViewById(rootView, id);
      if (rechargeU == null) {
        break missingId;
      }

      id = R.id.scrollEnable0;
      Button scrollEnable0 = ViewBindings.findChildViewById(rootView, id);
      if (scrollEnable0 == null) {
        break missingId;
      }

      id = R.id.scrollEnable1;
      Button scrollEnable1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollEnable1 == null) {
        break missingId;
      }

      id = R.id.sendLiveMessage;
      Button sendLiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendLiveMessage == null) {
        break missingId;
      }

      id = R.id.sensitiveText;
      Button sensitiveText = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveText == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout, which the lookups above do not test.
      return new DebugHalfScreenGameBinding((LinearLayout) rootView, backGame, backGameLive,
          btnDown, btnDown2, btnGetGameInfo, btnHideChange, btnShowChange, btnUp, changeGameStage,
          changeMyGameStage, clearScreen, closeMyAudio0, closeMyAudio1, etGameState, flDebugView,
          getConfigsNew, goMatch, inviteFriends, isGameRoom, isTheAnchor, kickOutUser, loadGame,
          loadGameName, loadGameResourceUrl, loadGameScenesName, mandatoryUpdate, openDebug,
          openUrl, rechargeU, scrollEnable0, scrollEnable1, sendLiveMessage, sensitiveText);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // ending in id/btnUp when btnUp is the first view not found, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
