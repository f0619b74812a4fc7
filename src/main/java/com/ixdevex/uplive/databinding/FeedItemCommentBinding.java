/*
 * Exposes the eleven child views of one inflated R.layout.feed_item_comment row, plus its
 * RelativeLayout root, as typed final fields. inflate creates the row and forwards its root to
 * bind, or a caller can bind an existing row directly. bind resolves each id in turn and creates
 * the binding only when all of them are present. Otherwise it throws a NullPointerException naming
 * the first absent id. Nothing beyond the view references is kept.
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

public final class FeedItemCommentBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the given view to RelativeLayout, so a differently typed root
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView commentBannedContent;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentNameFlag;

  @NonNull
  public final TextView commentTime;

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

  public FeedItemCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentBannedContent, @NonNull TextView commentContent,
      @NonNull TextView commentName, @NonNull TextView commentNameFlag,
      @NonNull TextView commentTime, @NonNull FrameLayout flAvatar,
      @NonNull LinearLayout layoutCommentName, @NonNull PPImageView sdAvatar,
      @NonNull PPImageView sdVipCover, @NonNull TextView tvSource,
      @NonNull VipGradeTagView vipGradeTagView) {
    // Assigns references as given. Nothing here rejects null, so the @NonNull fields are
    // guaranteed only by going through bind.
    this.rootView = rootView;
    this.commentBannedContent = commentBannedContent;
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
    // Typed as RelativeLayout, narrowing the View return type of ViewBinding.
    return rootView;
  }

  @NonNull
  public static FeedItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout params come from no container, and the row is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot false the inflater returns
    // the row root, which bind requires.
    View root = inflater.inflate(R.layout.feed_item_comment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw. The return runs only
    // after all eleven lookups succeed.
    missingId: {
      id = R.id.commentBannedContent;
      // A null result means no descendant of rootView has this id. A view of a type other than
      // TextView with this id throws ClassCastException on assignment.
      TextView commentBannedContent = ViewBindings.findChildViewById(rootView, id);
      if (commentBannedContent == null) {
        break missingId;
      }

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

      // The root cast comes after the child lookups. A wrong root type with all ids present fails
      // here rather than being reported as missing.
      return new FeedItemCommentBinding((RelativeLayout) rootView, commentBannedContent,
          commentContent, commentName, commentNameFlag, commentTime, flAvatar, layoutCommentName,
          sdAvatar, sdVipCover, tvSource, vipGradeTagView);
    }
    // id names the first lookup that returned null. For example, a row that lacks flAvatar but has
    // the five ids before it reports flAvatar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
