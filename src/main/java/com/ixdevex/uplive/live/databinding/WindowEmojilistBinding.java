/*
 * Binds the emoji list window: a loading spinner, a page indicator, a RecyclerView and a title
 * inside a FrameLayout root. Views come either from inflating the layout resource or from a
 * caller-supplied view. bind checks that all four children exist before building the binding and
 * otherwise throws with the missing ID's name.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.gridpager.indicator.CirclePageIndicator;

public final class WindowEmojilistBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public WindowEmojilistBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loading,
      @NonNull CirclePageIndicator pageIndicator, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.loading = loading;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowEmojilistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowEmojilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.window_emojilist, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowEmojilistBinding bind(@NonNull View rootView) {
    // Looks up each child in turn and stops at the first missing ID.
    int id;
    // Break leaves id on the failed lookup; a missing title, for example, is reported only after
    // the other three were found.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // The generic lookup result is cast on assignment, so a view with this ID of another class
      // causes ClassCastException, not the missing-view error.
      CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new WindowEmojilistBinding((FrameLayout) rootView, loading, pageIndicator, recyclerView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
