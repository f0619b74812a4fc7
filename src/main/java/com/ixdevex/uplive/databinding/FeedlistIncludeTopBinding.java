/*
 * Wraps the feedlist_include_top layout, whose views are inflated straight into a caller's parent.
 * The binding's root is therefore that parent rather than a view from the layout, and nothing
 * inside it is looked up by id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class FeedlistIncludeTopBinding implements ViewBinding {
  @NonNull
  public final View root;

  public FeedlistIncludeTopBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FeedlistIncludeTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why parent must be
    // non-null and is then bound as the root.
    inflater.inflate(R.layout.feedlist_include_top, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedlistIncludeTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any non-null view is accepted as the root.
    return new FeedlistIncludeTopBinding(rootView);
  }
}
