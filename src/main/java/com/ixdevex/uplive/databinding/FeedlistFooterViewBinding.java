/*
 * Wraps the feedlist_footer_view layout, which is a single TextView with no children bound by id.
 * bind stores that one TextView as both root and rootCopy.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class FeedlistFooterViewBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView rootCopy;

  public FeedlistFooterViewBinding(@NonNull TextView root, @NonNull TextView rootCopy) {
    this.root = root;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static FeedlistFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added separately when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.feedlist_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedlistFooterViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind accepts only a TextView; any other view type makes this cast throw.
    TextView root = (TextView) rootView;

    // Passing the same view twice makes root and rootCopy identical.
    return new FeedlistFooterViewBinding((TextView) rootView, root);
  }
}
