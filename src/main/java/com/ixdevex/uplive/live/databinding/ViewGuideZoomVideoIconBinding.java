/*
 * Holds a typed reference to a LinearLayout-rooted layout with one required ImageView, ivGuide.
 * Inflating loads the layout and calls bind. Bind finds ivGuide under the root and throws if it is
 * missing, so no binding is created without it.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ViewGuideZoomVideoIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Takes the views without checks. Only bind verifies that ivGuide is present.
   */
  public ViewGuideZoomVideoIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideZoomVideoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideZoomVideoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is done by hand. If attachToParent
    // is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_guide_zoom_video_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideZoomVideoIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      return new ViewGuideZoomVideoIconBinding((LinearLayout) rootView, ivGuide);
    }
    // Reached only after the ivGuide lookup broke out. id is therefore ivGuide's id, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
