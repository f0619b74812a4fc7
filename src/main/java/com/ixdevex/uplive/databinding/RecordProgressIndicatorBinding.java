/*
 * Binds record_progress_indicator, whose root view is itself the only bound view. bind does no
 * child lookup and stores the same object as both rootView and indicator.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class RecordProgressIndicatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View indicator;

  public RecordProgressIndicatorBinding(@NonNull View rootView, @NonNull View indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordProgressIndicatorBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check is what rejects a null root at runtime, with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The indicator is the root, so a change made through either field affects the same single
    // view.
    View indicator = rootView;

    return new RecordProgressIndicatorBinding(rootView, indicator);
  }
}
