/*
 * Binds the picture-quality item layout, a LinearLayout root holding a status image and a name
 * text, to typed fields. Either inflate overload inflates the layout and passes its root to bind.
 * bind requires both children and throws, naming the first missing id, if either is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemAvatarPictureQualityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView sdSelectStatus;

  @NonNull
  public final TextView tvQualityName;

  public ItemAvatarPictureQualityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView sdSelectStatus, @NonNull TextView tvQualityName) {
    this.rootView = rootView;
    this.sdSelectStatus = sdSelectStatus;
    this.tvQualityName = tvQualityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarPictureQualityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarPictureQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. It then attaches by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_picture_quality_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarPictureQualityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If sdSelectStatus is found but tvQualityName is not, the block exits with id equal to
    // R.id.tvQualityName, and that resource name goes into the exception.
    missingId: {
      id = R.id.sdSelectStatus;
      PPImageView sdSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (sdSelectStatus == null) {
        break missingId;
      }

      id = R.id.tvQualityName;
      TextView tvQualityName = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemAvatarPictureQualityLayoutBinding((LinearLayout) rootView, sdSelectStatus,
          tvQualityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
