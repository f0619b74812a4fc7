/*
 * Binds the ten required child views of the family_invite layout to typed final fields beneath a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind, which resolves each
 * child by id in field order. bind returns an instance with every field non-null, or throws a
 * NullPointerException that names the first missing id. Three children, errorView, ivFlag and
 * toolbar, are kept as plain View, so bind accepts any view class under those ids and callers cast
 * as needed.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FamilyInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateGroup;

  /**
   * Typed as plain View, so any class of view under this id satisfies bind; subtype methods need a
   * cast by the caller.
   */
  @NonNull
  public final View errorView;

  @NonNull
  public final View ivFlag;

  @NonNull
  public final FrameLayout layoutBottomBtn;

  @NonNull
  public final LinearLayout layoutGroupCreateDetail;

  @NonNull
  public final RecyclerView recyclerCommon;

  /**
   * bind only checks that a view with this id exists and casts it to VSwipRefreshLayout; it sets
   * nothing on it.
   */
  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView txtMemberCount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns the arguments as given; only bind checks that they come from one layout.
   */
  public FamilyInviteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCreateGroup,
      @NonNull View errorView, @NonNull View ivFlag, @NonNull FrameLayout layoutBottomBtn,
      @NonNull LinearLayout layoutGroupCreateDetail, @NonNull RecyclerView recyclerCommon,
      @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull View toolbar,
      @NonNull TextView txtMemberCount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.errorView = errorView;
    this.ivFlag = ivFlag;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutGroupCreateDetail = layoutGroupCreateDetail;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtMemberCount = txtMemberCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container-derived layout params and no attachment; the caller
    // places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's layout params for that parent
    // without adding it. addView below does the adding, and it throws if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.family_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnCreateGroup;
      // findChildViewById looks only beneath rootView and returns null when rootView is not a
      // ViewGroup, so a non-group root fails here and btnCreateGroup is reported.
      Button btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.errorView;
      // Because the local is a plain View, this lookup cannot fail on class; only an absent id
      // breaks out.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      View ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.layoutBottomBtn;
      FrameLayout layoutBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.layoutGroupCreateDetail;
      LinearLayout layoutGroupCreateDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupCreateDetail == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMemberCount;
      TextView txtMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all ten lookups
      // have passed.
      return new FamilyInviteBinding((ConstraintLayout) rootView, btnCreateGroup, errorView, ivFlag,
          layoutBottomBtn, layoutGroupCreateDetail, recyclerCommon, swipeRefreshLayout, toolbar,
          txtMemberCount, txtTitle);
    }
    // Only the earliest miss is reported: a tree lacking both toolbar and txtTitle names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
