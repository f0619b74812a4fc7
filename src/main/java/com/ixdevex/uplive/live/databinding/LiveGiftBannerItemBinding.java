/*
 * Wraps the live_gift_banner_item layout, a FrameLayout root whose one required child is the
 * PPImageView giftBannerSd. inflate inflates the layout and delegates to bind, which resolves that
 * child or throws.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveGiftBannerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView giftBannerSd;

  public LiveGiftBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView giftBannerSd) {
    this.rootView = rootView;
    this.giftBannerSd = giftBannerSd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_gift_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftBannerItemBinding bind(@NonNull View rootView) {
    // With one required child a plain if replaces the labeled block; the id is kept in a local so
    // the failure path can report it.
    int id = R.id.giftBannerSd;
    PPImageView giftBannerSd = ViewBindings.findChildViewById(rootView, id);
    if (giftBannerSd == null) {
      // getResourceName yields a package:type/entry string, so the message names the absent view
      // by its id entry, giftBannerSd, rather than by its integer value.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LiveGiftBannerItemBinding((FrameLayout) rootView, giftBannerSd);
  }
}
