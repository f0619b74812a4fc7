/*
 * Binds a FrameLayout root to a LinearLayout named llPoints, a ViewPager and a nested
 * PackEmptyViewBinding. inflate creates the root from include_gift_pack_landscape_game and defers
 * to bind, which looks up llPoints, packEmpty and vpInsideGifts in that order and throws naming
 * the first missing id.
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

public final class IncludeGiftPackLandscapeGameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final PackEmptyViewBinding packEmpty;

  @NonNull
  public final ViewPager vpInsideGifts;

  public IncludeGiftPackLandscapeGameBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llPoints, @NonNull PackEmptyViewBinding packEmpty,
      @NonNull ViewPager vpInsideGifts) {
    this.rootView = rootView;
    this.llPoints = llPoints;
    this.packEmpty = packEmpty;
    this.vpInsideGifts = vpInsideGifts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftPackLandscapeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftPackLandscapeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; a true attachToParent adds the root in the next
    // step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_gift_pack_landscape_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftPackLandscapeGameBinding bind(@NonNull View rootView) {
    int id;
    // For example, if vpInsideGifts is absent, llPoints and packEmpty are found and packEmpty is
    // already bound before the break, and then the message reports vpInsideGifts.
    missingId: {
      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.packEmpty;
      View packEmpty = ViewBindings.findChildViewById(rootView, id);
      if (packEmpty == null) {
        break missingId;
      }
      // The nested binding is created as soon as packEmpty is found, so an exception from
      // PackEmptyViewBinding.bind ends this method before vpInsideGifts is searched.
      PackEmptyViewBinding binding_packEmpty = PackEmptyViewBinding.bind(packEmpty);

      id = R.id.vpInsideGifts;
      ViewPager vpInsideGifts = ViewBindings.findChildViewById(rootView, id);
      if (vpInsideGifts == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a FrameLayout throws
      // ClassCastException after all three lookups.
      return new IncludeGiftPackLandscapeGameBinding((FrameLayout) rootView, llPoints,
          binding_packEmpty, vpInsideGifts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
