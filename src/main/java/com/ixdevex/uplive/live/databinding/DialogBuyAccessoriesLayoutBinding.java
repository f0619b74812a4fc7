/*
 * Binds the dialog_buy_accessories_layout layout: a LinearLayout root with eleven child views,
 * among them a RecyclerView, five TextViews, a LinearLayoutCompat, a RelativeLayout and two
 * PPImageView instances. Both inflate overloads end in bind, which resolves the eleven children by
 * id in declaration order. bind constructs the binding only after every lookup succeeds. A missing
 * child stops the sequence at that point and raises a NullPointerException carrying the resource
 * name of the id being looked up, so a constructed binding never holds a null field.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class DialogBuyAccessoriesLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * No adapter is attached by this class; the list shows no items until an adapter is set
   * elsewhere.
   */
  @NonNull
  public final RecyclerView cyAccessoriesList;

  @NonNull
  public final LinearLayoutCompat llAccessoriesDescLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCommodity;

  @NonNull
  public final TextView tvUBeanCount;

  @NonNull
  public final TextView tvUCoinsCount;

  /**
   * Typed as PPImageView, so the views under ids uBeanBg and ucoinsBg must be that class for the
   * assignments in bind to succeed.
   */
  @NonNull
  public final PPImageView uBeanBg;

  @NonNull
  public final PPImageView ucoinsBg;

  /**
   * Takes the root plus eleven children in the same order bind resolves them. Positions must line
   * up, because several parameters share a type, such as the five TextViews, and a swap would
   * still compile.
   */
  public DialogBuyAccessoriesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView cyAccessoriesList,
      @NonNull LinearLayoutCompat llAccessoriesDescLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvBuy, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCommodity, @NonNull TextView tvUBeanCount,
      @NonNull TextView tvUCoinsCount, @NonNull PPImageView uBeanBg,
      @NonNull PPImageView ucoinsBg) {
    this.rootView = rootView;
    this.close = close;
    this.cyAccessoriesList = cyAccessoriesList;
    this.llAccessoriesDescLayout = llAccessoriesDescLayout;
    this.titleLayout = titleLayout;
    this.tvBuy = tvBuy;
    this.tvTitle = tvTitle;
    this.tvTotalCommodity = tvTotalCommodity;
    this.tvUBeanCount = tvUBeanCount;
    this.tvUCoinsCount = tvUCoinsCount;
    this.uBeanBg = uBeanBg;
    this.ucoinsBg = ucoinsBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyAccessoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyAccessoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here. Attachment, when requested, is done by
    // the explicit addView, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_buy_accessories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyAccessoriesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from close through ucoinsBg. If tvBuy and ucoinsBg are both missing, id stops
      // at R.id.tvBuy and the exception names tvBuy.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cyAccessoriesList;
      RecyclerView cyAccessoriesList = ViewBindings.findChildViewById(rootView, id);
      if (cyAccessoriesList == null) {
        break missingId;
      }

      id = R.id.llAccessoriesDescLayout;
      LinearLayoutCompat llAccessoriesDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAccessoriesDescLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCommodity;
      TextView tvTotalCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommodity == null) {
        break missingId;
      }

      id = R.id.tvUBeanCount;
      TextView tvUBeanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUBeanCount == null) {
        break missingId;
      }

      id = R.id.tvUCoinsCount;
      TextView tvUCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUCoinsCount == null) {
        break missingId;
      }

      id = R.id.uBeanBg;
      PPImageView uBeanBg = ViewBindings.findChildViewById(rootView, id);
      if (uBeanBg == null) {
        break missingId;
      }

      id = R.id.ucoinsBg;
      PPImageView ucoinsBg = ViewBindings.findChildViewById(rootView, id);
      if (ucoinsBg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast throws a ClassCastException
      // if the layout root is not a LinearLayout.
      return new DialogBuyAccessoriesLayoutBinding((LinearLayout) rootView, close,
          cyAccessoriesList, llAccessoriesDescLayout, titleLayout, tvBuy, tvTitle,
          tvTotalCommodity, tvUBeanCount, tvUCoinsCount, uBeanBg, ucoinsBg);
    }
    // Resolves the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
