/*
 * Binds the activity_cancel_account layout. inflate creates the view tree, and bind resolves
 * thirteen required child views by id. It then returns a binding that keeps them with the
 * ConstraintLayout root, or throws a NullPointerException naming the first missing id. Field names
 * differ from the ids they come from: for example, cancelButton is found under btCancel and
 * phoneInput under etPhone.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button qtCancelButton;

  @NonNull
  public final CheckBox dialogCheck;

  /**
   * divider and toolBar are typed as plain View, so any view class under those ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View divider;

  /**
   * codeInput and phoneInput come from etCode and etPhone; the layout must declare
   * AppCompatEditText or a subclass there, or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final LinearLayout contentBackground;

  /**
   * firstScrollView and secondScrollView are found under svFirst and svSecond.
   */
  @NonNull
  public final ScrollView firstScrollView;

  @NonNull
  public final ScrollView secondScrollView;

  @NonNull
  public final View toolBar;

  /**
   * cancelTipText, sendVcodeText and titleText come from tvCancelTip, tvSendVcode and tvTitle.
   */
  @NonNull
  public final TextView cancelTipText;

  @NonNull
  public final TextView sendVcodeText;

  @NonNull
  public final TextView titleText;

  /**
   * Accepts the views without checking them; bind is the path that guarantees none is null.
   */
  public ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button qtCancelButton, @NonNull CheckBox dialogCheck,
      @NonNull View divider, @NonNull AppCompatEditText codeInput,
      @NonNull AppCompatEditText phoneInput, @NonNull LinearLayout contentBackground,
      @NonNull ScrollView firstScrollView, @NonNull ScrollView secondScrollView,
      @NonNull View toolBar, @NonNull TextView cancelTipText, @NonNull TextView sendVcodeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.qtCancelButton = qtCancelButton;
    this.dialogCheck = dialogCheck;
    this.divider = divider;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.contentBackground = contentBackground;
    this.firstScrollView = firstScrollView;
    this.secondScrollView = secondScrollView;
    this.toolBar = toolBar;
    this.cancelTipText = cancelTipText;
    this.sendVcodeText = sendVcodeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root, not the parent, so
    // bind gets the right view; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // The ids are checked in the order written, so with several views missing, the earliest in
    // this sequence is named; if etCode and tvTitle are both absent, the message names only
    // etCode.
    missingId: {
      id = R.id.btCancel;
      // A view that exists under this id but is not a Button fails the assignment with
      // ClassCastException, not with the missing-id error.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btQtCancel;
      Button qtCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (qtCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogCheck;
      CheckBox dialogCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheck == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.llContentBg;
      LinearLayout contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.svFirst;
      ScrollView firstScrollView = ViewBindings.findChildViewById(rootView, id);
      if (firstScrollView == null) {
        break missingId;
      }

      id = R.id.svSecond;
      ScrollView secondScrollView = ViewBindings.findChildViewById(rootView, id);
      if (secondScrollView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCancelTip;
      TextView cancelTipText = ViewBindings.findChildViewById(rootView, id);
      if (cancelTipText == null) {
        break missingId;
      }

      id = R.id.tvSendVcode;
      TextView sendVcodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendVcodeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCancelAccountBinding((ConstraintLayout) rootView, cancelButton,
          qtCancelButton, dialogCheck, divider, codeInput, phoneInput, contentBackground,
          firstScrollView, secondScrollView, toolBar, cancelTipText, sendVcodeText, titleText);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
