/*
 * Holds typed references to the views of the live_start_check_video_quality_pop layout: a
 * constraint-layout root, two vertical guidelines, a title text, and a high and a standard
 * resolution row, each row paired with a PPImageView. Callers get an instance either from inflate,
 * which builds the layout and hands its root to bind, or from bind directly on an already inflated
 * view. bind resolves every child by id before constructing, so a returned binding has all eight
 * fields set, and any absent child aborts with an exception naming that id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveStartCheckVideoQualityPopBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the passed view to ConstraintLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final LinearLayout highResolutionLl;

  @NonNull
  public final PPImageView highResolutionSd;

  @NonNull
  public final LinearLayout standardResolutionLl;

  @NonNull
  public final PPImageView standardResolutionSd;

  @NonNull
  public final Guideline startVerticalGuideline;

  @NonNull
  public final TextView tvTitle;

  public LiveStartCheckVideoQualityPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endVerticalGuideline, @NonNull LinearLayout highResolutionLl,
      @NonNull PPImageView highResolutionSd, @NonNull LinearLayout standardResolutionLl,
      @NonNull PPImageView standardResolutionSd, @NonNull Guideline startVerticalGuideline,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.endVerticalGuideline = endVerticalGuideline;
    this.highResolutionLl = highResolutionLl;
    this.highResolutionSd = highResolutionSd;
    this.standardResolutionLl = standardResolutionLl;
    this.standardResolutionSd = standardResolutionSd;
    this.startVerticalGuideline = startVerticalGuideline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartCheckVideoQualityPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartCheckVideoQualityPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and attaching
    // is done explicitly below so bind receives the layout's own root rather than the parent,
    // which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.live_start_check_video_quality_pop, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartCheckVideoQualityPopBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view id that was not found.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the first
    // child not found; the lookup order therefore decides which id an error reports when several
    // are absent.
    missingId: {
      id = R.id.endVerticalGuideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.highResolutionLl;
      LinearLayout highResolutionLl = ViewBindings.findChildViewById(rootView, id);
      if (highResolutionLl == null) {
        break missingId;
      }

      id = R.id.highResolutionSd;
      PPImageView highResolutionSd = ViewBindings.findChildViewById(rootView, id);
      if (highResolutionSd == null) {
        break missingId;
      }

      id = R.id.standardResolutionLl;
      LinearLayout standardResolutionLl = ViewBindings.findChildViewById(rootView, id);
      if (standardResolutionLl == null) {
        break missingId;
      }

      id = R.id.standardResolutionSd;
      PPImageView standardResolutionSd = ViewBindings.findChildViewById(rootView, id);
      if (standardResolutionSd == null) {
        break missingId;
      }

      id = R.id.startVerticalGuideline;
      Guideline startVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LiveStartCheckVideoQualityPopBinding((ConstraintLayout) rootView,
          endVerticalGuideline, highResolutionLl, highResolutionSd, standardResolutionLl,
          standardResolutionSd, startVerticalGuideline, tvTitle);
    }
    // getResourceName yields the full package:type/entry name, so a layout lacking only the title
    // produces a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
