/*
 * Binds R.layout.dialog_common_content: a RelativeLayout root with three TextViews. It reuses the
 * txtCancel, txtConfirm and txtMsg ids and the field names of DialogCommonBinding, but has no
 * close icon or title. inflate builds the tree and passes it to bind, which looks up the three
 * children in order and throws on the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogCommonContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView messageText;

  public DialogCommonContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonContentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so at a break it holds the missing child's id.
    int id;
    missingId: {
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

      // The cast requires a RelativeLayout root and runs after all three lookups.
      return new DialogCommonContentBinding((RelativeLayout) rootView, cancelText, confirmText,
          messageText);
    }
    // If txtCancel is found but txtConfirm is not, id still holds txtConfirm, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
