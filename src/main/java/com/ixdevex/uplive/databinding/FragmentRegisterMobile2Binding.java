/*
 * Binds the fragment_register_mobile_2 layout to one object with a final field for each required
 * child: a confirm TextView, a RelativeLayout holding an UpEditText, and three more TextViews.
 * Inflating goes through bind, which finds each child by id and casts the root to LinearLayout,
 * storing it as both rootView and container. A missing child aborts binding with an exception
 * naming its id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

public final class FragmentRegisterMobile2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The same instance as rootView, because bind supplies the cast root for both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout layoutPassword;

  @NonNull
  public final UpEditText textPassword;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtSetPassword;

  @NonNull
  public final TextView txtTitle;

  public FragmentRegisterMobile2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout container,
      @NonNull RelativeLayout layoutPassword, @NonNull UpEditText textPassword,
      @NonNull TextView txtForgotPassword, @NonNull TextView txtSetPassword,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.layoutPassword = layoutPassword;
    this.textPassword = textPassword;
    this.txtForgotPassword = txtForgotPassword;
    this.txtSetPassword = txtSetPassword;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterMobile2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back without a container's layout params
    // and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterMobile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params. Attaching happens in the next step and
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register_mobile_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterMobile2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or this throws ClassCastException. Because it runs
      // after the btnConfirm check, a missing btnConfirm is reported before a wrong root type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.layoutPassword;
      RelativeLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.textPassword;
      UpEditText textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtSetPassword;
      TextView txtSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPassword == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // container fills both the rootView and container parameters. The rest are the five
      // looked-up views in the order the constructor declares them.
      return new FragmentRegisterMobile2Binding(container, btnConfirm, container, layoutPassword,
          textPassword, txtForgotPassword, txtSetPassword, txtTitle);
    }
    // Only the id of the first missing child is reported. If textPassword is missing, the message
    // names textPassword and txtForgotPassword onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
