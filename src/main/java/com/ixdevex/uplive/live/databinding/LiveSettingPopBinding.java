/*
 * Binds the live_setting_pop layout, whose root is a ScrollView, and exposes its twelve required
 * children: one LinearLayout, four SeekBars, two PPImageViews and five TextViews. inflate builds
 * the layout from resources and hands the root to bind, and bind can also be called directly on an
 * already inflated tree. Lookups run in a fixed order from llLocation to tvTxtSpeed and stop at
 * the first missing id, which is named in the NullPointerException thrown. Each field is renamed
 * from its id; for example, sbTxtSize becomes textSizeSeekBar and tvScreenBrightness becomes
 * brightnessLabel.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveSettingPopBinding implements ViewBinding {
  /**
   * The ScrollView root; lookups in bind search beneath it, so every required child must sit
   * inside this view.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final SeekBar textSizeSeekBar;

  @NonNull
  public final PPImageView alphaImage1;

  @NonNull
  public final PPImageView alphaImage2;

  @NonNull
  public final TextView alphaLabel;

  @NonNull
  public final TextView brightnessLabel;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView textSizeLabel;

  @NonNull
  public final TextView speedLabel;

  /**
   * Parameters follow the same order as the lookups in bind. Because most share a type, swapping
   * two SeekBars or two TextViews would still compile and silently store the wrong view in a
   * field.
   */
  public LiveSettingPopBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout locationLayout, @NonNull SeekBar alphaSeekBar,
      @NonNull SeekBar brightnessSeekBar, @NonNull SeekBar speedSeekBar,
      @NonNull SeekBar textSizeSeekBar, @NonNull PPImageView alphaImage1,
      @NonNull PPImageView alphaImage2, @NonNull TextView alphaLabel,
      @NonNull TextView brightnessLabel, @NonNull TextView locationLabel,
      @NonNull TextView textSizeLabel, @NonNull TextView speedLabel) {
    this.rootView = rootView;
    this.locationLayout = locationLayout;
    this.alphaSeekBar = alphaSeekBar;
    this.brightnessSeekBar = brightnessSeekBar;
    this.speedSeekBar = speedSeekBar;
    this.textSizeSeekBar = textSizeSeekBar;
    this.alphaImage1 = alphaImage1;
    this.alphaImage2 = alphaImage2;
    this.alphaLabel = alphaLabel;
    this.brightnessLabel = brightnessLabel;
    this.locationLabel = locationLabel;
    this.textSizeLabel = textSizeLabel;
    this.speedLabel = speedLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSettingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSettingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so bind receives the ScrollView root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.live_setting_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSettingPopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path, with id naming the
    // view that was absent.
    missingId: {
      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.sbAlpha;
      // The four SeekBars are bound in the order alpha, brightness, speed, text size. Each cast is
      // checked at assignment, so a view of another class under that id throws ClassCastException.
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sbBrightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.sbSpeed;
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.sbTxtSize;
      SeekBar sbTxtSize = ViewBindings.findChildViewById(rootView, id);
      if (sbTxtSize == null) {
        break missingId;
      }

      id = R.id.sdAlpha1;
      PPImageView sdAlpha1 = ViewBindings.findChildViewById(rootView, id);
      if (sdAlpha1 == null) {
        break missingId;
      }

      id = R.id.sdAlpha2;
      PPImageView sdAlpha2 = ViewBindings.findChildViewById(rootView, id);
      if (sdAlpha2 == null) {
        break missingId;
      }

      id = R.id.tvAlpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvScreenBrightness;
      TextView tvScreenBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenBrightness == null) {
        break missingId;
      }

      id = R.id.tvTxtLocation;
      TextView tvTxtLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtLocation == null) {
        break missingId;
      }

      id = R.id.tvTxtSize;
      TextView tvTxtSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtSize == null) {
        break missingId;
      }

      id = R.id.tvTxtSpeed;
      TextView tvTxtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtSpeed == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; a root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new LiveSettingPopBinding((ScrollView) rootView, llLocation, sbAlpha, sbBrightness,
          sbSpeed, sbTxtSize, sdAlpha1, sdAlpha2, tvAlpha, tvScreenBrightness, tvTxtLocation,
          tvTxtSize, tvTxtSpeed);
    }
    // Example: a layout missing sdAlpha2 reports R.id.sdAlpha2, and the five TextView lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
