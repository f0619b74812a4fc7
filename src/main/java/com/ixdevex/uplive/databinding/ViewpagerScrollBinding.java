/*
 * Holds typed references to the views of the viewpager_scroll layout: a LinearLayout root holding
 * a BannerNewLayout and two divider views. The inflate methods inflate the layout and hand the
 * root to bind, which finds the three children by id and throws if any is absent. The root itself
 * is also exposed as windowBanner.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;

public final class ViewpagerScrollBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerNewLayout bannerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * The same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout windowBanner;

  public ViewpagerScrollBinding(@NonNull LinearLayout rootView,
      @NonNull BannerNewLayout bannerLayout, @NonNull View divider, @NonNull View divider2,
      @NonNull LinearLayout windowBanner) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.divider = divider;
    this.divider2 = divider2;
    this.windowBanner = windowBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the view is added below only when
    // attachToParent is true and the parent is non-null.
    View root = inflater.inflate(R.layout.viewpager_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerScrollBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bannerLayout, divider, divider2, and a break leaves id on the failing one; a
    // missing divider2 gives a message ending in id/divider2.
    missingId: {
      id = R.id.bannerLayout;
      BannerNewLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // No lookup is needed because windowBanner is the root; the cast requires a LinearLayout
      // root and throws ClassCastException otherwise.
      LinearLayout windowBanner = (LinearLayout) rootView;

      return new ViewpagerScrollBinding((LinearLayout) rootView, bannerLayout, divider, divider2,
          windowBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
