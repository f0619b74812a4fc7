/*
 * Binds the live_pk_multi_pop layout: a LinearLayout root holding a search row, a text view, a
 * cancel icon, a RecyclerView and an androidx SwipeRefreshLayout. inflate builds the tree
 * detached, attaches it if asked and passes it to bind. bind resolves each id and throws a
 * NullPointerException naming the first absent one. container is the root itself, cast rather than
 * looked up.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LivePkMultiPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clSearch;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here sfLayout is the androidx SwipeRefreshLayout. The view with id sfLayout in this layout
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout sfLayout;

  public LivePkMultiPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clSearch,
      @NonNull TextView editSearch, @NonNull LinearLayout container, @NonNull ImageView ivCancel,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout sfLayout) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.editSearch = editSearch;
    this.container = container;
    this.ivCancel = ivCancel;
    this.recyclerView = recyclerView;
    this.sfLayout = sfLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkMultiPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkMultiPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so attaching happens only through the addView below.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.live_pk_multi_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkMultiPopBinding bind(@NonNull View rootView) {
    int id;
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

      // This cast sits between the id lookups but does not touch id, so a missing ivCancel later
      // is still reported correctly. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sfLayout;
      SwipeRefreshLayout sfLayout = ViewBindings.findChildViewById(rootView, id);
      if (sfLayout == null) {
        break missingId;
      }

      return new LivePkMultiPopBinding((LinearLayout) rootView, clSearch, editSearch, container,
          ivCancel, recyclerView, sfLayout);
    }
    // Reached only through break, when id names the lookup that returned null, for example
    // recyclerView if the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
