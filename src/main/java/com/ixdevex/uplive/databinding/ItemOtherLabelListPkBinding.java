/*
 * Binds the item_other_label_list_pk layout, which exposes no child views, only its FrameLayout
 * root. inflate builds the tree and bind wraps it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class ItemOtherLabelListPkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemOtherLabelListPkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLabelListPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is only reached when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemOtherLabelListPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_label_list_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelListPkBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard here; a root that is not a
    // FrameLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOtherLabelListPkBinding((FrameLayout) rootView);
  }
}
