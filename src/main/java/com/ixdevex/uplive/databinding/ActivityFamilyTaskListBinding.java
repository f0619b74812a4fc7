/*
 * Holds typed references to the views of the activity_family_task_list layout, so callers need no
 * lookups by id of their own. Both inflate overloads build the view tree and hand its root to
 * bind, and bind also accepts a tree inflated elsewhere. bind resolves eleven required child ids
 * in a fixed order and constructs the object only when every one is found. Otherwise it throws a
 * NullPointerException that names the first id it could not find. Every field is final and is set
 * once by the constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ActivityFamilyTaskListBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to LinearLayout, and getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final ConstraintLayout taskDetail;

  @NonNull
  public final TextView taskDetailHint1;

  @NonNull
  public final TextView taskDetailHint2;

  @NonNull
  public final TextView taskDetailHint3;

  @NonNull
  public final TextView taskDetailHint4;

  @NonNull
  public final LinearLayout taskListLayout;

  @NonNull
  public final LinearLayout taskSpecialTask;

  @NonNull
  public final TextView time;

  /**
   * Declared only as View, so bind accepts whatever view type carries the toolbar id.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvFamilySpecial;

  /**
   * Stores the references without checking them; only bind guarantees that none of them is null.
   */
  public ActivityFamilyTaskListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTimer,
      @NonNull ConstraintLayout taskDetail, @NonNull TextView taskDetailHint1,
      @NonNull TextView taskDetailHint2, @NonNull TextView taskDetailHint3,
      @NonNull TextView taskDetailHint4, @NonNull LinearLayout taskListLayout,
      @NonNull LinearLayout taskSpecialTask, @NonNull TextView time, @NonNull View toolbar,
      @NonNull TextView tvFamilySpecial) {
    this.rootView = rootView;
    this.llTimer = llTimer;
    this.taskDetail = taskDetail;
    this.taskDetailHint1 = taskDetailHint1;
    this.taskDetailHint2 = taskDetailHint2;
    this.taskDetailHint3 = taskDetailHint3;
    this.taskDetailHint4 = taskDetailHint4;
    this.taskListLayout = taskListLayout;
    this.taskSpecialTask = taskSpecialTask;
    this.time = time;
    this.toolbar = toolbar;
    this.tvFamilySpecial = tvFamilySpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityFamilyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent only supplies layout params here, and attaching happens through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_family_task_list, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced to add the
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyTaskListBinding bind(@NonNull View rootView) {
    // id is overwritten just before each lookup, so after a break it still holds the id that
    // failed.
    int id;
    // A null result at any step breaks out of this labeled block; only a pass through all eleven
    // checks reaches the return.
    missingId: {
      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      // For example, if the tree has ll_timer but no taskDetail, id equals R.id.taskDetail at the
      // break and the message names taskDetail; later ids are never checked.
      id = R.id.taskDetail;
      ConstraintLayout taskDetail = ViewBindings.findChildViewById(rootView, id);
      if (taskDetail == null) {
        break missingId;
      }

      id = R.id.taskDetailHint1;
      TextView taskDetailHint1 = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHint1 == null) {
        break missingId;
      }

      id = R.id.taskDetailHint2;
      TextView taskDetailHint2 = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHint2 == null) {
        break missingId;
      }

      id = R.id.taskDetailHint3;
      TextView taskDetailHint3 = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHint3 == null) {
        break missingId;
      }

      id = R.id.taskDetailHint4;
      TextView taskDetailHint4 = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHint4 == null) {
        break missingId;
      }

      id = R.id.taskListLayout;
      LinearLayout taskListLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskListLayout == null) {
        break missingId;
      }

      id = R.id.taskSpecialTask;
      LinearLayout taskSpecialTask = ViewBindings.findChildViewById(rootView, id);
      if (taskSpecialTask == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFamilySpecial;
      TextView tvFamilySpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilySpecial == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails with ClassCastException
      // instead of the missing-view message.
      return new ActivityFamilyTaskListBinding((LinearLayout) rootView, llTimer, taskDetail,
          taskDetailHint1, taskDetailHint2, taskDetailHint3, taskDetailHint4, taskListLayout,
          taskSpecialTask, time, toolbar, tvFamilySpecial);
    }
    // Reached only through a break; turns the failing integer id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
