/*
 * Holds typed references to the views of the dialog_live_list_filter_list layout: a header
 * divider, a detail RecyclerView, a grid FrameLayout and a title TextView, with the RelativeLayout
 * root exposed twice. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks up each child by id, casts the root, and either builds the binding or throws for the first
 * id it could not resolve.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * A view binding class for the layout resource {@code dialog_live_list_filter_list.xml}.
 */
public final class DialogLiveListFilterListBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final RecyclerView filterDetail;

  @NonNull
  public final FrameLayout layoutFilterGrid;

  /**
   * A reference to the root view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView txtLabelTitle;

  /**
   * Takes the views in the same order bind resolves them; nothing here verifies they belong to one
   * tree.
   */
  public DialogLiveListFilterListBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerHeader, @NonNull RecyclerView filterDetail,
      @NonNull FrameLayout layoutFilterGrid, @NonNull RelativeLayout container,
      @NonNull TextView txtLabelTitle) {
    this.root = rootView;
    this.dividerHeader = dividerHeader;
    this.filterDetail = filterDetail;
    this.layoutFilterGrid = layoutFilterGrid;
    this.container = container;
    this.txtLabelTitle = txtLabelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLiveListFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveListFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the parent's layout params without attaching. Attachment
    // happens only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_live_list_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveListFilterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Lookups run in a fixed order: dividerHeader, filterDetail, layoutFilterGrid, txtLabelTitle.
    // The first one that returns null decides which id is reported; later ones are never tried.
    missingId: {
      id = R.id.dividerHeader;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.filterDetail;
      RecyclerView filterDetail = ViewBindings.findChildViewById(rootView, id);
      if (filterDetail == null) {
        break missingId;
      }

      id = R.id.layoutFilterGrid;
      FrameLayout layoutFilterGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterGrid == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a non-RelativeLayout root can pass those
      // and only then fail with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.txtLabelTitle;
      TextView txtLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTitle == null) {
        break missingId;
      }

      return new DialogLiveListFilterListBinding((RelativeLayout) rootView, dividerHeader,
          filterDetail, layoutFilterGrid, container, txtLabelTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The failure surfaces as a NullPointerException, so code that guards against a missing view
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
