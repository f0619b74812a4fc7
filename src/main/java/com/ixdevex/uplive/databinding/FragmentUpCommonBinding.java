/*
 * Wraps the common video-list layout. Its FrameLayout root holds an empty-state block, a guide
 * layout, a gift result area, a loading image, a SquareVSwipRefreshLayout and the videoListPager
 * RecyclerView, twelve children in all. inflate produces the root and hands it to bind, which
 * resolves every child or throws before any holder is created.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.main.focussquare.widget.SquareVSwipRefreshLayout;

public final class FragmentUpCommonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView_;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView guideDesc;

  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final FrameLayout layoutGiftResult;

  @NonNull
  public final LinearLayout llGifts;

  /**
   * loadingAni, sdEmpty and sdGuide share the PPImageView type, so swapping their ids in the
   * layout still binds without error. Only the id decides which field receives which view.
   */
  @NonNull
  public final PPImageView loadingAni;

  @NonNull
  public final PPImageView sdEmpty;

  @NonNull
  public final PPImageView sdGuide;

  @NonNull
  public final SquareVSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final RecyclerView videoListPager;

  /**
   * Parameters follow field order, and several sit next to neighbours of the same type
   * (guideLayout and layoutGiftResult, the three PPImageViews, tvDesc and tvPublic). A misordered
   * direct call therefore still compiles.
   */
  public FragmentUpCommonBinding(@NonNull FrameLayout rootView_,
      @NonNull LinearLayout emptyLayout, @NonNull TextView guideDesc,
      @NonNull FrameLayout guideLayout, @NonNull FrameLayout layoutGiftResult,
      @NonNull LinearLayout llGifts, @NonNull PPImageView loadingAni, @NonNull PPImageView sdEmpty,
      @NonNull PPImageView sdGuide, @NonNull SquareVSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDesc, @NonNull TextView tvPublic, @NonNull RecyclerView videoListPager) {
    this.rootView_ = rootView_;
    this.emptyLayout = emptyLayout;
    this.guideDesc = guideDesc;
    this.guideLayout = guideLayout;
    this.layoutGiftResult = layoutGiftResult;
    this.llGifts = llGifts;
    this.loadingAni = loadingAni;
    this.sdEmpty = sdEmpty;
    this.sdGuide = sdGuide;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDesc = tvDesc;
    this.tvPublic = tvPublic;
    this.videoListPager = videoListPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentUpCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_up_common, parent, false);
    // attachToParent true with a null parent dereferences null here. The one-argument inflate
    // avoids that by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpCommonBinding bind(@NonNull View rootView) {
    // Set before each of the twelve lookups so the error path below can name the view that ended
    // the chain. Views after the first missing one are never searched.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.guideDesc;
      TextView guideDesc = ViewBindings.findChildViewById(rootView, id);
      if (guideDesc == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      FrameLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.layoutGiftResult;
      FrameLayout layoutGiftResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftResult == null) {
        break missingId;
      }

      id = R.id.llGifts;
      LinearLayout llGifts = ViewBindings.findChildViewById(rootView, id);
      if (llGifts == null) {
        break missingId;
      }

      id = R.id.loadingAni;
      PPImageView loadingAni = ViewBindings.findChildViewById(rootView, id);
      if (loadingAni == null) {
        break missingId;
      }

      id = R.id.sdEmpty;
      PPImageView sdEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sdEmpty == null) {
        break missingId;
      }

      id = R.id.sdGuide;
      PPImageView sdGuide = ViewBindings.findChildViewById(rootView, id);
      if (sdGuide == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SquareVSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPublic;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.videoListPager;
      RecyclerView videoListPager = ViewBindings.findChildViewById(rootView, id);
      if (videoListPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to FrameLayout, which fails
      // with ClassCastException for any other root type.
      return new FragmentUpCommonBinding((FrameLayout) rootView, emptyLayout, guideDesc,
          guideLayout, layoutGiftResult, llGifts, loadingAni, sdEmpty, sdGuide, swipeRefreshLayout,
          tvDesc, tvPublic, videoListPager);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // R.id.tvPublic gives a message ending in id/tvPublic after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
