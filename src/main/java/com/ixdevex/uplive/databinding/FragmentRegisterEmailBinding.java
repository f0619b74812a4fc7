/*
 * Binds the email sign-in form layout: account and password UpEditText fields, a delete icon, a
 * show-password CheckBox, a forgot-password row, message and title texts, and a confirm button.
 * Callers get the holder from inflate or by calling bind on a root they already have. bind
 * searches eleven IDs beneath the root in a fixed order and maps the container field onto the root
 * itself. It builds the holder only after every lookup succeeds; otherwise it throws
 * NullPointerException with the first absent ID's resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

public final class FragmentRegisterEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView deleteTextIcon;

  @NonNull
  public final CheckBox showPasswordCheckBox;

  /**
   * Refers to the root itself, so rootView and containerLayout are the same object and changes
   * through either affect both.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final FrameLayout layoutForgotPassword;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final UpEditText textEmailAccount;

  @NonNull
  public final UpEditText textEmailPassword;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public FragmentRegisterEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull ImageView deleteTextIcon,
      @NonNull CheckBox showPasswordCheckBox, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout layoutAccount, @NonNull FrameLayout layoutForgotPassword,
      @NonNull LinearLayout layoutPassword, @NonNull UpEditText textEmailAccount,
      @NonNull UpEditText textEmailPassword, @NonNull TextView txtForgotPassword,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.deleteTextIcon = deleteTextIcon;
    this.showPasswordCheckBox = showPasswordCheckBox;
    this.containerLayout = containerLayout;
    this.layoutAccount = layoutAccount;
    this.layoutForgotPassword = layoutForgotPassword;
    this.layoutPassword = layoutPassword;
    this.textEmailAccount = textEmailAccount;
    this.textEmailPassword = textEmailPassword;
    this.txtForgotPassword = txtForgotPassword;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs;
    // attaching, if asked for, happens via addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The field name differs from the ID: ivDeleteText fills deleteTextIcon.
      id = R.id.ivDeleteText;
      ImageView deleteTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextIcon == null) {
        break missingId;
      }

      // ivShowPassword must name a CheckBox or a subclass of it; any other type makes the
      // assignment throw ClassCastException.
      id = R.id.ivShowPassword;
      CheckBox showPasswordCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordCheckBox == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException after the first three lookups have run.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.layoutAccount;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layoutForgotPassword;
      FrameLayout layoutForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutForgotPassword == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      // Both credential fields must be UpEditText instances; for example, if textEmailAccount
      // exists but textEmailPassword does not, id is left at textEmailPassword and the message
      // names it.
      id = R.id.textEmailAccount;
      UpEditText textEmailAccount = ViewBindings.findChildViewById(rootView, id);
      if (textEmailAccount == null) {
        break missingId;
      }

      id = R.id.textEmailPassword;
      UpEditText textEmailPassword = ViewBindings.findChildViewById(rootView, id);
      if (textEmailPassword == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentRegisterEmailBinding((LinearLayout) rootView, confirmButton, deleteTextIcon,
          showPasswordCheckBox, containerLayout, layoutAccount, layoutForgotPassword,
          layoutPassword, textEmailAccount, textEmailPassword, txtForgotPassword, txtMessage,
          txtTitle);
    }
    // getResourceName gives the package:type/entry name of the last ID tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
