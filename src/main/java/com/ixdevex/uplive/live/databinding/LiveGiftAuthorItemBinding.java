/*
 * Wraps the live_gift_author_item layout: a FrameLayout root with two plain Views, a PPImageView
 * and a TextView, each exposed as a final field. inflate turns the layout into a view tree and
 * passes its root to bind, which looks up the four children in a fixed order and stops at the
 * first one it cannot find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveGiftAuthorItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bgCover;

  /**
   * Typed only as View, like bgCover, so callers needing a subclass method must cast it
   * themselves.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final PPImageView sdvAvatar;

  @NonNull
  public final TextView tvNum;

  public LiveGiftAuthorItemBinding(@NonNull FrameLayout rootView, @NonNull View bgCover,
      @NonNull View icon, @NonNull PPImageView sdvAvatar, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.icon = icon;
    this.sdvAvatar = sdvAvatar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no LayoutParams for the root from its layout_
    // attributes; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_gift_author_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftAuthorItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run bgCover, icon, sdvAvatar, tvNum; when several views are absent, only the
    // first in this order is reported, because the block is left at the first null.
    missingId: {
      id = R.id.bgCover;
      View bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      PPImageView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout, so bind suits only
      // this layout's root.
      return new LiveGiftAuthorItemBinding((FrameLayout) rootView, bgCover, icon, sdvAvatar, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
