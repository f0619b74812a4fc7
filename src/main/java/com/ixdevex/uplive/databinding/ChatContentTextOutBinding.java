/*
 * Wraps chat_content_text_out, a layout made of one TextView root that the binding exposes both as
 * rootView and as text.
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

public final class ChatContentTextOutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same instance as rootView; no child view is bound.
   */
  @NonNull
  public final TextView text;

  public ChatContentTextOutBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentTextOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentTextOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the view is attached, if at all, by addView
    // below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_content_text_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentTextOutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView text = (TextView) rootView;

    return new ChatContentTextOutBinding((TextView) rootView, text);
  }
}
