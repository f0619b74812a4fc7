/*
 * Binds the pk_rank_history layout, giving typed access to its title bar, intro and reward images,
 * start and detail containers, refresh layout and recent list. inflate creates the tree and passes
 * its root to bind. bind looks up eight required children in declaration order and builds the
 * binding only when all of them exist, throwing with the first missing id otherwise. Every
 * reference is final and belongs to a single inflated tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class PkRankHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final FrameLayout layoutPkDetail;

  @NonNull
  public final FrameLayout layoutPkStart;

  @NonNull
  public final RecyclerView listPkRecent;

  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtPkStart;

  /**
   * Stores each view directly without validation, so views passed here by hand must all belong to
   * the same tree.
   */
  public PkRankHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIntro,
      @NonNull ImageView ivReward, @NonNull FrameLayout layoutPkDetail,
      @NonNull FrameLayout layoutPkStart, @NonNull RecyclerView listPkRecent,
      @NonNull FrameLayout llTitle, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView txtPkStart) {
    this.rootView = rootView;
    this.ivIntro = ivIntro;
    this.ivReward = ivReward;
    this.layoutPkDetail = layoutPkDetail;
    this.layoutPkStart = layoutPkStart;
    this.listPkRecent = listPkRecent;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.txtPkStart = txtPkStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRankHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without parent-derived layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater generate the root's layout params. Attaching is done by
    // hand next and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.pk_rank_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkRankHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The eight lookups run in field order. If ivIntro exists but ivReward does not, id holds
      // ivReward's id at the break and the message names it.
      id = R.id.ivIntro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.layoutPkDetail;
      FrameLayout layoutPkDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkDetail == null) {
        break missingId;
      }

      id = R.id.layoutPkStart;
      FrameLayout layoutPkStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkStart == null) {
        break missingId;
      }

      id = R.id.listPkRecent;
      RecyclerView listPkRecent = ViewBindings.findChildViewById(rootView, id);
      if (listPkRecent == null) {
        break missingId;
      }

      id = R.id.llTitle;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txtPkStart;
      TextView txtPkStart = ViewBindings.findChildViewById(rootView, id);
      if (txtPkStart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException follows.
      return new PkRankHistoryBinding((LinearLayout) rootView, ivIntro, ivReward, layoutPkDetail,
          layoutPkStart, listPkRecent, llTitle, refreshLayout, txtPkStart);
    }
    // Resolves the integer id saved at the break to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
