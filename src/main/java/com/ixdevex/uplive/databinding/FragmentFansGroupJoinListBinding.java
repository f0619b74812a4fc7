/*
 * Binds fragment_fans_group_join_list, a FrameLayout root holding a Button, two TextViews, a
 * RecyclerView and a VSwipRefreshLayout. inflate produces the root and passes it to bind, which
 * finds each child by id in turn and either builds the binding or throws naming the first id not
 * found. The root is held only as rootView, with no second field for it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentFansGroupJoinListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button leaveGroupButton;

  @NonNull
  public final TextView llRoot;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView joinGroupDescText;

  public FragmentFansGroupJoinListBinding(@NonNull FrameLayout rootView,
      @NonNull Button leaveGroupButton, @NonNull TextView llRoot,
      @NonNull RecyclerView recyclerCommon, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView joinGroupDescText) {
    this.rootView = rootView;
    this.leaveGroupButton = leaveGroupButton;
    this.llRoot = llRoot;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.joinGroupDescText = joinGroupDescText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansGroupJoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansGroupJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated FrameLayout itself; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_fans_group_join_list, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansGroupJoinListBinding bind(@NonNull View rootView) {
    // Reports the first missing child view by its resource name.
    int id;
    // No root cast precedes the lookups, so a root of another type passes all five child checks
    // and fails only at the FrameLayout cast below.
    missingId: {
      id = R.id.btnLeaveFansGroup;
      Button leaveGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveGroupButton == null) {
        break missingId;
      }

      id = R.id.llRoot;
      // The view under llRoot is taken as a TextView; another class there throws
      // ClassCastException at this assignment.
      TextView llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtJoinGroupDesc;
      TextView joinGroupDescText = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupDescText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; this is the first point where the root's type
      // is checked.
      return new FragmentFansGroupJoinListBinding((FrameLayout) rootView, leaveGroupButton, llRoot,
          recyclerCommon, swipeRefreshLayout, joinGroupDescText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
