/*
 * Gives typed access to the fifteen child views of the common message row plus its root. inflate
 * builds the row and passes the root to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is absent. It then throws NullPointerException naming that id, so a
 * partly matching layout never yields a binding. When all lookups succeed, the views go to the
 * constructor and stay fixed. body is the root itself, filled by a cast instead of a lookup, so
 * rootView and body refer to the same RelativeLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.CatchExceptionTextView;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

/**
 * {@link ViewBinding} for {@code live_msg_item_common.xml}.
 */
public final class LiveMsgItemCommonBinding implements ViewBinding {
  /**
   * Root of the inflated row; every id lookup in bind searches below this view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flItemBg;

  @NonNull
  public final FrameLayout flNewUser;

  @NonNull
  public final ImageView ivAuthorIcon;

  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final ImageView ivWelcomeIcon;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llLeftContainer;

  @NonNull
  public final AutoNewLineLayout llLevel;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by finding an
   * id.
   */
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final PPImageView newUserIv;

  @NonNull
  public final PPImageView sdFamilyIcon;

  @NonNull
  public final PPImageView sdNewUserGolden;

  @NonNull
  public final PPImageView sdRankTop;

  @NonNull
  public final PPImageView sdVip;

  @NonNull
  public final CatchExceptionTextView tvMsg;

  public LiveMsgItemCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flItemBg, @NonNull FrameLayout flNewUser,
      @NonNull ImageView ivAuthorIcon, @NonNull ImageView ivFlight, @NonNull ImageView ivWelcomeIcon,
      @NonNull LinearLayout llIcons, @NonNull LinearLayout llLeftContainer,
      @NonNull AutoNewLineLayout llLevel, @NonNull RelativeLayout body, @NonNull PPImageView newUserIv,
      @NonNull PPImageView sdFamilyIcon, @NonNull PPImageView sdNewUserGolden,
      @NonNull PPImageView sdRankTop, @NonNull PPImageView sdVip,
      @NonNull CatchExceptionTextView tvMsg) {
    this.rootView = rootView;
    this.flItemBg = flItemBg;
    this.flNewUser = flNewUser;
    this.ivAuthorIcon = ivAuthorIcon;
    this.ivFlight = ivFlight;
    this.ivWelcomeIcon = ivWelcomeIcon;
    this.llIcons = llIcons;
    this.llLeftContainer = llLeftContainer;
    this.llLevel = llLevel;
    this.body = body;
    this.newUserIv = newUserIv;
    this.sdFamilyIcon = sdFamilyIcon;
    this.sdNewUserGolden = sdNewUserGolden;
    this.sdRankTop = sdRankTop;
    this.sdVip = sdVip;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no container layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so parent only supplies layout params. The row is attached below
    // only on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.live_msg_item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgItemCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookup order decides which id the error names. For example, if both ivFlight and tvMsg are
    // absent, the exception names ivFlight, since it is checked fourth and tvMsg last.
    missingId: {
      id = R.id.flItemBg;
      RelativeLayout flItemBg = ViewBindings.findChildViewById(rootView, id);
      if (flItemBg == null) {
        break missingId;
      }

      id = R.id.flNewUser;
      FrameLayout flNewUser = ViewBindings.findChildViewById(rootView, id);
      if (flNewUser == null) {
        break missingId;
      }

      id = R.id.ivAuthorIcon;
      ImageView ivAuthorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorIcon == null) {
        break missingId;
      }

      id = R.id.ivFlight;
      ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlight == null) {
        break missingId;
      }

      id = R.id.ivWelcomeIcon;
      ImageView ivWelcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeIcon == null) {
        break missingId;
      }

      id = R.id.llIcons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.llLeftContainer;
      LinearLayout llLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeftContainer == null) {
        break missingId;
      }

      id = R.id.llLevel;
      AutoNewLineLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      // No lookup is done for body, so it can never be the reported missing view. A root that is
      // not a RelativeLayout throws ClassCastException here, before the later lookups run.
      RelativeLayout body = (RelativeLayout) rootView;

      id = R.id.newUserIv;
      PPImageView newUserIv = ViewBindings.findChildViewById(rootView, id);
      if (newUserIv == null) {
        break missingId;
      }

      id = R.id.sdFamilyIcon;
      PPImageView sdFamilyIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdFamilyIcon == null) {
        break missingId;
      }

      id = R.id.sdNewUserGolden;
      PPImageView sdNewUserGolden = ViewBindings.findChildViewById(rootView, id);
      if (sdNewUserGolden == null) {
        break missingId;
      }

      id = R.id.sdRankTop;
      PPImageView sdRankTop = ViewBindings.findChildViewById(rootView, id);
      if (sdRankTop == null) {
        break missingId;
      }

      id = R.id.sdVip;
      PPImageView sdVip = ViewBindings.findChildViewById(rootView, id);
      if (sdVip == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      CatchExceptionTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // This second cast of rootView always succeeds once the earlier body cast has passed, since
      // both convert the same object.
      return new LiveMsgItemCommonBinding((RelativeLayout) rootView, flItemBg, flNewUser,
          ivAuthorIcon, ivFlight, ivWelcomeIcon, llIcons, llLeftContainer, llLevel, body, newUserIv,
          sdFamilyIcon, sdNewUserGolden, sdRankTop, sdVip, tvMsg);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvMsg is reported by
    // a name ending in id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
