/*
 * Wraps chat_content_gift_out, a RelativeLayout root holding a gift container, one PPImageView and
 * three TextViews. Inflation always ends in bind, which finds each child by id in a fixed order.
 * It returns a binding only when all five exist; otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ChatContentGiftOutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout giftContainer;

  @NonNull
  public final PPImageView giftImage;

  /**
   * Bound to tvGift, while the image under sdGift lives in giftImage. ChatContentGiftInBinding
   * uses the name gift for the sdGift image instead.
   */
  @NonNull
  public final TextView gift;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView luckGiftDiamond;

  public ChatContentGiftOutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout giftContainer, @NonNull PPImageView giftImage, @NonNull TextView gift,
      @NonNull TextView giftTitle, @NonNull TextView luckGiftDiamond) {
    this.rootView = rootView;
    this.giftContainer = giftContainer;
    this.giftImage = giftImage;
    this.gift = gift;
    this.giftTitle = giftTitle;
    this.luckGiftDiamond = luckGiftDiamond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentGiftOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentGiftOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never handed to the inflater. Attaching happens in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_content_gift_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentGiftOutBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // The lookups run in field order, so if both tvGiftTitle and tvLuckGiftDiamond are missing,
    // only tvGiftTitle is reported.
    missingId: {
      RelativeLayout giftContainer = ViewBindings.findChildViewById(rootView, R.id.rlSdGiftContainer);
      if (giftContainer == null) {
        id = R.id.rlSdGiftContainer;
        break missingId;
      }
      PPImageView giftImage = ViewBindings.findChildViewById(rootView, R.id.sdGift);
      if (giftImage == null) {
        id = R.id.sdGift;
        break missingId;
      }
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
      TextView luckGiftDiamond = ViewBindings.findChildViewById(rootView, R.id.tvLuckGiftDiamond);
      if (luckGiftDiamond == null) {
        id = R.id.tvLuckGiftDiamond;
        break missingId;
      }
      // All five lookups have succeeded here. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ChatContentGiftOutBinding((RelativeLayout) rootView, giftContainer, giftImage, gift,
          giftTitle, luckGiftDiamond);
    }
    // Builds the message from the resource name of the id set before the break, such as
    // "<package>:id/tvGift".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
