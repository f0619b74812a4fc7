/*
 * Binds the group_create layout, a ConstraintLayout root with twelve required children spanning
 * buttons, input, list, refresh, toolbar and text views, and exposes each as a typed final field.
 * Both inflate overloads end in bind, which walks the twelve ids in declaration order, stopping at
 * the first one absent and throwing a NullPointerException with its resource name. The constructor
 * performs no checks, so inflate and bind are the paths that guarantee non-null fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class GroupCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final EditText editGroupName;

  /**
   * Typed as plain View, so callers get no widget-specific methods and must cast if they need the
   * element's concrete class.
   */
  @NonNull
  public final View errorView;

  /**
   * Also a plain View, so bind accepts any view class carrying the ivFlag id.
   */
  @NonNull
  public final View ivFlag;

  @NonNull
  public final FrameLayout layoutBottomBtn;

  @NonNull
  public final LinearLayout layoutGroupCreateDetail;

  @NonNull
  public final LinearLayout layoutGroupEdit;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView txtMemberCount;

  @NonNull
  public final TextView txtTitle;

  public GroupCreateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCreateGroup,
      @NonNull EditText editGroupName, @NonNull View errorView, @NonNull View ivFlag,
      @NonNull FrameLayout layoutBottomBtn, @NonNull LinearLayout layoutGroupCreateDetail,
      @NonNull LinearLayout layoutGroupEdit, @NonNull RecyclerView recyclerCommon,
      @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull View toolbar,
      @NonNull TextView txtMemberCount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.editGroupName = editGroupName;
    this.errorView = errorView;
    this.ivFlag = ivFlag;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutGroupCreateDetail = layoutGroupCreateDetail;
    this.layoutGroupEdit = layoutGroupEdit;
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
  public static GroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root receives layout params built by that parent; it is added to
    // parent only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Twelve sequential lookups share one id variable, and each assignment precedes its lookup so
    // that break leaves id on the failing entry. If btnCreateGroup exists but editGroupName does
    // not, the remaining ten views are never looked up and the error names editGroupName.
    missingId: {
      id = R.id.btnCreateGroup;
      Button btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.editGroupName;
      EditText editGroupName = ViewBindings.findChildViewById(rootView, id);
      if (editGroupName == null) {
        break missingId;
      }

      id = R.id.errorView;
      // For a typed target such as Button above, the assignment inserts a cast that throws
      // ClassCastException if the found view is another class; with View as the target no such
      // check occurs.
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

      id = R.id.layoutGroupEdit;
      LinearLayout layoutGroupEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupEdit == null) {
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

      // Built only after all twelve lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new GroupCreateBinding((ConstraintLayout) rootView, btnCreateGroup, editGroupName,
          errorView, ivFlag, layoutBottomBtn, layoutGroupCreateDetail, layoutGroupEdit,
          recyclerCommon, swipeRefreshLayout, toolbar, txtMemberCount, txtTitle);
    }
    // Reached only through a break; the message joins the fixed prefix with the failing id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
