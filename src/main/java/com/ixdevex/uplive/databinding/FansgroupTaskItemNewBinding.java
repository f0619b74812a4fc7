/*
 * Binds the fansgroup_task_item_new layout, exposing its ConstraintLayout root and six children: a
 * go-to-complete TextView, a completion ImageView, a FrameLayout, an image, and name and value
 * TextViews. Both inflate overloads end in bind, which checks the ids in the order listed and
 * builds the binding only when none is missing, so an instance returned by bind has every field
 * set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class FansgroupTaskItemNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView gotoComplete;

  /**
   * An ImageView here, while the anchor item binding finds the same R.id.taskComplete as a
   * TextView, so shared code must check which binding it holds.
   */
  @NonNull
  public final ImageView taskComplete;

  @NonNull
  public final FrameLayout taskCompleteStatusFl;

  @NonNull
  public final PPImageView taskImage;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskValue;

  public FansgroupTaskItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gotoComplete, @NonNull ImageView taskComplete,
      @NonNull FrameLayout taskCompleteStatusFl, @NonNull PPImageView taskImage,
      @NonNull TextView taskName, @NonNull TextView taskValue) {
    this.rootView = rootView;
    this.gotoComplete = gotoComplete;
    this.taskComplete = taskComplete;
    this.taskCompleteStatusFl = taskCompleteStatusFl;
    this.taskImage = taskImage;
    this.taskName = taskName;
    this.taskValue = taskValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupTaskItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout_ attributes, and the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params while attachToRoot stays
    // false; addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fansgroup_task_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupTaskItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // Checks stop at the first null, so if both taskImage and taskValue were absent only taskImage
    // would be named and taskValue never searched.
    missingId: {
      id = R.id.gotoComplete;
      TextView gotoComplete = ViewBindings.findChildViewById(rootView, id);
      if (gotoComplete == null) {
        break missingId;
      }

      id = R.id.taskComplete;
      ImageView taskComplete = ViewBindings.findChildViewById(rootView, id);
      if (taskComplete == null) {
        break missingId;
      }

      id = R.id.taskCompleteStatusFl;
      FrameLayout taskCompleteStatusFl = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteStatusFl == null) {
        break missingId;
      }

      id = R.id.taskImage;
      PPImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.taskName;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.taskValue;
      TextView taskValue = ViewBindings.findChildViewById(rootView, id);
      if (taskValue == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new FansgroupTaskItemNewBinding((ConstraintLayout) rootView, gotoComplete,
          taskComplete, taskCompleteStatusFl, taskImage, taskName, taskValue);
    }
    // getResourceName turns the saved int into a package:type/entry name, so a missing taskValue
    // is reported as id/taskValue rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
