/*
 * Wraps live_include_ad, a LinearLayout root with six required descendants: two LinearLayout
 * containers, an ImageView, two FocusTextViews and a BannerLayout. The root itself is also exposed
 * as contentLayout. inflate creates the tree and passes it to bind. bind resolves the children by
 * id in a fixed order and throws, naming the first missing one, so no partly filled binding is
 * ever returned.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;
import com.ixdevex.uplive.widget.banner.BannerLayout;

public final class LiveIncludeAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under adsBannerContainer; titleContainer has the same type but is found under
   * adsTitleContainer, so the compiler cannot catch the two being mixed up.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView bannerSwitch;

  /**
   * Found under adsBannerTitle; bannerInfo shares this FocusTextView type and is found under
   * bannerInfo.
   */
  @NonNull
  public final FocusTextView bannerTitle;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final FocusTextView bannerInfo;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  public LiveIncludeAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView bannerSwitch,
      @NonNull FocusTextView bannerTitle, @NonNull LinearLayout titleContainer,
      @NonNull FocusTextView bannerInfo, @NonNull BannerLayout bannerLayout,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerSwitch = bannerSwitch;
    this.bannerTitle = bannerTitle;
    this.titleContainer = titleContainer;
    this.bannerInfo = bannerInfo;
    this.bannerLayout = bannerLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by hand below, so the returned
    // root is the ad layout and not the parent.
    View root = inflater.inflate(R.layout.live_include_ad, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order: adsBannerContainer, adsBannerSwitch, adsBannerTitle,
    // adsTitleContainer, bannerInfo, bannerLayout. For example, if adsBannerSwitch and
    // bannerLayout are both absent, id still holds adsBannerSwitch when the block is left, and
    // that is the name reported.
    missingId: {
      id = R.id.adsBannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.adsBannerSwitch;
      ImageView bannerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bannerSwitch == null) {
        break missingId;
      }

      id = R.id.adsBannerTitle;
      FocusTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.adsTitleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.bannerInfo;
      FocusTextView bannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfo == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      // A view under this id that is not a BannerLayout throws ClassCastException rather than
      // taking the missing-id path.
      BannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // contentLayout is the root cast rather than a lookup, so rootView and contentLayout are the
      // same object. The cast runs only after all six lookups succeed.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new LiveIncludeAdBinding((LinearLayout) rootView, bannerContainer, bannerSwitch,
          bannerTitle, titleContainer, bannerInfo, bannerLayout, contentLayout);
    }
    // The message carries the resource name of whichever id was left in id, that is, the first
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
