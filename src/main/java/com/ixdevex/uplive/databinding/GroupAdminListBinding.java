/*
 * Binds the group_admin_list layout: a LinearLayout root with a user RecyclerView, a
 * SwipeRefreshLayout and a text view for adding an admin. Callers either inflate, which creates
 * the tree and then defers to bind, or call bind on a view they already have. bind checks three
 * required children in order and throws on the first absent one, so a successful binding always
 * holds non-null references.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class GroupAdminListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAddAdmin;

  public GroupAdminListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvUsers,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtAddAdmin) {
    this.rootView = rootView;
    this.rvUsers = rvUsers;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAddAdmin = txtAddAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the method dereferences parent; the single-argument overload
    // avoids this by always passing null and false.
    View root = inflater.inflate(R.layout.group_admin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAdminListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each step records the id in id before the lookup, so on break the variable holds exactly the
    // id that failed; with rvUsers present but swipeRefreshLayout absent, the message names
    // swipeRefreshLayout.
    missingId: {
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

      id = R.id.txtAddAdmin;
      TextView txtAddAdmin = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAdmin == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new GroupAdminListBinding((LinearLayout) rootView, rvUsers, swipeRefreshLayout,
          txtAddAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
