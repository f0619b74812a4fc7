/*
 * Wraps the include_focus_live_list_title layout, whose only bound view is its FrameLayout root,
 * so bind performs no child lookups.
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

public final class IncludeFocusLiveListTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public IncludeFocusLiveListTitleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFocusLiveListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFocusLiveListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_focus_live_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFocusLiveListTitleBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null test is the only validation bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of the layout is not a FrameLayout.
    return new IncludeFocusLiveListTitleBinding((FrameLayout) rootView);
  }
}
