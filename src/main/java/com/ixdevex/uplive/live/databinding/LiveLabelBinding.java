/*
 * Binds R.layout.live_label, rooted at a LinearLayout, to typed references. The root doubles as
 * contentLayout, and sdLabel is the only child looked up by id. Both inflate overloads end in
 * bind, which throws with the id's name if sdLabel is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PPImageView sdLabel;

  public LiveLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull PPImageView sdLabel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.sdLabel = sdLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLabelBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, its id is reported.
    int id;
    missingId: {
      // Because the cast runs first, a root that is not a LinearLayout fails with
      // ClassCastException before sdLabel is even looked up.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.sdLabel;
      // If sdLabel is absent, the break exits with id equal to R.id.sdLabel, so the message below
      // names that resource.
      PPImageView sdLabel = ViewBindings.findChildViewById(rootView, id);
      if (sdLabel == null) {
        break missingId;
      }

      return new LiveLabelBinding((LinearLayout) rootView, contentLayout, sdLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
