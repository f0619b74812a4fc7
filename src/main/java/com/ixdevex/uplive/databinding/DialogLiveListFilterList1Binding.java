/*
 * Wraps the inflated dialog_live_list_filter_list1 layout in typed references to its header
 * divider, detail RecyclerView, grid FrameLayout and title text. Callers either go through one of
 * the two inflate overloads, which both end in bind, or hand an existing view tree straight to
 * bind. bind resolves each required child once and stops at the first one it cannot find. The
 * fields are final, so the references never change after construction.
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
 * A view binding class for the layout resource {@code dialog_live_list_filter_list1.xml}.
 */
public final class DialogLiveListFilterList1Binding implements ViewBinding {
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
   * Stores the views exactly as given, with no checks; bind is the path that ensures each one
   * exists and has the declared class.
   */
  public DialogLiveListFilterList1Binding(@NonNull RelativeLayout rootView,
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
  public static DialogLiveListFilterList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveListFilterList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
    // hand; attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_live_list_filter_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveListFilterList1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block to the throw below while id still holds the id
    // that just failed. For example, if only txtLabelTitle is absent, the three earlier lookups
    // succeed and the message names txtLabelTitle.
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

      // The root itself serves as the container, so container and root end up as the same object.
      // Because the cast sits here, a root that is not a RelativeLayout fails with
      // ClassCastException before txtLabelTitle is searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.txtLabelTitle;
      TextView txtLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTitle == null) {
        break missingId;
      }

      return new DialogLiveListFilterList1Binding((RelativeLayout) rootView, dividerHeader,
          filterDetail, layoutFilterGrid, container, txtLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
