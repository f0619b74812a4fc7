/*
 * Exposes the item_square_pic_layout resource as a FrameLayout root with an AutoPlayIndicatorView,
 * a PPImageView and a pager child. Callers inflate through either overload or call bind on an
 * existing tree. bind resolves the three children in order and builds the binding only when none
 * is missing; otherwise it throws a NullPointerException naming the first absent id.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.AutoPlayIndicatorView;
import com.ixdevex.uplive.widget.FixViewPager;

public final class ItemSquarePicLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from R.id.autoPlayIndicationView, whose spelling differs from the field name.
   */
  @NonNull
  public final AutoPlayIndicatorView indicatorView;

  /**
   * Filled from R.id.sdLoading.
   */
  @NonNull
  public final PPImageView loadingImage;

  @NonNull
  public final FixViewPager viewPager;

  public ItemSquarePicLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AutoPlayIndicatorView indicatorView, @NonNull PPImageView loadingImage,
      @NonNull FixViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.loadingImage = loadingImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquarePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquarePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_square_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquarePicLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Each lookup sets id before searching, so a break carries the failing id to the error below;
    // with only viewPager missing, the message names viewPager.
    missingId: {
      id = R.id.autoPlayIndicationView;
      AutoPlayIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.sdLoading;
      PPImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new ItemSquarePicLayoutBinding((FrameLayout) rootView, indicatorView, loadingImage,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
