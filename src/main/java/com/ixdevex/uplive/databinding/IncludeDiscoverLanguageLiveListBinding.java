/*
 * Binds the include_discover_language_live_list layout: a FrameLayout root holding a RecyclerView,
 * an image, an empty-state RelativeLayout, a show-more LinearLayout and two text views. Inflation
 * creates the tree unattached, optionally adds it to the given parent, and always ends in bind.
 * bind resolves all six children in a fixed order and constructs the binding only once every
 * lookup succeeds, so callers can use any field without null checks. The first child it fails to
 * find is named in the thrown exception.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class IncludeDiscoverLanguageLiveListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutShowMore;

  @NonNull
  public final RecyclerView recyclerLanguageLiveList;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle;

  public IncludeDiscoverLanguageLiveListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImage, @NonNull RelativeLayout layoutEmpty,
      @NonNull LinearLayout layoutShowMore, @NonNull RecyclerView recyclerLanguageLiveList,
      @NonNull TextView txtMore, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutEmpty = layoutEmpty;
    this.layoutShowMore = layoutShowMore;
    this.recyclerLanguageLiveList = recyclerLanguageLiveList;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDiscoverLanguageLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the FrameLayout root carries no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDiscoverLanguageLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root at this step; attaching
    // happens separately so that bind always receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.include_discover_language_live_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDiscoverLanguageLiveListBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it runs, so after a break the variable identifies the
    // lookup that failed and nothing earlier.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutShowMore;
      LinearLayout layoutShowMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMore == null) {
        break missingId;
      }

      id = R.id.recyclerLanguageLiveList;
      // The generic lookup is cast to RecyclerView through this variable's type, so a view with
      // this ID of another class fails with ClassCastException instead of returning null.
      RecyclerView recyclerLanguageLiveList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguageLiveList == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means bind only accepts this layout's own root; a view of
      // another type throws ClassCastException after all six lookups have already succeeded.
      return new IncludeDiscoverLanguageLiveListBinding((FrameLayout) rootView, ivImage, layoutEmpty,
          layoutShowMore, recyclerLanguageLiveList, txtMore, txtTitle);
    }
    // With ivImage present but layoutEmpty absent, the block breaks at the second check and this
    // names layoutEmpty, even if later views such as txtTitle are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
