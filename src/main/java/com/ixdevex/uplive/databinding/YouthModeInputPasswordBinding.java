/*
 * Binds the youth_mode_input_password layout: a LinearLayout root with four TextViews and one
 * PwdEditText. inflate builds the tree and passes it to bind. bind finds each child by id, returns
 * a binding only when all five are present, and otherwise throws with the resource name of the
 * first missing id.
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
import com.ixdevex.uplive.widget.PwdEditText;

public final class YouthModeInputPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView changePwdTv;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final TextView inputHintTv;

  /**
   * Typed as PwdEditText, so bind throws ClassCastException if the view with this id is of another
   * type.
   */
  @NonNull
  public final PwdEditText pwdInputEt;

  @NonNull
  public final TextView titleTv;

  public YouthModeInputPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePwdTv, @NonNull TextView forgetPwdTv, @NonNull TextView inputHintTv,
      @NonNull PwdEditText pwdInputEt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.changePwdTv = changePwdTv;
    this.forgetPwdTv = forgetPwdTv;
    this.inputHintTv = inputHintTv;
    this.pwdInputEt = pwdInputEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModeInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModeInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.youth_mode_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModeInputPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress. With changePwdTv and forgetPwdTv found but
    // inputHintTv missing, id equals R.id.inputHintTv at the break, and pwdInputEt and titleTv are
    // skipped.
    missingId: {
      id = R.id.changePwdTv;
      TextView changePwdTv = ViewBindings.findChildViewById(rootView, id);
      if (changePwdTv == null) {
        break missingId;
      }

      id = R.id.forgetPwdTv;
      TextView forgetPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = R.id.inputHintTv;
      TextView inputHintTv = ViewBindings.findChildViewById(rootView, id);
      if (inputHintTv == null) {
        break missingId;
      }

      id = R.id.pwdInputEt;
      PwdEditText pwdInputEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputEt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new YouthModeInputPasswordBinding((LinearLayout) rootView, changePwdTv, forgetPwdTv,
          inputHintTv, pwdInputEt, titleTv);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
