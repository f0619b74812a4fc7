/*
 * Wraps the feedlist_double_clickhint layout, whose root LinearLayout has no children bound by id.
 * bind sets both fields to that same root view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class FeedlistDoubleClickhintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled by bind with the root view itself, so a binding made by bind has rootCopy and root
   * pointing to one object.
   */
  @NonNull
  public final LinearLayout rootCopy;

  public FeedlistDoubleClickhintBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootCopy) {
    this.root = root;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedlistDoubleClickhintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistDoubleClickhintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedlist_double_clickhint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedlistDoubleClickhintBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the parameter when given null, before the cast below is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout root = (LinearLayout) rootView;

    return new FeedlistDoubleClickhintBinding((LinearLayout) rootView, root);
  }
}
