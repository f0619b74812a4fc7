/*
 * Binds the views of the live_pag_lucky_dialog_result_item layout to typed, non-null fields: an
 * avatar, a gender icon, a gift image, gift count, name and number texts, and a VIP grade tag.
 * Callers can then fill a result row without repeated lookups. Both inflate overloads create the
 * view tree and pass it to bind. bind resolves every child by id in a fixed order, then either
 * builds the holder or throws an exception naming the first id it could not find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class LivePagLuckyDialogResultItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PPImageView avatarImage;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final PPImageView giftImage;

  @NonNull
  public final TextView giftCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final VipGradeTagView vipGradeTagView;

  public LivePagLuckyDialogResultItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PPImageView avatarImage, @NonNull ImageView genderImage,
      @NonNull PPImageView giftImage, @NonNull TextView giftCountText,
      @NonNull TextView nameText, @NonNull TextView numText,
      @NonNull VipGradeTagView vipGradeTagView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.genderImage = genderImage;
    this.giftImage = giftImage;
    this.giftCountText = giftCountText;
    this.nameText = nameText;
    this.numText = numText;
    this.vipGradeTagView = vipGradeTagView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePagLuckyDialogResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePagLuckyDialogResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the returned view is the item's own root. Passing
    // parent still lets its layout params be built from the layout's attributes, and attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.live_pag_lucky_dialog_result_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePagLuckyDialogResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check. A null result breaks out of this
    // block with id still naming that view, so the exception below reports exactly the first
    // missing one. For example, if iv_avatar and ivGender are found but iv_gift is not, the
    // message ends with id/iv_gift, and the later ids are never checked.
    missingId: {
      id = R.id.iv_avatar;
      PPImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      PPImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView giftCountText = ViewBindings.findChildViewById(rootView, id);
      if (giftCountText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.vipGradeTagView;
      VipGradeTagView vipGradeTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeTagView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. Any other root type fails
      // here with ClassCastException even when all seven children were found.
      return new LivePagLuckyDialogResultItemBinding((LinearLayoutCompat) rootView, avatarImage,
          genderImage, giftImage, giftCountText, nameText, numText, vipGradeTagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
