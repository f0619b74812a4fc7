/*
 * Wraps the item_live_wordsticker layout, whose root is itself a PPImageView with no child views
 * to look up. bind checks the view for null and casts it, and both inflate overloads end in bind.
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

public final class ItemLiveWordstickerBinding implements ViewBinding {
  @NonNull
  public final PPImageView rootView;

  public ItemLiveWordstickerBinding(@NonNull PPImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PPImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWordstickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWordstickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_wordsticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWordstickerBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard. A root that is not a PPImageView
    // fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLiveWordstickerBinding((PPImageView) rootView);
  }
}
