/*
 * Gives typed access to the views of the activity_join_family_list layout, whose root is a
 * LinearLayout holding a search area, a list container and two plain views. The inflate overloads
 * create the tree and hand its root to bind, which finds the five required children by id and
 * builds the binding. If one cannot be found, bind throws a NullPointerException that names it, so
 * every field of a returned binding is set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * The binding keeps only final references into one inflated tree.
 */
public final class ActivityJoinFamilyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final FrameLayout listContainer;

  /**
   * llToolBar and searchFlag are both typed as plain View, so callers cast them before using more
   * specific methods.
   */
  @NonNull
  public final View llToolBar;

  @NonNull
  public final View searchFlag;

  @NonNull
  public final TextView tvSearch;

  /**
   * Fields are set from the arguments without checks, so bind is responsible for their non-null
   * state.
   */
  public ActivityJoinFamilyListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull FrameLayout listContainer,
      @NonNull View llToolBar, @NonNull View searchFlag, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.listContainer = listContainer;
    this.llToolBar = llToolBar;
    this.searchFlag = searchFlag;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the layout root as the returned view, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_join_family_list, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinFamilyListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The order sets which id is reported. If listContainer and tvSearch were both missing, the
    // message would name listContainer.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      View llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.searchFlag;
      View searchFlag = ViewBindings.findChildViewById(rootView, id);
      if (searchFlag == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ActivityJoinFamilyListBinding((LinearLayout) rootView, clSearch, listContainer,
          llToolBar, searchFlag, tvSearch);
    }
    // The id of the child that was not found is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
