/*
 * Holds typed references to the five named children of the live_include_host_speed_occ layout and
 * its LinearLayout root. Both inflate overloads end in bind, which looks up each child id under
 * the root in a fixed order. It builds the instance only after every lookup returns a view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeHostSpeedOccBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHostSpeed;

  @NonNull
  public final FrameLayout topDreamGiftContainer;

  @NonNull
  public final TextView tvBroadcastTopOcc;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView txtHostSpeed;

  /**
   * Every field is assigned once here and is final, so a binding keeps pointing at the views it
   * was bound to for its whole life.
   */
  public LiveIncludeHostSpeedOccBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHostSpeed, @NonNull FrameLayout topDreamGiftContainer,
      @NonNull TextView tvBroadcastTopOcc, @NonNull TextView tvLiveTime,
      @NonNull TextView txtHostSpeed) {
    this.rootView = rootView;
    this.layoutHostSpeed = layoutHostSpeed;
    this.topDreamGiftContainer = topDreamGiftContainer;
    this.tvBroadcastTopOcc = tvBroadcastTopOcc;
    this.tvLiveTime = tvLiveTime;
    this.txtHostSpeed = txtHostSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeHostSpeedOccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeHostSpeedOccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view, so adding stays a separate step below.
    View root = inflater.inflate(R.layout.live_include_host_speed_occ, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeHostSpeedOccBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which is how the code after the block knows what to report.
    missingId: {
      id = R.id.layoutHostSpeed;
      LinearLayout layoutHostSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostSpeed == null) {
        break missingId;
      }

      id = R.id.topDreamGiftContainer;
      FrameLayout topDreamGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (topDreamGiftContainer == null) {
        break missingId;
      }

      id = R.id.tvBroadcastTopOcc;
      TextView tvBroadcastTopOcc = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastTopOcc == null) {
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

      // The root must be a LinearLayout; any other root type fails on this cast with a
      // ClassCastException instead of the missing-view error.
      return new LiveIncludeHostSpeedOccBinding((LinearLayout) rootView, layoutHostSpeed,
          topDreamGiftContainer, tvBroadcastTopOcc, tvLiveTime, txtHostSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
