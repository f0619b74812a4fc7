/*
 * Exposes the fourteen child views of the dialog_register_mobile_backpressed layout, plus its
 * ConstraintLayout root, as final typed fields for the caller to configure. Creation always goes
 * from inflate to bind. inflate builds the tree without attaching it and optionally adds it to a
 * parent. bind resolves every child by id before it constructs the instance. bind either returns a
 * binding built from fourteen found views or throws a NullPointerException that names the first id
 * it could not find; it never returns a partial binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogRegisterMobileBackpressedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so a plain CheckBox that carries this id would fail the implicit
   * cast in bind.
   */
  @NonNull
  public final AppCompatCheckBox checkLoginIntroduction;

  /**
   * divider1, divider2 and layoutBg are declared as View, so their lookups accept any widget
   * class.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View layoutBg;

  @NonNull
  public final LinearLayout layoutLoginIntroduction;

  /**
   * This field is resolved through R.id.ll_otherTitle, so field names and resource ids do not
   * always match letter for letter. Search the layout by the id, not by the field name.
   */
  @NonNull
  public final LinearLayout llOtherTitle;

  /**
   * Held only as a reference; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView loginChannel;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtLoginIntroduction;

  @NonNull
  public final TextView txtTitle;

  /**
   * The argument order must match the order bind passes. Swapping two arguments of the same type,
   * such as txtCancel and txtConfirm, would still compile and would bind the wrong views.
   */
  public DialogRegisterMobileBackpressedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkLoginIntroduction, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull View layoutBg, @NonNull LinearLayout layoutLoginIntroduction,
      @NonNull LinearLayout llOtherTitle, @NonNull RecyclerView loginChannel,
      @NonNull TextView otherTitle, @NonNull TextView txtCancel, @NonNull TextView txtConfirm,
      @NonNull TextView txtLoginIntroduction, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.checkLoginIntroduction = checkLoginIntroduction;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutBg = layoutBg;
    this.layoutLoginIntroduction = layoutLoginIntroduction;
    this.llOtherTitle = llOtherTitle;
    this.loginChannel = loginChannel;
    this.otherTitle = otherTitle;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtLoginIntroduction = txtLoginIntroduction;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterMobileBackpressedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterMobileBackpressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching, so the returned value stays the layout root that
    // bind requires. With attach set to true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_register_mobile_backpressed, parent, false);
    // If attachToParent is true, parent must be non-null; calling addView on a null parent throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterMobileBackpressedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Fourteen lookups run top to bottom, and id always holds the last one attempted. After a
    // break it therefore names the first view not found: for example R.id.divider2 when
    // checkLoginIntroduction and divider1 were found.
    missingId: {
      id = R.id.checkLoginIntroduction;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      AppCompatCheckBox checkLoginIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (checkLoginIntroduction == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      View layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layoutLoginIntroduction;
      LinearLayout layoutLoginIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_otherTitle;
      LinearLayout llOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTitle == null) {
        break missingId;
      }

      id = R.id.loginChannel;
      RecyclerView loginChannel = ViewBindings.findChildViewById(rootView, id);
      if (loginChannel == null) {
        break missingId;
      }

      id = R.id.otherTitle;
      TextView otherTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtLoginIntroduction;
      TextView txtLoginIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginIntroduction == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed, so a root
      // of the wrong type throws ClassCastException instead of the missing-view message.
      return new DialogRegisterMobileBackpressedBinding((ConstraintLayout) rootView,
          checkLoginIntroduction, divider1, divider2, ivLeft, ivRight, layoutBg,
          layoutLoginIntroduction, llOtherTitle, loginChannel, otherTitle, txtCancel, txtConfirm,
          txtLoginIntroduction, txtTitle);
    }
    // getResourceName yields a package:type/entry string, so the message points at the exact id in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
