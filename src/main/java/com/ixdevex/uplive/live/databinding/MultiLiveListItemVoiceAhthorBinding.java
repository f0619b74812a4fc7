/*
 * Gives typed access to the views of the multi_live_list_item_voice_ahthor layout, whose root is a
 * LinearLayout. The inflate methods create the layout and pass its root to bind, and bind may also
 * wrap a view inflated elsewhere. bind resolves twenty-three child ids one after another, holding
 * each in a local, and calls the constructor only when all are present. The first absent id stops
 * the search and is reported through a NullPointerException. The fields are final references fixed
 * at construction, and getRoot returns the view bind received.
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
import com.ixdevex.uplive.widget.FocusTextView;

/**
 * Built through bind in normal use; the constructor copies its arguments into the fields
 * unchecked, so a direct call can leave a field null despite its annotation.
 */
public final class MultiLiveListItemVoiceAhthorBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView broadcastNextIv;

  @NonNull
  public final ConstraintLayout clConnecting;

  @NonNull
  public final LiveEmojiView emojiView;

  @NonNull
  public final FrameLayout flMultiContainer;

  @NonNull
  public final FrameLayout flMultingContent;

  @NonNull
  public final ImageView ivHighest;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBroadCast;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llDefault;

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

  /**
   * Bound as FocusTextView, so the layout must declare that class for this id; a plain TextView
   * there fails inside bind with ClassCastException.
   */
  @NonNull
  public final FocusTextView tvBroadcast;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPositionCenter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  public MultiLiveListItemVoiceAhthorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView broadcastNextIv, @NonNull ConstraintLayout clConnecting,
      @NonNull LiveEmojiView emojiView, @NonNull FrameLayout flMultiContainer,
      @NonNull FrameLayout flMultingContent, @NonNull ImageView ivHighest,
      @NonNull ImageView ivSelected, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llBroadCast, @NonNull LinearLayout llCoin,
      @NonNull LinearLayout llDefault, @NonNull LinearLayout llNameCoinContainer,
      @NonNull FrameLayout llVoicebg, @NonNull PPImageView sdAvatar,
      @NonNull PPImageView sdConnectingAni, @NonNull PPImageView sdVipCover,
      @NonNull CircleAniView sdVoiceSpeakingAni, @NonNull PPImageView sdVoiceSwitch,
      @NonNull FocusTextView tvBroadcast, @NonNull TextView tvCoin,
      @NonNull TextView tvPositionCenter, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.broadcastNextIv = broadcastNextIv;
    this.clConnecting = clConnecting;
    this.emojiView = emojiView;
    this.flMultiContainer = flMultiContainer;
    this.flMultingContent = flMultingContent;
    this.ivHighest = ivHighest;
    this.ivSelected = ivSelected;
    this.ivTitle = ivTitle;
    this.llBroadCast = llBroadCast;
    this.llCoin = llCoin;
    this.llDefault = llDefault;
    this.llNameCoinContainer = llNameCoinContainer;
    this.llVoicebg = llVoicebg;
    this.sdAvatar = sdAvatar;
    this.sdConnectingAni = sdConnectingAni;
    this.sdVipCover = sdVipCover;
    this.sdVoiceSpeakingAni = sdVoiceSpeakingAni;
    this.sdVoiceSwitch = sdVoiceSwitch;
    this.tvBroadcast = tvBroadcast;
    this.tvCoin = tvCoin;
    this.tvPositionCenter = tvPositionCenter;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root element are not turned into
   * LayoutParams until the view is placed in a parent.
   */
  @NonNull
  public static MultiLiveListItemVoiceAhthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can derive LayoutParams, with attach forced to
   * false. The view is added afterwards by hand when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static MultiLiveListItemVoiceAhthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_live_list_item_voice_ahthor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLiveListItemVoiceAhthorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so when a break leaves the block it still names the view that
    // was not found. The search order decides which id is reported when several are missing, for
    // example broadcastNextIv ahead of tvUserName.
    missingId: {
      id = R.id.broadcastNextIv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when the id is absent; that null is what routes control to the error path.
      ImageView broadcastNextIv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastNextIv == null) {
        break missingId;
      }

      id = R.id.clConnecting;
      ConstraintLayout clConnecting = ViewBindings.findChildViewById(rootView, id);
      if (clConnecting == null) {
        break missingId;
      }

      id = R.id.emojiView;
      // The generic result is cast to LiveEmojiView on assignment, so a view that carries this id
      // but has another class throws ClassCastException here instead of reaching the missing-id
      // message.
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

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llBroadCast;
      LinearLayout llBroadCast = ViewBindings.findChildViewById(rootView, id);
      if (llBroadCast == null) {
        break missingId;
      }

      id = R.id.llCoin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      // Bound here as a LinearLayout, while MultiLiveListItemVoiceBinding binds the same id name
      // as a FrameLayout; each layout's tag must match its own binding.
      id = R.id.llDefault;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.llNameCoinContainer;
      LinearLayout llNameCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNameCoinContainer == null) {
        break missingId;
      }

      // Bound as a FrameLayout, so the element with this id in the layout must be a FrameLayout or
      // a subclass of it.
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
      // The same rule applies to CircleAniView: the class declared in the layout must match, or
      // this assignment throws.
      CircleAniView sdVoiceSpeakingAni = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceSpeakingAni == null) {
        break missingId;
      }

      id = R.id.sdVoiceSwitch;
      PPImageView sdVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.tvBroadcast;
      FocusTextView tvBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcast == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only when all twenty-three lookups found a view; the root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new MultiLiveListItemVoiceAhthorBinding((LinearLayout) rootView, broadcastNextIv,
          clConnecting, emojiView, flMultiContainer, flMultingContent, ivHighest, ivSelected,
          ivTitle, llBroadCast, llCoin, llDefault, llNameCoinContainer, llVoicebg, sdAvatar,
          sdConnectingAni, sdVipCover, sdVoiceSpeakingAni, sdVoiceSwitch, tvBroadcast, tvCoin,
          tvPositionCenter, tvTitle, tvUserName);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing tvTitle gives the
    // message Missing required view with ID: followed by package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
