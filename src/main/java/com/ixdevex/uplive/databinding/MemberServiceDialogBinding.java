/*
 * Binds the member_service_dialog layout, a ConstraintLayout, to three TextView fields. inflate
 * creates the layout and bind looks the three up by id in field order. bind throws a
 * NullPointerException named after the first missing one. This binding has no rootAlias, so the
 * root is reachable only through rootView and getRoot.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class MemberServiceDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAcceptMemberDialog;

  @NonNull
  public final TextView tvNoAcceptMember;

  @NonNull
  public final TextView tvReadDialog;

  /**
   * All three parameters after the root are TextViews, so the order must match bind's call.
   * Swapping two would compile and wire the fields to the wrong views.
   */
  public MemberServiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAcceptMemberDialog, @NonNull TextView tvNoAcceptMember,
      @NonNull TextView tvReadDialog) {
    this.rootView = rootView;
    this.btnAcceptMemberDialog = btnAcceptMemberDialog;
    this.tvNoAcceptMember = tvNoAcceptMember;
    this.tvReadDialog = tvReadDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; any parent given only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.member_service_dialog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberServiceDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // For example, when tvNoAcceptMember is missing, id still equals R.id.tvNoAcceptMember at the
    // break, so the message ends in id/tvNoAcceptMember and tvReadDialog is never looked up.
    missingId: {
      id = R.id.btnAcceptMemberDialog;
      TextView btnAcceptMemberDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptMemberDialog == null) {
        break missingId;
      }

      id = R.id.tvNoAcceptMember;
      TextView tvNoAcceptMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAcceptMember == null) {
        break missingId;
      }

      id = R.id.tvReadDialog;
      TextView tvReadDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvReadDialog == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups. A root of another
      // class therefore throws ClassCastException at this point rather than earlier.
      return new MemberServiceDialogBinding((ConstraintLayout) rootView, btnAcceptMemberDialog,
          tvNoAcceptMember, tvReadDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
