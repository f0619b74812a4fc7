/*
 * Binds a RelativeLayout root that holds three TextViews. Both inflate overloads end in bind,
 * which checks txtMoney, txtStatus and txtTime in that order and stops at the first missing one. A
 * layout lacking both txtStatus and txtTime therefore reports only txtStatus.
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

public final class ItemWithdrawRecordsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  public ItemWithdrawRecordsBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtMoney,
      @NonNull TextView txtStatus, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtMoney = txtMoney;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_records, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this throws a NullPointerException,
      // because addView is called on the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      TextView txtMoney = ViewBindings.findChildViewById(rootView, R.id.txtMoney);
      if (txtMoney == null) {
        id = R.id.txtMoney;
        break missingId;
      }

      TextView txtStatus = ViewBindings.findChildViewById(rootView, R.id.txtStatus);
      if (txtStatus == null) {
        id = R.id.txtStatus;
        break missingId;
      }

      TextView txtTime = ViewBindings.findChildViewById(rootView, R.id.txtTime);
      if (txtTime == null) {
        id = R.id.txtTime;
        break missingId;
      }

      return new ItemWithdrawRecordsBinding((RelativeLayout) rootView, txtMoney, txtStatus, txtTime);
    }
    // getResourceName turns the int id into its package:type/name form. For a missing txtStatus
    // the message is "Missing required view with ID: " followed by a name ending in id/txtStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
