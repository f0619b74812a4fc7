/*
 * Binds the multi_author_control layout, whose FrameLayout root holds rvControl, sdAvater, tvName
 * and tvStatus. bind first takes the root itself as container. It then looks the four children up
 * by ID in that order and builds the holder only when all are found. inflate inflates the layout,
 * adds it to a parent when asked, and delegates to bind. A missing ID ends binding with a
 * NullPointerException that names it.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class MultiAuthorControlBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * When built through bind, this is the root view itself, not a separate child.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Returned exactly as found; bind attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvControl;

  @NonNull
  public final PPImageView sdAvater;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  public MultiAuthorControlBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerView rvControl, @NonNull PPImageView sdAvater, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.container = container;
    this.rvControl = rvControl;
    this.sdAvater = sdAvater;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiAuthorControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiAuthorControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params; addView below needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_author_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiAuthorControlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.rvControl;
      RecyclerView rvControl = ViewBindings.findChildViewById(rootView, id);
      if (rvControl == null) {
        break missingId;
      }

      id = R.id.sdAvater;
      PPImageView sdAvater = ViewBindings.findChildViewById(rootView, id);
      if (sdAvater == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new MultiAuthorControlBinding((FrameLayout) rootView, container, rvControl, sdAvater,
          tvName, tvStatus);
    }
    // id still holds the ID of the lookup that failed, for example rvControl if the list is
    // absent; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
