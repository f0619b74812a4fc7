/*
 * Binds the set_bind_mobile layout to typed fields. inflate builds the tree from
 * R.layout.set_bind_mobile and passes the root to bind. bind looks up sixteen required child views
 * by ID and either builds the binding from all of them or throws a NullPointerException naming the
 * first ID it could not find. Fields are final and set once in the constructor; getRoot returns
 * rootView.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

public final class SetBindMobileBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * editMobile, editVerifyCode and textPassword are typed UpEditText. The generic lookup's result
   * is cast on assignment, so a plain EditText under one of these IDs throws a ClassCastException
   * in bind.
   */
  @NonNull
  public final UpEditText editMobile;

  @NonNull
  public final UpEditText editVerifyCode;

  @NonNull
  public final ImageView ivDeleteText;

  /**
   * Typed CheckBox despite its prefix, so it carries a checked state that callers can read or set.
   */
  @NonNull
  public final CheckBox ivShowPassword;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutEditMobile;

  @NonNull
  public final RelativeLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutVerifyCode;

  @NonNull
  public final UpEditText textPassword;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtBindMessage;

  /**
   * An EditText, so unlike the other txt-prefixed views it accepts typed input.
   */
  @NonNull
  public final EditText txtCountryCode;

  /**
   * An ImageView, while txtSendVCodeDead below is a separate TextView with its own ID; both must
   * be present for bind to succeed.
   */
  @NonNull
  public final ImageView txtSendVCode;

  @NonNull
  public final TextView txtSendVCodeDead;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns each view as given without checks; bind is the route that ensures each one exists in
   * the layout.
   */
  public SetBindMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull UpEditText editMobile, @NonNull UpEditText editVerifyCode,
      @NonNull ImageView ivDeleteText, @NonNull CheckBox ivShowPassword,
      @NonNull LinearLayout layoutCountry, @NonNull LinearLayout layoutEditMobile,
      @NonNull RelativeLayout layoutPassword, @NonNull LinearLayout layoutVerifyCode,
      @NonNull UpEditText textPassword, @NonNull TextView txtAdd, @NonNull TextView txtBindMessage,
      @NonNull EditText txtCountryCode, @NonNull ImageView txtSendVCode,
      @NonNull TextView txtSendVCodeDead, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editMobile = editMobile;
    this.editVerifyCode = editVerifyCode;
    this.ivDeleteText = ivDeleteText;
    this.ivShowPassword = ivShowPassword;
    this.layoutCountry = layoutCountry;
    this.layoutEditMobile = layoutEditMobile;
    this.layoutPassword = layoutPassword;
    this.layoutVerifyCode = layoutVerifyCode;
    this.textPassword = textPassword;
    this.txtAdd = txtAdd;
    this.txtBindMessage = txtBindMessage;
    this.txtCountryCode = txtCountryCode;
    this.txtSendVCode = txtSendVCode;
    this.txtSendVCodeDead = txtSendVCodeDead;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static SetBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent, not this
    // layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.set_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetBindMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null lookup jumps past this block with id still naming the failed view; success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups go in this fixed order, and only the first missing view is reported; with
      // editMobile and txtTitle both absent, the error names editMobile.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editMobile;
      UpEditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.editVerifyCode;
      UpEditText editVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.ivDeleteText;
      ImageView ivDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteText == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      CheckBox ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layoutEditMobile;
      LinearLayout layoutEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditMobile == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      RelativeLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutVerifyCode;
      LinearLayout layoutVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyCode == null) {
        break missingId;
      }

      id = R.id.textPassword;
      UpEditText textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtBindMessage;
      TextView txtBindMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtBindMessage == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      EditText txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtSendVCode;
      ImageView txtSendVCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendVCode == null) {
        break missingId;
      }

      id = R.id.txtSendVCodeDead;
      TextView txtSendVCodeDead = ViewBindings.findChildViewById(rootView, id);
      if (txtSendVCodeDead == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; several neighbours share the
      // LinearLayout or TextView type, so a swap would compile unnoticed.
      return new SetBindMobileBinding((LinearLayout) rootView, btnConfirm, editMobile,
          editVerifyCode, ivDeleteText, ivShowPassword, layoutCountry, layoutEditMobile,
          layoutPassword, layoutVerifyCode, textPassword, txtAdd, txtBindMessage, txtCountryCode,
          txtSendVCode, txtSendVCodeDead, txtTitle);
    }
    // getResourceName yields the package:type/entry form, turning the integer ID into a readable
    // name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
