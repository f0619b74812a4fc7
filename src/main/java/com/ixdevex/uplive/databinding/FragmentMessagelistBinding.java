/*
 * Binds the fragment_messagelist layout, a FrameLayout holding a header, a RecyclerView and an
 * error container, into typed final fields. inflate builds the tree from the layout and hands its
 * root to bind. bind requires all three children, checks them in order, and throws at the first
 * missing one with that id's resource name; only a complete set produces a binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerViewHeader;

public final class FragmentMessagelistBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the app's RecyclerViewHeader; the layout must use that class under id header.
   */
  @NonNull
  public final RecyclerViewHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * LinearLayout under id rlNetError; bind checks only that it exists.
   */
  @NonNull
  public final LinearLayout rlNetError;

  /**
   * Stores references unchecked; bind ensures all three are present before calling this.
   */
  public FragmentMessagelistBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewHeader header, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlNetError) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.rlNetError = rlNetError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root, not parent, is returned for bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_messagelist, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagelistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below if that view is missing.
    int id;
    // A failed lookup breaks to the error path; with header and rlNetError both missing, header is
    // reported because it is checked first.
    missingId: {
      id = R.id.header;
      RecyclerViewHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlNetError;
      LinearLayout rlNetError = ViewBindings.findChildViewById(rootView, id);
      if (rlNetError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentMessagelistBinding((FrameLayout) rootView, header, recyclerView,
          rlNetError);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
