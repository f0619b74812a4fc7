/*
 * Binds the popupdialog layout to a LinearLayout root and two required children, btnClose and
 * ivImage. inflate hands the new tree to bind, which finds both children by ID. If either is
 * missing, bind throws a NullPointerException naming that ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class PopupdialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final PPImageView ivImage;

  public PopupdialogBinding(@NonNull LinearLayout root, @NonNull Button btnClose,
      @NonNull PPImageView ivImage) {
    this.root = root;
    this.btnClose = btnClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. The parent, when given, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.popupdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupdialogBinding bind(@NonNull View rootView) {
    int id;
    // btnClose is checked before ivImage, so if both are missing, only btnClose is reported.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      PPImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new PopupdialogBinding((LinearLayout) rootView, btnClose, ivImage);
    }
    // id still holds the ID whose lookup returned null, and its full resource name becomes part of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
