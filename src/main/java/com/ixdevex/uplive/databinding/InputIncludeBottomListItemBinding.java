/*
 * Holds the input_include_bottom_list_item layout's FrameLayout root and its one ImageView,
 * created by one of the inflate overloads or by bind on an existing tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class InputIncludeBottomListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView isSwitch;

  public InputIncludeBottomListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView isSwitch) {
    this.rootView = rootView;
    this.isSwitch = isSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputIncludeBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputIncludeBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the FrameLayout root so bind gets it. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.input_include_bottom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputIncludeBottomListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      // If is_switch is absent, id still holds it, so the exception message names it.
      id = R.id.is_switch;
      ImageView isSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isSwitch == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a FrameLayout.
      return new InputIncludeBottomListItemBinding((FrameLayout) rootView, isSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
