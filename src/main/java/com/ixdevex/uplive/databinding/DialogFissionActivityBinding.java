/*
 * Gives typed access to the dialog_fission_activity layout: a ConstraintLayout root with an
 * ImageView named ivClose and two PPImageView children, ivCover and ivCoverButton. inflate builds
 * the tree and forwards its root to bind; bind resolves the three ids in order and constructs the
 * binding only if all exist, otherwise it throws with the first missing id's name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class DialogFissionActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PPImageView ivCover;

  @NonNull
  public final PPImageView ivCoverButton;

  /**
   * Stores the references unchecked; bind supplies them only after confirming each exists.
   */
  public DialogFissionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull PPImageView ivCover,
      @NonNull PPImageView ivCoverButton) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivCoverButton = ivCoverButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflater from attaching; when true, addView
    // below attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fission_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFissionActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // findChildViewById returns the type the variable asks for, so a view with this id that is
      // not a PPImageView causes a ClassCastException on this assignment rather than a null.
      PPImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverButton;
      PPImageView ivCoverButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFissionActivityBinding((ConstraintLayout) rootView, ivClose, ivCover,
          ivCoverButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
