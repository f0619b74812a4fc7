/*
 * Wraps the item_signin_content_view layout and exposes its ConstraintLayout root plus six child
 * views as final fields, so callers reach them without repeated lookups. Either inflate overload
 * turns the layout resource into a view tree and passes it to bind. bind finds each required child
 * by id and builds the object through the constructor. bind can also be called directly on a view
 * inflated elsewhere. Once built, the object keeps the same view instances for its lifetime and
 * never looks them up or checks them again.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class ItemSigninContentViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDoneView;

  @NonNull
  public final FocusTextView getRewardView;

  @NonNull
  public final ConstraintLayout layoutRewardView;

  @NonNull
  public final LinearLayoutCompat layoutTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that confirms every
   * view exists before calling this.
   */
  public ItemSigninContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDoneView, @NonNull FocusTextView getRewardView,
      @NonNull ConstraintLayout layoutRewardView, @NonNull LinearLayoutCompat layoutTitleView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnDoneView = btnDoneView;
    this.getRewardView = getRewardView;
    this.layoutRewardView = layoutRewardView;
    this.layoutTitleView = layoutTitleView;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, so layout_ attributes on
    // the XML root are not resolved until the view is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params match it. attachToRoot
    // stays false and the attach is done by hand, so bind always receives the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_signin_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninContentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDoneView;
      // The found view is assigned to the declared type, so if the element under this id is some
      // other class, this line throws ClassCastException instead of yielding null.
      ImageView btnDoneView = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneView == null) {
        break missingId;
      }

      id = R.id.getRewardView;
      FocusTextView getRewardView = ViewBindings.findChildViewById(rootView, id);
      if (getRewardView == null) {
        break missingId;
      }

      id = R.id.layoutRewardView;
      ConstraintLayout layoutRewardView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardView == null) {
        break missingId;
      }

      id = R.id.layoutTitleView;
      LinearLayoutCompat layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a ConstraintLayout; any other root
      // type throws ClassCastException here, after all six lookups have passed.
      return new ItemSigninContentViewBinding((ConstraintLayout) rootView, btnDoneView,
          getRewardView, layoutRewardView, layoutTitleView, recyclerView, textTitle);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // btnDoneView exists but getRewardView does not, the message names getRewardView and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
