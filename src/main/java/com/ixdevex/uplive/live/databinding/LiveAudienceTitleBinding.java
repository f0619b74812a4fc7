/*
 * Binds the live_audience_title layout: a LinearLayout root with TextViews under ids tvLeft and
 * tvRight. inflate turns the layout into views, and bind collects the two text views, failing with
 * the missing id if either is absent. titleContainer is not a separate child but the root itself,
 * so rootView and titleContainer are the same object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveAudienceTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @SuppressWarnings("SpellCheckingInspection") public LiveAudienceTitleBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout titleContainer,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudienceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudienceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is left to the check below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_audience_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudienceTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast rather than found by id, so it can never be reported missing.
      // A root of another type throws ClassCastException before any lookup.
      LinearLayout titleContainer = (LinearLayout) rootView;

      TextView tvLeft = ViewBindings.findChildViewById(rootView, R.id.tvLeft);
      if (tvLeft == null) {
        id = R.id.tvLeft;
        break missingId;
      }

      TextView tvRight = ViewBindings.findChildViewById(rootView, R.id.tvRight);
      if (tvRight == null) {
        id = R.id.tvRight;
        break missingId;
      }

      return new LiveAudienceTitleBinding((LinearLayout) rootView, titleContainer, tvLeft, tvRight);
    }
    // Reached only through a break, with id holding whichever of tvLeft or tvRight was looked up
    // first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
