/*
 * Binds R.layout.dialog_common: a RelativeLayout root with a close ImageView and four TextViews.
 * The field names differ from the ids: closeIcon, cancelText, confirmText, messageText and
 * titleText come from ivClose, txtCancel, txtConfirm, txtMsg and txtTitle. inflate builds the tree
 * and passes it to bind, which resolves the children in that order and throws on the first one
 * missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order matches bind's call. The four TextView parameters can be swapped without a
   * compile error, so keep their order in step with it.
   */
  public DialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Adding it by hand afterwards requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it at the missing child.
    int id;
    missingId: {
      // ivClose is also an id name that DialogChangeLangMainBinding binds. Each lookup searches
      // only the root it is given, so the two layouts do not interfere.
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogCommonBinding((RelativeLayout) rootView, closeIcon, cancelText, confirmText,
          messageText, titleText);
    }
    // For example, if ivClose and txtCancel are found but txtConfirm is absent, id holds
    // txtConfirm, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
