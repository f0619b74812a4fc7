/*
 * Holds typed references to the views of the guardian_open_place layout: a LinearLayout root and a
 * FrameLayout found by the id guardian_place. inflate builds the layout and passes its root to
 * bind. containerLayout is not a separate child but the root itself, cast to LinearLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class GuardianOpenPlaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout guardianPlaceLayout;

  @NonNull
  public final LinearLayout containerLayout;

  public GuardianOpenPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout guardianPlaceLayout, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.guardianPlaceLayout = guardianPlaceLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianOpenPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianOpenPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating, so bind always sees the layout root; a null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.guardian_open_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianOpenPlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id looked up, so it is the only one the missing-view message can report.
      id = R.id.guardian_place;
      FrameLayout guardianPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardianPlaceLayout == null) {
        break missingId;
      }

      // The cast runs only after guardian_place was found. A missing child therefore gives the
      // missing-view exception, and a root of the wrong type gives ClassCastException.
      // containerLayout and rootView end up as one object.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new GuardianOpenPlaceBinding((LinearLayout) rootView, guardianPlaceLayout,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
