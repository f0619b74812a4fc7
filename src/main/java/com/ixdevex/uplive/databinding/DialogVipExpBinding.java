/*
 * Binds the dialog_vip_exp layout, a ConstraintLayout root with a CheckBox, two ImageViews and
 * three TextViews, to final fields. The inflate overloads build the tree and then call bind. bind
 * resolves the six children in a fixed order: it returns a fully populated binding, or throws
 * naming the first id it could not resolve. The binding holds no state beyond these view
 * references.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogVipExpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkShowPush;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView txtJump;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public DialogVipExpBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkShowPush,
      @NonNull ImageView ivCancel, @NonNull ImageView ivTopBg, @NonNull TextView txtJump,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.checkShowPush = checkShowPush;
    this.ivCancel = ivCancel;
    this.ivTopBg = ivTopBg;
    this.txtJump = txtJump;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; a true attachToParent then needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_vip_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipExpBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for diagnostics: with both checkShowPush and txtTitle absent, the message
      // reports checkShowPush because the break happens on the first miss.
      id = R.id.checkShowPush;
      CheckBox checkShowPush = ViewBindings.findChildViewById(rootView, id);
      if (checkShowPush == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.txtJump;
      TextView txtJump = ViewBindings.findChildViewById(rootView, id);
      if (txtJump == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The last lookup; passing it is the only way to reach the constructor call below.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast is unchecked and throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new DialogVipExpBinding((ConstraintLayout) rootView, checkShowPush, ivCancel, ivTopBg,
          txtJump, txtMessage, txtTitle);
    }
    // Only the break paths reach this code; getResourceName turns the failing id into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
