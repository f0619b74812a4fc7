/*
 * Binds a layout made of one TextView root with no child lookups; inflate creates the view and
 * bind null-checks and casts it.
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

public final class FeedSendHintBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public FeedSendHintBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedSendHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedSendHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself is returned; a true attachToParent then adds it
    // to parent, which must not be null.
    View root = inflater.inflate(R.layout.feed_send_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedSendHintBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedSendHintBinding((TextView) rootView);
  }
}
