/*
 * Binds the live_include_recordprogress layout, a FrameLayout root holding a
 * RecordIndicateProgressBar and a TextView, both required. bind finds the two children by ID and
 * reuses the root as rootContainer. If a child cannot be found, it throws with the resource name
 * of the first one missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.RecordIndicateProgressBar;

public final class LiveIncludeRecordprogressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecordIndicateProgressBar recordProgress;

  /**
   * Same object as rootView when built through bind.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView recordProgressText;

  public LiveIncludeRecordprogressBinding(@NonNull FrameLayout rootView,
      @NonNull RecordIndicateProgressBar recordProgress, @NonNull FrameLayout rootContainer,
      @NonNull TextView recordProgressText) {
    this.rootView = rootView;
    this.recordProgress = recordProgress;
    this.rootContainer = rootContainer;
    this.recordProgressText = recordProgressText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeRecordprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeRecordprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here and the view is attached by hand below, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_recordprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeRecordprogressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recordProgress;
      RecordIndicateProgressBar recordProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordProgress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id still holds R.id.recordProgress here; it is
      // updated on the next line before it could be reported.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.recordProgressText;
      TextView recordProgressText = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressText == null) {
        break missingId;
      }

      return new LiveIncludeRecordprogressBinding((FrameLayout) rootView, recordProgress,
          rootContainer, recordProgressText);
    }
    // Example: if recordProgress is present but recordProgressText is not, id is
    // R.id.recordProgressText and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
