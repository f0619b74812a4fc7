/*
 * Keeps typed references to the ConstraintLayout root and thirteen child views of the
 * item_square_first_comment_layout resource, among them an ExpandableTextView and two PPImageView
 * instances. Either inflate overload builds the tree and hands it to bind, and bind may also be
 * called on an existing tree. bind searches for the thirteen children in a fixed order and builds
 * the object only when all of them are found, so every field of an instance is non-null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemSquareFirstCommentLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.llCommentLikeLayout; several fields carry names that differ from their ids
   * (tagsLayout from llTagsLayout, commentLikeImage from sdCommentLike, userAvatar from
   * sdvUserAvatar), so renaming an id in the layout means changing the R.id reference in bind, not
   * the field.
   */
  @NonNull
  public final LinearLayoutCompat commentLikeLayout;

  @NonNull
  public final LinearLayoutCompat tagsLayout;

  @NonNull
  public final PPImageView commentLikeImage;

  @NonNull
  public final PPImageView userAvatar;

  @NonNull
  public final TextView author;

  /**
   * Typed as ExpandableTextView, so the view under tvCommentContent must be that class or a
   * subclass; the generic result of findChildViewById is cast on assignment, and a mismatch
   * surfaces as a ClassCastException inside bind.
   */
  @NonNull
  public final ExpandableTextView commentContent;

  @NonNull
  public final TextView commentDeleted;

  @NonNull
  public final TextView commentLikeCount;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final TextView firstCommentDate;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView reviewing;

  @NonNull
  public final TextView source;

  /**
   * Stores the views as given, with no checks; bind is the path that guarantees they are non-null
   * and were all found under the same root.
   */
  public ItemSquareFirstCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat commentLikeLayout, @NonNull LinearLayoutCompat tagsLayout,
      @NonNull PPImageView commentLikeImage, @NonNull PPImageView userAvatar,
      @NonNull TextView author, @NonNull ExpandableTextView commentContent,
      @NonNull TextView commentDeleted, @NonNull TextView commentLikeCount,
      @NonNull TextView commentUserName, @NonNull TextView firstCommentDate, @NonNull TextView reply,
      @NonNull TextView reviewing, @NonNull TextView source) {
    this.rootView = rootView;
    this.commentLikeLayout = commentLikeLayout;
    this.tagsLayout = tagsLayout;
    this.commentLikeImage = commentLikeImage;
    this.userAvatar = userAvatar;
    this.author = author;
    this.commentContent = commentContent;
    this.commentDeleted = commentDeleted;
    this.commentLikeCount = commentLikeCount;
    this.commentUserName = commentUserName;
    this.firstCommentDate = firstCommentDate;
    this.reply = reply;
    this.reviewing = reviewing;
    this.source = source;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareFirstCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareFirstCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the parent only supplies layout params,
    // and the addView below does the attaching, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_square_first_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareFirstCommentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // The lookups run in declaration order and each one sets id first, so a break leaves id at the
    // first child in this sequence that was not found; a layout missing both tvReply and tvSource
    // reports tvReply.
    missingId: {
      id = R.id.llCommentLikeLayout;
      LinearLayoutCompat commentLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeLayout == null) {
        break missingId;
      }

      id = R.id.llTagsLayout;
      LinearLayoutCompat tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.sdCommentLike;
      PPImageView commentLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeImage == null) {
        break missingId;
      }

      id = R.id.sdvUserAvatar;
      PPImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      ExpandableTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentDeleted;
      TextView commentDeleted = ViewBindings.findChildViewById(rootView, id);
      if (commentDeleted == null) {
        break missingId;
      }

      id = R.id.tvCommentLikeCount;
      TextView commentLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeCount == null) {
        break missingId;
      }

      id = R.id.tvCommentUserName;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.tvFirstCommentDate;
      TextView firstCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (firstCommentDate == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.tvReviewing;
      TextView reviewing = ViewBindings.findChildViewById(rootView, id);
      if (reviewing == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the arguments must follow the
      // constructor's parameter order, and because many of them share the TextView type, swapping
      // two would still compile.
      return new ItemSquareFirstCommentLayoutBinding((ConstraintLayout) rootView, commentLikeLayout,
          tagsLayout, commentLikeImage, userAvatar, author, commentContent, commentDeleted,
          commentLikeCount, commentUserName, firstCommentDate, reply, reviewing, source);
    }
    // getResourceName gives the package:type/entry form of the id, which lets the
    // NullPointerException message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
