/*
 * Binds the live_include_recommend_list layout, whose root is a ConstraintLayout, to six required
 * child views and to the root, which it exposes twice, as rootView and as llRoot. inflate builds
 * the view tree and passes the root to bind. bind resolves each child by ID, stops at the first
 * one that is absent, and otherwise calls the constructor. Every field of a returned binding is
 * therefore non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeRecommendListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clError;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ImageView ivError;

  /**
   * llRoot is the root ConstraintLayout itself, not a child; bind passes the same object for
   * rootView and llRoot.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SwipeRefreshLayout srRecommend;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTop;

  /**
   * Parameter order differs from field order: llRoot comes second and clError third, so positional
   * calls must follow this signature rather than the field list.
   */
  public LiveIncludeRecommendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRoot, @NonNull LinearLayout clError,
      @NonNull ConstraintLayout clList, @NonNull ImageView ivError, @NonNull RecyclerView rvRecommend,
      @NonNull SwipeRefreshLayout srRecommend, @NonNull TextView tvError, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.clError = clError;
    this.clList = clList;
    this.ivError = ivError;
    this.llRoot = llRoot;
    this.rvRecommend = rvRecommend;
    this.srRecommend = srRecommend;
    this.tvError = tvError;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the view is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeRecommendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken before any lookup and needs no ID check; a root of another type throws
      // ClassCastException here, before any child is searched.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.clError;
      LinearLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.clList;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.srRecommend;
      SwipeRefreshLayout srRecommend = ViewBindings.findChildViewById(rootView, id);
      if (srRecommend == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new LiveIncludeRecommendListBinding((ConstraintLayout) rootView, llRoot, clError,
          clList, ivError, rvRecommend, srRecommend, tvError, tvTop);
    }
    // Example: with every view but tvTop present, the first five lookups pass, id is R.id.tvTop
    // when the block is left, and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
