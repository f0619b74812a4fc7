/*
 * Binds the profile_own_include_header_occ layout, whose root must be a ConstraintLayout
 * containing two image views and a title text view. inflate builds the tree and hands its root to
 * bind, which resolves the children by ID and throws on the first one absent. rootView and
 * headerLayout end up holding the same root object.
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

public final class ProfileOwnIncludeHeaderOccBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnQRCode;

  @NonNull
  public final ImageView layoutProfileSettings;

  /**
   * Not searched for among the children; bind assigns the root itself here, so it is the same
   * reference as rootView.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView txtTitle;

  public ProfileOwnIncludeHeaderOccBinding(@NonNull ConstraintLayout rootView,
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
  public static ProfileOwnIncludeHeaderOccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without letting the inflater attach, so bind always gets the inflated
   * ConstraintLayout root rather than the parent. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ProfileOwnIncludeHeaderOccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_own_include_header_occ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOwnIncludeHeaderOccBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. If txtTitle is absent after both image views are found, the
    // block exits with id set to R.id.txtTitle, and that name appears in the error.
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

      // The header layout is the root cast directly, so a root of another view type throws
      // ClassCastException here instead of reaching the missing-view path.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ProfileOwnIncludeHeaderOccBinding((ConstraintLayout) rootView, btnQRCode,
          layoutProfileSettings, headerLayout, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
