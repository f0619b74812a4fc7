/*
 * Binds the profile_prop layout, a LinearLayout root with two RelativeLayout children, so callers
 * get typed references instead of calling findViewById. inflate and bind share one path: inflation
 * produces the root, and bind resolves both children by ID and fails if either is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ProfilePropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutProfileFerrari;

  @NonNull
  public final RelativeLayout layoutProfilePack;

  /**
   * Stores references only and does not check that the two layouts are children of rootView; bind
   * ensures that by finding them there.
   */
  public ProfilePropBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutProfileFerrari,
      @NonNull RelativeLayout layoutProfilePack) {
    this.rootView = rootView;
    this.layoutProfileFerrari = layoutProfileFerrari;
    this.layoutProfilePack = layoutProfilePack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePropBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. If layoutProfileFerrari is found but
    // layoutProfilePack is not, the block exits with id set to R.id.layoutProfilePack, which the
    // error message then names.
    int id;
    missingId: {
      id = R.id.layoutProfileFerrari;
      RelativeLayout layoutProfileFerrari = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileFerrari == null) {
        break missingId;
      }

      id = R.id.layoutProfilePack;
      RelativeLayout layoutProfilePack = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePack == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, after both children have been found.
      return new ProfilePropBinding((LinearLayout) rootView, layoutProfileFerrari,
          layoutProfilePack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
