/*
 * Binds the live_pk_multi_search layout: a LinearLayout root with a ConstraintLayout, a search row
 * with an AppCompatEditText and a search_button text, a history title, a clear icon and an
 * AutoNewLineLayout, a back row, a RecyclerView, a VSwipRefreshLayout and a top view. inflate
 * builds the tree detached, attaches it on request and calls bind. bind checks twelve ids in field
 * order and stops at the first absent one with a NullPointerException. container and rootView are
 * the same object, the root cast to LinearLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class LivePkMultiSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout clSearch;

  @NonNull
  public final ImageView clearHistory;

  /**
   * editSearch is an AppCompatEditText in this binding, while the other search bindings type it as
   * TextView. The layout view must match this type, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as AutoNewLineLayout, so the view with id layoutSearchHistory must be that class, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final AutoNewLineLayout layoutSearchHistory;

  @NonNull
  public final LinearLayout llInviteBack;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field name differs from its layout id: it is resolved from R.id.search_button, and that
   * name is what a missing-view message shows.
   */
  @NonNull
  public final TextView searchButton;

  @NonNull
  public final VSwipRefreshLayout sfLayout;

  @NonNull
  public final View viewTop;

  public LivePkMultiSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout clSearch,
      @NonNull ImageView clearHistory, @NonNull AppCompatEditText editSearch,
      @NonNull TextView historyTitle, @NonNull ImageView ivCancel,
      @NonNull AutoNewLineLayout layoutSearchHistory, @NonNull LinearLayout llInviteBack,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchButton, @NonNull VSwipRefreshLayout sfLayout, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clSearch = clSearch;
    this.clearHistory = clearHistory;
    this.editSearch = editSearch;
    this.historyTitle = historyTitle;
    this.ivCancel = ivCancel;
    this.layoutSearchHistory = layoutSearchHistory;
    this.llInviteBack = llInviteBack;
    this.container = container;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.sfLayout = sfLayout;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkMultiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkMultiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_pk_multi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkMultiSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing view. For
    // example, a layout missing both layoutSearchHistory and viewTop reports only
    // layoutSearchHistory.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clSearch;
      LinearLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clearHistory;
      ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.editSearch;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.layoutSearchHistory;
      AutoNewLineLayout layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.llInviteBack;
      LinearLayout llInviteBack = ViewBindings.findChildViewById(rootView, id);
      if (llInviteBack == null) {
        break missingId;
      }

      // No lookup or null check here: the root is used as container, and a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.sfLayout;
      VSwipRefreshLayout sfLayout = ViewBindings.findChildViewById(rootView, id);
      if (sfLayout == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView is cast again for the root field,
      // so both casts yield the same object.
      return new LivePkMultiSearchBinding((LinearLayout) rootView, clContainer, clSearch,
          clearHistory, editSearch, historyTitle, ivCancel, layoutSearchHistory, llInviteBack,
          container, recyclerView, searchButton, sfLayout, viewTop);
    }
    // getResourceName gives the full package:id/name string of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
