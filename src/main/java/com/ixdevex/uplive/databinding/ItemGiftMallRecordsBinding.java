/*
 * Binds the item_gift_mall_records layout to eight typed fields plus its RelativeLayout root. The
 * fields cover a count row, a name, two gift images, a lock icon and a lock time label. inflate
 * creates the tree and delegates to bind, which looks up the children by id in order and throws at
 * the first one that is missing. One field, itemLayout, needs no lookup because it is the root
 * itself. The result is a binding whose fields all reference views inside the given tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemGiftMallRecordsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout giftCountLayout;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final PPImageView giftIcon;

  @NonNull
  public final PPImageView giftIconImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView lockedIcon;

  @NonNull
  public final TextView lockTime;

  /**
   * itemLayout and rootView are separate parameters, but bind passes the same object for both.
   */
  public ItemGiftMallRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout giftCountLayout, @NonNull TextView giftCount,
      @NonNull TextView giftName, @NonNull PPImageView giftIcon, @NonNull PPImageView giftIconImage,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView lockedIcon,
      @NonNull TextView lockTime) {
    this.rootView = rootView;
    this.giftCountLayout = giftCountLayout;
    this.giftCount = giftCount;
    this.giftName = giftName;
    this.giftIcon = giftIcon;
    this.giftIconImage = giftIconImage;
    this.itemLayout = itemLayout;
    this.lockedIcon = lockedIcon;
    this.lockTime = lockTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftMallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root and not the parent. The
    // attach step below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_mall_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMallRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom, so with giftINameTV and tvLockTime both absent the exception
      // reports giftINameTV.
      id = R.id.giftICountLl;
      LinearLayout giftCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCountLayout == null) {
        break missingId;
      }

      id = R.id.giftICountTv;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.giftINameTV;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.giftIconGift;
      PPImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftIconIv;
      PPImageView giftIconImage = ViewBindings.findChildViewById(rootView, id);
      if (giftIconImage == null) {
        break missingId;
      }

      // itemLayout is not looked up; it is the root cast to RelativeLayout, so itemLayout and
      // rootView refer to one object. Because this cast runs mid-block, a root of another type
      // throws ClassCastException before icLockedIcon and tvLockTime are checked.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.icLockedIcon;
      ImageView lockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockedIcon == null) {
        break missingId;
      }

      id = R.id.tvLockTime;
      TextView lockTime = ViewBindings.findChildViewById(rootView, id);
      if (lockTime == null) {
        break missingId;
      }

      // giftIcon and giftIconImage share a type and come from different ids, giftIconGift and
      // giftIconIv. Their positions in this argument list must match the constructor's.
      return new ItemGiftMallRecordsBinding((RelativeLayout) rootView, giftCountLayout, giftCount,
          giftName, giftIcon, giftIconImage, itemLayout, lockedIcon, lockTime);
    }
    // Only a break leads here, and the break leaves id set to the missing view, which is then
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
