/*
 * Binds the item_main_live_button layout, whose root view is itself the live button, so there are
 * no children to look up and bind sets rootView and liveButton to the same PPImageView.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemMainLiveButtonBinding implements ViewBinding {
  @NonNull
  public final PPImageView rootView;

  @NonNull
  public final PPImageView liveButton;

  public ItemMainLiveButtonBinding(@NonNull PPImageView rootView,
      @NonNull PPImageView liveButton) {
    this.rootView = rootView;
    this.liveButton = liveButton;
  }

  @Override
  @NonNull
  public PPImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_live_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveButtonBinding bind(@NonNull View rootView) {
    // The explicit check names rootView in the NullPointerException before the cast below can fail
    // on a view that is not a PPImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    PPImageView liveButton = (PPImageView) rootView;

    // Passing the one view twice makes getRoot and liveButton return the same object.
    return new ItemMainLiveButtonBinding(liveButton, liveButton);
  }
}
