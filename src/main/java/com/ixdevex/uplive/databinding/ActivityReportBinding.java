/*
 * Connects the activity_report layout to 18 typed fields, the root plus 17 children. inflate
 * builds the tree and passes its root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all of them are found; the first absent id ends binding with a
 * NullPointerException naming its resource. Several field names differ from their ids, for example
 * addPhoto comes from activity_report_add_photo and content from rlContent, so match by id, not by
 * field name, when editing the layout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This view is found under R.id.activity_report_add_photo.
   */
  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final TextView inputTip;

  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button sureBtn;

  /**
   * This is the EditText under R.id.editBannedTime, a separate view from reportBannedTime.
   */
  @NonNull
  public final EditText editBannedTime;

  /**
   * arrow comes from R.id.ivArrow, and report, below, comes from R.id.llReport.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout reportBannedLayout;

  @NonNull
  public final TextView reportBannedTxt;

  /**
   * This is held as a plain View, so the entry under R.id.reportBannedView may be of any view
   * type.
   */
  @NonNull
  public final View reportBannedView;

  @NonNull
  public final TextView reportTip;

  /**
   * chatReport and content come from R.id.rlChatReport and R.id.rlContent; content is a child
   * RelativeLayout, not the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout chatReport;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView chatReportNumber;

  /**
   * This is taken from R.id.txtReportBannedTime and is a TextView, unlike editBannedTime.
   */
  @NonNull
  public final TextView reportBannedTime;

  /**
   * The constructor stores references without checks. Argument order matters because many
   * neighbouring parameters share the TextView, EditText or LinearLayout types, so a swap would
   * compile but bind the wrong views.
   */
  public ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPhoto,
      @NonNull TextView inputTip, @NonNull EditText reasonEt, @NonNull RecyclerView recyclerView,
      @NonNull Button sureBtn, @NonNull EditText editBannedTime, @NonNull ImageView arrow,
      @NonNull LinearLayout report, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout reportBannedLayout, @NonNull TextView reportBannedTxt,
      @NonNull View reportBannedView, @NonNull TextView reportTip,
      @NonNull RelativeLayout chatReport, @NonNull RelativeLayout content,
      @NonNull TextView chatReportNumber, @NonNull TextView reportBannedTime) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.inputTip = inputTip;
    this.reasonEt = reasonEt;
    this.recyclerView = recyclerView;
    this.sureBtn = sureBtn;
    this.editBannedTime = editBannedTime;
    this.arrow = arrow;
    this.report = report;
    this.nestedScrollView = nestedScrollView;
    this.reportBannedLayout = reportBannedLayout;
    this.reportBannedTxt = reportBannedTxt;
    this.reportBannedView = reportBannedView;
    this.reportTip = reportTip;
    this.chatReport = chatReport;
    this.content = content;
    this.chatReportNumber = chatReportNumber;
    this.reportBannedTime = reportBannedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent only supplies layout params. Attaching is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, if the layout lacks R.id.ivArrow, the six lookups before it succeed, id stays at
    // R.id.ivArrow, and the exception names that entry.
    missingId: {
      id = R.id.activity_report_add_photo;
      ImageView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.activity_report_input_tip;
      TextView inputTip = ViewBindings.findChildViewById(rootView, id);
      if (inputTip == null) {
        break missingId;
      }

      id = R.id.activity_report_reason_et;
      // The generic lookup casts at this assignment, so a view under this id that is not an
      // EditText throws ClassCastException instead of reaching the missing-id path.
      EditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.activity_report_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.activity_report_sure_btn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.editBannedTime;
      EditText editBannedTime = ViewBindings.findChildViewById(rootView, id);
      if (editBannedTime == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.reportBannedLayout;
      LinearLayout reportBannedLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportBannedLayout == null) {
        break missingId;
      }

      id = R.id.reportBannedTxt;
      TextView reportBannedTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportBannedTxt == null) {
        break missingId;
      }

      id = R.id.reportBannedView;
      View reportBannedView = ViewBindings.findChildViewById(rootView, id);
      if (reportBannedView == null) {
        break missingId;
      }

      id = R.id.reportTip;
      TextView reportTip = ViewBindings.findChildViewById(rootView, id);
      if (reportTip == null) {
        break missingId;
      }

      id = R.id.rlChatReport;
      RelativeLayout chatReport = ViewBindings.findChildViewById(rootView, id);
      if (chatReport == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvChatReportNumber;
      TextView chatReportNumber = ViewBindings.findChildViewById(rootView, id);
      if (chatReportNumber == null) {
        break missingId;
      }

      id = R.id.txtReportBannedTime;
      TextView reportBannedTime = ViewBindings.findChildViewById(rootView, id);
      if (reportBannedTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup, so a wrong root type
      // surfaces as ClassCastException only once all 17 children were found.
      return new ActivityReportBinding((LinearLayout) rootView, addPhoto, inputTip, reasonEt,
          recyclerView, sureBtn, editBannedTime, arrow, report, nestedScrollView,
          reportBannedLayout, reportBannedTxt, reportBannedView, reportTip, chatReport, content,
          chatReportNumber, reportBannedTime);
    }
    // The int id is converted to its resource name so the message identifies which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
