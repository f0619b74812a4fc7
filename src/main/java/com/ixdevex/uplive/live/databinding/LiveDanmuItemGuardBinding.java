/*
 * Wraps the live_danmu_item_guard layout, whose root is a FrameLayout, in a holder with nine
 * required child views plus the root. inflate loads the layout and forwards the root to bind. bind
 * looks up ivGuardBg, ivWing, the content and background containers, two PPImageViews and three
 * more views in that order. It aborts with a NullPointerException at the first one absent;
 * otherwise it casts the root and builds the immutable holder.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveDanmuItemGuardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuardBg;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final PPImageView sdDanmuAvatar;

  @NonNull
  public final PPImageView sdGuardCover;

  @NonNull
  public final TextView tvDanmuContent;

  @NonNull
  public final TextView tvDanmuUsername;

  @NonNull
  public final ImageView vipGrade;

  /**
   * Stores each view directly with no validation; callers other than bind must pass non-null views
   * of the declared types.
   */
  public LiveDanmuItemGuardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGuardBg,
      @NonNull ImageView ivWing, @NonNull LinearLayout llContent, @NonNull RelativeLayout rlBg,
      @NonNull PPImageView sdDanmuAvatar, @NonNull PPImageView sdGuardCover,
      @NonNull TextView tvDanmuContent, @NonNull TextView tvDanmuUsername,
      @NonNull ImageView vipGrade) {
    this.rootView = rootView;
    this.ivGuardBg = ivGuardBg;
    this.ivWing = ivWing;
    this.llContent = llContent;
    this.rlBg = rlBg;
    this.sdDanmuAvatar = sdDanmuAvatar;
    this.sdGuardCover = sdGuardCover;
    this.tvDanmuContent = tvDanmuContent;
    this.tvDanmuUsername = tvDanmuUsername;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDanmuItemGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDanmuItemGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params; attaching is
    // handled explicitly below.
    View root = inflater.inflate(R.layout.live_danmu_item_guard, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this line throws a
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDanmuItemGuardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in the order written, which decides the id reported when several views are
      // missing.
      id = R.id.ivGuardBg;
      ImageView ivGuardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardBg == null) {
        break missingId;
      }

      id = R.id.ivWing;
      ImageView ivWing = ViewBindings.findChildViewById(rootView, id);
      if (ivWing == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.sdDanmuAvatar;
      PPImageView sdDanmuAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdDanmuAvatar == null) {
        break missingId;
      }

      // sdGuardCover must be a PPImageView in the layout. The assignment fixes the type that
      // findChildViewById returns, so a view of a different type makes this line throw.
      id = R.id.sdGuardCover;
      PPImageView sdGuardCover = ViewBindings.findChildViewById(rootView, id);
      if (sdGuardCover == null) {
        break missingId;
      }

      id = R.id.tvDanmuContent;
      TextView tvDanmuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuContent == null) {
        break missingId;
      }

      id = R.id.tvDanmuUsername;
      TextView tvDanmuUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuUsername == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      ImageView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed. A root that is not a
      // FrameLayout then fails with a ClassCastException rather than the missing-view message.
      return new LiveDanmuItemGuardBinding((FrameLayout) rootView, ivGuardBg, ivWing, llContent,
          rlBg, sdDanmuAvatar, sdGuardCover, tvDanmuContent, tvDanmuUsername, vipGrade);
    }
    // Example: with ivWing and vipGrade both absent, the block exits at ivWing, the second lookup,
    // so id is R.id.ivWing and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
