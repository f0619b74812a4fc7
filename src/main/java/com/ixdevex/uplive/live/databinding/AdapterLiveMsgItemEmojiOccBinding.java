/*
 * Binds the emoji variant of the chat-message row, adapter_live_msg_item_emoji_occ: the same row
 * children as the common row, plus a LiveEmojiView that is looked up first. inflate builds the
 * tree from the layout, and bind resolves seventeen ids in declaration order. It assigns each id
 * before its lookup, so the first absent view leaves its id behind for the NullPointerException
 * message. The RelativeLayout root is kept in both rootView and mContainer, and after construction
 * every field is final and non-null.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.CatchExceptionTextView;
import com.ixdevex.uplive.live.widget.LiveEmojiView;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class AdapterLiveMsgItemEmojiOccBinding implements ViewBinding {
  /**
   * The row's root; getRoot returns it, and bind stores the same object in mContainer.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Checked before every other child, so a layout lacking R.id.emojiView reports this id even if
   * other ids are also missing.
   */
  @NonNull
  public final LiveEmojiView emojiView;

  /**
   * The generic lookup's result is cast to RelativeLayout on assignment, so the view at
   * R.id.flItemBg must be that type or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flItemBg;

  @NonNull
  public final FrameLayout flNewUser;

  @NonNull
  public final ImageView ivFlight;

  /**
   * Taken from R.id.iv_liveChat_userAvatar; this and the other snake_case ids below differ in
   * spelling from their field names, so match them by id when editing the layout.
   */
  @NonNull
  public final PPImageView ivLiveChatUserAvatar;

  @NonNull
  public final ImageView ivLiveChatUserMvpLabel;

  @NonNull
  public final ImageView ivLiveChatUserVipLabel;

  @NonNull
  public final ImageView ivWelcomeIcon;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llLeftContainer;

  @NonNull
  public final AutoNewLineLayout llLevel;

  /**
   * Filled with the root itself rather than a child found by id; mContainer and rootView are one
   * view.
   */
  @NonNull
  public final RelativeLayout mContainer;

  @NonNull
  public final PPImageView newUserIv;

  @NonNull
  public final PPImageView sdNewUserGolden;

  @NonNull
  public final PPImageView sdRankTop;

  @NonNull
  public final TextView tvLiveChatUserIdentity;

  @NonNull
  public final TextView tvLiveChatUserName;

  /**
   * Requires the view at R.id.tvMsg to be a CatchExceptionTextView; a plain TextView there fails
   * the cast in bind.
   */
  @NonNull
  public final CatchExceptionTextView tvMsg;

  public AdapterLiveMsgItemEmojiOccBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveEmojiView emojiView, @NonNull RelativeLayout flItemBg,
      @NonNull FrameLayout flNewUser, @NonNull ImageView ivFlight,
      @NonNull PPImageView ivLiveChatUserAvatar, @NonNull ImageView ivLiveChatUserMvpLabel,
      @NonNull ImageView ivLiveChatUserVipLabel, @NonNull ImageView ivWelcomeIcon,
      @NonNull LinearLayout llIcons, @NonNull LinearLayout llLeftContainer,
      @NonNull AutoNewLineLayout llLevel, @NonNull RelativeLayout mContainer,
      @NonNull PPImageView newUserIv, @NonNull PPImageView sdNewUserGolden,
      @NonNull PPImageView sdRankTop, @NonNull TextView tvLiveChatUserIdentity,
      @NonNull TextView tvLiveChatUserName, @NonNull CatchExceptionTextView tvMsg) {
    this.rootView = rootView;
    this.emojiView = emojiView;
    this.flItemBg = flItemBg;
    this.flNewUser = flNewUser;
    this.ivFlight = ivFlight;
    this.ivLiveChatUserAvatar = ivLiveChatUserAvatar;
    this.ivLiveChatUserMvpLabel = ivLiveChatUserMvpLabel;
    this.ivLiveChatUserVipLabel = ivLiveChatUserVipLabel;
    this.ivWelcomeIcon = ivWelcomeIcon;
    this.llIcons = llIcons;
    this.llLeftContainer = llLeftContainer;
    this.llLevel = llLevel;
    this.mContainer = mContainer;
    this.newUserIv = newUserIv;
    this.sdNewUserGolden = sdNewUserGolden;
    this.sdRankTop = sdRankTop;
    this.tvLiveChatUserIdentity = tvLiveChatUserIdentity;
    this.tvLiveChatUserName = tvLiveChatUserName;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveMsgItemEmojiOccBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are not turned into
    // layout parameters until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveMsgItemEmojiOccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attachToParent is true the root is added below, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_live_msg_item_emoji_occ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveMsgItemEmojiOccBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id holding
    // the resource that was not found; the successful path returns from inside the block.
    missingId: {
      id = R.id.emojiView;
      LiveEmojiView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.flItemBg;
      RelativeLayout flItemBg = ViewBindings.findChildViewById(rootView, id);
      if (flItemBg == null) {
        break missingId;
      }

      id = R.id.flNewUser;
      FrameLayout flNewUser = ViewBindings.findChildViewById(rootView, id);
      if (flNewUser == null) {
        break missingId;
      }

      id = R.id.ivFlight;
      ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlight == null) {
        break missingId;
      }

      id = R.id.iv_liveChat_userAvatar;
      PPImageView ivLiveChatUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChatUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_liveChat_userMvpLabel;
      ImageView ivLiveChatUserMvpLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChatUserMvpLabel == null) {
        break missingId;
      }

      id = R.id.iv_liveChat_userVipLabel;
      ImageView ivLiveChatUserVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChatUserVipLabel == null) {
        break missingId;
      }

      id = R.id.ivWelcomeIcon;
      ImageView ivWelcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeIcon == null) {
        break missingId;
      }

      id = R.id.llIcons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.llLeftContainer;
      LinearLayout llLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeftContainer == null) {
        break missingId;
      }

      id = R.id.llLevel;
      AutoNewLineLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      // Cast with no null check, in the middle of the lookups; a root that is not a RelativeLayout
      // throws ClassCastException here, before newUserIv through tvMsg are checked.
      RelativeLayout mContainer = (RelativeLayout) rootView;

      id = R.id.newUserIv;
      PPImageView newUserIv = ViewBindings.findChildViewById(rootView, id);
      if (newUserIv == null) {
        break missingId;
      }

      id = R.id.sdNewUserGolden;
      PPImageView sdNewUserGolden = ViewBindings.findChildViewById(rootView, id);
      if (sdNewUserGolden == null) {
        break missingId;
      }

      id = R.id.sdRankTop;
      PPImageView sdRankTop = ViewBindings.findChildViewById(rootView, id);
      if (sdRankTop == null) {
        break missingId;
      }

      id = R.id.tv_liveChat_userIdentity;
      TextView tvLiveChatUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChatUserIdentity == null) {
        break missingId;
      }

      id = R.id.tv_liveChat_userName;
      TextView tvLiveChatUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChatUserName == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      CatchExceptionTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups are non-null, so the constructor never receives a
      // null child.
      return new AdapterLiveMsgItemEmojiOccBinding((RelativeLayout) rootView, emojiView, flItemBg,
          flNewUser, ivFlight, ivLiveChatUserAvatar, ivLiveChatUserMvpLabel, ivLiveChatUserVipLabel,
          ivWelcomeIcon, llIcons, llLeftContainer, llLevel, mContainer, newUserIv, sdNewUserGolden,
          sdRankTop, tvLiveChatUserIdentity, tvLiveChatUserName, tvMsg);
    }
    // getResourceName resolves the saved id into its full resource name, so the message reads as
    // the layout's id string, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
