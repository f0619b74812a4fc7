/*
 * Holds typed references to the drag item layout. Its RelativeLayout root holds two ImageViews, a
 * PPImageView, a plain View, a ProgressBar, a nested RelativeLayout and a TextView. Both inflate
 * overloads load the layout and hand the root to bind. Bind looks up the seven children in a fixed
 * order, breaks out at the first one that is absent, and builds the binding only when every lookup
 * succeeds.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ViewSquareDragItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addView;

  @NonNull
  public final PPImageView dragItemImageview;

  @NonNull
  public final View dragItemMaskView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlUploadResult;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the root and the seven children without checks. Use bind to get the existence checks.
   */
  public ViewSquareDragItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addView,
      @NonNull PPImageView dragItemImageview, @NonNull View dragItemMaskView,
      @NonNull ImageView ivResult, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlUploadResult, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.addView = addView;
    this.dragItemImageview = dragItemImageview;
    this.dragItemMaskView = dragItemMaskView;
    this.ivResult = ivResult;
    this.pbLoading = pbLoading;
    this.rlUploadResult = rlUploadResult;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSquareDragItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSquareDragItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done below and throws if
    // attachToParent is set with a null parent.
    View root = inflater.inflate(R.layout.view_square_drag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSquareDragItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The first three ids use snake case and the rest camel case. Each field still maps to its
      // id as written, for example add_view to addView.
      id = R.id.add_view;
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.drag_item_imageview;
      PPImageView dragItemImageview = ViewBindings.findChildViewById(rootView, id);
      if (dragItemImageview == null) {
        break missingId;
      }

      id = R.id.drag_item_mask_view;
      // Typed as a plain View, so a view of any type under this id is accepted.
      View dragItemMaskView = ViewBindings.findChildViewById(rootView, id);
      if (dragItemMaskView == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlUploadResult;
      RelativeLayout rlUploadResult = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadResult == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ViewSquareDragItemBinding((RelativeLayout) rootView, addView, dragItemImageview,
          dragItemMaskView, ivResult, pbLoading, rlUploadResult, tvStatus);
    }
    // id still holds the failed lookup. For example, if only tvStatus is absent, six lookups pass
    // and the message names tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
