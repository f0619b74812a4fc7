/*
 * Holds typed references to the item_bind_account layout's RelativeLayout root and five TextView
 * children. Either inflate overload creates the tree and hands it to bind, which may also be used
 * on a tree inflated elsewhere. bind looks the five ids up in field order and throws a
 * NullPointerException naming the first one it cannot find. As a result, once a binding is built,
 * every field is non-null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemBindAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtBind;

  @NonNull
  public final TextView txtBindAccount;

  @NonNull
  public final TextView txtBindAccountArrow;

  @NonNull
  public final TextView txtBindType;

  @NonNull
  public final TextView txtReward;

  public ItemBindAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtBind,
      @NonNull TextView txtBindAccount, @NonNull TextView txtBindAccountArrow,
      @NonNull TextView txtBindType, @NonNull TextView txtReward) {
    this.rootView = rootView;
    this.txtBind = txtBind;
    this.txtBindAccount = txtBindAccount;
    this.txtBindAccountArrow = txtBindAccountArrow;
    this.txtBindType = txtBindType;
    this.txtReward = txtReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RelativeLayout root for bind. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break carries the missing one. With txtBindType
    // and txtReward both absent, txtBindType is reported because it is checked first.
    missingId: {
      id = R.id.txtBind;
      TextView txtBind = ViewBindings.findChildViewById(rootView, id);
      if (txtBind == null) {
        break missingId;
      }

      id = R.id.txtBindAccount;
      TextView txtBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtBindAccount == null) {
        break missingId;
      }

      id = R.id.txtBindAccountArrow;
      TextView txtBindAccountArrow = ViewBindings.findChildViewById(rootView, id);
      if (txtBindAccountArrow == null) {
        break missingId;
      }

      id = R.id.txtBindType;
      TextView txtBindType = ViewBindings.findChildViewById(rootView, id);
      if (txtBindType == null) {
        break missingId;
      }

      id = R.id.txtReward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemBindAccountBinding((RelativeLayout) rootView, txtBind, txtBindAccount,
          txtBindAccountArrow, txtBindType, txtReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
