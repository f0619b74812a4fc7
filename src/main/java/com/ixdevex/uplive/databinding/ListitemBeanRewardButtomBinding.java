/*
 * Binds the two text views of the listitem_bean_reward_buttom layout to final fields. inflate
 * creates the root and passes it to bind, which looks up both ids in order and throws a
 * NullPointerException naming the first one not found.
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

import com.ixdevex.uplive.R;

/**
 * The id active_grade_task_center is also bound by the active-grade binding; each class looks it
 * up only inside its own inflated layout.
 */
public final class ListitemBeanRewardButtomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView activeGradeTaskCenter;

  @NonNull
  public final TextView gradeNotEnoughLift;

  public ListitemBeanRewardButtomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeGradeTaskCenter, @NonNull TextView gradeNotEnoughLift) {
    this.rootView = rootView;
    this.activeGradeTaskCenter = activeGradeTaskCenter;
    this.gradeNotEnoughLift = gradeNotEnoughLift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBeanRewardButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBeanRewardButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done below only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_bean_reward_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBeanRewardButtomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If active_grade_task_center is missing, grade_not_enough_lift is never looked up and the
    // error names the former.
    missingId: {
      id = R.id.active_grade_task_center;
      TextView activeGradeTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTaskCenter == null) {
        break missingId;
      }

      id = R.id.grade_not_enough_lift;
      TextView gradeNotEnoughLift = ViewBindings.findChildViewById(rootView, id);
      if (gradeNotEnoughLift == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new ListitemBeanRewardButtomBinding((ConstraintLayout) rootView, activeGradeTaskCenter,
          gradeNotEnoughLift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
