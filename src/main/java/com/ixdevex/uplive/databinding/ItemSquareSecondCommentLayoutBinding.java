/*
 * Holds typed references to the views of the item_square_second_comment_layout resource, so
 * callers can reach each child without looking up ids again. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves every required child id under that root and
 * passes the results, with the root cast to ConstraintLayout, to the constructor. The seventeen
 * fields are final and set once, so a binding always describes the one tree it was built from. If
 * the layout lacks any of the sixteen required children, bind throws, so the layout file and this
 * class must change together.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemSquareSecondCommentLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot returns; bind fills it by casting the view it was
   * given rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout nameLayout;

  @NonNull
  public final LinearLayoutCompat commentLikeLayout;

  @NonNull
  public final LinearLayoutCompat tagsLayout;

  /**
   * Bound from R.id.sdCommentLike. Several field names here differ from their ids, so search by id
   * when tracing a view back to the layout.
   */
  @NonNull
  public final PPImageView commentLikeImage;

  @NonNull
  public final PPImageView replyTagImage;

  @NonNull
  public final PPImageView userAvatar;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView author2;

  /**
   * Bound from R.id.tvCommentContent and typed as the project's ExpandableTextView; if the layout
   * declares another class for that id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView commentContent;

  @NonNull
  public final TextView commentLikeCount;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final TextView firstCommentDate;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView replyUserName;

  @NonNull
  public final TextView reviewing;

  @NonNull
  public final TextView source;

  public ItemSquareSecondCommentLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout nameLayout, @NonNull LinearLayoutCompat commentLikeLayout,
      @NonNull LinearLayoutCompat tagsLayout, @NonNull PPImageView commentLikeImage,
      @NonNull PPImageView replyTagImage, @NonNull PPImageView userAvatar, @NonNull TextView author,
      @NonNull TextView author2, @NonNull ExpandableTextView commentContent,
      @NonNull TextView commentLikeCount, @NonNull TextView commentUserName,
      @NonNull TextView firstCommentDate, @NonNull TextView reply, @NonNull TextView replyUserName,
      @NonNull TextView reviewing, @NonNull TextView source) {
    this.rootLayout = rootLayout;
    this.nameLayout = nameLayout;
    this.commentLikeLayout = commentLikeLayout;
    this.tagsLayout = tagsLayout;
    this.commentLikeImage = commentLikeImage;
    this.replyTagImage = replyTagImage;
    this.userAvatar = userAvatar;
    this.author = author;
    this.author2 = author2;
    this.commentContent = commentContent;
    this.commentLikeCount = commentLikeCount;
    this.commentUserName = commentUserName;
    this.firstCommentDate = firstCommentDate;
    this.reply = reply;
    this.replyUserName = replyUserName;
    this.reviewing = reviewing;
    this.source = source;
  }

  /**
   * Satisfies ViewBinding by returning the view bind received; after inflate this is the inflated
   * tree, never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemSquareSecondCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false even when attaching, so it returns the inflated root; with true it
   * would return the parent, which bind cannot use. A non-null parent still supplies LayoutParams
   * for the root. Passing attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static ItemSquareSecondCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_square_second_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among rootView's descendants in a fixed order and stops at the first one not
   * found. When all sixteen are found, rootView is cast to ConstraintLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  public static ItemSquareSecondCommentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break out of this block still holds the id that failed.
    // For example, if every view before it was found, it holds R.id.tvReply.
    missingId: {
      id = R.id.flNameLayout;
      FrameLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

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

      id = R.id.sdReplyTag;
      PPImageView replyTagImage = ViewBindings.findChildViewById(rootView, id);
      if (replyTagImage == null) {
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

      id = R.id.tvAuthor2;
      TextView author2 = ViewBindings.findChildViewById(rootView, id);
      if (author2 == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      ExpandableTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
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

      id = R.id.tvReplyUserName;
      TextView replyUserName = ViewBindings.findChildViewById(rootView, id);
      if (replyUserName == null) {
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

      return new ItemSquareSecondCommentLayoutBinding((ConstraintLayout) rootView, nameLayout,
          commentLikeLayout, tagsLayout, commentLikeImage, replyTagImage, userAvatar, author,
          author2, commentContent, commentLikeCount, commentUserName, firstCommentDate, reply,
          replyUserName, reviewing, source);
    }
    // Turns the numeric id into its resource name, so the message shows the layout entry's name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
