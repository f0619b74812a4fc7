/*
 * Maps the popup_gift_season_detail_layout tree onto a binding with a ConstraintLayout root and
 * ten required child views. inflate creates the tree without attaching it, optionally adds it to a
 * parent, and delegates to bind. bind looks up each child ID in a fixed sequence, returns a fully
 * populated binding, or throws a NullPointerException naming the first ID it could not find. Every
 * field is final, so a binding never switches to another tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class PopupGiftSeasonDetailLayoutBinding implements ViewBinding {
  /**
   * The same instance that getRoot returns; bind finds all the children inside it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView giftSeasonClose;

  @NonNull
  public final TextView giftSeasonDetail;

  @NonNull
  public final TextView giftSeasonDetailContent;

  @NonNull
  public final TextView giftSeasonDetailGiving;

  @NonNull
  public final PPImageView giftSeasonDetailIcon;

  @NonNull
  public final RelativeLayout giftSeasonDetailIconLayout;

  @NonNull
  public final LinearLayout giftSeasonDetailLayout;

  @NonNull
  public final TextView giftSeasonDetailName;

  @NonNull
  public final TextView giftSeasonDetailPrice;

  @NonNull
  public final ImageView giftSeasonDetailPriceIcon;

  /**
   * Parameter order matches the lookup order in bind. Nothing here checks for null, so a caller
   * building the binding directly must supply real views.
   */
  public PopupGiftSeasonDetailLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView giftSeasonClose, @NonNull TextView giftSeasonDetail,
      @NonNull TextView giftSeasonDetailContent, @NonNull TextView giftSeasonDetailGiving,
      @NonNull PPImageView giftSeasonDetailIcon,
      @NonNull RelativeLayout giftSeasonDetailIconLayout,
      @NonNull LinearLayout giftSeasonDetailLayout, @NonNull TextView giftSeasonDetailName,
      @NonNull TextView giftSeasonDetailPrice, @NonNull ImageView giftSeasonDetailPriceIcon) {
    this.root = root;
    this.giftSeasonClose = giftSeasonClose;
    this.giftSeasonDetail = giftSeasonDetail;
    this.giftSeasonDetailContent = giftSeasonDetailContent;
    this.giftSeasonDetailGiving = giftSeasonDetailGiving;
    this.giftSeasonDetailIcon = giftSeasonDetailIcon;
    this.giftSeasonDetailIconLayout = giftSeasonDetailIconLayout;
    this.giftSeasonDetailLayout = giftSeasonDetailLayout;
    this.giftSeasonDetailName = giftSeasonDetailName;
    this.giftSeasonDetailPrice = giftSeasonDetailPrice;
    this.giftSeasonDetailPriceIcon = giftSeasonDetailPriceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupGiftSeasonDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a tree that is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftSeasonDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects. The
    // parent is used only to build layout params for it.
    View root = inflater.inflate(R.layout.popup_gift_season_detail_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftSeasonDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and breaks on null, so a failure leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.gift_season_close;
      ImageView giftSeasonClose = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonClose == null) {
        break missingId;
      }

      id = R.id.gift_season_detail;
      TextView giftSeasonDetail = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonDetail == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_content;
      TextView giftSeasonDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonDetailContent == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_giving;
      TextView giftSeasonDetailGiving = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonDetailGiving == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_icon;
      PPImageView giftSeasonDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonDetailIcon == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_icon_layout;
      RelativeLayout giftSeasonDetailIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonDetailIconLayout == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_layout;
      LinearLayout giftSeasonDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonDetailLayout == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_name;
      TextView giftSeasonDetailName = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonDetailName == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_price;
      TextView giftSeasonDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonDetailPrice == null) {
        break missingId;
      }

      id = R.id.gift_season_detail_price_icon;
      ImageView giftSeasonDetailPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonDetailPriceIcon == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view. The cast fails with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopupGiftSeasonDetailLayoutBinding((ConstraintLayout) rootView, giftSeasonClose,
          giftSeasonDetail, giftSeasonDetailContent, giftSeasonDetailGiving, giftSeasonDetailIcon,
          giftSeasonDetailIconLayout, giftSeasonDetailLayout, giftSeasonDetailName,
          giftSeasonDetailPrice, giftSeasonDetailPriceIcon);
    }
    // For example, if gift_season_close and gift_season_detail are found but
    // gift_season_detail_content is not, that third ID is reported and the remaining lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
