/*
 * Binds the family_member_list_layout tree, whose VSwipRefreshLayout root holds a RecyclerView.
 * Both inflate overloads inflate the layout and pass it to bind, which either builds the holder or
 * throws naming the RecyclerView id when that child is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FamilyMemberListLayoutBinding implements ViewBinding {
  @NonNull
  public final VSwipRefreshLayout rootView;

  @NonNull
  public final RecyclerView familyMemberRecyclerView;

  /**
   * Always the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final VSwipRefreshLayout swipeRefresh;

  public FamilyMemberListLayoutBinding(@NonNull VSwipRefreshLayout rootView,
      @NonNull RecyclerView familyMemberRecyclerView, @NonNull VSwipRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.familyMemberRecyclerView = familyMemberRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public VSwipRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView attaches the root and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.family_member_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.familyMemberRecyclerView;
      RecyclerView familyMemberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberRecyclerView == null) {
        break missingId;
      }

      // findChildViewById looks only among the root's children, so a view that is the root itself
      // can only be reached by casting it.
      VSwipRefreshLayout swipeRefresh = (VSwipRefreshLayout) rootView;

      return new FamilyMemberListLayoutBinding((VSwipRefreshLayout) rootView,
          familyMemberRecyclerView, swipeRefresh);
    }
    // getResourceName gives the id's full package:type/name form, so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
