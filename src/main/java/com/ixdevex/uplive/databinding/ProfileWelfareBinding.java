/*
 * Binds the profile_welfare layout, a LinearLayout root with two RelativeLayout children, and
 * exposes them as final fields. Inflation and binding run in sequence: inflate builds the view
 * tree without attaching it through the inflater and optionally adds it to the parent. bind then
 * resolves both children by ID.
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

public final class ProfileWelfareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutProfileCheckin;

  @NonNull
  public final RelativeLayout layoutProfileGame;

  public ProfileWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutProfileCheckin, @NonNull RelativeLayout layoutProfileGame) {
    this.rootView = rootView;
    this.layoutProfileCheckin = layoutProfileCheckin;
    this.layoutProfileGame = layoutProfileGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root's layout_ attributes from the
   * XML are ignored by the inflater.
   */
  @NonNull
  public static ProfileWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileWelfareBinding bind(@NonNull View rootView) {
    // Lookups stop at the first absent child. With the checkin layout missing, id stays
    // R.id.layoutProfileCheckin and the game layout is never searched.
    int id;
    missingId: {
      id = R.id.layoutProfileCheckin;
      RelativeLayout layoutProfileCheckin = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileCheckin == null) {
        break missingId;
      }

      id = R.id.layoutProfileGame;
      RelativeLayout layoutProfileGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileGame == null) {
        break missingId;
      }

      return new ProfileWelfareBinding((LinearLayout) rootView, layoutProfileCheckin,
          layoutProfileGame);
    }
    // Resolves the ID to its resource name so the error message names the view instead of showing
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
