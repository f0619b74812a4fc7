/*
 * Binds the profile_own_include_header layout: a ConstraintLayout root holding two image views and
 * a text view. These are found by ID in bind, whether reached through either inflate method or a
 * direct bind call. The root is exposed twice, as rootView and as headerLayout, and both refer to
 * the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ProfileOwnIncludeHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnQRCode;

  @NonNull
  public final ImageView layoutProfileSettings;

  /**
   * Same object as rootView. bind takes it from the root instead of searching the children, so it
   * has no missing-view check of its own.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView txtTitle;

  public ProfileOwnIncludeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnQRCode, @NonNull ImageView layoutProfileSettings,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnQRCode = btnQRCode;
    this.layoutProfileSettings = layoutProfileSettings;
    this.headerLayout = headerLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOwnIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout parameters, with attach set to false so the inflater
   * returns the header root. Adding it is a separate addView that needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ProfileOwnIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_own_include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOwnIncludeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnQRCode;
      ImageView btnQRCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQRCode == null) {
        break missingId;
      }

      id = R.id.layoutProfileSettings;
      ImageView layoutProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileSettings == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException after btnQRCode and layoutProfileSettings have been found.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ProfileOwnIncludeHeaderBinding((ConstraintLayout) rootView, btnQRCode,
          layoutProfileSettings, headerLayout, txtTitle);
    }
    // id is the last ID tried, so the message names the first of btnQRCode, layoutProfileSettings
    // or txtTitle found missing, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
