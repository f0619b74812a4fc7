/*
 * Wraps one content row of the update dialog: a root LinearLayout holding a required TextView. It
 * either inflates updatedialog_content_item or takes an existing tree, and in both cases ends in
 * bind. bind creates an instance only if the tvContent child exists and the root is a
 * LinearLayout.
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

public final class UpdatedialogContentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  public UpdatedialogContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatedialogContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatedialogContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the row happens through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.updatedialog_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatedialogContentItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      // The child is found by id among the root's children, so a row whose TextView lacks this id
      // fails to bind.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new UpdatedialogContentItemBinding((LinearLayout) rootView, tvContent);
    }
    // The one possible failing id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
