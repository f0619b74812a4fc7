/*
 * Binds the first email registration layout: a confirm button, an account row with its UpEditText,
 * and message and title texts, all found under a LinearLayout root. inflate produces that root and
 * passes it to bind. bind checks each required ID in order and throws NullPointerException naming
 * the first one absent.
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

public final class FragmentRegisterEmail1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  /**
   * This is the same object as rootView, because bind fills both from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout layoutAccountNew;

  @NonNull
  public final UpEditText textEmailAccountNew;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public FragmentRegisterEmail1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull LinearLayout containerLayout,
      @NonNull RelativeLayout layoutAccountNew, @NonNull UpEditText textEmailAccountNew,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.containerLayout = containerLayout;
    this.layoutAccountNew = layoutAccountNew;
    this.textEmailAccountNew = textEmailAccountNew;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the root; with attachToParent true, a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_register_email_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmail1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The confirm button is read from the btnConfirm ID and only needs to be a TextView or a
      // subclass of it.
      id = R.id.btnConfirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // No lookup happens for the container, so it can never be reported as the missing ID; if the
      // root is not a LinearLayout, this cast throws ClassCastException before layoutAccountNew is
      // searched.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.layoutAccountNew;
      RelativeLayout layoutAccountNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountNew == null) {
        break missingId;
      }

      id = R.id.textEmailAccountNew;
      // The assignment also casts to UpEditText, so a plain EditText under this ID would throw
      // ClassCastException.
      UpEditText textEmailAccountNew = ViewBindings.findChildViewById(rootView, id);
      if (textEmailAccountNew == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentRegisterEmail1Binding((LinearLayout) rootView, confirmButton,
          containerLayout, layoutAccountNew, textEmailAccountNew, txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
