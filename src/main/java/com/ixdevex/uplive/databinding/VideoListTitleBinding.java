/*
 * Wraps the video_list_title layout, whose root is itself a TextView, so the binding has no child
 * lookups and exposes only the root.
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

public final class VideoListTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public VideoListTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.video_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListTitleBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming rootView; the cast below then
    // requires the root to be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideoListTitleBinding((TextView) rootView);
  }
}
