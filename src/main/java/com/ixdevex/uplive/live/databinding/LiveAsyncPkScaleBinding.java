/*
 * Binds a layout whose views are inflated straight into a parent the caller gives, so that parent
 * becomes the binding root. Only the two-argument inflate is offered. It inflates into the parent,
 * then calls bind on the parent to find an ImageView and a RelativeLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveAsyncPkScaleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivAsync;

  @NonNull
  public final RelativeLayout rlChangeStateClick;

  public LiveAsyncPkScaleBinding(@NonNull View rootView, @NonNull ImageView ivAsync,
      @NonNull RelativeLayout rlChangeStateClick) {
    this.rootView = rootView;
    this.ivAsync = ivAsync;
    this.rlChangeStateClick = rlChangeStateClick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncPkScaleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation alone does not stop a null at run time,
    // and the views need a parent to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.live_async_pk_scale, parent);
    // Binds the parent, not an inflated root, so getRoot returns the caller's own view group.
    return bind(parent);
  }

  @NonNull
  public static LiveAsyncPkScaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivAsync;
      ImageView ivAsync = ViewBindings.findChildViewById(rootView, id);
      if (ivAsync == null) {
        break missingId;
      }

      id = R.id.rlChangeStateClick;
      RelativeLayout rlChangeStateClick = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeStateClick == null) {
        break missingId;
      }

      // rootView keeps its declared View type because any parent may serve, so no cast is done.
      return new LiveAsyncPkScaleBinding(rootView, ivAsync, rlChangeStateClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
