/*
 * Binds the recharge_dialog_item_days layout, whose root is a ScrollView, to a Button, a
 * LinearLayout, a ProgressBar, a PPImageView and a TextView. inflate creates the tree and hands it
 * to bind, which finds the five children by id in a fixed order. If any one is missing, bind
 * throws a NullPointerException carrying that view's resource name, so a binding is only returned
 * with every field set.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class RechargeDialogItemDaysBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnTakeDay;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final ProgressBar pbRecharge;

  @NonNull
  public final PPImageView sdDayIcon;

  @NonNull
  public final TextView tvRechargeDays;

  /**
   * Assigns the fields directly without checks; bind is the path that makes sure each one was
   * actually found.
   */
  public RechargeDialogItemDaysBinding(@NonNull ScrollView rootView, @NonNull Button btnTakeDay,
      @NonNull LinearLayout llDays, @NonNull ProgressBar pbRecharge,
      @NonNull PPImageView sdDayIcon, @NonNull TextView tvRechargeDays) {
    this.rootView = rootView;
    this.btnTakeDay = btnTakeDay;
    this.llDays = llDays;
    this.pbRecharge = pbRecharge;
    this.sdDayIcon = sdDayIcon;
    this.tvRechargeDays = tvRechargeDays;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDialogItemDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDialogItemDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the ScrollView root rather than the parent, which the
    // cast in bind relies on; attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.recharge_dialog_item_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDialogItemDaysBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go top to bottom, so if btnTakeDay and sdDayIcon are both absent only btnTakeDay
      // is reported.
      id = R.id.btnTakeDay;
      Button btnTakeDay = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeDay == null) {
        break missingId;
      }

      id = R.id.llDays;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.pbRecharge;
      ProgressBar pbRecharge = ViewBindings.findChildViewById(rootView, id);
      if (pbRecharge == null) {
        break missingId;
      }

      id = R.id.sdDayIcon;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // PPImageView would fail here with a ClassCastException rather than take the missing-view
      // path.
      PPImageView sdDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdDayIcon == null) {
        break missingId;
      }

      id = R.id.tvRechargeDays;
      TextView tvRechargeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDays == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView.
      return new RechargeDialogItemDaysBinding((ScrollView) rootView, btnTakeDay, llDays,
          pbRecharge, sdDayIcon, tvRechargeDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
