/*
 * Gives typed access to the conferenced_avatar layout. The only child it looks up is imageView.
 * rootLayout is the root FrameLayout itself, so rootView and rootLayout hold the same object. bind
 * throws a NullPointerException naming imageView's id when that view is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ConferencedAvatarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView imageView;

  @NonNull
  public final FrameLayout rootLayout;

  public ConferencedAvatarBinding(@NonNull FrameLayout rootView, @NonNull PPImageView imageView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferencedAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferencedAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it; the view is added below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.conferenced_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferencedAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      PPImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup here: the root is reused as rootLayout, and the cast throws ClassCastException
      // if the root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ConferencedAvatarBinding((FrameLayout) rootView, imageView, rootLayout);
    }
    // imageView is the only lookup that can break out of the block, so id here is always
    // R.id.imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
