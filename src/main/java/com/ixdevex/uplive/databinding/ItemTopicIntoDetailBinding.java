/*
 * Binds the item_topic_into_detail layout, exposing only its FrameLayout root because this class
 * declares no child views. inflate builds the root and passes it to bind, which checks for null
 * and casts, so callers get a ViewBinding whose getRoot is the inflated frame.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class ItemTopicIntoDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public ItemTopicIntoDetailBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTopicIntoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicIntoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the frame itself for bind. A supplied parent contributes only
    // LayoutParams, and attaching happens through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_into_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicIntoDetailBinding bind(@NonNull View rootView) {
    // Reports a null root by parameter name before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new ItemTopicIntoDetailBinding((FrameLayout) rootView);
  }
}
