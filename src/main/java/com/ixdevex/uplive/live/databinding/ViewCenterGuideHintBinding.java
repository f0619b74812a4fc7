/*
 * Binds the view_center_guide_hint layout: a LinearLayout root holding one TextView. With only one
 * child, bind needs no labeled block. It checks the single lookup inline, throws right there if it
 * fails, and otherwise casts the root and builds the binding.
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

public final class ViewCenterGuideHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView guideHint;

  public ViewCenterGuideHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guideHint) {
    this.rootView = rootView;
    this.guideHint = guideHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCenterGuideHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCenterGuideHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; the manual add below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_center_guide_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCenterGuideHintBinding bind(@NonNull View rootView) {
    int id = R.id.guideHint;
    TextView guideHint = ViewBindings.findChildViewById(rootView, id);
    // A null result means no descendant of the root carries guideHint. The message names that id
    // in package:id/entry form.
    if (guideHint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens after the lookup, so a non-LinearLayout root fails with
    // ClassCastException only once guideHint was found.
    return new ViewCenterGuideHintBinding((LinearLayout) rootView, guideHint);
  }
}
