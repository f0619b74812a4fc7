/*
 * Holds typed references to a ConstraintLayout root and its three required children: two TextViews
 * and a RecyclerView. The inflate overloads create the view tree and pass its root to bind, and
 * bind can also be called directly on a tree built elsewhere. bind either returns a binding with
 * every field set or throws, so no field is ever null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogBeanRewardLeftGradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView leftGradeOk;

  @NonNull
  public final RecyclerView leftGradeRecycler;

  @NonNull
  public final TextView leftGradeTitle;

  public DialogBeanRewardLeftGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftGradeOk, @NonNull RecyclerView leftGradeRecycler,
      @NonNull TextView leftGradeTitle) {
    this.rootView = rootView;
    this.leftGradeOk = leftGradeOk;
    this.leftGradeRecycler = leftGradeRecycler;
    this.leftGradeTitle = leftGradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeanRewardLeftGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeanRewardLeftGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bean_reward_left_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeanRewardLeftGradeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when control leaves the labeled block early it still holds
    // the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.left_grade_ok;
      TextView leftGradeOk = ViewBindings.findChildViewById(rootView, id);
      if (leftGradeOk == null) {
        break missingId;
      }

      id = R.id.left_grade_recycler;
      RecyclerView leftGradeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leftGradeRecycler == null) {
        break missingId;
      }

      id = R.id.left_grade_title;
      TextView leftGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftGradeTitle == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new DialogBeanRewardLeftGradeBinding((ConstraintLayout) rootView, leftGradeOk,
          leftGradeRecycler, leftGradeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
