/*
 * Binds the item_focus_list layout under a LinearLayout root, exposing four child views plus the
 * binding of an included layout. bind looks up each id in order. For attentionInclude it wraps the
 * found view with AttentionIncludeBinding.bind before the next lookup, so that field gives typed
 * access into the include. The first absent id ends binding with a NullPointerException that names
 * it.
 */
package com.ixdevex.uplive.live.databinding;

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

import com.ixdevex.uplive.live.R;

public final class ItemFocusListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AttentionIncludeBinding attentionInclude;

  /**
   * Typed as plain View, so callers get only View methods here, such as visibility or layout
   * params.
   */
  @NonNull
  public final View itemMarginTop;

  @NonNull
  public final ImageView ivCloaking;

  @NonNull
  public final RelativeLayout rlDivider;

  @NonNull
  public final ImageView txtFocus;

  public ItemFocusListBinding(@NonNull LinearLayout rootView,
      @NonNull AttentionIncludeBinding attentionInclude, @NonNull View itemMarginTop,
      @NonNull ImageView ivCloaking, @NonNull RelativeLayout rlDivider,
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
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflated root is bound, because attachToRoot is false; a true attachToParent then
    // adds it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_focus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attentionInclude;
      View attentionInclude = ViewBindings.findChildViewById(rootView, id);
      if (attentionInclude == null) {
        break missingId;
      }
      // The include's root must be found before it can be bound. AttentionIncludeBinding.bind runs
      // before itemMarginTop is looked up, so anything it throws comes first.
      AttentionIncludeBinding binding_attentionInclude = AttentionIncludeBinding.bind(attentionInclude);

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

      return new ItemFocusListBinding((LinearLayout) rootView, binding_attentionInclude,
          itemMarginTop, ivCloaking, rlDivider, txtFocus);
    }
    // Example: if rlDivider is absent, the first three lookups succeed, id holds R.id.rlDivider at
    // the break, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
