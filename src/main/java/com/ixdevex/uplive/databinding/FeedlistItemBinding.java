/*
 * Holds typed references to the views of one feedlist_item row: a ConstraintLayout root and thirty
 * children. The children are frame, linear and relative layouts, image and text views, four
 * PPImageView fields, an ExpandableTextView and a VipGradeTagView. inflate creates the row and
 * hands it to bind, which checks all thirty ids in a fixed order before building the binding. A
 * binding made this way therefore has every field set. rootCopy is the root view under a second
 * name, taken from the same cast as root.
 */
package com.ixdevex.uplive.databinding;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ExpandableTextView;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class FeedlistItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Not a separate child: bind fills it with the root view itself, so in a binding from bind it is
   * the same object as root.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout followLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeAni;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutFocus;

  @NonNull
  public final LinearLayout layoutOfficialAuth;

  @NonNull
  public final PPImageView liveFlagSd;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Found by id beneath the root, so despite its name it is a distinct LinearLayoutCompat, not the
   * ConstraintLayout held in root.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final PPImageView topOrHotSd;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtFocus;

  @NonNull
  public final VipGradeTagView vipGradeTagView;

  /**
   * Takes the root twice, as root and rootCopy, followed by the thirty children in the same order
   * bind looks them up; nothing is checked here.
   */
  public FeedlistItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootCopy,
      @NonNull FrameLayout flAvatar, @NonNull FrameLayout flParent,
      @NonNull FrameLayout followLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivLike,
      @NonNull ImageView ivLikeAni, @NonNull ImageView ivMore, @NonNull ImageView ivReply,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutFocus,
      @NonNull LinearLayout layoutOfficialAuth, @NonNull PPImageView liveFlagSd,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull LinearLayoutCompat llRoot, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop,
      @NonNull PPImageView sdAvatar, @NonNull PPImageView sdVipCover,
      @NonNull PPImageView topOrHotSd, @NonNull TextView tvCommentNum,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvLikeNum, @NonNull TextView tvName,
      @NonNull TextView tvShareNum, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView txtFocus, @NonNull VipGradeTagView vipGradeTagView) {
    this.root = root;
    this.rootCopy = rootCopy;
    this.flAvatar = flAvatar;
    this.flParent = flParent;
    this.followLayout = followLayout;
    this.ivAdd = ivAdd;
    this.ivLike = ivLike;
    this.ivLikeAni = ivLikeAni;
    this.ivMore = ivMore;
    this.ivReply = ivReply;
    this.ivShare = ivShare;
    this.layoutFocus = layoutFocus;
    this.layoutOfficialAuth = layoutOfficialAuth;
    this.liveFlagSd = liveFlagSd;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llRoot = llRoot;
    this.llShare = llShare;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.sdAvatar = sdAvatar;
    this.sdVipCover = sdVipCover;
    this.topOrHotSd = topOrHotSd;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvShareNum = tvShareNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.txtFocus = txtFocus;
    this.vipGradeTagView = vipGradeTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params without adding the
    // view; adding happens only below when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.feedlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so every required id must exist in the feedlist_item
    // layout or this call throws.
    return bind(root);
  }

  @NonNull
  public static FeedlistItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A labeled block: each failed lookup breaks out with id naming the failing view, so the
    // constructor call at the end is skipped.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if all thirty children exist.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null; for example, a layout missing both
      // ivShare and tvTime reports ivShare.
      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flParent;
      FrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.followLayout;
      FrameLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLikeAni;
      ImageView ivLikeAni = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAni == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivReply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutFocus;
      LinearLayout layoutFocus = ViewBindings.findChildViewById(rootView, id);
      if (layoutFocus == null) {
        break missingId;
      }

      id = R.id.layoutOfficialAuth;
      LinearLayout layoutOfficialAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficialAuth == null) {
        break missingId;
      }

      id = R.id.liveFlagSd;
      PPImageView liveFlagSd = ViewBindings.findChildViewById(rootView, id);
      if (liveFlagSd == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.topOrHotSd;
      PPImageView topOrHotSd = ViewBindings.findChildViewById(rootView, id);
      if (topOrHotSd == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The result is assigned to an ExpandableTextView local, so a view of another type under
      // this id throws ClassCastException here instead of taking the missing-id path.
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShareNum;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtFocus;
      TextView txtFocus = ViewBindings.findChildViewById(rootView, id);
      if (txtFocus == null) {
        break missingId;
      }

      id = R.id.vipGradeTagView;
      // As with tvContent, a view of the wrong type here throws ClassCastException, while a
      // missing view breaks out to the missing-id exception.
      VipGradeTagView vipGradeTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeTagView == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; rootView is cast again and passed as root,
      // while rootCopy carries the earlier cast of the same view.
      return new FeedlistItemBinding((ConstraintLayout) rootView, rootCopy, flAvatar, flParent,
          followLayout, ivAdd, ivLike, ivLikeAni, ivMore, ivReply, ivShare, layoutFocus,
          layoutOfficialAuth, liveFlagSd, llComment, llLike, llRoot, llShare, rlBottom, rlTop,
          sdAvatar, sdVipCover, topOrHotSd, tvCommentNum, tvContent, tvLikeNum, tvName, tvShareNum,
          tvStatus, tvTime, txtFocus, vipGradeTagView);
    }
    // Reached only through a break, so id is the resource id of the first missing view, shown by
    // its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
