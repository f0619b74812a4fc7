/*
 * Binds the item_title_header_novel layout, which has no child views in this class, only its
 * LinearLayoutCompat root. inflate creates that root and bind wraps it, so the binding just
 * carries the root for callers that need a ViewBinding.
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

public final class ItemTitleHeaderNovelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  public ItemTitleHeaderNovelBinding(@NonNull LinearLayoutCompat rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTitleHeaderNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleHeaderNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the new root and not the parent; the parent, if
    // present, only contributes LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.item_title_header_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleHeaderNovelBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException naming rootView instead of failing later inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
    // ClassCastException.
    return new ItemTitleHeaderNovelBinding((LinearLayoutCompat) rootView);
  }
}
