/*
 * Binds the item_list_header_novel_new layout: a FrameLayout root, exposed both as rootView and as
 * layout, and a CycleViewPager found under vp_novel_pre. The inflate methods inflate the layout
 * and delegate to bind. bind returns a binding only when the pager is present and otherwise throws
 * a NullPointerException with its resource name.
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

public final class ItemListHeaderNovelNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final CycleViewPager novelPager;

  public ItemListHeaderNovelNewBinding(@NonNull FrameLayout rootView,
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
  public static ItemListHeaderNovelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHeaderNovelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_header_novel_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. Inflating with attachToRoot false and adding afterwards keeps
      // the returned root as the item view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHeaderNovelNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root rather than searched for, so this field never triggers the
      // missing-view error. The cast throws ClassCastException first if the root is another type.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.vp_novel_pre;
      CycleViewPager novelPager = ViewBindings.findChildViewById(rootView, id);
      if (novelPager == null) {
        break missingId;
      }

      return new ItemListHeaderNovelNewBinding((FrameLayout) rootView, layout, novelPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
