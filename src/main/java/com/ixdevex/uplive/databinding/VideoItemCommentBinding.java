/*
 * Holds typed references to the ten child views of the video_item_comment layout under its
 * RelativeLayout root. These are text fields for content, name, name flag, time and source, an
 * avatar FrameLayout, a name row LinearLayout, two PPImageViews and a VipGradeTagView. Both
 * inflate overloads end in bind, which is also the entry point for a view that is already
 * inflated. bind resolves every view by id in a fixed order and returns a binding only when all of
 * them are found; otherwise it throws and names the first one missing.
 */
package com.ixdevex.uplive.databinding;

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
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class VideoItemCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentNameFlag;

  @NonNull
  public final TextView commentTime;

  /**
   * A container view, kept separate from the sdAvatar image it is looked up beside.
   */
  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final LinearLayout layoutCommentName;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final VipGradeTagView vipGradeTagView;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found in the layout.
   */
  public VideoItemCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView commentName,
      @NonNull TextView commentNameFlag, @NonNull TextView commentTime,
      @NonNull FrameLayout flAvatar, @NonNull LinearLayout layoutCommentName,
      @NonNull PPImageView sdAvatar, @NonNull PPImageView sdVipCover, @NonNull TextView tvSource,
      @NonNull VipGradeTagView vipGradeTagView) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentName = commentName;
    this.commentNameFlag = commentNameFlag;
    this.commentTime = commentTime;
    this.flAvatar = flAvatar;
    this.layoutCommentName = layoutCommentName;
    this.sdAvatar = sdAvatar;
    this.sdVipCover = sdVipCover;
    this.tvSource = tvSource;
    this.vipGradeTagView = vipGradeTagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no layout params are built for the root, so its layout_
    // attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build matching layout params; attaching is left
    // to addView, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.video_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the declared order and the first null breaks out with id holding that
    // view's id. If commentTime and tvSource were both missing, only commentTime would be
    // reported.
    missingId: {
      id = R.id.commentContent;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentName;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.commentNameFlag;
      TextView commentNameFlag = ViewBindings.findChildViewById(rootView, id);
      if (commentNameFlag == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.layoutCommentName;
      LinearLayout layoutCommentName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentName == null) {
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

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.vipGradeTagView;
      VipGradeTagView vipGradeTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeTagView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new VideoItemCommentBinding((RelativeLayout) rootView, commentContent, commentName,
          commentNameFlag, commentTime, flAvatar, layoutCommentName, sdAvatar, sdVipCover, tvSource,
          vipGradeTagView);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message; the
    // error is thrown as a NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
