/*
 * Wraps the chat_item_in layout so callers can reach its views without searching for them again.
 * The layout's RelativeLayout root is either inflated here or passed in, and bind looks up each
 * required child by id and keeps it in a final field. Both inflate overloads end in bind, which is
 * the only method that resolves ids. Two fields are nested bindings built from included
 * sub-layouts. Any missing child aborts with an exception, so a returned instance holds every
 * view.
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

import com.ixdevex.uplive.R;

public final class ChatItemInBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar chatSending;

  @NonNull
  public final FrameLayout contentLayoutChat;

  /**
   * Built from the view with id flAvatar, not from an id named avatar; the view found there is
   * passed to the nested binding's bind.
   */
  @NonNull
  public final ChatItemAvatarIncludeBinding avatar;

  /**
   * Resolved from id main, so renaming this field does not change the id that is looked up.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView redPoint;

  /**
   * Resolved from id rlContent.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final ImageView selectedStatus;

  @NonNull
  public final TextView riskTypeHint;

  /**
   * Built from the view with id userinfo, which is passed to the nested binding's bind.
   */
  @NonNull
  public final IncludeChatitemUserinfoInBinding userInfo;

  /**
   * Stores the views as given without checking them; bind is the path that makes every argument a
   * non-null child found under rootView.
   */
  public ChatItemInBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar chatSending, @NonNull FrameLayout contentLayoutChat,
      @NonNull ChatItemAvatarIncludeBinding avatar, @NonNull LinearLayout mainLayout,
      @NonNull ImageView redPoint, @NonNull RelativeLayout contentRoot,
      @NonNull ImageView selectedStatus, @NonNull TextView riskTypeHint,
      @NonNull IncludeChatitemUserinfoInBinding userInfo) {
    this.rootView = rootView;
    this.chatSending = chatSending;
    this.contentLayoutChat = contentLayoutChat;
    this.avatar = avatar;
    this.mainLayout = mainLayout;
    this.redPoint = redPoint;
    this.contentRoot = contentRoot;
    this.selectedStatus = selectedStatus;
    this.riskTypeHint = riskTypeHint;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects,
    // while still using the parent to build its layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.chat_item_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemInBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // id is set before each search, so the first null result breaks out with that id and later
    // lookups never run. For example, if chatSending is found but contentLayoutChat is not, id
    // holds R.id.contentLayoutChat when the block ends.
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
      // The nested bind runs only once flAvatar has been found, and any exception it throws comes
      // from inside that call rather than through this block's missingId path.
      ChatItemAvatarIncludeBinding binding_avatar = ChatItemAvatarIncludeBinding.bind(flAvatar);

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.redPoint;
      ImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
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
      IncludeChatitemUserinfoInBinding binding_userinfo = IncludeChatitemUserinfoInBinding.bind(userinfo);

      // The cast requires the root to be a RelativeLayout; any other root type fails here with
      // ClassCastException even when every child was found.
      return new ChatItemInBinding((RelativeLayout) rootView, chatSending, contentLayoutChat,
          binding_avatar, main, redPoint, rlContent, selectedStatus, tvRiskTypeHint,
          binding_userinfo);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name so the
    // message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
