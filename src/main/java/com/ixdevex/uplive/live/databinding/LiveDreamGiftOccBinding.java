/*
 * Gives typed access to the live_dream_gift_occ layout: a FrameLayout root with a default image, a
 * marquee title and a ViewPager2. inflate creates the view detached, adds it only when asked, and
 * passes the root to bind. bind finds the three children by ID in order and reuses the root as
 * rootLayout. It throws a NullPointerException naming the first child it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.MarqueeTextView;

public final class LiveDreamGiftOccBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView ivDefault;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final ViewPager2 vpDreamGift;

  /**
   * The rootLayout2 parameter is stored in the rootLayout field; bind passes the root itself for
   * it.
   */
  public LiveDreamGiftOccBinding(@NonNull FrameLayout rootView, @NonNull PPImageView ivDefault,
      @NonNull FrameLayout rootLayout2, @NonNull MarqueeTextView tvTitle,
      @NonNull ViewPager2 vpDreamGift) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.rootLayout = rootLayout2;
    this.tvTitle = tvTitle;
    this.vpDreamGift = vpDreamGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDreamGiftOccBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a view that has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDreamGiftOccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation so the root stays what bind works on. A null
    // parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.live_dream_gift_occ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDreamGiftOccBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves the exception
    // with the name of the view that was absent.
    missingId: {
      id = R.id.ivDefault;
      PPImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      // This is a cast of the root, not a search. It sits between lookups but leaves id unchanged
      // and cannot trigger the missing-view path.
      FrameLayout rootLayout2 = (FrameLayout) rootView;

      id = R.id.tvTitle;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpDreamGift;
      ViewPager2 vpDreamGift = ViewBindings.findChildViewById(rootView, id);
      if (vpDreamGift == null) {
        break missingId;
      }

      // rootView and rootLayout2 come from the same cast, so both fields end up pointing at one
      // FrameLayout.
      return new LiveDreamGiftOccBinding((FrameLayout) rootView, ivDefault, rootLayout2, tvTitle,
          vpDreamGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
