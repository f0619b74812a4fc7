/*
 * Holds the views of the balloon_popping_rank_ball layout: a FrameLayout root with a ranking
 * RecyclerView, a current-member row (avatars, name, gender icon, rank, gift icon and count) and
 * error and no-data views. bind searches the root for all thirteen ids in a fixed order and builds
 * the holder only if each one resolves; both inflate overloads are thin wrappers that create the
 * root first and then call bind. Every field is final and non-null once constructed, so code using
 * the holder needs no null checks on these views.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class BalloonPoppingRankBallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView ballRankList;

  /**
   * Bound from the id curAvatarSd, so searches of the layout must use that id, not the field name.
   */
  @NonNull
  public final PPImageView curAvatar;

  @NonNull
  public final ConstraintLayout curMemberLayout;

  @NonNull
  public final TextView curUserNameText;

  @NonNull
  public final TextView errorHintText;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView giftCountText;

  @NonNull
  public final PPImageView giftIcon;

  @NonNull
  public final LinearLayout giftIconLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView rankText;

  /**
   * Bound from the id sdVip; renaming this field does not change which view the lookup finds.
   */
  @NonNull
  public final PPImageView vipAvatar;

  /**
   * Several parameters share a type (four TextViews, three PPImageViews, two ImageViews, two
   * LinearLayouts), so the compiler will not catch swapped arguments; bind passes them in
   * declaration order.
   */
  public BalloonPoppingRankBallBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ballRankList, @NonNull PPImageView curAvatar,
      @NonNull ConstraintLayout curMemberLayout, @NonNull TextView curUserNameText,
      @NonNull TextView errorHintText, @NonNull ImageView errorIcon, @NonNull ImageView genderIcon,
      @NonNull TextView giftCountText, @NonNull PPImageView giftIcon,
      @NonNull LinearLayout giftIconLayout, @NonNull LinearLayout noDataLayout,
      @NonNull TextView rankText, @NonNull PPImageView vipAvatar) {
    this.rootView = rootView;
    this.ballRankList = ballRankList;
    this.curAvatar = curAvatar;
    this.curMemberLayout = curMemberLayout;
    this.curUserNameText = curUserNameText;
    this.errorHintText = errorHintText;
    this.errorIcon = errorIcon;
    this.genderIcon = genderIcon;
    this.giftCountText = giftCountText;
    this.giftIcon = giftIcon;
    this.giftIconLayout = giftIconLayout;
    this.noDataLayout = noDataLayout;
    this.rankText = rankText;
    this.vipAvatar = vipAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingRankBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingRankBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.balloon_popping_rank_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingRankBallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in alphabetical order of id name, ballRankRv first and sdVip last; when several
    // views are missing, only the first in that order is reported.
    missingId: {
      id = R.id.ballRankRv;
      RecyclerView ballRankList = ViewBindings.findChildViewById(rootView, id);
      if (ballRankList == null) {
        break missingId;
      }

      id = R.id.curAvatarSd;
      PPImageView curAvatar = ViewBindings.findChildViewById(rootView, id);
      if (curAvatar == null) {
        break missingId;
      }

      id = R.id.curMemberLayout;
      ConstraintLayout curMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (curMemberLayout == null) {
        break missingId;
      }

      id = R.id.curUserNameTv;
      TextView curUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (curUserNameText == null) {
        break missingId;
      }

      // errorHintTv, errorIcon and noDataLayout are the same R.id constants that
      // BalloonPoppingRankSkyBinding looks up; each binding searches only below its own root, so
      // the two layouts never resolve to each other's views.
      id = R.id.errorHintTv;
      TextView errorHintText = ViewBindings.findChildViewById(rootView, id);
      if (errorHintText == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.genderIv;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.giftCountTv;
      TextView giftCountText = ViewBindings.findChildViewById(rootView, id);
      if (giftCountText == null) {
        break missingId;
      }

      id = R.id.giftIconIv;
      // Lookups search all descendants, so giftIconIv is found whether or not it sits inside
      // giftIconLl.
      PPImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftIconLl;
      LinearLayout giftIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftIconLayout == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.sdVip;
      PPImageView vipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root class throws ClassCastException even when all
      // children were found.
      return new BalloonPoppingRankBallBinding((FrameLayout) rootView, ballRankList, curAvatar,
          curMemberLayout, curUserNameText, errorHintText, errorIcon, genderIcon, giftCountText,
          giftIcon, giftIconLayout, noDataLayout, rankText, vipAvatar);
    }
    // Only reached through a break, so id always holds a real id from R that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
