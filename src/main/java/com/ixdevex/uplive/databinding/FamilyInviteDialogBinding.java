/*
 * Binds the three required children of the family_invite_dialog layout to typed final fields under
 * a ConstraintLayout root. inflate builds the tree and defers to bind. bind resolves detailLayout,
 * layout and txtTitle by id in that order and throws a NullPointerException naming the first one
 * absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FamilyInviteDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout detailLayout;

  /**
   * A ConstraintLayout found beneath the root; since findChildViewById never matches the root
   * itself, this is always a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView txtTitle;

  public FamilyInviteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout detailLayout, @NonNull ConstraintLayout layout,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.layout = layout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.family_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyInviteDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.detailLayout;
      FrameLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, after all three
      // children were found.
      return new FamilyInviteDialogBinding((ConstraintLayout) rootView, detailLayout, layout,
          txtTitle);
    }
    // If detailLayout and txtTitle are both missing, the message names detailLayout, the first one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
