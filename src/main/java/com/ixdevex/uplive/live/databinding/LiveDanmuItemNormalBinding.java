/*
 * Wraps the live_danmu_item_normal layout, whose root is a RelativeLayout, in a holder with seven
 * required child views plus the root. inflate loads the layout and hands the root to bind. bind
 * looks up llContent, rlBg, two PPImageViews, two TextViews and vipGrade in that order. It throws
 * a NullPointerException naming the first id that is absent; otherwise it casts the root and
 * creates the holder.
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

public final class LiveDanmuItemNormalBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is a different view from rlBg, which is a
   * RelativeLayout found inside it.
   */
  @NonNull
  public final RelativeLayout rootView;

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
   * Assigns fields without validation; bind supplies only non-null views that it found under the
   * root.
   */
  public LiveDanmuItemNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlBg,
      @NonNull PPImageView sdDanmuAvatar, @NonNull PPImageView sdVipCover,
      @NonNull TextView tvDanmuContent, @NonNull TextView tvDanmuUsername,
      @NonNull ImageView vipGrade) {
    this.rootView = rootView;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDanmuItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDanmuItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only contributes layout params; attaching happens in the
    // next step when requested.
    View root = inflater.inflate(R.layout.live_danmu_item_normal, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDanmuItemNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // rlBg is searched for below rootView, so the root itself never satisfies this lookup, even
      // though it is also a RelativeLayout.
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

      // The root is cast only after all seven lookups pass. A non-RelativeLayout root then fails
      // with a ClassCastException instead of the missing-view message.
      return new LiveDanmuItemNormalBinding((RelativeLayout) rootView, llContent, rlBg,
          sdDanmuAvatar, sdVipCover, tvDanmuContent, tvDanmuUsername, vipGrade);
    }
    // Example: if only sdVipCover is absent, the two container lookups and the avatar lookup pass,
    // the block exits with id set to R.id.sdVipCover, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
