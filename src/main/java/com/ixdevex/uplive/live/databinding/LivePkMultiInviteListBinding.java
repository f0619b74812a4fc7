/*
 * Binds the live_pk_multi_invite_list layout, whose root is a LinearLayout, to typed fields for
 * its search row, cancel icon, back row, list, refresh layout and top view. inflate builds the
 * view tree without attaching it and hands it to bind, which resolves each id in turn. container
 * is never looked up: it is the root view itself, so container and rootView are the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class LivePkMultiInviteListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clSearch;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llInviteBack;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as VSwipRefreshLayout, so the view with id sfLayout in the layout must be of that
   * type, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final VSwipRefreshLayout sfLayout;

  @NonNull
  public final View viewTop;

  public LivePkMultiInviteListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clSearch, @NonNull TextView editSearch, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llInviteBack, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView, @NonNull VSwipRefreshLayout sfLayout,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.editSearch = editSearch;
    this.ivCancel = ivCancel;
    this.llInviteBack = llInviteBack;
    this.container = container;
    this.recyclerView = recyclerView;
    this.sfLayout = sfLayout;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkMultiInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkMultiInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_pk_multi_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkMultiInviteListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on the first null result the break leaves it naming that
    // missing view, and all later lookups are skipped.
    missingId: {
      id = R.id.clSearch;
      LinearLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.editSearch;
      TextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llInviteBack;
      LinearLayout llInviteBack = ViewBindings.findChildViewById(rootView, id);
      if (llInviteBack == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in non-null. A root that is not a
      // LinearLayout throws ClassCastException here, before the later lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new LivePkMultiInviteListBinding((LinearLayout) rootView, clSearch, editSearch,
          ivCancel, llInviteBack, container, recyclerView, sfLayout, viewTop);
    }
    // Turns the numeric id into its resource name in package:id/name form. For example, a layout
    // lacking recyclerView yields a message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
