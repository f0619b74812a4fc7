/*
 * Binds the item_list_header_novel layout, a FrameLayout root containing an AutoPollRecyclerView
 * with id recycler. The root is exposed twice, as rootView and as layout, both pointing at the
 * same object. bind only searches for the recycler and throws a NullPointerException naming
 * recycler when it is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.main.livelist.novel.widget.AutoPollRecyclerView;

public final class ItemListHeaderNovelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final AutoPollRecyclerView recycler;

  public ItemListHeaderNovelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull AutoPollRecyclerView recycler) {
    this.rootView = rootView;
    this.layout = layout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHeaderNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHeaderNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, never the parent.
    View root = inflater.inflate(R.layout.item_list_header_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHeaderNovelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // layout is the root itself, not a looked-up child, so it cannot be missing. A
      // non-FrameLayout root throws ClassCastException here, before any lookup.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.recycler;
      AutoPollRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ItemListHeaderNovelBinding((FrameLayout) rootView, layout, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
