/*
 * Binds the chat_item_official_in layout, a ConstraintLayout row with a sending indicator, a
 * content frame, a title area, a selection marker and two included sub-layouts. bind looks up each
 * child by id in order. For the avatar and user-info includes, it passes the found view to that
 * include's own bind, so one call builds the whole nested structure. The first missing id at
 * either level aborts with an exception, so an instance always carries every view and both nested
 * bindings.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ChatItemOfficialInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar chatSending;

  @NonNull
  public final FrameLayout contentLayoutChat;

  /**
   * Built by ChatItemOfficialAvatarIncludeBinding.bind from the view with id flAvatar.
   */
  @NonNull
  public final ChatItemOfficialAvatarIncludeBinding avatar;

  @NonNull
  public final RelativeLayout layoutTitleView;

  /**
   * Resolved from id main.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView selectedStatus;

  /**
   * Built by ChatItemOfficialUserinfoInIncludeBinding.bind from the view with id userinfo; that
   * binding's contentLayout is this same view.
   */
  @NonNull
  public final ChatItemOfficialUserinfoInIncludeBinding userInfo;

  public ChatItemOfficialInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar chatSending, @NonNull FrameLayout contentLayoutChat,
      @NonNull ChatItemOfficialAvatarIncludeBinding avatar,
      @NonNull RelativeLayout layoutTitleView, @NonNull LinearLayout mainLayout,
      @NonNull ImageView selectedStatus,
      @NonNull ChatItemOfficialUserinfoInIncludeBinding userInfo) {
    this.rootView = rootView;
    this.chatSending = chatSending;
    this.contentLayoutChat = contentLayoutChat;
    this.avatar = avatar;
    this.layoutTitleView = layoutTitleView;
    this.mainLayout = mainLayout;
    this.selectedStatus = selectedStatus;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemOfficialInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOfficialInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_item_official_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemOfficialInBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // Seven ids are checked here, and id is set before each lookup so the break leaves it naming
    // the view that failed. For example, a missing layoutTitleView ends the block after the avatar
    // include has already been bound.
    missingId: {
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
      View flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }
      // The nested bind needs flAvatar to be a FrameLayout containing chatItemAvatar. If that
      // child is absent, the NullPointerException comes from the nested bind and names
      // R.id.chatItemAvatar, not flAvatar.
      ChatItemOfficialAvatarIncludeBinding binding_avatar = ChatItemOfficialAvatarIncludeBinding.bind(flAvatar);

      id = R.id.layoutTitleView;
      RelativeLayout layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.selectedStatus;
      ImageView selectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectedStatus == null) {
        break missingId;
      }

      id = R.id.userinfo;
      View userinfo = ViewBindings.findChildViewById(rootView, id);
      if (userinfo == null) {
        break missingId;
      }
      // The nested bind needs the userinfo view to be a ConstraintLayout containing
      // groupMemberMetal, timeText and userName; a missing one throws from there with that child's
      // name.
      ChatItemOfficialUserinfoInIncludeBinding binding_userinfo = ChatItemOfficialUserinfoInIncludeBinding.bind(userinfo);

      // The root must be a ConstraintLayout for this cast.
      return new ChatItemOfficialInBinding((ConstraintLayout) rootView, chatSending,
          contentLayoutChat, binding_avatar, layoutTitleView, main, selectedStatus, binding_userinfo);
    }
    // Reached only by a break at this level; failures inside the nested binds have already thrown
    // their own exceptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
