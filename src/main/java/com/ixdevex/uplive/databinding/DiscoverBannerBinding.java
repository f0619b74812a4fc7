/*
 * Wraps the views of the discover_banner layout so callers reach its banner and divider through
 * typed fields instead of repeated lookups. Either inflate overload creates the layout and passes
 * it to bind. bind resolves each required child in order and fails on the first one that is
 * absent, and it can also be called directly on a view that is already inflated.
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

public final class DiscoverBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerNewLayout bannerLayout;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView, exposed again under the layout's own name; bind fills both from one
   * cast.
   */
  @NonNull
  public final LinearLayout root;

  public DiscoverBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerNewLayout bannerLayout, @NonNull View divider, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.divider = divider;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view, and the
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.discover_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverBannerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports exactly that view: if only the divider
    // is missing, the message names R.id.divider.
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

      LinearLayout root = (LinearLayout) rootView;

      return new DiscoverBannerBinding((LinearLayout) rootView, bannerLayout, divider, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
