/*
 * Wraps the live_danmu_item_color layout, whose root is a FrameLayout, in a holder with nine
 * required child views plus the root. inflate loads the layout and passes the root to bind. bind
 * looks up each child by id in declaration order and, at the first one absent, throws a
 * NullPointerException carrying that id's resource name. Once all nine are found, it casts the
 * root and constructs the holder, whose fields are final.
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

public final class LiveDanmuItemColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDanmuColorLeft;

  @NonNull
  public final ImageView ivDanmuColorRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final PPImageView sdDanmuAvatar;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView tvDanmuContent;

  @NonNull
  public final TextView tvDanmuUsername;

  @NonNull
  public final ImageView vipGrade;

  /**
   * Takes the views as given without checks; bind ensures every argument is non-null before it
   * calls this.
   */
  public LiveDanmuItemColorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDanmuColorLeft, @NonNull ImageView ivDanmuColorRight,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlBg,
      @NonNull PPImageView sdDanmuAvatar, @NonNull PPImageView sdVipCover,
      @NonNull TextView tvDanmuContent, @NonNull TextView tvDanmuUsername,
      @NonNull ImageView vipGrade) {
    this.rootView = rootView;
    this.ivDanmuColorLeft = ivDanmuColorLeft;
    this.ivDanmuColorRight = ivDanmuColorRight;
    this.llContent = llContent;
    this.rlBg = rlBg;
    this.sdDanmuAvatar = sdDanmuAvatar;
    this.sdVipCover = sdVipCover;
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
  public static LiveDanmuItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDanmuItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent contributes only layout params; attaching is left to the
    // explicit step below.
    View root = inflater.inflate(R.layout.live_danmu_item_color, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, before any
      // lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDanmuItemColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivDanmuColorLeft;
      ImageView ivDanmuColorLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmuColorLeft == null) {
        break missingId;
      }

      // The id is R.id.ivDanmuColorright, with a lower-case r, while the field is
      // ivDanmuColorRight. The layout's id must keep this exact spelling, or the lookup returns
      // null and bind throws.
      id = R.id.ivDanmuColorright;
      ImageView ivDanmuColorRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmuColorRight == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the same llContent id used in other
      // danmu layouts does not interfere here.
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

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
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

      // The root is cast only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type. A root that is not a FrameLayout then fails with a
      // ClassCastException.
      return new LiveDanmuItemColorBinding((FrameLayout) rootView, ivDanmuColorLeft,
          ivDanmuColorRight, llContent, rlBg, sdDanmuAvatar, sdVipCover, tvDanmuContent,
          tvDanmuUsername, vipGrade);
    }
    // Example: if tvDanmuUsername is the only view absent, the first seven lookups pass, id holds
    // R.id.tvDanmuUsername when the block exits, and the message ends with its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
