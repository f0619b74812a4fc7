/*
 * Binds the item_report_reason_list layout: a RelativeLayout root holding an ImageView and a
 * TextView whose ids use underscores. Instances come from inflate, which inflates the layout and
 * forwards it to bind, or from bind on an existing tree. bind finds both views and returns the
 * binding, or throws, naming the first absent one.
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

public final class ItemReportReasonListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field names are camel-case forms of the ids item_report_reason_check_iv and
   * item_report_reason_tv, which bind uses for the lookups.
   */
  @NonNull
  public final ImageView itemReportReasonCheckIv;

  @NonNull
  public final TextView itemReportReasonTv;

  public ItemReportReasonListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemReportReasonCheckIv, @NonNull TextView itemReportReasonTv) {
    this.rootView = rootView;
    this.itemReportReasonCheckIv = itemReportReasonCheckIv;
    this.itemReportReasonTv = itemReportReasonTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_reason_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportReasonListBinding bind(@NonNull View rootView) {
    int id;
    // The check image is looked up first, so if both views are absent the message names
    // item_report_reason_check_iv.
    missingId: {
      id = R.id.item_report_reason_check_iv;
      ImageView itemReportReasonCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (itemReportReasonCheckIv == null) {
        break missingId;
      }

      id = R.id.item_report_reason_tv;
      TextView itemReportReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReportReasonTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemReportReasonListBinding((RelativeLayout) rootView, itemReportReasonCheckIv,
          itemReportReasonTv);
    }
    // getResourceName gives the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
