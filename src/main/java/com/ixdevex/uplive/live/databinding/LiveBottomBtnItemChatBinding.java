/*
 * Binds the live_bottom_btn_item_chat layout, a ConstraintLayout root with a TextView and an inner
 * ConstraintLayout as required children. The inflate overloads inflate the layout unattached and
 * delegate to bind. bind exposes the root a second time as chatLayout, looks up the two children
 * by ID and throws a NullPointerException naming the first ID it cannot find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveBottomBtnItemChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final TextView chatButton;

  @NonNull
  public final ConstraintLayout bottomFrame;

  public LiveBottomBtnItemChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatLayout, @NonNull TextView chatButton,
      @NonNull ConstraintLayout bottomFrame) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.chatButton = chatButton;
    this.bottomFrame = bottomFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBottomBtnItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomBtnItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned View is its root; attaching to parent is
    // then done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_bottom_btn_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomBtnItemChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chatLayout is the root view itself, so it and rootView always point to the same
      // ConstraintLayout.
      ConstraintLayout chatLayout = (ConstraintLayout) rootView;

      id = R.id.btnChat;
      TextView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      // The frame is found through the same flBottimItem ID used by the other bottom-button
      // bindings, so each of those layouts must declare a ConstraintLayout under that ID.
      id = R.id.flBottimItem;
      ConstraintLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      return new LiveBottomBtnItemChatBinding((ConstraintLayout) rootView, chatLayout, chatButton,
          bottomFrame);
    }
    // Reached only by a break; id then holds the ID whose lookup returned null, which
    // getResourceName resolves to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
