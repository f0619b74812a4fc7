/*
 * Holds typed references to the views of the chat_item_out layout, so callers reach each child
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child by id, binds two nested sections through their own binding
 * classes, and stores the results in final fields. A binding is complete or is not created at all:
 * bind throws as soon as one id is absent, and the fields never change after construction.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * Each field is set once in the constructor; getRoot returns the same RelativeLayout that bind
 * received.
 */
public final class ChatItemOutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView chatSendError;

  @NonNull
  public final ProgressBar chatSending;

  @NonNull
  public final FrameLayout contentLayoutChat;

  /**
   * Built by ChatItemAvatarIncludeBinding.bind from the view with id flAvatar, not looked up as a
   * plain view.
   */
  @NonNull
  public final ChatItemAvatarIncludeBinding avatarInclude;

  /**
   * Found under the id main; the field name differs from the id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView selectedStatus;

  @NonNull
  public final TextView tvRiskTypeHint;

  /**
   * Built by IncludeChatitemUserinfoOutBinding.bind from the view with id userinfo.
   */
  @NonNull
  public final IncludeChatitemUserinfoOutBinding userInfoInclude;

  public ChatItemOutBinding(@NonNull RelativeLayout rootView,
      @NonNull PPImageView chatSendError, @NonNull ProgressBar chatSending,
      @NonNull FrameLayout contentLayoutChat, @NonNull ChatItemAvatarIncludeBinding avatarInclude,
      @NonNull LinearLayout mainLayout, @NonNull RelativeLayout rlContent,
      @NonNull ImageView selectedStatus, @NonNull TextView tvRiskTypeHint,
      @NonNull IncludeChatitemUserinfoOutBinding userInfoInclude) {
    this.rootView = rootView;
    this.chatSendError = chatSendError;
    this.chatSending = chatSending;
    this.contentLayoutChat = contentLayoutChat;
    this.avatarInclude = avatarInclude;
    this.mainLayout = mainLayout;
    this.rlContent = rlContent;
    this.selectedStatus = selectedStatus;
    this.tvRiskTypeHint = tvRiskTypeHint;
    this.userInfoInclude = userInfoInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout params and returns the
    // layout's own root; attaching is done by hand below. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chat_item_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws while the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ChatItemOutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.chatSendError;
      PPImageView chatSendError = ViewBindings.findChildViewById(rootView, id);
      if (chatSendError == null) {
        break missingId;
      }

      id = R.id.chatSending;
      ProgressBar chatSending = ViewBindings.findChildViewById(rootView, id);
      if (chatSending == null) {
        break missingId;
      }

      id = R.id.contentLayoutChat;
      FrameLayout contentLayoutChat = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutChat == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      // Fetched as a plain View because it is only handed to the nested binding's bind, not stored
      // itself.
      View flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }
      ChatItemAvatarIncludeBinding avatarInclude = ChatItemAvatarIncludeBinding.bind(flAvatar);

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.selectedStatus;
      ImageView selectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectedStatus == null) {
        break missingId;
      }

      id = R.id.tvRiskTypeHint;
      TextView tvRiskTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTypeHint == null) {
        break missingId;
      }

      id = R.id.userinfo;
      View userinfo = ViewBindings.findChildViewById(rootView, id);
      if (userinfo == null) {
        break missingId;
      }
      IncludeChatitemUserinfoOutBinding userInfoInclude = IncludeChatitemUserinfoOutBinding.bind(userinfo);

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ChatItemOutBinding((RelativeLayout) rootView, chatSendError, chatSending,
          contentLayoutChat, avatarInclude, main, rlContent, selectedStatus, tvRiskTypeHint,
          userInfoInclude);
    }
    // id still holds the last id tried, which is the one that came back null. For example, if only
    // tvRiskTypeHint is absent, the seven earlier checks pass and the message carries the resource
    // name of R.id.tvRiskTypeHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
