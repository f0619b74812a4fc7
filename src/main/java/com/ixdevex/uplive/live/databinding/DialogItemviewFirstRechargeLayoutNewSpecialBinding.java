/*
 * Gives typed, non-null access to the six child views of the
 * dialog_itemview_first_recharge_layout_new_special item, whose root is a ConstraintLayout. Its
 * first five lookups use the same IDs and field names as the
 * dialog_itemview_first_recharge_layout_new binding, plus a special-logo text view. inflate builds
 * the tree, and bind fetches the children in order. bind returns a full binding, or throws
 * NullPointerException for the first missing ID.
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

public final class DialogItemviewFirstRechargeLayoutNewSpecialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rechargeCount;

  @NonNull
  public final PPImageView rechargeIcon;

  @NonNull
  public final TextView rechargeName;

  @NonNull
  public final TextView rechargeDay;

  @NonNull
  public final FrameLayout portraitLayout;

  /**
   * Filled from R.id.tv_special_logo, the last lookup in bind.
   */
  @NonNull
  public final TextView specialLogo;

  /**
   * Stores the references as given, without checks. bind is the path that verifies every view
   * exists.
   */
  public DialogItemviewFirstRechargeLayoutNewSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rechargeCount, @NonNull PPImageView rechargeIcon,
      @NonNull TextView rechargeName, @NonNull TextView rechargeDay,
      @NonNull FrameLayout portraitLayout, @NonNull TextView specialLogo) {
    this.rootView = rootView;
    this.rechargeCount = rechargeCount;
    this.rechargeIcon = rechargeIcon;
    this.rechargeName = rechargeName;
    this.rechargeDay = rechargeDay;
    this.portraitLayout = portraitLayout;
    this.specialLogo = specialLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemviewFirstRechargeLayoutNewSpecialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is returned detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemviewFirstRechargeLayoutNewSpecialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below runs when
    // attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_itemview_first_recharge_layout_new_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemviewFirstRechargeLayoutNewSpecialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. So if five views are found but tv_special_logo
    // is not, the break leaves id at R.id.tv_special_logo.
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

      id = R.id.tv_special_logo;
      TextView specialLogo = ViewBindings.findChildViewById(rootView, id);
      if (specialLogo == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root has any other type.
      return new DialogItemviewFirstRechargeLayoutNewSpecialBinding((ConstraintLayout) rootView,
          rechargeCount, rechargeIcon, rechargeName, rechargeDay, portraitLayout, specialLogo);
    }
    // Maps id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
