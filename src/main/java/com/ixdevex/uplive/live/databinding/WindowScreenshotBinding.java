/*
 * Binds the screenshot window: a close icon, a share popup LinearLayout, the screenshot
 * PPImageView and a share target FrameLayout, all inside a FrameLayout root. bind resolves these
 * four children by ID in order and stops with an exception at the first one missing. As a result,
 * when the constructor is called from bind it only receives views that were found.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class WindowScreenshotBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llSharePop;

  @NonNull
  public final PPImageView screenShotImage;

  @NonNull
  public final FrameLayout shareTo;

  public WindowScreenshotBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout llSharePop, @NonNull PPImageView screenShotImage,
      @NonNull FrameLayout shareTo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llSharePop = llSharePop;
    this.screenShotImage = screenShotImage;
    this.shareTo = shareTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent, so bind receives the right
    // view.
    View root = inflater.inflate(R.layout.window_screenshot, parent, false);
    if (attachToParent) {
      // The parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowScreenshotBinding bind(@NonNull View rootView) {
    // Looks up each child in turn and stops at the first missing ID.
    int id;
    // If llSharePop is missing, id is R.id.llSharePop when control leaves the block, and
    // screenShotImage and shareTo are never looked up.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llSharePop;
      LinearLayout llSharePop = ViewBindings.findChildViewById(rootView, id);
      if (llSharePop == null) {
        break missingId;
      }

      id = R.id.screenShotImage;
      PPImageView screenShotImage = ViewBindings.findChildViewById(rootView, id);
      if (screenShotImage == null) {
        break missingId;
      }

      id = R.id.shareTo;
      FrameLayout shareTo = ViewBindings.findChildViewById(rootView, id);
      if (shareTo == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root, else ClassCastException.
      return new WindowScreenshotBinding((FrameLayout) rootView, btnClose, llSharePop,
          screenShotImage, shareTo);
    }
    // Reached only after a break, turning the numeric ID into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
