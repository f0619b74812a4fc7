/*
 * Binds the live_capture_share_item layout, a LinearLayout root with one required PPImageView
 * child. Both inflate overloads inflate the layout and pass the root to bind, which finds the
 * image by ID and builds the binding, or throws a NullPointerException naming the ID when it is
 * absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveCaptureShareItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView shareImage;

  public LiveCaptureShareItemBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView shareImage) {
    this.rootView = rootView;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCaptureShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCaptureShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; when attachToParent is true it is added
    // to parent explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_capture_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCaptureShareItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdShareItem;
      PPImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      return new LiveCaptureShareItemBinding((LinearLayout) rootView, shareImage);
    }
    // Only reached when the image lookup breaks out of the block above; id then names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
