/*
 * Holds typed references to the item_bind_account_reward layout's ConstraintLayout root, a
 * PPImageView and four TextViews. It has the same field names, order and checks as
 * ItemAccountBlanceBinding, but for a different layout. Either inflate overload creates the tree
 * and passes it to bind, which can also take an existing tree. bind throws a NullPointerException
 * naming the first missing child id.
 */
package com.ixdevex.uplive.databinding;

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
import com.ixdevex.uplive.R;

public final class ItemBindAccountRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView ivDiamond;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtLimit;

  @NonNull
  public final TextView txtPrice;

  public ItemBindAccountRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView ivDiamond, @NonNull TextView txtCount, @NonNull TextView txtDes,
      @NonNull TextView txtLimit, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.txtCount = txtCount;
    this.txtDes = txtDes;
    this.txtLimit = txtLimit;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindAccountRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindAccountRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ConstraintLayout root rather than parent, so bind gets it. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bind_account_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindAccountRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id holds the id being searched, so a break names the first gap in this order. With txtDes
    // and txtLimit both missing, the message names txtDes.
    missingId: {
      id = R.id.ivDiamond;
      PPImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtLimit;
      TextView txtLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtLimit == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ItemBindAccountRewardBinding((ConstraintLayout) rootView, ivDiamond, txtCount,
          txtDes, txtLimit, txtPrice);
    }
    // The numeric id becomes package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
