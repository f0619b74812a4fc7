/*
 * Wraps the view tree of the search layout in typed, final references to its root LinearLayout and
 * six child views, so callers reach them without repeated lookups. The inflate overloads build the
 * tree and pass it to bind. bind finds each child by ID in a fixed order and either returns a
 * fully filled binding or throws, naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Same object that getRoot returns, typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UpEditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final TextView search;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull UpEditText editSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivCancel, @NonNull RecyclerView recyclerCommon,
      @NonNull TextView search, @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.recyclerCommon = recyclerCommon;
    this.search = search;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params, then adds the root
   * itself when attachToParent is true; that case needs a non-null parent, since addView is called
   * on it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a null result breaks out of this
    // block, id holds the first missing view's ID and the message below names it; for example, if
    // editSearch is found but ivBack is not, the exception reports ivBack.
    missingId: {
      id = R.id.editSearch;
      UpEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, editSearch, ivBack, ivCancel,
          recyclerCommon, search, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
