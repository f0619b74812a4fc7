/*
 * Binds the include_login_item_1_dialog layout, a FrameLayout root with an ImageView, a
 * RoundLinearLayout and a TextView under it. inflate builds the tree and passes its root to bind.
 * bind checks the three children in a fixed order and returns a binding holding all four views. If
 * a child is missing, it throws instead, naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.RoundLinearLayout;

public final class IncludeLoginItem1DialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivLoginType;

  @NonNull
  public final RoundLinearLayout llLoginType;

  @NonNull
  public final TextView txtLoginType;

  /**
   * Stores the views unchecked; bind is the path that ensures each was found.
   */
  public IncludeLoginItem1DialogBinding(@NonNull FrameLayout root, @NonNull ImageView ivLoginType,
      @NonNull RoundLinearLayout llLoginType, @NonNull TextView txtLoginType) {
    this.root = root;
    this.ivLoginType = ivLoginType;
    this.llLoginType = llLoginType;
    this.txtLoginType = txtLoginType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeLoginItem1DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginItem1DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated FrameLayout; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.include_login_item_1_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginItem1DialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it.
    int id;
    missingId: {
      // Order matters for the error: ivLoginType, then llLoginType, then txtLoginType; the first
      // miss stops the search.
      id = R.id.ivLoginType;
      // Returns null both when no child has this id and when rootView is not a ViewGroup.
      ImageView ivLoginType = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginType == null) {
        break missingId;
      }

      id = R.id.llLoginType;
      RoundLinearLayout llLoginType = ViewBindings.findChildViewById(rootView, id);
      if (llLoginType == null) {
        break missingId;
      }

      id = R.id.txtLoginType;
      TextView txtLoginType = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new IncludeLoginItem1DialogBinding((FrameLayout) rootView, ivLoginType, llLoginType,
          txtLoginType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If ivLoginType and txtLoginType are both missing, only "com.ixdevex.uplive:id/ivLoginType"
    // appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
