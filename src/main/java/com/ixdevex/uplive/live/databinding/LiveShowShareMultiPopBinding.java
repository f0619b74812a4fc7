/*
 * Binds the live_show_share_multi_pop layout, a LinearLayout root holding a TabLayout and a
 * ViewPager. inflate builds the tree and passes it to bind, which finds both children by id before
 * constructing the holder, and throws if either is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.live.R;
import com.google.android.material.tabs.TabLayout;

public final class LiveShowShareMultiPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tlShare;

  @NonNull
  public final ViewPager vpShare;

  public LiveShowShareMultiPopBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlShare,
      @NonNull ViewPager vpShare) {
    this.rootView = rootView;
    this.tlShare = tlShare;
    this.vpShare = vpShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowShareMultiPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowShareMultiPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root; the optional add to
    // parent happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_show_share_multi_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowShareMultiPopBinding bind(@NonNull View rootView) {
    int id;
    // tlShare is checked first, so when both views are missing the message names tlShare.
    missingId: {
      id = R.id.tlShare;
      TabLayout tlShare = ViewBindings.findChildViewById(rootView, id);
      if (tlShare == null) {
        break missingId;
      }

      id = R.id.vpShare;
      ViewPager vpShare = ViewBindings.findChildViewById(rootView, id);
      if (vpShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LiveShowShareMultiPopBinding((LinearLayout) rootView, tlShare, vpShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
