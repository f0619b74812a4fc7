/*
 * Wraps an inflated R.layout.feed_item_comment_empty tree whose only bound view is its
 * LinearLayout root. inflate creates the tree and passes it to bind, which only checks the root
 * and casts it.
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

import java.util.Objects;

public final class FeedItemCommentEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FeedItemCommentEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_item_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemCommentEmptyBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure reported by name. It throws
    // NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A non-null root of another class throws ClassCastException here.
    return new FeedItemCommentEmptyBinding((LinearLayout) rootView);
  }
}
