/*
 * Binds the item_pack_gift_hint layout, whose root LinearLayout is itself the contentLayout, so
 * both fields refer to one view and no child lookup takes place.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class ItemPackGiftHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  public ItemPackGiftHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackGiftHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackGiftHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_pack_gift_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackGiftHintBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the casts below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the root cast again, not a child view.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new ItemPackGiftHintBinding((LinearLayout) rootView, contentLayout);
  }
}
