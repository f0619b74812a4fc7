/*
 * Holds typed references to the views of the activity_pay_pass layout. inflate builds the tree and
 * bind resolves each required child by id in a fixed order. The children under
 * pay_pass_mobile_code_layout and pay_pass_word_layout are passed to
 * LayoutPayPassMobileBinding.bind and LayoutPayPassWordBinding.bind. The payPassMobileCode and
 * payPassWord fields therefore hold nested binding objects rather than views. bind returns the
 * full binding, or throws naming the first absent id. The payPassMobileCodeLayout field refers to
 * the top LinearLayout itself, not to the child with the matching id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ActivityPayPassBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView payPassClose;

  @NonNull
  public final TextView payPassContent;

  /**
   * Typed as View, so no cast can fail for whatever widget sits under pay_pass_content_dialog.
   */
  @NonNull
  public final View payPassContentDialog;

  @NonNull
  public final LinearLayout payPassMobileCodeLayout;

  /**
   * A nested binding over the view found under pay_pass_mobile_code_layout; its own fields give
   * access to that part's children.
   */
  @NonNull
  public final LayoutPayPassMobileBinding payPassMobileCode;

  @NonNull
  public final TextView payPassNextOk;

  @NonNull
  public final View payPassToolbar;

  @NonNull
  public final TextView payPassVerify;

  @NonNull
  public final TextView payPassVerifyContent;

  @NonNull
  public final RelativeLayout payPassVerifyLayout;

  /**
   * A nested binding over the view found under pay_pass_word_layout, not under an id of its own
   * name.
   */
  @NonNull
  public final LayoutPayPassWordBinding payPassWord;

  @NonNull
  public final View payPassWordView;

  public ActivityPayPassBinding(@NonNull LinearLayout rootView, @NonNull ImageView payPassClose,
      @NonNull TextView payPassContent, @NonNull View payPassContentDialog,
      @NonNull LinearLayout payPassMobileCodeLayout,
      @NonNull LayoutPayPassMobileBinding payPassMobileCode, @NonNull TextView payPassNextOk,
      @NonNull View payPassToolbar, @NonNull TextView payPassVerify,
      @NonNull TextView payPassVerifyContent, @NonNull RelativeLayout payPassVerifyLayout,
      @NonNull LayoutPayPassWordBinding payPassWord, @NonNull View payPassWordView) {
    this.rootView = rootView;
    this.payPassClose = payPassClose;
    this.payPassContent = payPassContent;
    this.payPassContentDialog = payPassContentDialog;
    this.payPassMobileCodeLayout = payPassMobileCodeLayout;
    this.payPassMobileCode = payPassMobileCode;
    this.payPassNextOk = payPassNextOk;
    this.payPassToolbar = payPassToolbar;
    this.payPassVerify = payPassVerify;
    this.payPassVerifyContent = payPassVerifyContent;
    this.payPassVerifyLayout = payPassVerifyLayout;
    this.payPassWord = payPassWord;
    this.payPassWordView = payPassWordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root; a parent passed here only supplies layout
    // params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_pay_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPassBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups follow the constructor order, so the first absent id in this sequence is the
      // one reported.
      id = R.id.pay_pass_close;
      ImageView payPassClose = ViewBindings.findChildViewById(rootView, id);
      if (payPassClose == null) {
        break missingId;
      }

      id = R.id.pay_pass_content;
      TextView payPassContent = ViewBindings.findChildViewById(rootView, id);
      if (payPassContent == null) {
        break missingId;
      }

      id = R.id.pay_pass_content_dialog;
      View payPassContentDialog = ViewBindings.findChildViewById(rootView, id);
      if (payPassContentDialog == null) {
        break missingId;
      }

      // The root is cast here, after the first three lookups, so a root that is not a LinearLayout
      // fails with ClassCastException only once those three are found. This cast is what the
      // payPassMobileCodeLayout field receives.
      LinearLayout payPassMobileCodeLayout2 = (LinearLayout) rootView;

      id = R.id.pay_pass_mobile_code_layout;
      // Looked up as a plain View because it is used only as input to the nested binding below.
      View payPassMobileCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payPassMobileCodeLayout == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates directly and does not pass through
      // the missing-id handling below.
      LayoutPayPassMobileBinding binding_payPassMobileCodeLayout = LayoutPayPassMobileBinding.bind(payPassMobileCodeLayout);

      id = R.id.pay_pass_next_ok;
      TextView payPassNextOk = ViewBindings.findChildViewById(rootView, id);
      if (payPassNextOk == null) {
        break missingId;
      }

      id = R.id.pay_pass_toolbar;
      View payPassToolbar = ViewBindings.findChildViewById(rootView, id);
      if (payPassToolbar == null) {
        break missingId;
      }

      id = R.id.pay_pass_verify;
      TextView payPassVerify = ViewBindings.findChildViewById(rootView, id);
      if (payPassVerify == null) {
        break missingId;
      }

      id = R.id.pay_pass_verify_content;
      TextView payPassVerifyContent = ViewBindings.findChildViewById(rootView, id);
      if (payPassVerifyContent == null) {
        break missingId;
      }

      id = R.id.pay_pass_verify_layout;
      RelativeLayout payPassVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (payPassVerifyLayout == null) {
        break missingId;
      }

      id = R.id.pay_pass_word_layout;
      // The view under pay_pass_word_layout is checked for null before
      // LayoutPayPassWordBinding.bind receives it.
      View payPassWord = ViewBindings.findChildViewById(rootView, id);
      if (payPassWord == null) {
        break missingId;
      }
      LayoutPayPassWordBinding binding_payPassWord = LayoutPayPassWordBinding.bind(payPassWord);

      id = R.id.pay_pass_word_view;
      View payPassWordView = ViewBindings.findChildViewById(rootView, id);
      if (payPassWordView == null) {
        break missingId;
      }

      // The second and sixth positions receive the two nested bindings; the fifth receives the
      // root cast stored as payPassMobileCodeLayout2.
      return new ActivityPayPassBinding((LinearLayout) rootView, payPassClose, payPassContent,
          payPassContentDialog, payPassMobileCodeLayout2, binding_payPassMobileCodeLayout,
          payPassNextOk, payPassToolbar, payPassVerify, payPassVerifyContent, payPassVerifyLayout,
          binding_payPassWord, payPassWordView);
    }
    // Example: if every id up to pay_pass_verify_layout is found and pay_pass_word_layout is
    // absent, id is R.id.pay_pass_word_layout and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
