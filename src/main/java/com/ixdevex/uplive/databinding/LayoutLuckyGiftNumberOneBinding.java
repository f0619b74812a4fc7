/*
 * Binds the layout_lucky_gift_number_one layout, exposing two image views and two text views under
 * the gift_lucky ids. The inflate overloads build the tree and pass it to bind. bind checks close,
 * content, icon and redpac in that order and throws a NullPointerException naming the first one
 * absent; otherwise it returns a binding whose final fields never change.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class LayoutLuckyGiftNumberOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView giftLuckyClose;

  @NonNull
  public final TextView giftLuckyContent;

  @NonNull
  public final ImageView giftLuckyIcon;

  @NonNull
  public final TextView giftLuckyRedpac;

  /**
   * Stores the views as given with no checks; bind is the route that guarantees each one is
   * non-null.
   */
  public LayoutLuckyGiftNumberOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView giftLuckyClose, @NonNull TextView giftLuckyContent,
      @NonNull ImageView giftLuckyIcon, @NonNull TextView giftLuckyRedpac) {
    this.rootView = rootView;
    this.giftLuckyClose = giftLuckyClose;
    this.giftLuckyContent = giftLuckyContent;
    this.giftLuckyIcon = giftLuckyIcon;
    this.giftLuckyRedpac = giftLuckyRedpac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyGiftNumberOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true the root is added with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static LayoutLuckyGiftNumberOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lucky_gift_number_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyGiftNumberOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Field names differ from the resource ids only in case style: gift_lucky_close here feeds
      // giftLuckyClose, and the other three follow the same pattern.
      id = R.id.gift_lucky_close;
      ImageView giftLuckyClose = ViewBindings.findChildViewById(rootView, id);
      if (giftLuckyClose == null) {
        break missingId;
      }

      id = R.id.gift_lucky_content;
      TextView giftLuckyContent = ViewBindings.findChildViewById(rootView, id);
      if (giftLuckyContent == null) {
        break missingId;
      }

      id = R.id.gift_lucky_icon;
      ImageView giftLuckyIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftLuckyIcon == null) {
        break missingId;
      }

      id = R.id.gift_lucky_redpac;
      TextView giftLuckyRedpac = ViewBindings.findChildViewById(rootView, id);
      if (giftLuckyRedpac == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children are found, so a wrong root class
      // surfaces as ClassCastException rather than as the missing-view error.
      return new LayoutLuckyGiftNumberOneBinding((LinearLayout) rootView, giftLuckyClose,
          giftLuckyContent, giftLuckyIcon, giftLuckyRedpac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
