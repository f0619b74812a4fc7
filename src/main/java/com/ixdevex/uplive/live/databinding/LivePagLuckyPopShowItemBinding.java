/*
 * Binds the live_pag_lucky_pop_show_item layout, exposing diamonds and gift images plus gift name
 * and number texts on a ConstraintLayout root. inflate creates the tree detached, adds it to a
 * parent when asked, and passes it to bind. bind resolves the four children in order and throws on
 * the first one that is absent.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LivePagLuckyPopShowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView diamondsImage;

  @NonNull
  public final PPImageView giftImage;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView numText;

  public LivePagLuckyPopShowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView diamondsImage, @NonNull PPImageView giftImage,
      @NonNull TextView giftNameText, @NonNull TextView numText) {
    this.rootView = rootView;
    this.diamondsImage = diamondsImage;
    this.giftImage = giftImage;
    this.giftNameText = giftNameText;
    this.numText = numText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePagLuckyPopShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePagLuckyPopShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the item's own root, while parent still shapes
    // its layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.live_pag_lucky_pop_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePagLuckyPopShowItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_diamonds and iv_gift are present but tv_gift_name is missing, id equals tv_gift_name
    // at the break, so the message names it, and tv_num is never checked.
    missingId: {
      id = R.id.iv_diamonds;
      PPImageView diamondsImage = ViewBindings.findChildViewById(rootView, id);
      if (diamondsImage == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      PPImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all four lookups have succeeded.
      return new LivePagLuckyPopShowItemBinding((ConstraintLayout) rootView, diamondsImage,
          giftImage, giftNameText, numText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
