/*
 * Wraps chat_content_gift_in, a RelativeLayout root with five required children: a status layout,
 * a gift container, two PPImageViews and a TextView. Both inflate overloads create the view and
 * pass it to bind. Bind resolves each child by id in field order and either builds the binding or
 * throws NullPointerException naming the first id it could not find. The ids rlSdGiftContainer,
 * sdGift and tvLuckGiftDiamond are also looked up by ChatContentGiftOutBinding, so both bindings
 * depend on them.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ChatContentGiftInBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat giftStatusLayout;

  @NonNull
  public final RelativeLayout giftContainer;

  /**
   * Holds the sdGift image view. In ChatContentGiftOutBinding the same id maps to giftImage, and
   * gift is a TextView there instead.
   */
  @NonNull
  public final PPImageView gift;

  @NonNull
  public final PPImageView giftStatusImage;

  @NonNull
  public final TextView luckGiftDiamond;

  public ChatContentGiftInBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat giftStatusLayout, @NonNull RelativeLayout giftContainer,
      @NonNull PPImageView gift, @NonNull PPImageView giftStatusImage,
      @NonNull TextView luckGiftDiamond) {
    this.rootView = rootView;
    this.giftStatusLayout = giftStatusLayout;
    this.giftContainer = giftContainer;
    this.gift = gift;
    this.giftStatusImage = giftStatusImage;
    this.luckGiftDiamond = luckGiftDiamond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentGiftInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentGiftInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_content_gift_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentGiftInBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // Each failed lookup sets id and breaks out of this block. For example, a layout lacking only
    // sdGiftStatus passes the first three checks and reports sdGiftStatus.
    missingId: {
      LinearLayoutCompat giftStatusLayout = ViewBindings.findChildViewById(rootView, R.id.llGiftStatus);
      if (giftStatusLayout == null) {
        id = R.id.llGiftStatus;
        break missingId;
      }
      RelativeLayout giftContainer = ViewBindings.findChildViewById(rootView, R.id.rlSdGiftContainer);
      if (giftContainer == null) {
        id = R.id.rlSdGiftContainer;
        break missingId;
      }
      PPImageView gift = ViewBindings.findChildViewById(rootView, R.id.sdGift);
      if (gift == null) {
        id = R.id.sdGift;
        break missingId;
      }
      PPImageView giftStatusImage = ViewBindings.findChildViewById(rootView, R.id.sdGiftStatus);
      if (giftStatusImage == null) {
        id = R.id.sdGiftStatus;
        break missingId;
      }
      TextView luckGiftDiamond = ViewBindings.findChildViewById(rootView, R.id.tvLuckGiftDiamond);
      if (luckGiftDiamond == null) {
        id = R.id.tvLuckGiftDiamond;
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ChatContentGiftInBinding((RelativeLayout) rootView, giftStatusLayout, giftContainer,
          gift, giftStatusImage, luckGiftDiamond);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
