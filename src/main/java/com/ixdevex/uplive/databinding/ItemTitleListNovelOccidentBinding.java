/*
 * Binds the item_title_list_novel_occident layout and exposes just its LinearLayoutCompat root,
 * since this class declares no child views. inflate hands the new root to bind, which checks it
 * for null, casts it and wraps it as the binding's root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class ItemTitleListNovelOccidentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  public ItemTitleListNovelOccidentBinding(@NonNull LinearLayoutCompat rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTitleListNovelOccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleListNovelOccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. The parent, when given,
    // only supplies LayoutParams, and attaching is left to the addView call.
    View root = inflater.inflate(R.layout.item_title_list_novel_occident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleListNovelOccidentBinding bind(@NonNull View rootView) {
    // A null root fails here with its parameter name rather than later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's root is a LinearLayoutCompat.
    return new ItemTitleListNovelOccidentBinding((LinearLayoutCompat) rootView);
  }
}
