/*
 * Binds the chat_item_not_friend layout: a FrameLayout root holding a bordered LinearLayout and a
 * system hint TextView. inflate produces the view tree and hands it to bind. bind looks up both
 * children in order and throws with the name of the first one that is missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ChatItemNotFriendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Resolved from id ll_border; the field uses a camel-case name for the same view.
   */
  @NonNull
  public final LinearLayout llBorder;

  @NonNull
  public final TextView systemHint;

  public ChatItemNotFriendBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBorder,
      @NonNull TextView systemHint) {
    this.rootView = rootView;
    this.llBorder = llBorder;
    this.systemHint = systemHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemNotFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemNotFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root for bind; attaching, if asked,
    // happens only through addView below.
    View root = inflater.inflate(R.layout.chat_item_not_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemNotFriendBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // llBorder is checked first, so if both children are absent the message names ll_border.
    missingId: {
      id = R.id.ll_border;
      LinearLayout llBorder = ViewBindings.findChildViewById(rootView, id);
      if (llBorder == null) {
        break missingId;
      }

      id = R.id.systemHint;
      TextView systemHint = ViewBindings.findChildViewById(rootView, id);
      if (systemHint == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ChatItemNotFriendBinding((FrameLayout) rootView, llBorder, systemHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
