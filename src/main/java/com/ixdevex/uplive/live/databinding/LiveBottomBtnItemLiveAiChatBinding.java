/*
 * Binds the live_bottom_btn_item_live_ai_chat layout, a ConstraintLayout root with a PPImageView
 * button, an inner ConstraintLayout and a badge ImageView. The inflate overloads inflate the
 * layout unattached and delegate to bind. bind exposes the root again as aiChatLayout and resolves
 * the three children by ID in order, throwing at the first that is missing, so a built binding
 * never has a null field.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveBottomBtnItemLiveAiChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aiChatLayout;

  @NonNull
  public final PPImageView aiChatButton;

  @NonNull
  public final ConstraintLayout bottomFrame;

  @NonNull
  public final ImageView badgeIcon;

  public LiveBottomBtnItemLiveAiChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aiChatLayout, @NonNull PPImageView aiChatButton,
      @NonNull ConstraintLayout bottomFrame, @NonNull ImageView badgeIcon) {
    this.rootView = rootView;
    this.aiChatLayout = aiChatLayout;
    this.aiChatButton = aiChatButton;
    this.bottomFrame = bottomFrame;
    this.badgeIcon = badgeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBottomBtnItemLiveAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomBtnItemLiveAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root that bind expects; the root is added to parent
    // by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_bottom_btn_item_live_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomBtnItemLiveAiChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // aiChatLayout and rootView end up as the same object, since the root is stored here and
      // passed again as rootView.
      ConstraintLayout aiChatLayout = (ConstraintLayout) rootView;

      id = R.id.btnBottomItem;
      // Uses the same btnBottomItem, flBottimItem and ivBadge IDs as the other bottom-button
      // bindings, so the layout must declare views of the expected types under each of them.
      PPImageView aiChatButton = ViewBindings.findChildViewById(rootView, id);
      if (aiChatButton == null) {
        break missingId;
      }

      id = R.id.flBottimItem;
      ConstraintLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      return new LiveBottomBtnItemLiveAiChatBinding((ConstraintLayout) rootView, aiChatLayout,
          aiChatButton, bottomFrame, badgeIcon);
    }
    // id still holds the ID of the first child whose lookup failed; it is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
