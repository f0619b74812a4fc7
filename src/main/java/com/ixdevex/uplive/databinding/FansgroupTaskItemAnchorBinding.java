/*
 * Binds the fansgroup_task_item_anchor layout, a ConstraintLayout root with a completion TextView,
 * an image and a name TextView. Both inflate overloads end in bind, which finds the three children
 * by id in order and constructs the binding only when all are present; otherwise it throws with
 * the first missing id's resource name.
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

public final class FansgroupTaskItemAnchorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Here taskComplete is a TextView, while the gift and new item bindings look up the same
   * R.id.taskComplete as an ImageView, so code shared across these item layouts cannot treat this
   * field as one type.
   */
  @NonNull
  public final TextView taskComplete;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView taskName;

  public FansgroupTaskItemAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taskComplete, @NonNull ImageView taskImage, @NonNull TextView taskName) {
    this.rootView = rootView;
    this.taskComplete = taskComplete;
    this.taskImage = taskImage;
    this.taskName = taskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupTaskItemAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout_ attributes, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupTaskItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for building layout params; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fansgroup_task_item_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupTaskItemAnchorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.taskComplete;
      TextView taskComplete = ViewBindings.findChildViewById(rootView, id);
      if (taskComplete == null) {
        break missingId;
      }

      id = R.id.taskImage;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.taskName;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new FansgroupTaskItemAnchorBinding((ConstraintLayout) rootView, taskComplete,
          taskImage, taskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
