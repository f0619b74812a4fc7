/*
 * Holds typed references to the 17 required child views of the item_novel_preview_detail layout,
 * whose root is a ConstraintLayout. The inflate overloads build the tree and pass its root to
 * bind. bind looks up each child by ID in a fixed order and builds the instance from them only if
 * all are found. Otherwise it throws, naming the first ID it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.CircleAnim2View;
import com.ixdevex.uplive.widget.PointDividerView;

public final class ItemNovelPreviewDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout to fill this.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This and every child field after it come from the ID of the same name, and bind guarantees
   * that none of them is null.
   */
  @NonNull
  public final CircleAnim2View animView;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final PointDividerView divider;

  @NonNull
  public final PPImageView ivAnimAvatar;

  @NonNull
  public final PPImageView ivCover;

  @NonNull
  public final PPImageView ivLiveTag;

  @NonNull
  public final PPImageView ivNovelAvatar;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RelativeLayout rlAnimView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWatcherCount;

  /**
   * Takes the views in the same order that bind finds them; it stores them unchecked, so only bind
   * enforces that they are present.
   */
  public ItemNovelPreviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAnim2View animView, @NonNull ConstraintLayout clCover,
      @NonNull PointDividerView divider, @NonNull PPImageView ivAnimAvatar,
      @NonNull PPImageView ivCover, @NonNull PPImageView ivLiveTag,
      @NonNull PPImageView ivNovelAvatar, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llStartTime, @NonNull RelativeLayout rlAnimView,
      @NonNull TextView tvContent, @NonNull TextView tvDateTitle, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvName, @NonNull TextView tvStartTime,
      @NonNull TextView tvWatcherCount) {
    this.rootView = rootView;
    this.animView = animView;
    this.clCover = clCover;
    this.divider = divider;
    this.ivAnimAvatar = ivAnimAvatar;
    this.ivCover = ivCover;
    this.ivLiveTag = ivLiveTag;
    this.ivNovelAvatar = ivNovelAvatar;
    this.llDate = llDate;
    this.llStartTime = llStartTime;
    this.rlAnimView = rlAnimView;
    this.tvContent = tvContent;
    this.tvDateTitle = tvDateTitle;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvWatcherCount = tvWatcherCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the value returned is the layout's own ConstraintLayout and
    // not the parent, which is what bind needs to cast. When attachToParent is true, the parent is
    // still used here for layout params.
    View root = inflater.inflate(R.layout.item_novel_preview_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelPreviewDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID of the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null breaks out with id already set. For
      // example, if animView and clCover are found but divider is missing, the block exits with id
      // equal to R.id.divider, and the later lookups never run.
      id = R.id.animView;
      CircleAnim2View animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.clCover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.divider;
      PointDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAnimAvatar;
      PPImageView ivAnimAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      PPImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLiveTag;
      PPImageView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.ivNovelAvatar;
      PPImageView ivNovelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNovelAvatar == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.rlAnimView;
      RelativeLayout rlAnimView = ViewBindings.findChildViewById(rootView, id);
      if (rlAnimView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvWatcherCount;
      TextView tvWatcherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatcherCount == null) {
        break missingId;
      }

      // Runs only after all 17 lookups succeed; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ItemNovelPreviewDetailBinding((ConstraintLayout) rootView, animView, clCover,
          divider, ivAnimAvatar, ivCover, ivLiveTag, ivNovelAvatar, llDate, llStartTime,
          rlAnimView, tvContent, tvDateTitle, tvDay, tvMonth, tvName, tvStartTime, tvWatcherCount);
    }
    // The numeric ID is converted to its package:type/entry resource name, so the message for the
    // example above ends in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
