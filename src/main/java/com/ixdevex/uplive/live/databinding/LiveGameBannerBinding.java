/*
 * Binds the live_game_banner layout to typed fields: the ConstraintLayout root, a banner layout
 * and a close image. inflate creates the tree and hands the root to bind, which looks the two
 * children up by id and returns the binding, or throws naming the first one missing. The root is
 * exposed twice, as rootView and as contentLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.banner.BannerLayout;

public final class LiveGameBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final ImageView closeButton;

  public LiveGameBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull BannerLayout bannerLayout,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bannerLayout = bannerLayout;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGameBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // contentLayout is the root itself rather than a looked-up child. Because this cast runs
      // before any id check, a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // findChildViewById searches only below the root, which is why the root cannot be found by
      // id and is taken directly above.
      id = R.id.bannerLayout;
      BannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.closeGameBanner;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new LiveGameBannerBinding((ConstraintLayout) rootView, contentLayout, bannerLayout,
          closeButton);
    }
    // id is assigned before each break, so here it holds either bannerLayout or closeGameBanner,
    // whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
