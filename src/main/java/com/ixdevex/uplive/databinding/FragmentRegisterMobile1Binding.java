/*
 * Binds the fragment_register_mobile_1 layout to one object with a final field for each required
 * view, including two UpEditText inputs, a CheckBox, an ImageView and several TextViews and
 * layouts. The inflate overloads inflate the layout and then call bind on its root. bind looks up
 * the children one at a time by id, in a fixed order, and stops at the first one it cannot find,
 * throwing an exception that names that id. The root is not looked up: it is cast to LinearLayout
 * and stored twice, as rootView and as container.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

/**
 * Each field is final and set once by the constructor, so an instance always points at the views
 * of the one tree it was bound to.
 */
public final class FragmentRegisterMobile1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final UpEditText editVerifyCode;

  @NonNull
  public final CheckBox ivShowPassword;

  /**
   * The same object as rootView, since bind passes the cast root to both constructor slots.
   * Changing one changes what the other shows.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutVerifyCode;

  @NonNull
  public final UpEditText textPassword;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final ImageView txtSendVCode;

  @NonNull
  public final TextView txtSendVCodeDead;

  @NonNull
  public final TextView txtSetPassword;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order must match the argument order in bind. Several parameters share a type, so
   * a swapped pair of TextViews would compile and bind the wrong views.
   */
  public FragmentRegisterMobile1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull UpEditText editVerifyCode,
      @NonNull CheckBox ivShowPassword, @NonNull LinearLayout container,
      @NonNull RelativeLayout layoutPassword, @NonNull LinearLayout layoutVerifyCode,
      @NonNull UpEditText textPassword, @NonNull TextView txtMessage,
      @NonNull ImageView txtSendVCode, @NonNull TextView txtSendVCodeDead,
      @NonNull TextView txtSetPassword, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editVerifyCode = editVerifyCode;
    this.ivShowPassword = ivShowPassword;
    this.container = container;
    this.layoutPassword = layoutPassword;
    this.layoutVerifyCode = layoutVerifyCode;
    this.textPassword = textPassword;
    this.txtMessage = txtMessage;
    this.txtSendVCode = txtSendVCode;
    this.txtSendVCodeDead = txtSendVCodeDead;
    this.txtSetPassword = txtSetPassword;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterMobile1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither measured against a
    // parent's layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterMobile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only supplies layout params. When
    // attachToParent is true, the root is added through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_register_mobile_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterMobile1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // Lookups run in this order, so a layout missing both btnConfirm and txtTitle reports
      // btnConfirm.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editVerifyCode;
      UpEditText editVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      CheckBox ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. It sits between
      // lookups, so a wrong root type with a missing btnConfirm, editVerifyCode or ivShowPassword
      // still reports the missing id first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.layoutPassword;
      RelativeLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutVerifyCode;
      LinearLayout layoutVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyCode == null) {
        break missingId;
      }

      id = R.id.textPassword;
      UpEditText textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtSendVCode;
      ImageView txtSendVCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendVCode == null) {
        break missingId;
      }

      id = R.id.txtSendVCodeDead;
      TextView txtSendVCodeDead = ViewBindings.findChildViewById(rootView, id);
      if (txtSendVCodeDead == null) {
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

      // container appears twice, once as rootView and once as container. The other ten arguments
      // are the views just checked as non-null, which is what lets every field keep its @NonNull
      // promise.
      return new FragmentRegisterMobile1Binding(container, btnConfirm, editVerifyCode,
          ivShowPassword, container, layoutPassword, layoutVerifyCode, textPassword, txtMessage,
          txtSendVCode, txtSendVCodeDead, txtSetPassword, txtTitle);
    }
    // id holds the view that failed. For example, if all children through textPassword are found
    // but txtMessage is not, the message names txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
