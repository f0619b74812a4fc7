/*
 * Binds the live_start_button_item layout, a ConstraintLayout root holding an image view and a
 * text label, to typed fields. Inflation goes through bind, which throws with the id's resource
 * name if either child is missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveStartButtonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView sdButton;

  @NonNull
  public final TextView tvName;

  public LiveStartButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView sdButton, @NonNull TextView tvName) {
    // Stores the references as given; the public fields are final, so a binding always refers to
    // one view tree.
    this.rootView = rootView;
    this.sdButton = sdButton;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when requested; with attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.live_start_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartButtonItemBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // sdButton is checked first, so if both children are absent the message names sdButton, not
      // tvName.
      id = R.id.sdButton;
      PPImageView sdButton = ViewBindings.findChildViewById(rootView, id);
      if (sdButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LiveStartButtonItemBinding((ConstraintLayout) rootView, sdButton, tvName);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not a known resource,
    // replacing the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
