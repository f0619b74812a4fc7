/*
 * Wraps a result item layout whose only bound view is its root ConstraintLayout. No child ids are
 * looked up, so bind cannot report a missing view. It only rejects a null view and casts it.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

import java.util.Objects;

/**
 * {@link ViewBinding} for {@code live_msg_item_chagpt_result.xml}.
 */
public final class LiveMsgItemChagptResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LiveMsgItemChagptResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgItemChagptResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgItemChagptResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent only provides layout params. It is added
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.live_msg_item_chagpt_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgItemChagptResultBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new LiveMsgItemChagptResultBinding((ConstraintLayout) rootView);
  }
}
