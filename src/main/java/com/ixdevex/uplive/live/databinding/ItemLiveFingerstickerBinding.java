/*
 * Binds the item_live_fingersticker layout, whose root is itself a PPImageView with no child views
 * to look up, so the binding holds that single view.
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

import java.util.Objects;

public final class ItemLiveFingerstickerBinding implements ViewBinding {
  @NonNull
  public final PPImageView rootView;

  public ItemLiveFingerstickerBinding(@NonNull PPImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PPImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFingerstickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFingerstickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the PPImageView itself; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_live_fingersticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFingerstickerBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView here, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type fails with ClassCastException.
    return new ItemLiveFingerstickerBinding((PPImageView) rootView);
  }
}
