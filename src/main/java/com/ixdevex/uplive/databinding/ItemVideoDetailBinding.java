/*
 * Gives typed access to the views of the item_video_detail layout. inflate creates that layout and
 * then calls bind. bind looks up forty required child views by id and passes them, with the
 * RelativeLayout root, to the constructor, which stores each in a public final field. A caller can
 * also call bind directly on a tree it has already inflated. Either way, one absent id makes bind
 * throw instead of returning a partly filled binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ScrollViewWithRecycleView;

/**
 * The fields are final, so a binding stays tied to the one view tree it was built from. Only bind
 * checks the views for null; a direct constructor call relies on the caller for that.
 */
public final class ItemVideoDetailBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to RelativeLayout. It is not one of the looked-up children.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnAttentionTop;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeAni;

  @NonNull
  public final PPImageView ivLiveFlag;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVideoPauseFlag;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutCommentBottom;

  @NonNull
  public final LinearLayout layoutCommentCount;

  @NonNull
  public final LinearLayout layoutCommentName;

  @NonNull
  public final FrameLayout layoutGiftResult;

  @NonNull
  public final FrameLayout layoutLike;

  @NonNull
  public final LinearLayout layoutLikeCount;

  @NonNull
  public final LinearLayout layoutShareCount;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  /**
   * Filled from the view with id llAvatarContanier. Because the field name and the id are spelled
   * differently, a search for one name will not find the other.
   */
  @NonNull
  public final FrameLayout llAvatarContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llVideoTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvRankTop;

  @NonNull
  public final ScrollViewWithRecycleView scrollView;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final PPImageView sdvAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoneyTotalTop;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtFocusTipsBindView;

  @NonNull
  public final TextView txtLayoutVideoParams;

  @NonNull
  public final TextView txtLiked;

  @NonNull
  public final TextView txtSendComment;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTopicName;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtVideoFrom;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final ProgressBar videoPlayProgress;

  /**
   * Only stores its arguments and does no lookup or null check. A caller building a binding
   * directly must pass the views bind would find, in this parameter order.
   */
  public ItemVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAttentionTop,
      @NonNull ImageView btnGift, @NonNull FrameLayout flBottom, @NonNull ImageView ivBottom,
      @NonNull ImageView ivClose, @NonNull ImageView ivLike, @NonNull ImageView ivLikeAni,
      @NonNull PPImageView ivLiveFlag, @NonNull ImageView ivMore, @NonNull ImageView ivVideoPauseFlag,
      @NonNull LinearLayout layoutActions, @NonNull LinearLayout layoutCommentBottom,
      @NonNull LinearLayout layoutCommentCount, @NonNull LinearLayout layoutCommentName,
      @NonNull FrameLayout layoutGiftResult, @NonNull FrameLayout layoutLike,
      @NonNull LinearLayout layoutLikeCount, @NonNull LinearLayout layoutShareCount,
      @NonNull RelativeLayout layoutUserInfo, @NonNull FrameLayout llAvatarContainer,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llVideoTop, @NonNull ProgressBar loading,
      @NonNull RecyclerView rvRankTop, @NonNull ScrollViewWithRecycleView scrollView,
      @NonNull PPImageView sdVipCover, @NonNull PPImageView sdvAvatar, @NonNull TextView tvCount,
      @NonNull TextView tvMoneyTotalTop, @NonNull TextView txtComment,
      @NonNull TextView txtFocusTipsBindView, @NonNull TextView txtLayoutVideoParams,
      @NonNull TextView txtLiked, @NonNull TextView txtSendComment, @NonNull TextView txtShare,
      @NonNull TextView txtTopicName, @NonNull TextView txtUserName, @NonNull TextView txtVideoFrom,
      @NonNull TextView txtVideoTitle, @NonNull ProgressBar videoPlayProgress) {
    this.rootView = rootView;
    this.btnAttentionTop = btnAttentionTop;
    this.btnGift = btnGift;
    this.flBottom = flBottom;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.ivLikeAni = ivLikeAni;
    this.ivLiveFlag = ivLiveFlag;
    this.ivMore = ivMore;
    this.ivVideoPauseFlag = ivVideoPauseFlag;
    this.layoutActions = layoutActions;
    this.layoutCommentBottom = layoutCommentBottom;
    this.layoutCommentCount = layoutCommentCount;
    this.layoutCommentName = layoutCommentName;
    this.layoutGiftResult = layoutGiftResult;
    this.layoutLike = layoutLike;
    this.layoutLikeCount = layoutLikeCount;
    this.layoutShareCount = layoutShareCount;
    this.layoutUserInfo = layoutUserInfo;
    this.llAvatarContainer = llAvatarContainer;
    this.llTitle = llTitle;
    this.llVideoTop = llVideoTop;
    this.loading = loading;
    this.rvRankTop = rvRankTop;
    this.scrollView = scrollView;
    this.sdVipCover = sdVipCover;
    this.sdvAvatar = sdvAvatar;
    this.tvCount = tvCount;
    this.tvMoneyTotalTop = tvMoneyTotalTop;
    this.txtComment = txtComment;
    this.txtFocusTipsBindView = txtFocusTipsBindView;
    this.txtLayoutVideoParams = txtLayoutVideoParams;
    this.txtLiked = txtLiked;
    this.txtSendComment = txtSendComment;
    this.txtShare = txtShare;
    this.txtTopicName = txtTopicName;
    this.txtUserName = txtUserName;
    this.txtVideoFrom = txtVideoFrom;
    this.txtVideoTitle = txtVideoTitle;
    this.videoPlayProgress = videoPlayProgress;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.item_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception comes after the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and returns a binding only when all forty are found.
   * rootView must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block has one normal exit, the return at its end, and every failed check breaks
    // out to the throw below. For example, suppose btnAttentionTop and btnGift exist but flBottom
    // does not: the third check breaks with id equal to R.id.flBottom, and the later views are
    // never looked up.
    missingId: {
      id = R.id.btnAttentionTop;
      // findChildViewById searches the children of rootView and not rootView itself, so an id set
      // only on the root would not satisfy this check.
      Button btnAttentionTop = ViewBindings.findChildViewById(rootView, id);
      if (btnAttentionTop == null) {
        break missingId;
      }

      id = R.id.btnGift;
      ImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.ivLiveFlag;
      // The generic lookup casts to the declared type at this assignment. A view with this id but
      // of another class throws ClassCastException here rather than breaking out.
      PPImageView ivLiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveFlag == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivVideoPauseFlag;
      ImageView ivVideoPauseFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPauseFlag == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutCommentBottom;
      LinearLayout layoutCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentBottom == null) {
        break missingId;
      }

      id = R.id.layoutCommentCount;
      LinearLayout layoutCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentCount == null) {
        break missingId;
      }

      id = R.id.layoutCommentName;
      LinearLayout layoutCommentName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentName == null) {
        break missingId;
      }

      id = R.id.layoutGiftResult;
      FrameLayout layoutGiftResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftResult == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      FrameLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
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

      id = R.id.layoutUserInfo;
      RelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      // Here the local follows the id's spelling, and the constructor's parameter order places it
      // in the llAvatarContainer field.
      id = R.id.llAvatarContanier;
      FrameLayout llAvatarContanier = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarContanier == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llVideoTop;
      LinearLayout llVideoTop = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvRankTop;
      RecyclerView rvRankTop = ViewBindings.findChildViewById(rootView, id);
      if (rvRankTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollViewWithRecycleView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      PPImageView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMoneyTotalTop;
      TextView tvMoneyTotalTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTotalTop == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtFocusTipsBindView;
      TextView txtFocusTipsBindView = ViewBindings.findChildViewById(rootView, id);
      if (txtFocusTipsBindView == null) {
        break missingId;
      }

      id = R.id.txtLayoutVideoParams;
      TextView txtLayoutVideoParams = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutVideoParams == null) {
        break missingId;
      }

      id = R.id.txtLiked;
      TextView txtLiked = ViewBindings.findChildViewById(rootView, id);
      if (txtLiked == null) {
        break missingId;
      }

      id = R.id.txtSendComment;
      TextView txtSendComment = ViewBindings.findChildViewById(rootView, id);
      if (txtSendComment == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtTopicName;
      TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtVideoFrom;
      TextView txtVideoFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoFrom == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayProgress;
      ProgressBar videoPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayProgress == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null. Several neighbouring
      // arguments share a type, so a swapped pair would still compile; the order must track the
      // constructor's parameters exactly.
      return new ItemVideoDetailBinding((RelativeLayout) rootView, btnAttentionTop, btnGift,
          flBottom, ivBottom, ivClose, ivLike, ivLikeAni, ivLiveFlag, ivMore, ivVideoPauseFlag,
          layoutActions, layoutCommentBottom, layoutCommentCount, layoutCommentName, layoutGiftResult,
          layoutLike, layoutLikeCount, layoutShareCount, layoutUserInfo, llAvatarContanier, llTitle,
          llVideoTop, loading, rvRankTop, scrollView, sdVipCover, sdvAvatar, tvCount, tvMoneyTotalTop,
          txtComment, txtFocusTipsBindView, txtLayoutVideoParams, txtLiked, txtSendComment, txtShare,
          txtTopicName, txtUserName, txtVideoFrom, txtVideoTitle, videoPlayProgress);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException itself if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout missing a required view fails when
    // bound, not later at first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
