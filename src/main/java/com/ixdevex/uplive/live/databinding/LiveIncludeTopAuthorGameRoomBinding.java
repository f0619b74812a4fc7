/*
 * Exposes the twenty child views of the live_include_top_author_game_room layout, plus its
 * FrameLayout root, as typed final fields. inflate builds the layout, optionally adds it to a
 * parent, and then calls bind. bind walks the required ids in alphabetical field order, assigning
 * each result to a local of the expected class. The first null result jumps past construction to
 * an exception that names that id. Only when every lookup succeeds does bind cast the root and
 * pass all twenty-one views positionally to the constructor, so a returned binding has no null
 * field.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.CircleAniView;
import com.ixdevex.uplive.live.widget.LiveEmojiView;

public final class LiveIncludeTopAuthorGameRoomBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object bind received, cast to FrameLayout, and it
   * is the only field not found by id lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clConnecting;

  @NonNull
  public final LiveEmojiView emojiView;

  @NonNull
  public final FrameLayout flMultiContainer;

  @NonNull
  public final FrameLayout flMultingContent;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivHighest;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llCoin;

  /**
   * Declared as a FrameLayout, so the lookup in bind needs the view with this id to be a
   * FrameLayout. A view of another class under this id throws ClassCastException at assignment.
   */
  @NonNull
  public final FrameLayout llDefault;

  @NonNull
  public final LinearLayout llNameCoinContainer;

  @NonNull
  public final FrameLayout llVoicebg;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final PPImageView sdConnectingAni;

  @NonNull
  public final PPImageView sdGamePlay;

  @NonNull
  public final PPImageView sdVipCover;

  /**
   * Typed as CircleAniView even though neighbouring fields are PPImageView, so the layout must
   * place a CircleAniView, or a subclass of it, under this id.
   */
  @NonNull
  public final CircleAniView sdVoiceSpeakingAni;

  @NonNull
  public final PPImageView sdVoiceSwitch;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPositionCenter;

  @NonNull
  public final TextView tvUserName;

  /**
   * All arguments are positional, and several share a type. For example, flMultiContainer,
   * flMultingContent, llDefault and llVoicebg are all FrameLayouts, and five arguments are
   * PPImageViews. Swapping two of the same type still compiles, but would bind the wrong view to a
   * field, so bind's argument order must match this list exactly.
   */
  public LiveIncludeTopAuthorGameRoomBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clConnecting, @NonNull LiveEmojiView emojiView,
      @NonNull FrameLayout flMultiContainer, @NonNull FrameLayout flMultingContent,
      @NonNull ImageView ivCircle, @NonNull ImageView ivHighest, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llCoin, @NonNull FrameLayout llDefault,
      @NonNull LinearLayout llNameCoinContainer, @NonNull FrameLayout llVoicebg,
      @NonNull PPImageView sdAvatar, @NonNull PPImageView sdConnectingAni,
      @NonNull PPImageView sdGamePlay, @NonNull PPImageView sdVipCover,
      @NonNull CircleAniView sdVoiceSpeakingAni, @NonNull PPImageView sdVoiceSwitch,
      @NonNull TextView tvCoin, @NonNull TextView tvPositionCenter,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clConnecting = clConnecting;
    this.emojiView = emojiView;
    this.flMultiContainer = flMultiContainer;
    this.flMultingContent = flMultingContent;
    this.ivCircle = ivCircle;
    this.ivHighest = ivHighest;
    this.ivSelected = ivSelected;
    this.llCoin = llCoin;
    this.llDefault = llDefault;
    this.llNameCoinContainer = llNameCoinContainer;
    this.llVoicebg = llVoicebg;
    this.sdAvatar = sdAvatar;
    this.sdConnectingAni = sdConnectingAni;
    this.sdGamePlay = sdGamePlay;
    this.sdVipCover = sdVipCover;
    this.sdVoiceSpeakingAni = sdVoiceSpeakingAni;
    this.sdVoiceSwitch = sdVoiceSwitch;
    this.tvCoin = tvCoin;
    this.tvPositionCenter = tvPositionCenter;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeTopAuthorGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopAuthorGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only provides layout parameters here. The root is added to parent
    // once, below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_top_author_game_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeTopAuthorGameRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty steps writes id before looking it up, so breaking out of this block
    // leaves id equal to the first missing view. Because the steps run in a fixed order, only the
    // earliest absence is ever reported, even when several views are gone.
    missingId: {
      id = R.id.clConnecting;
      ConstraintLayout clConnecting = ViewBindings.findChildViewById(rootView, id);
      if (clConnecting == null) {
        break missingId;
      }

      id = R.id.emojiView;
      LiveEmojiView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.flMultiContainer;
      FrameLayout flMultiContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMultiContainer == null) {
        break missingId;
      }

      id = R.id.flMultingContent;
      FrameLayout flMultingContent = ViewBindings.findChildViewById(rootView, id);
      if (flMultingContent == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivHighest;
      ImageView ivHighest = ViewBindings.findChildViewById(rootView, id);
      if (ivHighest == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.llCoin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      // The lookup result is assigned to a FrameLayout local, matching the field type. The
      // layout's view under this id must therefore be a FrameLayout for bind to succeed.
      id = R.id.llDefault;
      FrameLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.llNameCoinContainer;
      LinearLayout llNameCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNameCoinContainer == null) {
        break missingId;
      }

      id = R.id.llVoicebg;
      FrameLayout llVoicebg = ViewBindings.findChildViewById(rootView, id);
      if (llVoicebg == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdConnectingAni;
      PPImageView sdConnectingAni = ViewBindings.findChildViewById(rootView, id);
      if (sdConnectingAni == null) {
        break missingId;
      }

      id = R.id.sdGamePlay;
      PPImageView sdGamePlay = ViewBindings.findChildViewById(rootView, id);
      if (sdGamePlay == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      // This is the only CircleAniView lookup; the result is cast to that class on assignment.
      id = R.id.sdVoiceSpeakingAni;
      CircleAniView sdVoiceSpeakingAni = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceSpeakingAni == null) {
        break missingId;
      }

      id = R.id.sdVoiceSwitch;
      PPImageView sdVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvPositionCenter;
      TextView tvPositionCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionCenter == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means all twenty children were found.
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup. A root of another class
      // with a missing child reports the missing id first, while a complete root of the wrong
      // class fails with ClassCastException.
      return new LiveIncludeTopAuthorGameRoomBinding((FrameLayout) rootView, clConnecting, emojiView,
          flMultiContainer, flMultingContent, ivCircle, ivHighest, ivSelected, llCoin, llDefault,
          llNameCoinContainer, llVoicebg, sdAvatar, sdConnectingAni, sdGamePlay, sdVipCover,
          sdVoiceSpeakingAni, sdVoiceSwitch, tvCoin, tvPositionCenter, tvUserName);
    }
    // Worked case: if every view up to tvCoin is found but tvCoin is absent, id holds R.id.tvCoin.
    // The thrown message is "Missing required view with ID: " followed by the resource name ending
    // in id/tvCoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
