/*
 * Wraps the inflated dialog_sliver_exchange layout, which exposes no child views, so callers reach
 * the content only through the LinearLayout returned by getRoot. Both inflate overloads funnel
 * into bind, which only null-checks and casts the root.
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

public final class DialogSliverExchangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogSliverExchangeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static DialogSliverExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSliverExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent supply layout params; the view
    // is added separately only when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_sliver_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSliverExchangeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked: a root that is not a LinearLayout fails here with ClassCastException.
    return new DialogSliverExchangeBinding((LinearLayout) rootView);
  }
}
