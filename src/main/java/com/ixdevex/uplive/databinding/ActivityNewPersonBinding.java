/*
 * Holds typed references to the views of the activity_new_person layout: a ConstraintLayout root,
 * an UpRecyclerView list, a SwipeRefreshLayout and a title bar view. Both inflate methods build
 * the tree and hand it to bind. bind resolves the three children in order and returns the binding,
 * or throws with the name of the first id that is absent. getRoot gives back the ConstraintLayout
 * for use as content view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpRecyclerView;

public final class ActivityNewPersonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UpRecyclerView beanRewardList;

  @NonNull
  public final SwipeRefreshLayout srlFriends;

  /**
   * Typed only as View, so no cast can fail for this child whatever widget the layout puts there.
   */
  @NonNull
  public final View titleBar;

  public ActivityNewPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull UpRecyclerView beanRewardList, @NonNull SwipeRefreshLayout srlFriends,
      @NonNull View titleBar) {
    this.rootView = rootView;
    this.beanRewardList = beanRewardList;
    this.srlFriends = srlFriends;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself; a given parent only shapes its
    // layout params, and attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_new_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPersonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bean_reward_list;
      // The generic lookup is cast to UpRecyclerView on assignment, so a view of another class
      // under this id throws ClassCastException.
      UpRecyclerView beanRewardList = ViewBindings.findChildViewById(rootView, id);
      if (beanRewardList == null) {
        break missingId;
      }

      id = R.id.srlFriends;
      SwipeRefreshLayout srlFriends = ViewBindings.findChildViewById(rootView, id);
      if (srlFriends == null) {
        break missingId;
      }

      // Example: with bean_reward_list and srlFriends present but no title_bar, the break below
      // leaves id equal to R.id.title_bar and the error names it.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after every child has been found.
      return new ActivityNewPersonBinding((ConstraintLayout) rootView, beanRewardList, srlFriends,
          titleBar);
    }
    // Turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
