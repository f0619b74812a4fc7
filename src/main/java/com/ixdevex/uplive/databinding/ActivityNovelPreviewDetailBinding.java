/*
 * Holds typed references to the six views of the activity_novel_preview_detail layout. These are a
 * ConstraintLayout root, a floating date FrameLayout with its TextView, a RecyclerView inside a
 * VSwipRefreshLayout, and a toolbar view. inflate creates the tree and bind resolves each child by
 * id in a fixed order. bind throws naming the first id it cannot find. Callers reach views through
 * the public fields and the root through getRoot.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class ActivityNovelPreviewDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDateFloat;

  @NonNull
  public final RecyclerView rvNovelDetail;

  @NonNull
  public final VSwipRefreshLayout swipeNovelDetail;

  /**
   * Declared as plain View, so whatever widget sits under toolBar is accepted without a cast.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvDateFloat;

  public ActivityNovelPreviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDateFloat, @NonNull RecyclerView rvNovelDetail,
      @NonNull VSwipRefreshLayout swipeNovelDetail, @NonNull View toolBar,
      @NonNull TextView tvDateFloat) {
    this.rootView = rootView;
    this.flDateFloat = flDateFloat;
    this.rvNovelDetail = rvNovelDetail;
    this.swipeNovelDetail = swipeNovelDetail;
    this.toolBar = toolBar;
    this.tvDateFloat = tvDateFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root; a non-null parent only supplies layout
    // params, and attaching happens below, which then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_novel_preview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelPreviewDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups run in the constructor's argument order: flDateFloat, rvNovelDetail,
      // swipeNovelDetail, toolBar, tvDateFloat. The first one absent decides the error.
      id = R.id.flDateFloat;
      FrameLayout flDateFloat = ViewBindings.findChildViewById(rootView, id);
      if (flDateFloat == null) {
        break missingId;
      }

      id = R.id.rvNovelDetail;
      RecyclerView rvNovelDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvNovelDetail == null) {
        break missingId;
      }

      id = R.id.swipeNovelDetail;
      // Each found view is cast to its declared type on assignment, so a view of the wrong class
      // under this id throws ClassCastException rather than the missing-view error.
      VSwipRefreshLayout swipeNovelDetail = ViewBindings.findChildViewById(rootView, id);
      if (swipeNovelDetail == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvDateFloat;
      TextView tvDateFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFloat == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five children are found.
      return new ActivityNovelPreviewDetailBinding((ConstraintLayout) rootView, flDateFloat,
          rvNovelDetail, swipeNovelDetail, toolBar, tvDateFloat);
    }
    // Example: if only tvDateFloat is absent, id is R.id.tvDateFloat after the earlier four
    // succeed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
