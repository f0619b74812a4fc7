/*
 * Gives typed, non-null access to the count, icon and name views of one
 * dialog_itemview_first_recharge_layout item, whose root is a LinearLayout. inflate produces the
 * tree, and bind fetches the three children in order. It returns a binding only when all three
 * exist.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class DialogItemviewFirstRechargeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by R.id.firstRechargeCount. The field names omit the leading first of their IDs.
   */
  @NonNull
  public final TextView rechargeCount;

  @NonNull
  public final PPImageView rechargeIcon;

  @NonNull
  public final TextView rechargeName;

  public DialogItemviewFirstRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rechargeCount, @NonNull PPImageView rechargeIcon,
      @NonNull TextView rechargeName) {
    this.rootView = rootView;
    this.rechargeCount = rechargeCount;
    this.rechargeIcon = rechargeIcon;
    this.rechargeName = rechargeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemviewFirstRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemviewFirstRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params. Adding to it happens below and requires it to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_itemview_first_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemviewFirstRechargeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break always carries the failing ID. With count and icon
    // present but name absent, the message names R.id.firstRechargeName.
    missingId: {
      id = R.id.firstRechargeCount;
      TextView rechargeCount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCount == null) {
        break missingId;
      }

      id = R.id.firstRechargeIcon;
      PPImageView rechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIcon == null) {
        break missingId;
      }

      id = R.id.firstRechargeName;
      TextView rechargeName = ViewBindings.findChildViewById(rootView, id);
      if (rechargeName == null) {
        break missingId;
      }

      return new DialogItemviewFirstRechargeLayoutBinding((LinearLayout) rootView, rechargeCount,
          rechargeIcon, rechargeName);
    }
    // Reached only by a break. Translates id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
