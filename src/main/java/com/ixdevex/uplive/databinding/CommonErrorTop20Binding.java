/*
 * Builds a typed holder for the views of the common_error_top_20 layout, either by inflating that
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind. bind
 * looks up the image, the error container and the two text views under the root and stores them in
 * final fields, so a caller either gets every view at once or gets an exception.
 */
package com.ixdevex.uplive.databinding;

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

import com.ixdevex.uplive.R;

public final class CommonErrorTop20Binding implements ViewBinding {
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

  public CommonErrorTop20Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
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
  public static CommonErrorTop20Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorTop20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_error_top_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorTop20Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id holds the view
    // that was not found. The search covers the whole subtree under rootView.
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

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new CommonErrorTop20Binding((FrameLayout) rootView, ivImage, layoutError, txtDes,
          txtTry);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
