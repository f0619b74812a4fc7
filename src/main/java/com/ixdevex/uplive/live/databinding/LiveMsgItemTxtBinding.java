/*
 * Holds typed references to the views of the live_msg_item_txt layout, so callers reach each child
 * without their own id lookups. Both inflate overloads end in bind, which looks up the required
 * children one by one and builds the binding only after every lookup has succeeded. The first
 * child that cannot be found stops the search, and its resource name is thrown in a
 * NullPointerException. The root must be a RelativeLayout, and it is stored twice, as rootView and
 * as rootAlias, so those two fields point at the same object.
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

public final class LiveMsgItemTxtBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind casts the root to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flItemBg;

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
  public final AutoNewLineLayout llLevel;

  /**
   * Same instance as rootView; bind gets it by casting the root rather than by an id lookup, so it
   * never triggers the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootAlias;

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

  @NonNull
  public final CatchExceptionTextView tvName;

  /**
   * Only stores the views it is given and does no lookups, so code that calls it directly instead
   * of bind must pass children that really belong to one layout.
   */
  public LiveMsgItemTxtBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout flItemBg,
      @NonNull FrameLayout flNewUser, @NonNull ImageView ivAuthorIcon, @NonNull ImageView ivFlight,
      @NonNull ImageView ivWelcomeIcon, @NonNull LinearLayout llIcons,
      @NonNull AutoNewLineLayout llLevel, @NonNull RelativeLayout rootAlias,
      @NonNull PPImageView newUserIv, @NonNull PPImageView sdFamilyIcon,
      @NonNull PPImageView sdNewUserGolden, @NonNull PPImageView sdRankTop,
      @NonNull PPImageView sdVip, @NonNull CatchExceptionTextView tvMsg,
      @NonNull CatchExceptionTextView tvName) {
    this.rootView = rootView;
    this.flItemBg = flItemBg;
    this.flNewUser = flNewUser;
    this.ivAuthorIcon = ivAuthorIcon;
    this.ivFlight = ivFlight;
    this.ivWelcomeIcon = ivWelcomeIcon;
    this.llIcons = llIcons;
    this.llLevel = llLevel;
    this.rootAlias = rootAlias;
    this.newUserIv = newUserIv;
    this.sdFamilyIcon = sdFamilyIcon;
    this.sdNewUserGolden = sdNewUserGolden;
    this.sdRankTop = sdRankTop;
    this.sdVip = sdVip;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes do not become layout params and the
   * returned root is not attached to anything.
   */
  @NonNull
  public static LiveMsgItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout params; when
   * attachToParent is true the root is added with addView afterwards, and bind then runs on it.
   */
  @NonNull
  public static LiveMsgItemTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_msg_item_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses findChildViewById, which searches the views below rootView and not rootView itself;
   * fourteen children are looked up in a fixed order from flItemBg to tvName, so when several are
   * absent only the first in that order is reported.
   */
  @NonNull
  public static LiveMsgItemTxtBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.flItemBg;
      LinearLayout flItemBg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llLevel;
      AutoNewLineLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      // The cast comes between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here before newUserIv and the later children are checked.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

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

      id = R.id.tvName;
      CatchExceptionTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again for the first argument, which is why rootView and rootAlias hold
      // the same object.
      return new LiveMsgItemTxtBinding((RelativeLayout) rootView, flItemBg, flNewUser, ivAuthorIcon,
          ivFlight, ivWelcomeIcon, llIcons, llLevel, rootAlias, newUserIv, sdFamilyIcon,
          sdNewUserGolden, sdRankTop, sdVip, tvMsg, tvName);
    }
    // Reached only through a break, with id still set to the lookup that failed; for example, if
    // tvMsg is absent, id is R.id.tvMsg and the message carries its full name in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
