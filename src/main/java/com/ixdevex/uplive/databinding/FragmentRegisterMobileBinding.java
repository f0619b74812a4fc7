/*
 * Binds the fragment_register_mobile layout to one object with a final field for each required
 * child, among them an AppCompatCheckBox, an UpEditText, a plain EditText, an ImageView and two
 * nested LinearLayouts. The inflate overloads inflate the layout and delegate to bind. bind checks
 * each child by id in declaration order and casts the root to LinearLayout, which then serves as
 * both rootView and container. The first child not found ends binding with an exception naming its
 * id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

public final class FragmentRegisterMobileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatCheckBox checkBoxLoginMobile;

  @NonNull
  public final UpEditText editMobile;

  @NonNull
  public final ImageView ivDeleteText;

  /**
   * Refers to the same LinearLayout as rootView, since bind passes the cast root into both slots.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layoutEditMobile;

  @NonNull
  public final LinearLayout layoutLoginMobile;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final EditText txtCountryCode;

  @NonNull
  public final TextView txtLoginMobile;

  @NonNull
  public final TextView txtTitle;

  /**
   * The argument order in bind must follow this parameter order. Swapping two same-typed
   * parameters, such as txtAdd and txtLoginMobile, would still compile but bind the wrong views.
   */
  public FragmentRegisterMobileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull AppCompatCheckBox checkBoxLoginMobile,
      @NonNull UpEditText editMobile, @NonNull ImageView ivDeleteText,
      @NonNull LinearLayout container, @NonNull LinearLayout layoutEditMobile,
      @NonNull LinearLayout layoutLoginMobile, @NonNull TextView txtAdd,
      @NonNull EditText txtCountryCode, @NonNull TextView txtLoginMobile,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkBoxLoginMobile = checkBoxLoginMobile;
    this.editMobile = editMobile;
    this.ivDeleteText = ivDeleteText;
    this.container = container;
    this.layoutEditMobile = layoutEditMobile;
    this.layoutLoginMobile = layoutLoginMobile;
    this.txtAdd = txtAdd;
    this.txtCountryCode = txtCountryCode;
    this.txtLoginMobile = txtLoginMobile;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params. Attaching is done separately below, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkBoxLoginMobile;
      AppCompatCheckBox checkBoxLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLoginMobile == null) {
        break missingId;
      }

      id = R.id.editMobile;
      UpEditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.ivDeleteText;
      ImageView ivDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown here. The four lookups
      // before it run first, so a missing btnConfirm, checkBoxLoginMobile, editMobile or
      // ivDeleteText is reported before a wrong root type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.layoutEditMobile;
      LinearLayout layoutEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditMobile == null) {
        break missingId;
      }

      id = R.id.layoutLoginMobile;
      LinearLayout layoutLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginMobile == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      EditText txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtLoginMobile;
      TextView txtLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginMobile == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // container fills both rootView and container. Every other argument is a view already
      // checked non-null, so all twelve fields hold real views.
      return new FragmentRegisterMobileBinding(container, btnConfirm, checkBoxLoginMobile,
          editMobile, ivDeleteText, container, layoutEditMobile, layoutLoginMobile, txtAdd,
          txtCountryCode, txtLoginMobile, txtTitle);
    }
    // id is the first id that failed. If editMobile is missing, the message names editMobile and
    // ivDeleteText onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
