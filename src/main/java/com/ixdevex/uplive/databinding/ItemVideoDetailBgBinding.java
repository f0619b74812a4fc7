/*
 * Binds an item_video_detail_bg layout, keeping its FrameLayout root plus six child views: an
 * image, three FrameLayout containers, a progress bar and a status view. inflate creates the tree
 * and calls bind. bind looks up each child in order and stops at the first one absent, so a
 * returned binding never has a null field. Fields are final and set only by the constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemVideoDetailBgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PPImageView ivVideoBg;

  @NonNull
  public final FrameLayout layoutVideoDetail;

  @NonNull
  public final FrameLayout layoutVideoDetailBg;

  @NonNull
  public final FrameLayout layoutVideoPlayer;

  @NonNull
  public final ProgressBar loading1;

  /**
   * Declared as plain View, so whatever widget type carries the tvStatus id in the layout is
   * accepted without a narrower type.
   */
  @NonNull
  public final View tvStatus;

  public ItemVideoDetailBgBinding(@NonNull FrameLayout root, @NonNull PPImageView ivVideoBg,
      @NonNull FrameLayout layoutVideoDetail, @NonNull FrameLayout layoutVideoDetailBg,
      @NonNull FrameLayout layoutVideoPlayer, @NonNull ProgressBar loading1, @NonNull View tvStatus) {
    this.root = root;
    this.ivVideoBg = ivVideoBg;
    this.layoutVideoDetail = layoutVideoDetail;
    this.layoutVideoDetailBg = layoutVideoDetailBg;
    this.layoutVideoPlayer = layoutVideoPlayer;
    this.loading1 = loading1;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoDetailBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent afterwards only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_video_detail_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailBgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing, so on a break id names exactly the view that
    // failed. For example, a layout lacking loading1 but holding the four views checked before it
    // reports loading1.
    missingId: {
      id = R.id.ivVideoBg;
      PPImageView ivVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R.id.layoutVideoDetail;
      FrameLayout layoutVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoDetail == null) {
        break missingId;
      }

      id = R.id.layoutVideoDetailBg;
      FrameLayout layoutVideoDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoDetailBg == null) {
        break missingId;
      }

      id = R.id.layoutVideoPlayer;
      FrameLayout layoutVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPlayer == null) {
        break missingId;
      }

      id = R.id.loading1;
      ProgressBar loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      View tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type fails with ClassCastException
      // rather than the missing-view message.
      return new ItemVideoDetailBgBinding((FrameLayout) rootView, ivVideoBg, layoutVideoDetail,
          layoutVideoDetailBg, layoutVideoPlayer, loading1, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
