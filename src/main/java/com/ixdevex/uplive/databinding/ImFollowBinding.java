/*
 * Wraps the im_follow layout, whose root is itself a single TextView, so getRoot and rootView are
 * the only way to reach it. bind has no children to look up; it checks the view for null and casts
 * it to TextView.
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

public final class ImFollowBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ImFollowBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_follow, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFollowBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null: it would pass the cast and be
    // stored as the root. The message carries only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView throws ClassCastException here.
    return new ImFollowBinding((TextView) rootView);
  }
}
