/*
 * Binds the views of the family live list item layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every required child before it builds the object, so a returned instance holds non-null
 * views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class AdapterFamilyLiveListAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final PPImageView ivLiveTag;

  @NonNull
  public final PPImageView sdvAvatar;

  public AdapterFamilyLiveListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull PPImageView ivLiveTag, @NonNull PPImageView sdvAvatar) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivLiveTag = ivLiveTag;
    this.sdvAvatar = sdvAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamilyLiveListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamilyLiveListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // only supplies layout parameters. Attaching happens below, and a true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adapter_family_live_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamilyLiveListAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out leaves the first missing
    // id for the error message. If bg and sdvAvatar are both absent, the message names bg.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivLiveTag;
      PPImageView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      PPImageView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new AdapterFamilyLiveListAdapterBinding((ConstraintLayout) rootView, bg, ivLiveTag,
          sdvAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
