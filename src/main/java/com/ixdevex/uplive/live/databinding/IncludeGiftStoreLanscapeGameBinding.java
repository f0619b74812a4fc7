/*
 * Binds the include_gift_store_lanscape_game layout: a FrameLayout root holding a LinearLayout
 * llPoints and a ViewPager vpInsideGifts. inflate turns the layout into views and hands the root
 * to bind. bind looks up both children in a fixed order and either returns a filled instance or
 * throws for the first one it cannot find. The instance only holds these references and keeps no
 * other state.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.live.R;

public final class IncludeGiftStoreLanscapeGameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final ViewPager vpInsideGifts;

  public IncludeGiftStoreLanscapeGameBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llPoints, @NonNull ViewPager vpInsideGifts) {
    this.rootView = rootView;
    this.llPoints = llPoints;
    this.vpInsideGifts = vpInsideGifts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftStoreLanscapeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftStoreLanscapeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. The view is added below just when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_gift_store_lanscape_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftStoreLanscapeGameBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run in field order. If llPoints is found but vpInsideGifts is absent, id is
    // R.id.vpInsideGifts when the break happens, so the message names that id.
    missingId: {
      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.vpInsideGifts;
      ViewPager vpInsideGifts = ViewBindings.findChildViewById(rootView, id);
      if (vpInsideGifts == null) {
        break missingId;
      }

      return new IncludeGiftStoreLanscapeGameBinding((FrameLayout) rootView, llPoints,
          vpInsideGifts);
    }
    // getResourceName turns the int id into its full resource name, so the message is readable
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
