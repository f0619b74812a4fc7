/*
 * Wraps the tree inflated from dialog_register_gift, a ConstraintLayout root with eight children,
 * and exposes each child as a final typed field. Callers use either inflate overload. Each one
 * inflates without attaching, optionally adds the root to a parent, then hands the root to bind.
 * bind looks up the children in declaration order and stops at the first one it cannot find, so a
 * failure reports exactly one id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogRegisterGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as View, so the lookup accepts any widget class that carries this id.
   */
  @NonNull
  public final View ivDialogBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivTop;

  /**
   * The binding only stores this RecyclerView and sets neither an adapter nor a layout manager;
   * without a layout manager a RecyclerView lays out no children.
   */
  @NonNull
  public final RecyclerView listPackage;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  public DialogRegisterGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivBg, @NonNull View ivDialogBg,
      @NonNull ImageView ivGift, @NonNull ImageView ivTop, @NonNull RecyclerView listPackage,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBg = ivBg;
    this.ivDialogBg = ivDialogBg;
    this.ivGift = ivGift;
    this.ivTop = ivTop;
    this.listPackage = listPackage;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // LayoutParams built by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because inflating with attach set to true would return the
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_register_gift, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterGiftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The lookup order decides which id is reported. If both ivGift and txtTitle are absent, id
    // ends as R.id.ivGift, because the break at ivGift comes first and txtTitle is never searched.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // findChildViewById returns a generic type, so if the view with this id is not an ImageView,
      // the assignment throws ClassCastException instead of yielding null.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDialogBg;
      View ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.listPackage;
      RecyclerView listPackage = ViewBindings.findChildViewById(rootView, id);
      if (listPackage == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all eight lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view message.
      return new DialogRegisterGiftBinding((ConstraintLayout) rootView, btnConfirm, ivBg,
          ivDialogBg, ivGift, ivTop, listPackage, txtDesc, txtTitle);
    }
    // getResourceName turns the integer id into a package:type/entry string, so the exception
    // names the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
