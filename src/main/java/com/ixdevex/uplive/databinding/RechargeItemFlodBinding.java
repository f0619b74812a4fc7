/*
 * Binds the recharge_item_flod resource: a ConstraintLayout root with two plain divider Views, two
 * ImageViews and a RecyclerView. inflate produces the tree, and bind resolves the five children by
 * ID. bind builds the binding when all five are present and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class RechargeItemFlodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only base View operations such as visibility are available without
   * casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final RecyclerView recyclerPreview;

  public RechargeItemFlodBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerTop, @NonNull ImageView ivExpand, @NonNull ImageView ivFold,
      @NonNull RecyclerView recyclerPreview) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.ivExpand = ivExpand;
    this.ivFold = ivFold;
    this.recyclerPreview = recyclerPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemFlodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemFlodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the root is added
    // at most once. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_item_flod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemFlodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order divider, dividerTop, ivExpand, ivFold, recyclerPreview. An absent
      // divider is reported even if every later view is absent too.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivFold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.recyclerPreview;
      RecyclerView recyclerPreview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPreview == null) {
        break missingId;
      }

      // By this point all five locals are non-null, and the cast requires the bound root to be a
      // ConstraintLayout.
      return new RechargeItemFlodBinding((ConstraintLayout) rootView, divider, dividerTop, ivExpand,
          ivFold, recyclerPreview);
    }
    // Resolves the failed int ID to its resource name, so the message shows which view is missing
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
