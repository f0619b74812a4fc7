/*
 * Binds the live_translate_item layout, whose root is itself a TextView with no children. bind
 * checks the root only for null and casts it, so rootView and textView hold the same view. No
 * child lookup is done, so no missing-id error can occur.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class LiveTranslateItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public LiveTranslateItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTranslateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTranslateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.live_translate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTranslateItemBinding bind(@NonNull View rootView) {
    // An explicit check, because no child lookup here would otherwise surface a null root with a
    // clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; a root of any other type throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new LiveTranslateItemBinding((TextView) rootView, textView);
  }
}
