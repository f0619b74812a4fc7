/*
 * Gives typed access to the views of the multi_live_list_item_voice layout, whose root is a
 * FrameLayout. The inflate methods create the layout and pass its root to bind, and bind can also
 * wrap a view inflated elsewhere. bind looks up nineteen child ids in a fixed order and constructs
 * the binding only when every lookup returns a view. The first absent id ends the search with a
 * NullPointerException that names it, and getRoot afterwards returns the view bind received.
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

/**
 * The constructor assigns each argument to its final field without checking it, so the non-null
 * annotations hold only for instances produced by bind.
 */
public final class MultiLiveListItemVoiceBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout; getRoot returns this reference.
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
  public final PPImageView sdVipCover;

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

  public MultiLiveListItemVoiceBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clConnecting, @NonNull LiveEmojiView emojiView,
      @NonNull FrameLayout flMultiContainer, @NonNull FrameLayout flMultingContent,
      @NonNull ImageView ivCircle, @NonNull ImageView ivHighest, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llCoin, @NonNull FrameLayout llDefault,
      @NonNull LinearLayout llNameCoinContainer, @NonNull FrameLayout llVoicebg,
      @NonNull PPImageView sdAvatar, @NonNull PPImageView sdConnectingAni,
      @NonNull PPImageView sdVipCover, @NonNull CircleAniView sdVoiceSpeakingAni,
      @NonNull PPImageView sdVoiceSwitch, @NonNull TextView tvCoin,
      @NonNull TextView tvPositionCenter, @NonNull TextView tvUserName) {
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

  /**
   * A null parent means the inflater builds no LayoutParams for the root, so layout attributes on
   * the root element wait until the view is added somewhere.
   */
  @NonNull
  public static MultiLiveListItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so LayoutParams can be derived, with attach kept false. The view is
   * added by hand when attachToParent is true, and that path needs a non-null parent or addView
   * throws.
   */
  @NonNull
  public static MultiLiveListItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_live_list_item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLiveListItemVoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is overwritten before each lookup, so after a break it names the view not found. When
    // several are missing, the earliest in this order wins, for example clConnecting ahead of
    // tvUserName.
    missingId: {
      id = R.id.clConnecting;
      // findChildViewById looks below rootView rather than at rootView itself and returns null
      // when nothing has the id, which sends control to the error path.
      ConstraintLayout clConnecting = ViewBindings.findChildViewById(rootView, id);
      if (clConnecting == null) {
        break missingId;
      }

      id = R.id.emojiView;
      // The generic result is cast to LiveEmojiView on assignment, so a view with this id but
      // another class throws ClassCastException here rather than reporting a missing id.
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

      // Bound as a FrameLayout here, unlike the LinearLayout of the same name in
      // MultiLiveListItemVoiceAhthorBinding; the element in this layout must be a FrameLayout or
      // the assignment throws.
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

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a FrameLayout.
      return new MultiLiveListItemVoiceBinding((FrameLayout) rootView, clConnecting, emojiView,
          flMultiContainer, flMultingContent, ivCircle, ivHighest, ivSelected, llCoin, llDefault,
          llNameCoinContainer, llVoicebg, sdAvatar, sdConnectingAni, sdVipCover, sdVoiceSpeakingAni,
          sdVoiceSwitch, tvCoin, tvPositionCenter, tvUserName);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing ivCircle produces
    // Missing required view with ID: followed by package:id/ivCircle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
