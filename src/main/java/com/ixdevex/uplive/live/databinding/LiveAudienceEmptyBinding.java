/*
 * Wraps the live_audience_empty layout as a binding that exposes only its LinearLayout root, since
 * no child view is bound. inflate builds the view tree, and bind casts and wraps it.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class LiveAudienceEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @SuppressWarnings("SpellCheckingInspection") public LiveAudienceEmptyBinding(
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudienceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudienceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed here only to supply layout params, and attaching is left to the check
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.live_audience_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudienceEmptyBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this check turns a null argument into a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveAudienceEmptyBinding((LinearLayout) rootView);
  }
}
