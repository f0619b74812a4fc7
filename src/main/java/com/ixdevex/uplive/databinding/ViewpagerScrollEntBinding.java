/*
 * Holds typed references to the views of the viewpager_scroll_ent layout: a LinearLayout root with
 * a BannerLayout from the banner package and two divider views. The structure matches the
 * viewpager_scroll binding except for the banner's class. inflate hands the new root to bind,
 * which finds the three children by id, throws on the first one missing, and reuses the root as
 * windowBanner.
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
import com.ixdevex.uplive.widget.banner.BannerLayout;

public final class ViewpagerScrollEntBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Refers to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout windowBanner;

  public ViewpagerScrollEntBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout bannerLayout, @NonNull View divider, @NonNull View divider2,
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
  public static ViewpagerScrollEntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerScrollEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params; attaching happens below when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_scroll_ent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerScrollEntBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block with id set to the id just tried; if bannerLayout is
    // missing, the message ends in id/bannerLayout.
    missingId: {
      id = R.id.bannerLayout;
      BannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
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

      // windowBanner is taken from the root without a lookup; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      LinearLayout windowBanner = (LinearLayout) rootView;

      return new ViewpagerScrollEntBinding((LinearLayout) rootView, bannerLayout, divider, divider2,
          windowBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
