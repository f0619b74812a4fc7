/*
 * Collects the views of fragment_family_list_current_month: a LinearLayout root containing a
 * ConstraintLayout, a RecyclerView, a VSwipRefreshLayout, two ImageViews, two LinearLayouts, three
 * TextViews and two plain Views. bind resolves these twelve children in a fixed order and builds
 * the binding only when all are found, so every field is usable as soon as the object exists. Both
 * inflate overloads create the tree and hand it to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentFamilyListCurrentMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final RecyclerView familyRankListView;

  @NonNull
  public final VSwipRefreshLayout familyRefreshLayout;

  @NonNull
  public final ImageView ivCreateFamilyFloat;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Declared as a plain View, so bind accepts a view of any class under the searchFlag ID.
   */
  @NonNull
  public final View searchFlag;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTry;

  @NonNull
  public final View vOldUIFamilyBottom;

  /**
   * Parameter order mirrors the field order; several parameters share a type, so swapping two
   * ImageView or TextView arguments still compiles but binds the wrong views.
   */
  public FragmentFamilyListCurrentMonthBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull RecyclerView familyRankListView,
      @NonNull VSwipRefreshLayout familyRefreshLayout, @NonNull ImageView ivCreateFamilyFloat,
      @NonNull ImageView ivImage, @NonNull LinearLayout layoutError, @NonNull LinearLayout llBottom,
      @NonNull View searchFlag, @NonNull TextView tvSearch, @NonNull TextView txtDes,
      @NonNull TextView txtTry, @NonNull View vOldUIFamilyBottom) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.familyRankListView = familyRankListView;
    this.familyRefreshLayout = familyRefreshLayout;
    this.ivCreateFamilyFloat = ivCreateFamilyFloat;
    this.ivImage = ivImage;
    this.layoutError = layoutError;
    this.llBottom = llBottom;
    this.searchFlag = searchFlag;
    this.tvSearch = tvSearch;
    this.txtDes = txtDes;
    this.txtTry = txtTry;
    this.vOldUIFamilyBottom = vOldUIFamilyBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyListCurrentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyListCurrentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_family_list_current_month, parent, false);
    // Attachment happens after inflation, so the parent receives exactly the root LinearLayout
    // that bind will wrap.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyListCurrentMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Twelve lookups run in the order below, and the first null exits with id set to that view;
    // for example, if only txtDes is missing, the nine earlier views are found, the break leaves
    // id as R.id.txtDes, and txtTry and vOldUIFamilyBottom are never searched.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.familyRankListView;
      RecyclerView familyRankListView = ViewBindings.findChildViewById(rootView, id);
      if (familyRankListView == null) {
        break missingId;
      }

      id = R.id.familyRefreshLayout;
      // The generic lookup result is cast on assignment, so a view of another class under this ID
      // throws ClassCastException instead of the missing-view error.
      VSwipRefreshLayout familyRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ivCreateFamilyFloat;
      ImageView ivCreateFamilyFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateFamilyFloat == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = ViewBindings.findChildViewById(rootView, id);
      if (txtTry == null) {
        break missingId;
      }

      id = R.id.vOldUIFamilyBottom;
      View vOldUIFamilyBottom = ViewBindings.findChildViewById(rootView, id);
      if (vOldUIFamilyBottom == null) {
        break missingId;
      }

      // Reached only when all twelve references are non-null; the root cast to LinearLayout is the
      // last check.
      return new FragmentFamilyListCurrentMonthBinding((LinearLayout) rootView, clSearch,
          familyRankListView, familyRefreshLayout, ivCreateFamilyFloat, ivImage, layoutError,
          llBottom, searchFlag, tvSearch, txtDes, txtTry, vOldUIFamilyBottom);
    }
    // Builds the message from the full resource name of whichever ID stopped the walk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
