/*
 * Holds typed references to the views of the activity_party_footprint layout: a LinearLayout root,
 * a RecyclerView and a VSwipRefreshLayout. inflate creates the tree and passes it to bind. bind
 * finds both children by id and returns the binding, or throws naming the first one absent.
 * getRoot returns the LinearLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class ActivityPartyFootprintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  public ActivityPartyFootprintBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCommon, @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root and a non-null parent only supplies layout
    // params; attaching below then needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_party_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyFootprintBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // recyclerCommon is looked up before swipeRefreshLayout, so when both are absent the error
      // names recyclerCommon.
      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The result is cast to VSwipRefreshLayout on assignment, so a plain view under this id
      // throws ClassCastException instead of the missing-view error.
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after both children are found.
      return new ActivityPartyFootprintBinding((LinearLayout) rootView, recyclerCommon,
          swipeRefreshLayout);
    }
    // Example: with recyclerCommon present and swipeRefreshLayout absent, id is
    // R.id.swipeRefreshLayout here and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
