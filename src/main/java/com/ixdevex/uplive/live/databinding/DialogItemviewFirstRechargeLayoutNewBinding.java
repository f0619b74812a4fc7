/*
 * Gives typed, non-null access to the five child views of the
 * dialog_itemview_first_recharge_layout_new item, whose root is a ConstraintLayout. The first
 * three lookups use the same IDs as the dialog_itemview_first_recharge_layout binding. A day text
 * view and a portrait FrameLayout are added. bind checks all five in order and builds the binding,
 * or throws on the first one that is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class DialogItemviewFirstRechargeLayoutNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rechargeCount;

  @NonNull
  public final PPImageView rechargeIcon;

  @NonNull
  public final TextView rechargeName;

  /**
   * Filled from R.id.firstRechargeday, which ends in a lowercase d.
   */
  @NonNull
  public final TextView rechargeDay;

  /**
   * Filled from R.id.fl_portrait. The found view must be a FrameLayout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout portraitLayout;

  public DialogItemviewFirstRechargeLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rechargeCount, @NonNull PPImageView rechargeIcon,
      @NonNull TextView rechargeName, @NonNull TextView rechargeDay,
      @NonNull FrameLayout portraitLayout) {
    this.rootView = rootView;
    this.rechargeCount = rechargeCount;
    this.rechargeIcon = rechargeIcon;
    this.rechargeName = rechargeName;
    this.rechargeDay = rechargeDay;
    this.portraitLayout = portraitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemviewFirstRechargeLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemviewFirstRechargeLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. attachToParent true triggers addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_itemview_first_recharge_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemviewFirstRechargeLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view. If only
    // fl_portrait is absent, four lookups succeed and the message names it.
    missingId: {
      id = R.id.firstRechargeCount;
      TextView rechargeCount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCount == null) {
        break missingId;
      }

      id = R.id.firstRechargeIcon;
      PPImageView rechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIcon == null) {
        break missingId;
      }

      id = R.id.firstRechargeName;
      TextView rechargeName = ViewBindings.findChildViewById(rootView, id);
      if (rechargeName == null) {
        break missingId;
      }

      id = R.id.firstRechargeday;
      TextView rechargeDay = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDay == null) {
        break missingId;
      }

      id = R.id.fl_portrait;
      FrameLayout portraitLayout = ViewBindings.findChildViewById(rootView, id);
      if (portraitLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogItemviewFirstRechargeLayoutNewBinding((ConstraintLayout) rootView,
          rechargeCount, rechargeIcon, rechargeName, rechargeDay, portraitLayout);
    }
    // getResourceName turns id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
