/*
 * Binds the live_include_host_speed layout, a ConstraintLayout root with a LinearLayout and two
 * TextViews for host speed and live time. inflate builds the tree and calls bind. bind requires
 * the three children by id and then casts the root, throwing a NullPointerException that names the
 * first missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeHostSpeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutHostSpeed;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView txtHostSpeed;

  /**
   * Stores references only; no null or type checks happen here.
   */
  public LiveIncludeHostSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutHostSpeed, @NonNull TextView tvLiveTime,
      @NonNull TextView txtHostSpeed) {
    this.rootView = rootView;
    this.layoutHostSpeed = layoutHostSpeed;
    this.tvLiveTime = tvLiveTime;
    this.txtHostSpeed = txtHostSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeHostSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeHostSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; addView then attaches it
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_include_host_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeHostSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so that its id can be reported.
    int id;
    // Checks layoutHostSpeed, tvLiveTime and txtHostSpeed in that order; if tvLiveTime is missing,
    // txtHostSpeed is never searched.
    missingId: {
      id = R.id.layoutHostSpeed;
      LinearLayout layoutHostSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostSpeed == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.txtHostSpeed;
      TextView txtHostSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtHostSpeed == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after the three
      // lookups succeed.
      return new LiveIncludeHostSpeedBinding((ConstraintLayout) rootView, layoutHostSpeed,
          tvLiveTime, txtHostSpeed);
    }
    // Reached only by a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
