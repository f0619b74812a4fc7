/*
 * Binds the item_title_list_novel layout, whose only view exposed here is its LinearLayoutCompat
 * root. inflate creates the tree and passes it to bind, which checks for null and casts, so the
 * binding's sole job is to carry the root.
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

public final class ItemTitleListNovelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  public ItemTitleListNovelBinding(@NonNull LinearLayoutCompat rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTitleListNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleListNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the inflater returns the inflated root, which bind requires. A non-null
    // parent only shapes the LayoutParams until the addView below attaches it.
    View root = inflater.inflate(R.layout.item_title_list_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleListNovelBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming the parameter, so a null root is reported before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayoutCompat; any other type throws ClassCastException here.
    return new ItemTitleListNovelBinding((LinearLayoutCompat) rootView);
  }
}
