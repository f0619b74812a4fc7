/*
 * Binds the popup_gift_season_bright_layout tree to eleven final fields: a ConstraintLayout root
 * and ten required children. The children are a mix of text, image and layout views. Both inflate
 * overloads inflate the layout detached and hand its root to bind. bind finds each child by ID in
 * declaration order and constructs the binding only when all ten are found. If any child is
 * missing, the lookup ends there and a NullPointerException names that ID.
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

public final class PopupGiftSeasonBrightLayoutBinding implements ViewBinding {
  /**
   * This is the object returned by getRoot, and every child field below is found inside it by
   * bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView brightGiftBtn;

  @NonNull
  public final TextView brightGiftContent;

  @NonNull
  public final PPImageView brightGiftIcon;

  @NonNull
  public final RelativeLayout brightGiftIconLayout;

  @NonNull
  public final TextView brightGiftMoney;

  @NonNull
  public final TextView brightGiftMoneyText;

  @NonNull
  public final TextView brightGiftPriceText;

  @NonNull
  public final ImageView brightGiftPriceTextIcon;

  @NonNull
  public final TextView brightGiftTitle;

  @NonNull
  public final ImageView giftSeasonClose;

  /**
   * Takes the views in the same order as bind finds them. The constructor does no lookup or null
   * check of its own.
   */
  public PopupGiftSeasonBrightLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull TextView brightGiftBtn, @NonNull TextView brightGiftContent,
      @NonNull PPImageView brightGiftIcon, @NonNull RelativeLayout brightGiftIconLayout,
      @NonNull TextView brightGiftMoney, @NonNull TextView brightGiftMoneyText,
      @NonNull TextView brightGiftPriceText, @NonNull ImageView brightGiftPriceTextIcon,
      @NonNull TextView brightGiftTitle, @NonNull ImageView giftSeasonClose) {
    this.root = root;
    this.brightGiftBtn = brightGiftBtn;
    this.brightGiftContent = brightGiftContent;
    this.brightGiftIcon = brightGiftIcon;
    this.brightGiftIconLayout = brightGiftIconLayout;
    this.brightGiftMoney = brightGiftMoney;
    this.brightGiftMoneyText = brightGiftMoneyText;
    this.brightGiftPriceText = brightGiftPriceText;
    this.brightGiftPriceTextIcon = brightGiftPriceTextIcon;
    this.brightGiftTitle = brightGiftTitle;
    this.giftSeasonClose = giftSeasonClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupGiftSeasonBrightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes a null parent and false. The result is a detached tree with
    // no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftSeasonBrightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root. If it were true, LayoutInflater
    // would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.popup_gift_season_bright_layout, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftSeasonBrightLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id carries the ID
    // that failed.
    missingId: {
      id = R.id.bright_gift_btn;
      TextView brightGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (brightGiftBtn == null) {
        break missingId;
      }

      id = R.id.bright_gift_content;
      TextView brightGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (brightGiftContent == null) {
        break missingId;
      }

      id = R.id.bright_gift_icon;
      PPImageView brightGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightGiftIcon == null) {
        break missingId;
      }

      id = R.id.bright_gift_icon_layout;
      RelativeLayout brightGiftIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightGiftIconLayout == null) {
        break missingId;
      }

      id = R.id.bright_gift_money;
      TextView brightGiftMoney = ViewBindings.findChildViewById(rootView, id);
      if (brightGiftMoney == null) {
        break missingId;
      }

      id = R.id.bright_gift_money_text;
      TextView brightGiftMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (brightGiftMoneyText == null) {
        break missingId;
      }

      id = R.id.bright_gift_price_text;
      TextView brightGiftPriceText = ViewBindings.findChildViewById(rootView, id);
      if (brightGiftPriceText == null) {
        break missingId;
      }

      id = R.id.bright_gift_price_text_icon;
      ImageView brightGiftPriceTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightGiftPriceTextIcon == null) {
        break missingId;
      }

      id = R.id.bright_gift_title;
      TextView brightGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (brightGiftTitle == null) {
        break missingId;
      }

      id = R.id.gift_season_close;
      ImageView giftSeasonClose = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonClose == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new PopupGiftSeasonBrightLayoutBinding((ConstraintLayout) rootView, brightGiftBtn,
          brightGiftContent, brightGiftIcon, brightGiftIconLayout, brightGiftMoney,
          brightGiftMoneyText, brightGiftPriceText, brightGiftPriceTextIcon, brightGiftTitle,
          giftSeasonClose);
    }
    // For example, if the first nine views exist but gift_season_close does not, id is
    // R.id.gift_season_close here, and its full resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
