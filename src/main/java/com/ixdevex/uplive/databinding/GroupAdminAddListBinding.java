/*
 * Binds the group_admin_add_list layout, whose LinearLayout root holds a search field, back and
 * cancel icons, a user RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind,
 * which looks up the five required children by id in a fixed order and builds the binding only
 * once all are found. A missing child aborts binding with a NullPointerException naming that
 * view's resource.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

public final class GroupAdminAddListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UpEditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the views without checking them, unlike bind, so a direct caller must pass non-null
   * views from the same tree.
   */
  public GroupAdminAddListBinding(@NonNull LinearLayout rootView, @NonNull UpEditText editSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivCancel, @NonNull RecyclerView rvUsers,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.rvUsers = rvUsers;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAdminAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAdminAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; attaching happens separately, so the same path serves both cases.
    View root = inflater.inflate(R.layout.group_admin_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAdminAddListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The label and the local String further down share the name missingId without clashing,
    // because Java keeps labels and variables in separate namespaces. Checks run in field order,
    // so if both ivCancel and rvUsers are absent, only ivCancel is reported.
    missingId: {
      id = R.id.editSearch;
      UpEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new GroupAdminAddListBinding((LinearLayout) rootView, editSearch, ivBack, ivCancel,
          rvUsers, swipeRefreshLayout);
    }
    // getResourceName gives the full name, of the form package:id/editSearch, so the exception
    // message points at the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
