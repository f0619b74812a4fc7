/*
 * Binds the views of the wallpaper purchase dialog layout: three TextViews, a CheckBox and a
 * RecyclerView under a LinearLayout root. inflate builds R.layout.dialog_wall_paper_buy and hands
 * the root to bind. bind looks up five required children in order and either returns a complete
 * binding or throws, naming the first missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogWallPaperBuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView buyNowButton;

  @NonNull
  public final TextView diamondLeftText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView productNameText;

  public DialogWallPaperBuyBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView buyNowButton, @NonNull TextView diamondLeftText,
      @NonNull CheckBox checkBox, @NonNull RecyclerView recyclerView,
      @NonNull TextView productNameText) {
    this.rootLayout = rootLayout;
    this.buyNowButton = buyNowButton;
    this.diamondLeftText = diamondLeftText;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.productNameText = productNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogWallPaperBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallPaperBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the call returns this layout's root for bind; parent, if
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_wall_paper_buy, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent to add the root to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallPaperBuyBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups fixes which id is reported when several are absent: buyNowBtn is
    // checked first and productNameTv last.
    missingId: {
      id = R.id.buyNowBtn;
      TextView buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.diamondLeftTv;
      TextView diamondLeftText = ViewBindings.findChildViewById(rootView, id);
      if (diamondLeftText == null) {
        break missingId;
      }

      // The field checkBox is bound from the id mCheckBox, and recyclerView below is bound from
      // mRecyclerView, so these XML ids differ from the field names.
      id = R.id.mCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogWallPaperBuyBinding((LinearLayout) rootView, buyNowButton, diamondLeftText,
          checkBox, recyclerView, productNameText);
    }
    // Example: a layout lacking mRecyclerView gets through the first three lookups, then throws
    // with a message ending in a name like package:id/mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
