/*
 * Binds the dialog_bean_reward_grade_not_enough layout: a ConstraintLayout root with an ImageView,
 * a PPImageView and four TextViews. inflate builds the view tree and hands it to bind, which looks
 * up the six children by their snake_case ids in a fixed order and passes them with the root to
 * the constructor. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, so it never returns a binding with a null field.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * Fields are final and match the constructor arguments one to one; each camelCase field comes from
 * the matching snake_case id, such as gradeNotEnoughGiftName from grade_not_enough_gift_name.
 */
public final class DialogBeanRewardGradeNotEnoughBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView gradeNotEnoughClose;

  @NonNull
  public final TextView gradeNotEnoughGiftName;

  /**
   * Declared as PPImageView, so the view with id grade_not_enough_icon must be of that type;
   * findChildViewById returns it without a check, and a different type fails with
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final PPImageView gradeNotEnoughIcon;

  @NonNull
  public final TextView gradeNotEnoughLift;

  @NonNull
  public final TextView gradeNotEnoughNo;

  @NonNull
  public final TextView gradeNotEnoughTitle;

  public DialogBeanRewardGradeNotEnoughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gradeNotEnoughClose, @NonNull TextView gradeNotEnoughGiftName,
      @NonNull PPImageView gradeNotEnoughIcon, @NonNull TextView gradeNotEnoughLift,
      @NonNull TextView gradeNotEnoughNo, @NonNull TextView gradeNotEnoughTitle) {
    this.rootView = rootView;
    this.gradeNotEnoughClose = gradeNotEnoughClose;
    this.gradeNotEnoughGiftName = gradeNotEnoughGiftName;
    this.gradeNotEnoughIcon = gradeNotEnoughIcon;
    this.gradeNotEnoughLift = gradeNotEnoughLift;
    this.gradeNotEnoughNo = gradeNotEnoughNo;
    this.gradeNotEnoughTitle = gradeNotEnoughTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeanRewardGradeNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeanRewardGradeNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_bean_reward_grade_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeanRewardGradeNotEnoughBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The order is close, gift_name, icon, lift, no, title; with gift_name and no both absent, the
    // error names grade_not_enough_gift_name.
    missingId: {
      id = R.id.grade_not_enough_close;
      ImageView gradeNotEnoughClose = ViewBindings.findChildViewById(rootView, id);
      if (gradeNotEnoughClose == null) {
        break missingId;
      }

      id = R.id.grade_not_enough_gift_name;
      TextView gradeNotEnoughGiftName = ViewBindings.findChildViewById(rootView, id);
      if (gradeNotEnoughGiftName == null) {
        break missingId;
      }

      id = R.id.grade_not_enough_icon;
      PPImageView gradeNotEnoughIcon = ViewBindings.findChildViewById(rootView, id);
      if (gradeNotEnoughIcon == null) {
        break missingId;
      }

      id = R.id.grade_not_enough_lift;
      TextView gradeNotEnoughLift = ViewBindings.findChildViewById(rootView, id);
      if (gradeNotEnoughLift == null) {
        break missingId;
      }

      id = R.id.grade_not_enough_no;
      TextView gradeNotEnoughNo = ViewBindings.findChildViewById(rootView, id);
      if (gradeNotEnoughNo == null) {
        break missingId;
      }

      id = R.id.grade_not_enough_title;
      TextView gradeNotEnoughTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradeNotEnoughTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found, so a wrong
      // root type is reported only when no child is missing.
      return new DialogBeanRewardGradeNotEnoughBinding((ConstraintLayout) rootView,
          gradeNotEnoughClose, gradeNotEnoughGiftName, gradeNotEnoughIcon, gradeNotEnoughLift,
          gradeNotEnoughNo, gradeNotEnoughTitle);
    }
    // getResourceName turns the id left from the failed lookup into a full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
