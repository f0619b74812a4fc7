/*
 * Wraps the live_danmu_item_anmation layout, whose root is a ShimmerLayout, in a holder with
 * twelve required child views plus that root. inflate loads the layout and hands the root to bind.
 * bind looks up the twelve children by id in a fixed order, stops at the first one absent and
 * names it in a NullPointerException; otherwise it constructs the holder. rootView and
 * shimmerLayout refer to the same ShimmerLayout instance, so a change made through either field
 * affects one view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixdevex.uplive.live.widget.ShimmerLayout;

public final class LiveDanmuItemAnmationBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. It is also stored a second time as
   * shimmerLayout.
   */
  @NonNull
  public final ShimmerLayout rootView;

  @NonNull
  public final ImageView ivAni;

  @NonNull
  public final ImageView ivDanmuColorLeft;

  @NonNull
  public final ImageView ivDanmuColorRight;

  @NonNull
  public final PPImageView ivDanmuLight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final PPImageView sdDanmuAvatar;

  @NonNull
  public final PPImageView sdVipCover;

  /**
   * Not found by id: bind sets it to the root cast to ShimmerLayout, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView tvDanmuContent;

  @NonNull
  public final TextView tvDanmuUsername;

  @NonNull
  public final ImageView vipGrade;

  /**
   * Assigns every field without checking it. Arguments must already be non-null, which bind
   * ensures by validating all twelve lookups before it calls this.
   */
  public LiveDanmuItemAnmationBinding(@NonNull ShimmerLayout rootView, @NonNull ImageView ivAni,
      @NonNull ImageView ivDanmuColorLeft, @NonNull ImageView ivDanmuColorRight,
      @NonNull PPImageView ivDanmuLight, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlContent,
      @NonNull PPImageView sdDanmuAvatar, @NonNull PPImageView sdVipCover,
      @NonNull ShimmerLayout shimmerLayout, @NonNull TextView tvDanmuContent,
      @NonNull TextView tvDanmuUsername, @NonNull ImageView vipGrade) {
    this.rootView = rootView;
    this.ivAni = ivAni;
    this.ivDanmuColorLeft = ivDanmuColorLeft;
    this.ivDanmuColorRight = ivDanmuColorRight;
    this.ivDanmuLight = ivDanmuLight;
    this.llContent = llContent;
    this.rlBg = rlBg;
    this.rlContent = rlContent;
    this.sdDanmuAvatar = sdDanmuAvatar;
    this.sdVipCover = sdVipCover;
    this.shimmerLayout = shimmerLayout;
    this.tvDanmuContent = tvDanmuContent;
    this.tvDanmuUsername = tvDanmuUsername;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDanmuItemAnmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDanmuItemAnmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only provides layout params; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.live_danmu_item_anmation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDanmuItemAnmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivAni;
      ImageView ivAni = ViewBindings.findChildViewById(rootView, id);
      if (ivAni == null) {
        break missingId;
      }

      id = R.id.ivDanmuColorLeft;
      ImageView ivDanmuColorLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmuColorLeft == null) {
        break missingId;
      }

      // The id read here is R.id.ivDanmuColorright, with a lower-case r, while the field is
      // ivDanmuColorRight. Renaming the id in the layout means changing this line as well.
      id = R.id.ivDanmuColorright;
      ImageView ivDanmuColorRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmuColorRight == null) {
        break missingId;
      }

      // ivDanmuLight and the two PPImageView lookups that follow must match that type in the
      // layout. The assignment fixes the type that findChildViewById returns.
      id = R.id.ivDanmuLight;
      PPImageView ivDanmuLight = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmuLight == null) {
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

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sdDanmuAvatar;
      PPImageView sdDanmuAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdDanmuAvatar == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      // The root is cast only after the first nine lookups succeed and before the last three. A
      // root of another type therefore throws ClassCastException here, even if tvDanmuContent or
      // vipGrade is also missing.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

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

      // The root is passed twice, once cast here and once as shimmerLayout, which is why the two
      // fields are identical.
      return new LiveDanmuItemAnmationBinding((ShimmerLayout) rootView, ivAni, ivDanmuColorLeft,
          ivDanmuColorRight, ivDanmuLight, llContent, rlBg, rlContent, sdDanmuAvatar, sdVipCover,
          shimmerLayout, tvDanmuContent, tvDanmuUsername, vipGrade);
    }
    // Example: if a layout lacks both rlContent and vipGrade, the block exits at rlContent, id
    // still holds R.id.rlContent, and the exception names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
