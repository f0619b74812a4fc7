/*
 * Binds the live_dream_gift_item_occ layout, whose single element is a PPImageView that acts as
 * both root and content. inflate loads it detached, optionally adds it to a parent, and calls
 * bind, which needs no ID lookups because there are no children to find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveDreamGiftItemOccBinding implements ViewBinding {
  @NonNull
  public final PPImageView rootView;

  /**
   * Holds the same PPImageView instance as rootView.
   */
  @NonNull
  public final PPImageView imageRoot;

  public LiveDreamGiftItemOccBinding(@NonNull PPImageView rootView,
      @NonNull PPImageView imageRoot) {
    this.rootView = rootView;
    this.imageRoot = imageRoot;
  }

  @Override
  @NonNull
  public PPImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDreamGiftItemOccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDreamGiftItemOccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_dream_gift_item_occ, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDreamGiftItemOccBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException whose message is just "rootView"; a non-null
    // root can only fail at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PPImageView imageRoot = (PPImageView) rootView;

    // The same view is passed twice, so rootView and imageRoot always refer to one object.
    return new LiveDreamGiftItemOccBinding(imageRoot, imageRoot);
  }
}
