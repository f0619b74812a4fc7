/*
 * Binds the item_square_comment_layout layout, whose root is a ResizeLayout holding thirteen child
 * views found by ID. Both inflate methods end in bind, which checks each ID in a fixed order. bind
 * either builds the binding or, at the first missing ID, throws NullPointerException with that
 * ID's resource name. The root is exposed twice, as rootView and as resizeLayout, and both fields
 * refer to the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class ItemSquareCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final ResizeLayout rootView;

  @NonNull
  public final Button btnSendComment;

  @NonNull
  public final FrameLayout flCommentLoading;

  @NonNull
  public final ImageView ivCloseCommentList;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutCommentList;

  @NonNull
  public final View line;

  @NonNull
  public final View lineComment;

  @NonNull
  public final PPImageView loadingAni;

  @NonNull
  public final RecyclerView recyclerCommon;

  /**
   * Taken by casting the root in bind, not by an ID search, so it is always the same object as
   * rootView when built through bind.
   */
  @NonNull
  public final ResizeLayout resizeLayout;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView txtCommentTitle;

  /**
   * Stores the references unchecked. Only bind guarantees that they are non-null and that
   * resizeLayout is the root.
   */
  public ItemSquareCommentLayoutBinding(@NonNull ResizeLayout rootView,
      @NonNull Button btnSendComment, @NonNull FrameLayout flCommentLoading,
      @NonNull ImageView ivCloseCommentList, @NonNull RelativeLayout layoutComment,
      @NonNull RelativeLayout layoutCommentList, @NonNull View line, @NonNull View lineComment,
      @NonNull PPImageView loadingAni, @NonNull RecyclerView recyclerCommon,
      @NonNull ResizeLayout resizeLayout, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout title, @NonNull TextView tvComment,
      @NonNull TextView txtCommentTitle) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.flCommentLoading = flCommentLoading;
    this.ivCloseCommentList = ivCloseCommentList;
    this.layoutComment = layoutComment;
    this.layoutCommentList = layoutCommentList;
    this.line = line;
    this.lineComment = lineComment;
    this.loadingAni = loadingAni;
    this.recyclerCommon = recyclerCommon;
    this.resizeLayout = resizeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tvComment = tvComment;
    this.txtCommentTitle = txtCommentTitle;
  }

  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, whose return value would then be the parent.
    // The explicit addView keeps bind working on the layout root, and it throws
    // NullPointerException if attachment is asked for with a null parent.
    View root = inflater.inflate(R.layout.item_square_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves this block it names the view that
    // was not found.
    missingId: {
      id = R.id.btnSendComment;
      Button btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      // The layout ID is fl_comment_loading while the field is flCommentLoading. Renaming the ID
      // in the layout requires changing this reference too.
      id = R.id.fl_comment_loading;
      FrameLayout flCommentLoading = ViewBindings.findChildViewById(rootView, id);
      if (flCommentLoading == null) {
        break missingId;
      }

      id = R.id.ivCloseCommentList;
      ImageView ivCloseCommentList = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCommentList == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      RelativeLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutCommentList;
      RelativeLayout layoutCommentList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentList == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineComment;
      View lineComment = ViewBindings.findChildViewById(rootView, id);
      if (lineComment == null) {
        break missingId;
      }

      id = R.id.loadingAni;
      PPImageView loadingAni = ViewBindings.findChildViewById(rootView, id);
      if (loadingAni == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      // Assignment casts the found view to RecyclerView. A view of another class with this ID
      // throws ClassCastException rather than the missing-ID exception.
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast. A root that
      // is not a ResizeLayout throws ClassCastException here, before the remaining four lookups
      // run.
      ResizeLayout resizeLayout = (ResizeLayout) rootView;

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.txtCommentTitle;
      TextView txtCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentTitle == null) {
        break missingId;
      }

      // rootView and resizeLayout receive the same object. Arguments are positional, and several
      // share the RelativeLayout, View or TextView types, so their order must track the
      // constructor exactly.
      return new ItemSquareCommentLayoutBinding((ResizeLayout) rootView, btnSendComment,
          flCommentLoading, ivCloseCommentList, layoutComment, layoutCommentList, line, lineComment,
          loadingAni, recyclerCommon, resizeLayout, swipeRefreshLayout, title, tvComment,
          txtCommentTitle);
    }
    // For example, if only title is missing, id equals R.id.title at the break, and the message
    // ends with that ID's resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
