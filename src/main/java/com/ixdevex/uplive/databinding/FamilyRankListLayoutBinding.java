/*
 * Wraps family_rank_list_layout, whose root is a VSwipRefreshLayout holding a RecyclerView, a
 * frame, radio controls and three included layouts, each wrapped in its own binding. bind walks
 * the ids in a fixed order and binds each included layout as soon as its view is found, then
 * builds the object. The inflate overloads only produce the root view and delegate to bind.
 * rootView and refreshLayout end up as the same object, because the refresh layout is the root
 * itself.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FamilyRankListLayoutBinding implements ViewBinding {
  @NonNull
  public final com.ixdevex.uplive.widget.VSwipRefreshLayout rootView;

  /**
   * Field names do not follow the ids. familyMine comes from clFamilyMine, familyRankList from
   * familyRankListView, myContribute from layoutMyContribute, and myFamilyRank from
   * layoutMyFamilyRank. currentRadio comes from rbCurrent, previousRadio from rbPrevious and
   * dataTypeGroup from rgDataType.
   */
  @NonNull
  public final LayoutMyContributeBottomRankBinding familyMine;

  @NonNull
  public final RecyclerView familyRankList;

  /**
   * Same instance as rootView; bind takes it from the root itself instead of finding it by id.
   */
  @NonNull
  public final com.ixdevex.uplive.widget.VSwipRefreshLayout refreshLayout;

  @NonNull
  public final LayoutMyContributeRankBinding myContribute;

  @NonNull
  public final LayoutMyFamilyRankBinding myFamilyRank;

  @NonNull
  public final FrameLayout myFamilyRankBottom;

  @NonNull
  public final RadioButton currentRadio;

  @NonNull
  public final RadioButton previousRadio;

  @NonNull
  public final RadioGroup dataTypeGroup;

  public FamilyRankListLayoutBinding(
      @NonNull com.ixdevex.uplive.widget.VSwipRefreshLayout rootView,
      @NonNull LayoutMyContributeBottomRankBinding familyMine,
      @NonNull RecyclerView familyRankList,
      @NonNull com.ixdevex.uplive.widget.VSwipRefreshLayout refreshLayout,
      @NonNull LayoutMyContributeRankBinding myContribute,
      @NonNull LayoutMyFamilyRankBinding myFamilyRank,
      @NonNull FrameLayout myFamilyRankBottom,
      @NonNull RadioButton currentRadio,
      @NonNull RadioButton previousRadio,
      @NonNull RadioGroup dataTypeGroup) {
    this.rootView = rootView;
    this.familyMine = familyMine;
    this.familyRankList = familyRankList;
    this.refreshLayout = refreshLayout;
    this.myContribute = myContribute;
    this.myFamilyRank = myFamilyRank;
    this.myFamilyRankBottom = myFamilyRankBottom;
    this.currentRadio = currentRadio;
    this.previousRadio = previousRadio;
    this.dataTypeGroup = dataTypeGroup;
  }

  @Override
  @NonNull
  public com.ixdevex.uplive.widget.VSwipRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyRankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyRankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always this layout's root, whatever
    // parent is given.
    View root = inflater.inflate(R.layout.family_rank_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRankListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if clFamilyMine and familyRankListView are found but layoutMyContribute is not,
    // lookups stop there and the exception names layoutMyContribute. The ids after it are never
    // checked.
    missingId: {
      id = R.id.clFamilyMine;
      View clFamilyMine = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyMine == null) {
        break missingId;
      }
      // Nested binding created before the later lookups; it is dropped if a later id turns out to
      // be missing.
      LayoutMyContributeBottomRankBinding binding_clFamilyMine = LayoutMyContributeBottomRankBinding.bind(clFamilyMine);

      id = R.id.familyRankListView;
      RecyclerView familyRankListView = ViewBindings.findChildViewById(rootView, id);
      if (familyRankListView == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. A root of another type fails with
      // a ClassCastException here, before the remaining ids are checked.
      com.ixdevex.uplive.widget.VSwipRefreshLayout refreshLayout = (com.ixdevex.uplive.widget.VSwipRefreshLayout) rootView;

      id = R.id.layoutMyContribute;
      View layoutMyContribute = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyContribute == null) {
        break missingId;
      }
      LayoutMyContributeRankBinding binding_layoutMyContribute = LayoutMyContributeRankBinding.bind(layoutMyContribute);

      id = R.id.layoutMyFamilyRank;
      View layoutMyFamilyRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyFamilyRank == null) {
        break missingId;
      }
      LayoutMyFamilyRankBinding binding_layoutMyFamilyRank = LayoutMyFamilyRankBinding.bind(layoutMyFamilyRank);

      id = R.id.myFamilyRankBottom;
      FrameLayout myFamilyRankBottom = ViewBindings.findChildViewById(rootView, id);
      if (myFamilyRankBottom == null) {
        break missingId;
      }

      id = R.id.rbCurrent;
      RadioButton currentRadio = ViewBindings.findChildViewById(rootView, id);
      if (currentRadio == null) {
        break missingId;
      }

      id = R.id.rbPrevious;
      RadioButton previousRadio = ViewBindings.findChildViewById(rootView, id);
      if (previousRadio == null) {
        break missingId;
      }

      id = R.id.rgDataType;
      RadioGroup dataTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataTypeGroup == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object already stored in refreshLayout.
      return new FamilyRankListLayoutBinding((com.ixdevex.uplive.widget.VSwipRefreshLayout) rootView,
          binding_clFamilyMine, familyRankListView, refreshLayout, binding_layoutMyContribute,
          binding_layoutMyFamilyRank, myFamilyRankBottom, currentRadio, previousRadio, dataTypeGroup);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
