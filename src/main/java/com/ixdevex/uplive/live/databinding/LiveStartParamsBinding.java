/*
 * Binds the live_start_params layout: a linear-layout root containing three seek bar and text view
 * pairs, for bitrate, fps and resolution. inflate creates the layout and hands its root to bind,
 * which resolves the six children by id in the order bitrate, fps, resolution and throws naming
 * the first one not found. The root is exposed twice, as rootView and as root, both pointing at
 * one LinearLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveStartParamsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar bitrateSeekbar;

  @NonNull
  public final TextView bitrateText;

  /**
   * Refers to the very same LinearLayout as rootView; bind takes it straight from the root view
   * instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SeekBar fpsSeekbar;

  @NonNull
  public final TextView fpsText;

  @NonNull
  public final SeekBar resolutionSeekbar;

  @NonNull
  public final TextView resolutionText;

  public LiveStartParamsBinding(@NonNull LinearLayout rootView, @NonNull SeekBar bitrateSeekbar,
      @NonNull TextView bitrateText, @NonNull LinearLayout root, @NonNull SeekBar fpsSeekbar,
      @NonNull TextView fpsText, @NonNull SeekBar resolutionSeekbar,
      @NonNull TextView resolutionText) {
    this.rootView = rootView;
    this.bitrateSeekbar = bitrateSeekbar;
    this.bitrateText = bitrateText;
    this.root = root;
    this.fpsSeekbar = fpsSeekbar;
    this.fpsText = fpsText;
    this.resolutionSeekbar = resolutionSeekbar;
    this.resolutionText = resolutionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView below does
    // any attaching so the view handed to bind stays the layout's own root.
    View root = inflater.inflate(R.layout.live_start_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartParamsBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.bitrateSeekbar;
      SeekBar bitrateSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bitrateSeekbar == null) {
        break missingId;
      }

      id = R.id.bitrateText;
      TextView bitrateText = ViewBindings.findChildViewById(rootView, id);
      if (bitrateText == null) {
        break missingId;
      }

      // The root needs no id lookup, so id is not updated and this step cannot break out; a root
      // that is not a LinearLayout throws ClassCastException at this cast instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.fpsSeekbar;
      SeekBar fpsSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (fpsSeekbar == null) {
        break missingId;
      }

      id = R.id.fpsText;
      TextView fpsText = ViewBindings.findChildViewById(rootView, id);
      if (fpsText == null) {
        break missingId;
      }

      id = R.id.resolutionSeekbar;
      SeekBar resolutionSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (resolutionSeekbar == null) {
        break missingId;
      }

      id = R.id.resolutionText;
      TextView resolutionText = ViewBindings.findChildViewById(rootView, id);
      if (resolutionText == null) {
        break missingId;
      }

      return new LiveStartParamsBinding((LinearLayout) rootView, bitrateSeekbar, bitrateText, root,
          fpsSeekbar, fpsText, resolutionSeekbar, resolutionText);
    }
    // Reached only via break, with id still set to the lookup that returned null; a layout lacking
    // fpsText reports that id even though the resolution views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
