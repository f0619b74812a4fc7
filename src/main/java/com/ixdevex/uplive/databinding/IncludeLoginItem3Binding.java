/*
 * Binds the include_login_item_3 layout, a LinearLayout root with one divider view and three
 * ImageViews below it. inflate builds the tree and passes the root to bind. bind checks the four
 * children in declaration order and either returns a binding holding them with the root or throws.
 * The exception names the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class IncludeLoginItem3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as plain View, so any view with this id is accepted, while the three ImageView fields
   * must really be ImageViews.
   */
  @NonNull
  public final View ivLoginDivider0;

  @NonNull
  public final ImageView ivLoginType1;

  @NonNull
  public final ImageView ivLoginType2;

  @NonNull
  public final ImageView ivLoginType3;

  /**
   * Keeps the views as passed; only bind verifies that they exist.
   */
  public IncludeLoginItem3Binding(@NonNull LinearLayout root, @NonNull View ivLoginDivider0,
      @NonNull ImageView ivLoginType1, @NonNull ImageView ivLoginType2,
      @NonNull ImageView ivLoginType3) {
    this.root = root;
    this.ivLoginDivider0 = ivLoginDivider0;
    this.ivLoginType1 = ivLoginType1;
    this.ivLoginType2 = ivLoginType2;
    this.ivLoginType3 = ivLoginType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeLoginItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned root is this layout's LinearLayout, not parent.
    View root = inflater.inflate(R.layout.include_login_item_3, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginItem3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivLoginDivider0;
      // The generic lookup result is assigned to View, so no narrower cast is applied to this one.
      View ivLoginDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginDivider0 == null) {
        break missingId;
      }

      id = R.id.ivLoginType1;
      // If this view exists but is not an ImageView, the assignment throws ClassCastException
      // rather than breaking out.
      ImageView ivLoginType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginType1 == null) {
        break missingId;
      }

      id = R.id.ivLoginType2;
      ImageView ivLoginType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginType2 == null) {
        break missingId;
      }

      id = R.id.ivLoginType3;
      ImageView ivLoginType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginType3 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new IncludeLoginItem3Binding((LinearLayout) rootView, ivLoginDivider0, ivLoginType1,
          ivLoginType2, ivLoginType3);
    }
    // For example, when ivLoginType2 is absent the message is "Missing required view with ID:
    // com.ixdevex.uplive:id/ivLoginType2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
