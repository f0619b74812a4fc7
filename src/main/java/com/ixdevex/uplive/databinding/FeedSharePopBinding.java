/*
 * Binds a layout that is just a LinearLayout root with no named children; inflate creates it and
 * bind checks it is non-null and casts it.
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

public final class FeedSharePopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FeedSharePopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedSharePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout itself, which bind requires,
    // instead of the parent.
    View root = inflater.inflate(R.layout.feed_share_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedSharePopBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently, so this check rejects a null root with an exception
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedSharePopBinding((LinearLayout) rootView);
  }
}
