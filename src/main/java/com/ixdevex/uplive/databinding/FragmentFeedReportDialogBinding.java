/*
 * Binds the fragment_feed_report_dialog layout to its LinearLayout root, a LinearLayout container
 * and a cancel TextView. inflate produces the view tree, and bind looks up the two children. A
 * missing child raises a NullPointerException naming the first missing ID; otherwise the
 * constructor stores all three views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * FeedReportDialog 界面
 */
public final class FragmentFeedReportDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from llReportContainer and declared as LinearLayout, so a view of another class under
   * that ID fails the lookup's cast instead of returning null.
   */
  @NonNull
  public final LinearLayout reportContainer;

  @NonNull
  public final TextView cancelText;

  public FragmentFeedReportDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout reportContainer, @NonNull TextView cancelText) {
    this.rootLayout = rootLayout;
    this.reportContainer = reportContainer;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFeedReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout's own root, then attaches it by hand
    // when asked; parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_feed_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedReportDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.llReportContainer;
      LinearLayout reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root cast happens here, after both lookups, so a root that is not a LinearLayout
      // throws ClassCastException only when both children exist.
      return new FragmentFeedReportDialogBinding((LinearLayout) rootView, reportContainer,
          cancelText);
    }
    // If both children are absent, the message names llReportContainer, the first one looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
