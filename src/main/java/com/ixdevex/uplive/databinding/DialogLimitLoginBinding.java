/*
 * Holds the views of the dialog_limit_login layout: a RelativeLayout root, two images and four
 * text views. inflate creates the tree and delegates to bind. bind resolves each child by ID in a
 * fixed order, fails on the first missing one, and otherwise returns a holder whose fields are all
 * non-null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogLimitLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView smallBellIcon;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  public DialogLimitLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView smallBellIcon, @NonNull TextView txtConfirm, @NonNull TextView txtContact,
      @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.smallBellIcon = smallBellIcon;
    this.txtConfirm = txtConfirm;
    this.txtContact = txtContact;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that the constructor stored.
    return rootView;
  }

  @NonNull
  public static DialogLimitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the explicit addView below does that, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_limit_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The field closeIcon is bound to R.id.ivClose, so renaming the field leaves this lookup
      // unchanged, while renaming the ID in the layout requires changing this line.
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // This is another field whose name differs from its layout ID. smallBellIcon is found
      // through R.id.iv_small_bell_dialog_limit_login.
      id = R.id.iv_small_bell_dialog_limit_login;
      ImageView smallBellIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallBellIcon == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All six children were found at this point. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new DialogLimitLoginBinding((RelativeLayout) rootView, closeIcon, smallBellIcon,
          txtConfirm, txtContact, txtMsg, txtTitle);
    }
    // id holds the ID of the lookup that broke out of the block, so the message names the first
    // absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
