/*
 * Binds the dialog_live_list_filter layout: a RelativeLayout root with a divider, a close image, a
 * horizontally scrolling title area, a RadioGroup and an UpRecyclerView. inflate creates the tree
 * and passes the root to bind. bind looks up the five children in order, throws on the first
 * missing one, and otherwise builds a holder with every field non-null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpRecyclerView;

public final class DialogLiveListFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying R.id.divider satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Bound to R.id.ivClose, the same ID that DialogLimitLoginBinding uses. Each lookup searches
   * only its own root's subtree, so the two dialogs never resolve each other's view.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RadioGroup layoutFilterLabel;

  @NonNull
  public final HorizontalScrollView layoutTitle;

  @NonNull
  public final UpRecyclerView recyclerFilter;

  public DialogLiveListFilterBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView closeIcon, @NonNull RadioGroup layoutFilterLabel,
      @NonNull HorizontalScrollView layoutTitle, @NonNull UpRecyclerView recyclerFilter) {
    this.rootView = rootView;
    this.divider = divider;
    this.closeIcon = closeIcon;
    this.layoutFilterLabel = layoutFilterLabel;
    this.layoutTitle = layoutTitle;
    this.recyclerFilter = recyclerFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does that below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveListFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.layoutFilterLabel;
      RadioGroup layoutFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterLabel == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      HorizontalScrollView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      UpRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      // All five children were found at this point. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogLiveListFilterBinding((RelativeLayout) rootView, divider, closeIcon,
          layoutFilterLabel, layoutTitle, recyclerFilter);
    }
    // The message names only the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
