/*
 * Binds the live_audience_user_item layout: a RelativeLayout root whose children include
 * FrameLayout flAvatar, LinearLayout llLabels, PPImageViews sdAvatar and sdVip, VipGradeTagView
 * sdBrand and TextView tvUserName. inflate builds the tree and passes it to bind. bind resolves
 * each child by id in declaration order, throws naming the first one absent, and otherwise builds
 * the binding. The main field is the root itself rather than a child, so it is the same object as
 * rootView.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class LiveAudienceUserItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final LinearLayout llLabels;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final VipGradeTagView sdBrand;

  @NonNull
  public final PPImageView sdVip;

  @NonNull
  public final TextView tvUserName;

  @SuppressWarnings("SpellCheckingInspection") public LiveAudienceUserItemBinding(
      @NonNull RelativeLayout rootView, @NonNull FrameLayout flAvatar,
      @NonNull LinearLayout llLabels, @NonNull RelativeLayout main, @NonNull PPImageView sdAvatar,
      @NonNull VipGradeTagView sdBrand, @NonNull PPImageView sdVip, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.llLabels = llLabels;
    this.main = main;
    this.sdAvatar = sdAvatar;
    this.sdBrand = sdBrand;
    this.sdVip = sdVip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudienceUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudienceUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the layout params of root. The addView below does the
    // attaching, so it needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.live_audience_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudienceUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null sets id and breaks out of this block to the throw. The return
    // at the end is reached only when all six children were found.
    missingId: {
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, R.id.flAvatar);
      if (flAvatar == null) {
        id = R.id.flAvatar;
        break missingId;
      }

      LinearLayout llLabels = ViewBindings.findChildViewById(rootView, R.id.llLabels);
      if (llLabels == null) {
        id = R.id.llLabels;
        break missingId;
      }

      // Sits between lookups but never fails a lookup, since it is the root cast. A root that is
      // not a RelativeLayout throws ClassCastException here, after flAvatar and llLabels have
      // already been found.
      RelativeLayout main = (RelativeLayout) rootView;

      PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, R.id.sdAvatar);
      if (sdAvatar == null) {
        id = R.id.sdAvatar;
        break missingId;
      }

      VipGradeTagView sdBrand = ViewBindings.findChildViewById(rootView, R.id.sdBrand);
      if (sdBrand == null) {
        id = R.id.sdBrand;
        break missingId;
      }

      PPImageView sdVip = ViewBindings.findChildViewById(rootView, R.id.sdVip);
      if (sdVip == null) {
        id = R.id.sdVip;
        break missingId;
      }

      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tvUserName);
      if (tvUserName == null) {
        id = R.id.tvUserName;
        break missingId;
      }

      return new LiveAudienceUserItemBinding((RelativeLayout) rootView, flAvatar, llLabels, main,
          sdAvatar, sdBrand, sdVip, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
