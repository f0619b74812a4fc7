/*
 * Holds typed references to the views of the item_fans_list layout, which has a LinearLayout root.
 * The inflate overloads build that tree and pass the root to bind. bind looks up five children in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemFansListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View attentionInclude;

  @NonNull
  public final View itemMarginTop;

  @NonNull
  public final ImageView ivCloaking;

  @NonNull
  public final RelativeLayout rlDivider;

  /**
   * Bound as an ImageView, so callers must treat it as an image view.
   */
  @NonNull
  public final ImageView txtFocus;

  public ItemFansListBinding(@NonNull LinearLayout rootView, @NonNull View attentionInclude,
      @NonNull View itemMarginTop, @NonNull ImageView ivCloaking, @NonNull RelativeLayout rlDivider,
      @NonNull ImageView txtFocus) {
    this.rootView = rootView;
    this.attentionInclude = attentionInclude;
    this.itemMarginTop = itemMarginTop;
    this.ivCloaking = ivCloaking;
    this.rlDivider = rlDivider;
    this.txtFocus = txtFocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than parent; attaching, if asked for, happens on the
    // next line, and only then is parent dereferenced.
    View root = inflater.inflate(R.layout.item_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.attentionInclude;
      // findChildViewById searches beneath rootView and returns null when the id is absent, which
      // sends control past the block with id still set.
      View attentionInclude = ViewBindings.findChildViewById(rootView, id);
      if (attentionInclude == null) {
        break missingId;
      }

      id = R.id.itemMarginTop;
      View itemMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (itemMarginTop == null) {
        break missingId;
      }

      id = R.id.ivCloaking;
      ImageView ivCloaking = ViewBindings.findChildViewById(rootView, id);
      if (ivCloaking == null) {
        break missingId;
      }

      id = R.id.rlDivider;
      RelativeLayout rlDivider = ViewBindings.findChildViewById(rootView, id);
      if (rlDivider == null) {
        break missingId;
      }

      id = R.id.txtFocus;
      ImageView txtFocus = ViewBindings.findChildViewById(rootView, id);
      if (txtFocus == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemFansListBinding((LinearLayout) rootView, attentionInclude, itemMarginTop,
          ivCloaking, rlDivider, txtFocus);
    }
    // id names the first child not found; getResourceName throws Resources.NotFoundException if
    // these resources cannot resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
