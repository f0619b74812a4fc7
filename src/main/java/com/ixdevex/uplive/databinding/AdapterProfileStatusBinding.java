/*
 * Binds the profile status item layout, exposing its icon image and status text on a
 * ConstraintLayout root. inflate creates the hierarchy unattached and optionally adds it to the
 * parent. bind then resolves both children and fails fast if either is absent.
 */
package com.ixdevex.uplive.databinding;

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
import com.ixdevex.uplive.R;

public final class AdapterProfileStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView icon;

  @NonNull
  public final TextView tvStatus;

  public AdapterProfileStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView icon, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProfileStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProfileStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root reaches bind. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.adapter_profile_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProfileStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon uses the platform id android.R.id.icon instead of an app id. The layout must
      // therefore declare it as @android:id/icon, and a failure message names it in the android
      // package.
      id = android.R.id.icon;
      PPImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when both views are found, and the root must be a ConstraintLayout for the
      // cast to succeed.
      return new AdapterProfileStatusBinding((ConstraintLayout) rootView, icon, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
