/*
 * Binds the listitem_profile_no_feed_layout layout: a FrameLayout root holding one required
 * LinearLayout with id profileNoFeed. inflate builds the tree and passes the root to bind. bind
 * returns the binding when that child is found beneath the root, and throws NullPointerException
 * naming the id when it is not.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ListitemProfileNoFeedLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout profileNoFeed;

  public ListitemProfileNoFeedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout profileNoFeed) {
    this.rootView = rootView;
    this.profileNoFeed = profileNoFeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemProfileNoFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemProfileNoFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout's own root. Attaching happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_profile_no_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemProfileNoFeedLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.profileNoFeed;
      LinearLayout profileNoFeed = ViewBindings.findChildViewById(rootView, id);
      if (profileNoFeed == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ListitemProfileNoFeedLayoutBinding((FrameLayout) rootView, profileNoFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
