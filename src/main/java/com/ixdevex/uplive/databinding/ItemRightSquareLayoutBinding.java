/*
 * Wraps the item_right_square_layout view tree in an object whose final fields hold its
 * FrameLayout root and seventeen named child views, so callers reach each view through a field
 * instead of repeated id lookups. Both inflate overloads build the tree and hand it to bind. bind
 * finds each child by id in a fixed order and returns a binding only when all seventeen are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemRightSquareLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to FrameLayout. getRoot returns it, and every
   * other field points at a view found beneath it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView btnGift;

  @NonNull
  public final PPImageView btnMore;

  @NonNull
  public final PPImageView ivLike;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutCommentCount;

  @NonNull
  public final LinearLayout layoutLikeCount;

  @NonNull
  public final LinearLayout layoutShareCount;

  @NonNull
  public final PPImageView likedSd;

  @NonNull
  public final PPImageView liveUserAvatar;

  @NonNull
  public final LinearLayout llUserAvatarLayout;

  @NonNull
  public final PPImageView sdAttention;

  @NonNull
  public final PPImageView sdLiveing;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtLiked;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final PPImageView userAvatar;

  public ItemRightSquareLayoutBinding(@NonNull FrameLayout rootView, @NonNull PPImageView btnGift,
      @NonNull PPImageView btnMore, @NonNull PPImageView ivLike, @NonNull LinearLayout layoutActions,
      @NonNull LinearLayout layoutCommentCount, @NonNull LinearLayout layoutLikeCount,
      @NonNull LinearLayout layoutShareCount, @NonNull PPImageView likedSd,
      @NonNull PPImageView liveUserAvatar, @NonNull LinearLayout llUserAvatarLayout,
      @NonNull PPImageView sdAttention, @NonNull PPImageView sdLiveing,
      @NonNull PPImageView sdVipCover, @NonNull TextView txtComment, @NonNull TextView txtLiked,
      @NonNull TextView txtShare, @NonNull PPImageView userAvatar) {
    this.rootView = rootView;
    this.btnGift = btnGift;
    this.btnMore = btnMore;
    this.ivLike = ivLike;
    this.layoutActions = layoutActions;
    this.layoutCommentCount = layoutCommentCount;
    this.layoutLikeCount = layoutLikeCount;
    this.layoutShareCount = layoutShareCount;
    this.likedSd = likedSd;
    this.liveUserAvatar = liveUserAvatar;
    this.llUserAvatarLayout = llUserAvatarLayout;
    this.sdAttention = sdAttention;
    this.sdLiveing = sdLiveing;
    this.sdVipCover = sdVipCover;
    this.txtComment = txtComment;
    this.txtLiked = txtLiked;
    this.txtShare = txtShare;
    this.userAvatar = userAvatar;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to build layout
   * params from. Use the three-argument overload when the target parent is known.
   */
  @NonNull
  public static ItemRightSquareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightSquareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, yet a non-null parent still supplies layout
    // params for the root. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_right_square_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seventeen children one at a time in field order and stops at the first that is
   * absent. For example, if both sdAttention and txtShare were missing, the exception would name
   * only sdAttention, because its check comes first and txtShare is never looked up. rootView must
   * be a FrameLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemRightSquareLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.btnGift;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      // It returns null when the id is absent or when rootView is not a ViewGroup.
      PPImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btnMore;
      PPImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ivLike;
      PPImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutCommentCount;
      LinearLayout layoutCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentCount == null) {
        break missingId;
      }

      id = R.id.layoutLikeCount;
      LinearLayout layoutLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeCount == null) {
        break missingId;
      }

      id = R.id.layoutShareCount;
      LinearLayout layoutShareCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareCount == null) {
        break missingId;
      }

      id = R.id.likedSd;
      PPImageView likedSd = ViewBindings.findChildViewById(rootView, id);
      if (likedSd == null) {
        break missingId;
      }

      id = R.id.liveUserAvatar;
      PPImageView liveUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (liveUserAvatar == null) {
        break missingId;
      }

      id = R.id.llUserAvatarLayout;
      LinearLayout llUserAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserAvatarLayout == null) {
        break missingId;
      }

      id = R.id.sdAttention;
      PPImageView sdAttention = ViewBindings.findChildViewById(rootView, id);
      if (sdAttention == null) {
        break missingId;
      }

      id = R.id.sdLiveing;
      PPImageView sdLiveing = ViewBindings.findChildViewById(rootView, id);
      if (sdLiveing == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtLiked;
      TextView txtLiked = ViewBindings.findChildViewById(rootView, id);
      if (txtLiked == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      PPImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast is the one check on the root's
      // type.
      return new ItemRightSquareLayoutBinding((FrameLayout) rootView, btnGift, btnMore, ivLike,
          layoutActions, layoutCommentCount, layoutLikeCount, layoutShareCount, likedSd,
          liveUserAvatar, llUserAvatarLayout, sdAttention, sdLiveing, sdVipCover, txtComment,
          txtLiked, txtShare, userAvatar);
    }
    // getResourceName turns the int id into its package:type/entry form for the message; when
    // btnGift is absent, for example, the message ends in id/btnGift.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required child fails here at bind time, rather than later when a null
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
