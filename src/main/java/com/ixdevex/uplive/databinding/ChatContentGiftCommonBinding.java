/*
 * Wraps the chat_content_gift_common layout, a LinearLayout root with two TextViews found by the
 * ids tvGift and tvGiftTitle. Inflation always ends in bind, which checks the children in field
 * order and throws for the first one that is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ChatContentGiftCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gift;

  @NonNull
  public final TextView giftTitle;

  public ChatContentGiftCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView gift,
      @NonNull TextView giftTitle) {
    this.rootView = rootView;
    this.gift = gift;
    this.giftTitle = giftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentGiftCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentGiftCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. Attaching is done as a
    // separate step, so the binding is built the same way whether or not the view is attached.
    View root = inflater.inflate(R.layout.chat_content_gift_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentGiftCommonBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // The checks run in order, so if both tvGift and tvGiftTitle are missing, the message names
    // tvGift, as in "Missing required view with ID: <package>:id/tvGift".
    missingId: {
      TextView gift = ViewBindings.findChildViewById(rootView, R.id.tvGift);
      if (gift == null) {
        id = R.id.tvGift;
        break missingId;
      }
      TextView giftTitle = ViewBindings.findChildViewById(rootView, R.id.tvGiftTitle);
      if (giftTitle == null) {
        id = R.id.tvGiftTitle;
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ChatContentGiftCommonBinding((LinearLayout) rootView, gift, giftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
