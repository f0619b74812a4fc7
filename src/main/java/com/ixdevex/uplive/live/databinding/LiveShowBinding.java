/*
 * Wraps the inflated live_show layout, holding typed references to its RootLayout root and to each
 * named child view it needs, several of which are ViewStubs for panels that are inflated later.
 * Callers either call inflate, which builds the view tree and then delegates to bind, or hand an
 * existing tree to bind directly. bind looks up every required child in a fixed order. It builds
 * the immutable holder only when all of them are found, and otherwise throws a
 * NullPointerException naming the first id that was absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.avatar.widget.AvatarLiveScenesView;
import com.ixdevex.uplive.live.conference.ConferenceViewGroup;
import com.ixdevex.uplive.live.ui.RootLayout;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;

/**
 * Every field is final and set once in the constructor, so a different view tree needs a new
 * binding rather than an update to this one.
 */
public final class LiveShowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object as rootLayout, so the two fields refer
   * to one view.
   */
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final FrameLayout asyncPkRootLayout;

  /**
   * Like the other ViewStub fields, this keeps pointing at the stub even after ViewStub.inflate
   * replaces the stub in the hierarchy with its inflated layout, so code that needs the inflated
   * content must keep the view that inflate returns.
   */
  @NonNull
  public final ViewStub decorViewStub;

  @NonNull
  public final TextView detectHint;

  @NonNull
  public final ConferenceViewGroup flConference;

  @NonNull
  public final FrameLayout flDebug;

  @NonNull
  public final FrameLayout flIMListParent;

  @NonNull
  public final LiveFrameLayout flLiveRoot;

  @NonNull
  public final FrameLayout flOtherViewContainer;

  @NonNull
  public final FrameLayout flStartContainer;

  @NonNull
  public final FrameLayout flStream;

  @NonNull
  public final ViewStub giftStub;

  @NonNull
  public final ViewStub halfScreenGameStub;

  @NonNull
  public final ViewStub halfScreenVideoRoomGameStub;

  @NonNull
  public final View liveTopBgView;

  @NonNull
  public final AvatarLiveScenesView mAvatarLiveScenesView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ViewStub multiPkStub;

  @NonNull
  public final ViewStub multiStub;

  @NonNull
  public final ViewStub pkStub;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RootLayout rootLayout;

  @NonNull
  public final PPImageView sdAvatarShow;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ViewStub videoRoomGameStub;

  @NonNull
  public final View viewGameMask;

  /**
   * Stores the views exactly as given, without any lookup or null check; bind is the path that
   * guarantees each argument was actually found.
   */
  public LiveShowBinding(@NonNull RootLayout rootView, @NonNull FrameLayout asyncPkRootLayout,
      @NonNull ViewStub decorViewStub, @NonNull TextView detectHint,
      @NonNull ConferenceViewGroup flConference, @NonNull FrameLayout flDebug,
      @NonNull FrameLayout flIMListParent, @NonNull LiveFrameLayout flLiveRoot,
      @NonNull FrameLayout flOtherViewContainer, @NonNull FrameLayout flStartContainer,
      @NonNull FrameLayout flStream, @NonNull ViewStub giftStub,
      @NonNull ViewStub halfScreenGameStub, @NonNull ViewStub halfScreenVideoRoomGameStub,
      @NonNull View liveTopBgView, @NonNull AvatarLiveScenesView mAvatarLiveScenesView,
      @NonNull FrameLayout mainLayout, @NonNull ViewStub multiPkStub, @NonNull ViewStub multiStub,
      @NonNull ViewStub pkStub, @NonNull RootLayout rootLayout, @NonNull PPImageView sdAvatarShow,
      @NonNull TextView tvCountDown, @NonNull ViewStub videoRoomGameStub,
      @NonNull View viewGameMask) {
    this.rootView = rootView;
    this.asyncPkRootLayout = asyncPkRootLayout;
    this.decorViewStub = decorViewStub;
    this.detectHint = detectHint;
    this.flConference = flConference;
    this.flDebug = flDebug;
    this.flIMListParent = flIMListParent;
    this.flLiveRoot = flLiveRoot;
    this.flOtherViewContainer = flOtherViewContainer;
    this.flStartContainer = flStartContainer;
    this.flStream = flStream;
    this.giftStub = giftStub;
    this.halfScreenGameStub = halfScreenGameStub;
    this.halfScreenVideoRoomGameStub = halfScreenVideoRoomGameStub;
    this.liveTopBgView = liveTopBgView;
    this.mAvatarLiveScenesView = mAvatarLiveScenesView;
    this.mainLayout = mainLayout;
    this.multiPkStub = multiPkStub;
    this.multiStub = multiStub;
    this.pkStub = pkStub;
    this.rootLayout = rootLayout;
    this.sdAvatarShow = sdAvatarShow;
    this.tvCountDown = tvCountDown;
    this.videoRoomGameStub = videoRoomGameStub;
    this.viewGameMask = viewGameMask;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's own root rather
    // than the parent, which is what bind needs. A non-null parent still supplies the layout
    // params, and the actual add happens in the next step.
    View root = inflater.inflate(R.layout.live_show, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a check breaks out of the labelled
    // block, the code below knows which view was missing.
    int id;
    // Each check jumps past the return on its first null, so only the first absent view in this
    // order is reported. For example, if flDebug is missing, id is still R.id.flDebug when the
    // block exits, and no later ids are looked up.
    missingId: {
      id = R.id.asyncPkRootLayout;
      FrameLayout asyncPkRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRootLayout == null) {
        break missingId;
      }

      id = R.id.decorViewStub;
      ViewStub decorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (decorViewStub == null) {
        break missingId;
      }

      id = R.id.detectHint;
      TextView detectHint = ViewBindings.findChildViewById(rootView, id);
      if (detectHint == null) {
        break missingId;
      }

      id = R.id.flConference;
      ConferenceViewGroup flConference = ViewBindings.findChildViewById(rootView, id);
      if (flConference == null) {
        break missingId;
      }

      id = R.id.flDebug;
      FrameLayout flDebug = ViewBindings.findChildViewById(rootView, id);
      if (flDebug == null) {
        break missingId;
      }

      id = R.id.flIMListParent;
      FrameLayout flIMListParent = ViewBindings.findChildViewById(rootView, id);
      if (flIMListParent == null) {
        break missingId;
      }

      id = R.id.flLiveRoot;
      LiveFrameLayout flLiveRoot = ViewBindings.findChildViewById(rootView, id);
      if (flLiveRoot == null) {
        break missingId;
      }

      id = R.id.flOtherViewContainer;
      FrameLayout flOtherViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOtherViewContainer == null) {
        break missingId;
      }

      id = R.id.flStartContainer;
      FrameLayout flStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStartContainer == null) {
        break missingId;
      }

      id = R.id.flStream;
      FrameLayout flStream = ViewBindings.findChildViewById(rootView, id);
      if (flStream == null) {
        break missingId;
      }

      id = R.id.giftStub;
      ViewStub giftStub = ViewBindings.findChildViewById(rootView, id);
      if (giftStub == null) {
        break missingId;
      }

      id = R.id.halfScreenGameStub;
      ViewStub halfScreenGameStub = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGameStub == null) {
        break missingId;
      }

      id = R.id.halfScreenVideoRoomGameStub;
      ViewStub halfScreenVideoRoomGameStub = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenVideoRoomGameStub == null) {
        break missingId;
      }

      id = R.id.liveTopBgView;
      View liveTopBgView = ViewBindings.findChildViewById(rootView, id);
      if (liveTopBgView == null) {
        break missingId;
      }

      id = R.id.mAvatarLiveScenesView;
      AvatarLiveScenesView mAvatarLiveScenesView = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarLiveScenesView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.multiPkStub;
      ViewStub multiPkStub = ViewBindings.findChildViewById(rootView, id);
      if (multiPkStub == null) {
        break missingId;
      }

      id = R.id.multiStub;
      ViewStub multiStub = ViewBindings.findChildViewById(rootView, id);
      if (multiStub == null) {
        break missingId;
      }

      id = R.id.pkStub;
      ViewStub pkStub = ViewBindings.findChildViewById(rootView, id);
      if (pkStub == null) {
        break missingId;
      }

      // The root itself is the RootLayout, so it is cast rather than searched for; a root of any
      // other type throws ClassCastException here.
      RootLayout rootLayout = (RootLayout) rootView;

      id = R.id.sdAvatarShow;
      PPImageView sdAvatarShow = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatarShow == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.videoRoomGameStub;
      ViewStub videoRoomGameStub = ViewBindings.findChildViewById(rootView, id);
      if (videoRoomGameStub == null) {
        break missingId;
      }

      // The resource id is view_game_mask while the field is viewGameMask, so a search by one name
      // will not find the other.
      id = R.id.view_game_mask;
      View viewGameMask = ViewBindings.findChildViewById(rootView, id);
      if (viewGameMask == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new LiveShowBinding((RootLayout) rootView, asyncPkRootLayout, decorViewStub,
          detectHint, flConference, flDebug, flIMListParent, flLiveRoot, flOtherViewContainer,
          flStartContainer, flStream, giftStub, halfScreenGameStub, halfScreenVideoRoomGameStub,
          liveTopBgView, mAvatarLiveScenesView, mainLayout, multiPkStub, multiStub, pkStub,
          rootLayout, sdAvatarShow, tvCountDown, videoRoomGameStub, viewGameMask);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // the method throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
