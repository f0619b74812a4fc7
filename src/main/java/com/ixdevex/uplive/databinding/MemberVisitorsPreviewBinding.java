/*
 * Holds typed references to the root and eleven child views of the member_visitors_preview layout,
 * so callers reach them without repeated lookups. Both inflate overloads create the view tree and
 * pass it to bind. bind looks up each required child by id in a fixed order, then either builds
 * the holder from all of them or throws, naming the first one absent. All fields are final and set
 * once in the constructor, so a holder always matches the one view tree it was bound to.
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

public final class MemberVisitorsPreviewBinding implements ViewBinding {
  /**
   * Top view of the inflated tree and the value getRoot returns. bind obtains it by casting the
   * view it was given, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView diamondsReceiveBtn;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView todayDiamondsTv;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtShowMore;

  @NonNull
  public final TextView txtTry;

  @NonNull
  public final View view;

  /**
   * Stores the given views as they are, with no lookups or checks of its own. bind passes them in
   * the order it finds them; a direct caller must supply views from the same tree.
   */
  public MemberVisitorsPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull TextView diamondsReceiveBtn,
      @NonNull ImageView ivImage, @NonNull LinearLayout layoutError,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull TextView todayDiamondsTv, @NonNull TextView txtDes, @NonNull TextView txtShowMore,
      @NonNull TextView txtTry, @NonNull View view) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.diamondsReceiveBtn = diamondsReceiveBtn;
    this.ivImage = ivImage;
    this.layoutError = layoutError;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.todayDiamondsTv = todayDiamondsTv;
    this.txtDes = txtDes;
    this.txtShowMore = txtShowMore;
    this.txtTry = txtTry;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberVisitorsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberVisitorsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent, while attaching is left to the step below. When attachToParent is true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.member_visitors_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always runs on the new root, so a layout missing any required id fails here with an
    // exception rather than returning a partial holder.
    return bind(root);
  }

  @NonNull
  public static MemberVisitorsPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so on a break the variable holds the id that failed, and the
    // lookups that succeeded before it are discarded. For example, if dataLayout and
    // diamondsReceiveBtn are found but ivImage is not, id is R.id.ivImage when control leaves the
    // block.
    missingId: {
      id = R.id.dataLayout;
      // findChildViewById searches beneath rootView, so the root itself is never matched by these
      // ids.
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.diamondsReceiveBtn;
      TextView diamondsReceiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (diamondsReceiveBtn == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.todayDiamondsTv;
      TextView todayDiamondsTv = ViewBindings.findChildViewById(rootView, id);
      if (todayDiamondsTv == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtShowMore;
      TextView txtShowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtShowMore == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = ViewBindings.findChildViewById(rootView, id);
      if (txtTry == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new MemberVisitorsPreviewBinding((ConstraintLayout) rootView, dataLayout,
          diamondsReceiveBtn, ivImage, layoutError, recyclerView, textView, todayDiamondsTv,
          txtDes, txtShowMore, txtTry, view);
    }
    // getResourceName turns the numeric id into a package:id/name string, so the message names the
    // view rather than a number; in the case traced above it ends with id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
