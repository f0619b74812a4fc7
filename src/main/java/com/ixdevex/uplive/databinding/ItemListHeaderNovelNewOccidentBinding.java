/*
 * Binds the item_list_header_novel_new_occident layout with the same shape as the
 * item_list_header_novel_new binding: a FrameLayout root exposed as both rootView and layout, plus
 * a CycleViewPager looked up under vp_novel_pre. The two classes expose fields of identical types
 * from the same id, but each inflates only its own layout. bind throws a NullPointerException
 * naming vp_novel_pre when the pager is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.widget.viewpager2.CycleViewPager;

public final class ItemListHeaderNovelNewOccidentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final CycleViewPager novelPager;

  public ItemListHeaderNovelNewOccidentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout, @NonNull CycleViewPager novelPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.novelPager = novelPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHeaderNovelNewOccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHeaderNovelNewOccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_header_novel_new_occident, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHeaderNovelNewOccidentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast from the root, not found by id, so it is never reported missing. A root of another
      // type throws ClassCastException here.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.vp_novel_pre;
      CycleViewPager novelPager = ViewBindings.findChildViewById(rootView, id);
      if (novelPager == null) {
        break missingId;
      }

      return new ItemListHeaderNovelNewOccidentBinding((FrameLayout) rootView, layout, novelPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
