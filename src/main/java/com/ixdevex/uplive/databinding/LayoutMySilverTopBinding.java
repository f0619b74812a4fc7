/*
 * Gives typed access to the views of the layout_my_silver_top layout through a ViewBinding whose
 * root is a ConstraintLayout. The inflate overloads create the tree, attach it to a parent only on
 * request, and pass it to bind, which resolves eight required descendants by ID in a set order.
 * The first missing ID stops the search and becomes a NullPointerException naming that resource.
 * Otherwise the found views go to the constructor and become public final fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class LayoutMySilverTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate descendant found by its own ID. Because bind searches below the root, this is a
   * different object from rootView.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final LinearLayoutCompat balanceLayout;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView silverBalanceText;

  @NonNull
  public final TextView transferText;

  public LayoutMySilverTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull ImageView backgroundImage,
      @NonNull ImageView noteIcon, @NonNull LinearLayoutCompat balanceLayout,
      @NonNull TextView currentText, @NonNull TextView noteText,
      @NonNull TextView silverBalanceText, @NonNull TextView transferText) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.backgroundImage = backgroundImage;
    this.noteIcon = noteIcon;
    this.balanceLayout = balanceLayout;
    this.currentText = currentText;
    this.noteText = noteText;
    this.silverBalanceText = silverBalanceText;
    this.transferText = transferText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMySilverTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMySilverTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false, so the explicit addView below does
    // the attaching. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_my_silver_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMySilverTopBinding bind(@NonNull View rootView) {
    // Stays set to the last ID tried. After a break it identifies the child that was not found.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivNote;
      ImageView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      id = R.id.llSilverBalance;
      // The lookup result is cast to the declared type, here LinearLayoutCompat. A view of another
      // class under this ID fails with ClassCastException rather than the missing-view error.
      LinearLayoutCompat balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tvSilverBalance;
      TextView silverBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (silverBalanceText == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView transferText = ViewBindings.findChildViewById(rootView, id);
      if (transferText == null) {
        break missingId;
      }

      return new LayoutMySilverTopBinding((ConstraintLayout) rootView, parentLayout,
          backgroundImage, noteIcon, balanceLayout, currentText, noteText, silverBalanceText,
          transferText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
