/*
 * Binds the clip indicator layout, which is inflated straight into a caller's ViewGroup. inflate
 * adds the layout's views to parent, and bind then treats parent as the root, finding the two
 * sliders and the indicator view by id. The resulting rootView is the parent passed in.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class VideoClipIndicatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View leftSlider;

  @NonNull
  public final View rightSlider;

  @NonNull
  public final View vIndicator;

  public VideoClipIndicatorBinding(@NonNull View rootView, @NonNull View leftSlider,
      @NonNull View rightSlider, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.leftSlider = leftSlider;
    this.rightSlider = rightSlider;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClipIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked even though the parameter is annotated, so a null parent fails with a message naming
    // the argument before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches by default, so the layout's views become children of
    // parent, and bind must search parent to find them.
    inflater.inflate(R.layout.video_clip_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoClipIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.leftSlider;
      View leftSlider = ViewBindings.findChildViewById(rootView, id);
      if (leftSlider == null) {
        break missingId;
      }

      id = R.id.rightSlider;
      View rightSlider = ViewBindings.findChildViewById(rootView, id);
      if (rightSlider == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // rootView is the container bind was given, typed only as View.
      return new VideoClipIndicatorBinding(rootView, leftSlider, rightSlider, vIndicator);
    }
    // id holds the first failed lookup. If leftSlider is found but rightSlider is not, the message
    // names rightSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
