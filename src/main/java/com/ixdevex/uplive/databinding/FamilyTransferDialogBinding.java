/*
 * Gives direct, typed access to eight views inside a layout whose top view is a ConstraintLayout.
 * Callers either inflate R.layout.family_transfer_dialog through inflate or pass an existing view
 * to bind; both paths end in bind, which finds each id below the top view and throws on the first
 * one missing, so a returned instance has every field set.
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

public final class FamilyTransferDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateGroup;

  /**
   * Held as plain View, so only View methods apply without a cast; the lookup accepts a view of
   * any class under this id.
   */
  @NonNull
  public final View errorView;

  /**
   * A second ConstraintLayout distinct from rootView: bind finds it by R.id.layout among
   * rootView's descendants, and findChildViewById never returns rootView itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout layoutBottomBtn;

  @NonNull
  public final LinearLayout layoutGroupCreateDetail;

  @NonNull
  public final RecyclerView recyclerCommon;

  /**
   * Typed as the app's own VSwipRefreshLayout, so the view under R.id.swipeRefreshLayout must be
   * of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtTitle;

  public FamilyTransferDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateGroup, @NonNull View errorView, @NonNull ConstraintLayout layout,
      @NonNull FrameLayout layoutBottomBtn, @NonNull LinearLayout layoutGroupCreateDetail,
      @NonNull RecyclerView recyclerCommon, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.errorView = errorView;
    this.layout = layout;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutGroupCreateDetail = layoutGroupCreateDetail;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller then decides where
    // getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_transfer_dialog, parent, false);
    // Adds the new view as parent's last child; with attachToParent true, a null parent fails
    // here, before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyTransferDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in alphabetical order of id; if txtTitle and errorView were both absent,
    // errorView is reported because it is searched first and stops the scan.
    missingId: {
      id = R.id.btnCreateGroup;
      Button btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FamilyTransferDialogBinding((ConstraintLayout) rootView, btnCreateGroup, errorView,
          layout, layoutBottomBtn, layoutGroupCreateDetail, recyclerCommon, swipeRefreshLayout,
          txtTitle);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName yields
    // the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
