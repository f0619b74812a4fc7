/*
 * Gives typed access to the dialog_daily_task_reward_success layout: a close ImageView, a
 * LinearLayout of rewards and two TextViews inside a ConstraintLayout. inflate creates the view
 * tree and passes its root to bind. bind searches the four children in field order and returns an
 * instance only when all are found; otherwise it throws a NullPointerException naming the first
 * absent one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogDailyTaskRewardSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTakeSuccess;

  /**
   * Only stores the references; callers using it directly bypass the presence checks that bind
   * performs.
   */
  public DialogDailyTaskRewardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRewards, @NonNull TextView tvConfirm,
      @NonNull TextView tvTakeSuccess) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRewards = llRewards;
    this.tvConfirm = tvConfirm;
    this.tvTakeSuccess = tvTakeSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyTaskRewardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyTaskRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the call returns the inflated root rather than the parent; the optional add
    // below keeps bind working on the correct view.
    View root = inflater.inflate(R.layout.dialog_daily_task_reward_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyTaskRewardSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is ivClose, llRewards, tvConfirm, tvTakeSuccess; e.g. with the first two present and
      // tvConfirm absent, id holds R.id.tvConfirm when the block exits and tvTakeSuccess is not
      // searched.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llRewards;
      LinearLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTakeSuccess;
      TextView tvTakeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeSuccess == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another root type
      // throws ClassCastException.
      return new DialogDailyTaskRewardSuccessBinding((ConstraintLayout) rootView, ivClose, llRewards,
          tvConfirm, tvTakeSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
