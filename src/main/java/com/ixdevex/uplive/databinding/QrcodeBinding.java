/*
 * Binds the qrcode resource: a FrameLayout root with a SurfaceView preview, a PPImageView frame
 * and a ViewfinderView. inflate creates the tree, and bind resolves the three children by ID. If
 * one is absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.qrcode.widget.ViewfinderView;

public final class QrcodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final PPImageView scanFrame;

  @NonNull
  public final ViewfinderView viewfinderView;

  public QrcodeBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView previewView,
      @NonNull PPImageView scanFrame, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.scanFrame = scanFrame;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout IDs preview_view and viewfinder_view are snake_case while the fields are
      // camelCase, so the names do not map one to one.
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanFrame;
      PPImageView scanFrame = ViewBindings.findChildViewById(rootView, id);
      if (scanFrame == null) {
        break missingId;
      }

      // This lookup runs last, so when only this view is missing the message names viewfinder_view
      // after both earlier lookups succeeded.
      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root cast to FrameLayout fails with ClassCastException for any other root type.
      return new QrcodeBinding((FrameLayout) rootView, previewView, scanFrame, viewfinderView);
    }
    // getResourceName converts the int ID into its full package:type/entry name, so the exception
    // text shows a name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
