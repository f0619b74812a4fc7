/*
 * Keeps typed references to the image, the error container and the two text views of the
 * common_error layout. The inflate overloads create the layout and pass its root to bind, which
 * looks up each child in a fixed order and builds the holder only when all four exist.
 */
package com.ixdevex.uplive.common.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.common.temp.R;

public final class CommonErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTry;

  public CommonErrorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutError, @NonNull TextView txtDes, @NonNull TextView txtTry) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutError = layoutError;
    this.txtDes = txtDes;
    this.txtTry = txtTry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets layout params for it; attaching happens
    // below, so attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves the first missing
    // view's id for the message; for example, ivImage found but layoutError absent gives
    // R.id.layoutError.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = ViewBindings.findChildViewById(rootView, id);
      if (txtTry == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new CommonErrorBinding((FrameLayout) rootView, ivImage, layoutError, txtDes, txtTry);
    }
    // Reached only when a lookup returned null; the numeric id becomes its qualified resource name
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
