/*
 * Binds the fragment_register_email_validate layout to one object with a typed, final field for
 * each required child, so callers use views without repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id and casts the root
 * itself to LinearLayout before building the instance. If a child is missing, binding stops with
 * an exception that names that child's id.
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

public final class FragmentRegisterEmailValidateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValidateMessage;

  /**
   * Only stores the references it is given and does no checks, so any caller other than bind must
   * pass views that really come from this layout.
   */
  public FragmentRegisterEmailValidateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout container,
      @NonNull LinearLayout layoutRegister, @NonNull TextView txtRetry,
      @NonNull TextView txtTitle, @NonNull TextView txtValidateMessage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.layoutRegister = layoutRegister;
    this.txtRetry = txtRetry;
    this.txtTitle = txtTitle;
    this.txtValidateMessage = txtValidateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailValidateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent but leaves the
    // attaching to the step below. That step runs only on request, and with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register_email_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailValidateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root serves as container and must be a LinearLayout, or this cast throws
      // ClassCastException. It is not found by id, so no null check follows it.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.layoutRegister;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.txtRetry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtValidateMessage;
      TextView txtValidateMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtValidateMessage == null) {
        break missingId;
      }

      return new FragmentRegisterEmailValidateBinding(container, btnConfirm, container,
          layoutRegister, txtRetry, txtTitle, txtValidateMessage);
    }
    // Reached only through a break, while id still holds the last id tried. If btnConfirm and
    // layoutRegister are found but txtRetry is missing, the message names txtRetry and the two
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
