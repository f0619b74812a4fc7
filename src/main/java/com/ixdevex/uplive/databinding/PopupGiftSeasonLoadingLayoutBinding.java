/*
 * Binds the popup_gift_season_loading_layout tree to final fields: a ConstraintLayout root plus
 * seven required children, one of them a CircleProgressView. Both inflate overloads inflate the
 * layout unattached and pass the root to bind. bind looks up every child by ID in declaration
 * order and builds the binding only when all seven are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.CircleProgressView;

public final class PopupGiftSeasonLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView giftSeasonClose;

  @NonNull
  public final TextView giftSeasonDetailContent;

  @NonNull
  public final TextView giftSeasonDetailPrice;

  @NonNull
  public final CircleProgressView giftSeasonLoadingCircle;

  @NonNull
  public final PPImageView giftSeasonLoadingIcon;

  @NonNull
  public final RelativeLayout giftSeasonLoadingIconLayout;

  @NonNull
  public final TextView giftSeasonLoadingSkip;

  /**
   * Stores each view as given, in the order bind finds them. No check is made here, so bind is the
   * path that ensures none is null.
   */
  public PopupGiftSeasonLoadingLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView giftSeasonClose, @NonNull TextView giftSeasonDetailContent,
      @NonNull TextView giftSeasonDetailPrice,
      @NonNull CircleProgressView giftSeasonLoadingCircle,
      @NonNull PPImageView giftSeasonLoadingIcon,
      @NonNull RelativeLayout giftSeasonLoadingIconLayout,
      @NonNull TextView giftSeasonLoadingSkip) {
    this.root = root;
    this.giftSeasonClose = giftSeasonClose;
    this.giftSeasonDetailContent = giftSeasonDetailContent;
    this.giftSeasonDetailPrice = giftSeasonDetailPrice;
    this.giftSeasonLoadingCircle = giftSeasonLoadingCircle;
    this.giftSeasonLoadingIcon = giftSeasonLoadingIcon;
    this.giftSeasonLoadingIconLayout = giftSeasonLoadingIconLayout;
    this.giftSeasonLoadingSkip = giftSeasonLoadingSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupGiftSeasonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree stays detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftSeasonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent. That root
    // is what bind and getRoot rely on.
    View root = inflater.inflate(R.layout.popup_gift_season_loading_layout, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftSeasonLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.gift_season_close;
      ImageView giftSeasonClose = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonClose == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_content;
      TextView giftSeasonDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonDetailContent == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_price;
      TextView giftSeasonDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonDetailPrice == null) {
        break missingId;
      }

      id = R.id.gift_season_loading_circle;
      CircleProgressView giftSeasonLoadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonLoadingCircle == null) {
        break missingId;
      }

      id = R.id.gift_season_loading_icon;
      PPImageView giftSeasonLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonLoadingIcon == null) {
        break missingId;
      }

      id = R.id.gift_season_loading_icon_layout;
      RelativeLayout giftSeasonLoadingIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonLoadingIconLayout == null) {
        break missingId;
      }

      id = R.id.gift_season_loading_skip;
      TextView giftSeasonLoadingSkip = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonLoadingSkip == null) {
        break missingId;
      }

      // All seven children were found. The cast requires the layout's root element to be a
      // ConstraintLayout.
      return new PopupGiftSeasonLoadingLayoutBinding((ConstraintLayout) rootView, giftSeasonClose,
          giftSeasonDetailContent, giftSeasonDetailPrice, giftSeasonLoadingCircle,
          giftSeasonLoadingIcon, giftSeasonLoadingIconLayout, giftSeasonLoadingSkip);
    }
    // For example, if every view but gift_season_loading_skip is found, id is
    // R.id.gift_season_loading_skip, and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
