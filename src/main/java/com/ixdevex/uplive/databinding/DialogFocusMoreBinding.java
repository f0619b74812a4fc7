/*
 * Binds the dialog_focus_more layout, a LinearLayout root holding an ImageView, two
 * AppCompatCheckBox views, a LinearLayoutCompat and a RecyclerView, to final fields. inflate
 * produces the tree and calls bind, and bind can also be used on a tree inflated elsewhere. bind
 * resolves the five ids in field order and builds the binding only when all are present; a missing
 * one produces an exception with its resource name. The binding only holds references and
 * configures nothing, so check states and the list's contents are left to the caller.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogFocusMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final AppCompatCheckBox rbConnect;

  @NonNull
  public final AppCompatCheckBox rbLive;

  @NonNull
  public final LinearLayoutCompat rpState;

  @NonNull
  public final RecyclerView rvLiveList;

  /**
   * Saves the five views and the root unchecked; bind is the path that verifies they exist.
   */
  public DialogFocusMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull AppCompatCheckBox rbConnect, @NonNull AppCompatCheckBox rbLive,
      @NonNull LinearLayoutCompat rpState, @NonNull RecyclerView rvLiveList) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.rbConnect = rbConnect;
    this.rbLive = rbLive;
    this.rpState = rpState;
    this.rvLiveList = rvLiveList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFocusMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params to the root without the inflater attaching it; the addView below
    // attaches only when attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.dialog_focus_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFocusMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The first id that fails to resolve stops the chain, so with ivDismiss and rvLiveList both
      // absent the message names ivDismiss.
      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rbConnect;
      AppCompatCheckBox rbConnect = ViewBindings.findChildViewById(rootView, id);
      if (rbConnect == null) {
        break missingId;
      }

      id = R.id.rbLive;
      AppCompatCheckBox rbLive = ViewBindings.findChildViewById(rootView, id);
      if (rbLive == null) {
        break missingId;
      }

      id = R.id.rpState;
      LinearLayoutCompat rpState = ViewBindings.findChildViewById(rootView, id);
      if (rpState == null) {
        break missingId;
      }

      id = R.id.rvLiveList;
      // bind stores the RecyclerView reference only; it sets no adapter or layout manager.
      RecyclerView rvLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogFocusMoreBinding((LinearLayout) rootView, ivDismiss, rbConnect, rbLive,
          rpState, rvLiveList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
