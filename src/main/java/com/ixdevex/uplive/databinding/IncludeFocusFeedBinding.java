/*
 * Wraps the root of the include_focus_feed layout, a LinearLayout, with no child views bound.
 * inflate builds the tree detached, attaches it to the parent only when asked, and bind simply
 * checks for null and casts the root.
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

public final class IncludeFocusFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public IncludeFocusFeedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFocusFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFocusFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; that call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_focus_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFocusFeedBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, because the constructor below would otherwise store it
    // without any child lookup to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, the only failure after the null check is ClassCastException
    // when the root is not a LinearLayout.
    return new IncludeFocusFeedBinding((LinearLayout) rootView);
  }
}
