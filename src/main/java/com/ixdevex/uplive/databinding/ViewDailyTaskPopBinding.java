/*
 * Holds typed references to the views of the view_daily_task_pop layout under a ConstraintLayout
 * root. The children are a RelativeLayout content area, a close ImageView and three TextViews for
 * the title, the take action and the task message. Callers either inflate the layout, which then
 * calls bind, or call bind directly on an inflated view. bind finds each child by id and throws
 * naming the first absent one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ViewDailyTaskPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clContent;

  /**
   * The same object as rootView: bind fills both from the root view, so changes to one show
   * through the other.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDailyTask;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvTaskMessage;

  public ViewDailyTaskPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clContent, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivClose, @NonNull TextView tvDailyTask, @NonNull TextView tvTake,
      @NonNull TextView tvTaskMessage) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.tvDailyTask = tvDailyTask;
    this.tvTake = tvTake;
    this.tvTaskMessage = tvTaskMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyTaskPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyTaskPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root that parent's layout params without
    // attaching it; attaching happens next, only when requested and with a non-null parent.
    View root = inflater.inflate(R.layout.view_daily_task_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyTaskPopBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block while id still holds that view's id, which is what
    // the exception message reports.
    missingId: {
      id = R.id.clContent;
      RelativeLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup runs here and id keeps R.id.clContent
      // until the next lookup overwrites it. A non-ConstraintLayout root throws ClassCastException
      // at this cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDailyTask;
      TextView tvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTask == null) {
        break missingId;
      }

      id = R.id.tvTake;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tvTaskMessage;
      TextView tvTaskMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskMessage == null) {
        break missingId;
      }

      return new ViewDailyTaskPopBinding((ConstraintLayout) rootView, clContent, rootLayout,
          ivClose, tvDailyTask, tvTake, tvTaskMessage);
    }
    // For example, if ivClose is absent, id is R.id.ivClose and the message ends in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
