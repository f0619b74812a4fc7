/*
 * Binds the live_start_time layout, whose root is a single TextView with no children to look up.
 * bind casts the root and exposes it twice, as rootView and tvTime, so writing text through either
 * changes the same view.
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

public final class LiveStartTimeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTime;

  public LiveStartTimeBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_start_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartTimeBinding bind(@NonNull View rootView) {
    // A null rootView is rejected explicitly with a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the time text view.
    TextView tvTime = (TextView) rootView;

    // Both constructor arguments are the same object; a root that is not a TextView has already
    // failed at the cast above.
    return new LiveStartTimeBinding((TextView) rootView, tvTime);
  }
}
