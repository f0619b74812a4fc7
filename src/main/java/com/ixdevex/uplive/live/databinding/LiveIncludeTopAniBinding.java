/*
 * Binds the views of the live_include_top_ani layout, rooted in a RelativeLayout, to final fields.
 * inflate creates the layout and hands its root to bind. bind looks up five required children in
 * order, including a ViewStub, and stops with NullPointerException at the first one that is
 * absent. The root cast happens only after every lookup succeeds, and the same root object fills
 * both rootView and rootLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.MarqueeLayout;

public final class LiveIncludeTopAniBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MarqueeLayout flMarquee;

  @NonNull
  public final FrameLayout flMarqueeRankChange;

  @NonNull
  public final LinearLayout llMarqueeContainer;

  @NonNull
  public final LinearLayout llRankChangeContainer;

  /**
   * This field holds the stub itself, not any view it may later inflate. After the stub is
   * inflated it leaves the hierarchy, but this reference still points to the stub object.
   */
  @NonNull
  public final ViewStub loudSpeakInclude;

  @NonNull
  public final RelativeLayout rootLayout;

  public LiveIncludeTopAniBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeLayout flMarquee, @NonNull FrameLayout flMarqueeRankChange,
      @NonNull LinearLayout llMarqueeContainer, @NonNull LinearLayout llRankChangeContainer,
      @NonNull ViewStub loudSpeakInclude, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.flMarquee = flMarquee;
    this.flMarqueeRankChange = flMarqueeRankChange;
    this.llMarqueeContainer = llMarqueeContainer;
    this.llRankChangeContainer = llRankChangeContainer;
    this.loudSpeakInclude = loudSpeakInclude;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeTopAniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopAniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the attach step under attachToParent, so the root is never
    // added to parent twice.
    View root = inflater.inflate(R.layout.live_include_top_ani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeTopAniBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A break carries the current id out of the block, so with
    // flMarquee and loudSpeakInclude both absent, only flMarquee is reported.
    missingId: {
      id = R.id.flMarquee;
      MarqueeLayout flMarquee = ViewBindings.findChildViewById(rootView, id);
      if (flMarquee == null) {
        break missingId;
      }

      id = R.id.flMarqueeRankChange;
      FrameLayout flMarqueeRankChange = ViewBindings.findChildViewById(rootView, id);
      if (flMarqueeRankChange == null) {
        break missingId;
      }

      id = R.id.llMarqueeContainer;
      LinearLayout llMarqueeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMarqueeContainer == null) {
        break missingId;
      }

      id = R.id.llRankChangeContainer;
      LinearLayout llRankChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRankChangeContainer == null) {
        break missingId;
      }

      id = R.id.loudSpeakInclude;
      ViewStub loudSpeakInclude = ViewBindings.findChildViewById(rootView, id);
      if (loudSpeakInclude == null) {
        break missingId;
      }

      // Unlike the other bindings shown, the cast runs after all lookups. A non-RelativeLayout
      // root that lacks a child therefore reports the missing id rather than a ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The root is passed twice, first as rootView and last as rootLayout, following the
      // constructor's parameter order rather than alphabetical order.
      return new LiveIncludeTopAniBinding((RelativeLayout) rootView, flMarquee, flMarqueeRankChange,
          llMarqueeContainer, llRankChangeContainer, loudSpeakInclude, rootLayout);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the exception text
    // names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
