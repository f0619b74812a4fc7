/*
 * Binds the layout_pay_pass_mobile layout, rooted in a LinearLayout, to six typed fields, two of
 * them NumEditText inputs. Calls run from inflate to bind to the constructor: inflate creates the
 * tree and optionally adds it to a parent, bind finds each child by ID, and the constructor stores
 * them. If a child is missing from the tree, bind throws a NullPointerException naming the first
 * absent ID, so a partly filled binding is never returned.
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
import com.ixdevex.uplive.widget.NumEditText;

public final class LayoutPayPassMobileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumEditText passCodeEdit;

  @NonNull
  public final View passCodeView;

  @NonNull
  public final NumEditText mobileEdit;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final View mobileView;

  @NonNull
  public final TextView sendCodeText;

  /**
   * All seven references are final and set here once. Callers that build a binding directly must
   * pass non-null views, as the annotations declare.
   */
  public LayoutPayPassMobileBinding(@NonNull LinearLayout rootView,
      @NonNull NumEditText passCodeEdit, @NonNull View passCodeView,
      @NonNull NumEditText mobileEdit, @NonNull TextView countryText, @NonNull View mobileView,
      @NonNull TextView sendCodeText) {
    this.rootView = rootView;
    this.passCodeEdit = passCodeEdit;
    this.passCodeView = passCodeView;
    this.mobileEdit = mobileEdit;
    this.countryText = countryText;
    this.mobileView = mobileView;
    this.sendCodeText = sendCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayPassMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayPassMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it. The parent is
    // passed here only so the layout params match it.
    View root = inflater.inflate(R.layout.layout_pay_pass_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayPassMobileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, which skips the constructor call.
    missingId: {
      id = R.id.pay_pass_code;
      NumEditText passCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (passCodeEdit == null) {
        break missingId;
      }

      id = R.id.pay_pass_code_view;
      View passCodeView = ViewBindings.findChildViewById(rootView, id);
      if (passCodeView == null) {
        break missingId;
      }

      id = R.id.pay_pass_mobile;
      NumEditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.pay_pass_mobile_country;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.pay_pass_mobile_view;
      View mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.pay_pass_send_code;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      return new LayoutPayPassMobileBinding((LinearLayout) rootView, passCodeEdit, passCodeView,
          mobileEdit, countryText, mobileView, sendCodeText);
    }
    // getResourceName converts that ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
