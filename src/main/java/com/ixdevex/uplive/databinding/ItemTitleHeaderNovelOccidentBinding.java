/*
 * Binds the item_title_header_novel_occident layout, exposing only its LinearLayoutCompat root
 * because this class declares no child views. inflate produces the root and bind wraps it after a
 * null check and a cast, giving callers a ViewBinding with nothing to look up.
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

public final class ItemTitleHeaderNovelOccidentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  public ItemTitleHeaderNovelOccidentBinding(@NonNull LinearLayoutCompat rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTitleHeaderNovelOccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleHeaderNovelOccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's own root. When a parent is supplied it supplies
    // LayoutParams, and addView attaches the root only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_title_header_novel_occident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleHeaderNovelOccidentBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root by parameter name before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a LinearLayoutCompat, this cast throws ClassCastException.
    return new ItemTitleHeaderNovelOccidentBinding((LinearLayoutCompat) rootView);
  }
}
