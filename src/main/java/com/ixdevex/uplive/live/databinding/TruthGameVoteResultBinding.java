/*
 * Inflates or wraps the truth_game_vote_result layout and exposes its root plus twenty child views
 * as typed final fields, so callers do not repeat view lookups. Both inflate overloads lead to
 * bind, which resolves every id and builds the instance. The constructor only stores what it
 * receives. A binding is immutable once built and holds the live view objects of that tree. If any
 * id is missing, bind throws instead of returning a partial binding.
 */
package com.ixdevex.uplive.live.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.StackedLinearLayout;

public final class TruthGameVoteResultBinding implements ViewBinding {
  /**
   * Top of the inflated tree and what getRoot returns. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flAvatar;

  /**
   * The field name differs from its id: bind fills it from the view found under ivImage.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final LinearLayout llGift1;

  @NonNull
  public final LinearLayout llGift2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final PPImageView sdGift1;

  @NonNull
  public final PPImageView sdGift2;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final StackedLinearLayout slGifts1;

  @NonNull
  public final StackedLinearLayout slGifts2;

  @NonNull
  public final TextView tvGift1Count;

  @NonNull
  public final TextView tvGift2Count;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTry;

  /**
   * Stores each view without checks. The non-null annotations hold in practice because bind throws
   * before reaching this constructor if any lookup returns null.
   */
  public TruthGameVoteResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent2, @NonNull ConstraintLayout clTitle,
      @NonNull FrameLayout flAvatar, @NonNull ImageView image, @NonNull ImageView ivMinimize,
      @NonNull RelativeLayout layoutError, @NonNull LinearLayout llGift1,
      @NonNull LinearLayout llGift2, @NonNull LinearLayout llTitle, @NonNull PPImageView sdAvatar,
      @NonNull PPImageView sdGift1, @NonNull PPImageView sdGift2, @NonNull PPImageView sdVipCover,
      @NonNull StackedLinearLayout slGifts1, @NonNull StackedLinearLayout slGifts2,
      @NonNull TextView tvGift1Count, @NonNull TextView tvGift2Count, @NonNull TextView tvTitle,
      @NonNull TextView txtDes, @NonNull TextView txtTry) {
    this.rootView = rootView;
    this.clContent2 = clContent2;
    this.clTitle = clTitle;
    this.flAvatar = flAvatar;
    this.image = image;
    this.ivMinimize = ivMinimize;
    this.layoutError = layoutError;
    this.llGift1 = llGift1;
    this.llGift2 = llGift2;
    this.llTitle = llTitle;
    this.sdAvatar = sdAvatar;
    this.sdGift1 = sdGift1;
    this.sdGift2 = sdGift2;
    this.sdVipCover = sdVipCover;
    this.slGifts1 = slGifts1;
    this.slGifts2 = slGifts2;
    this.tvGift1Count = tvGift1Count;
    this.tvGift2Count = tvGift2Count;
    this.tvTitle = tvTitle;
    this.txtDes = txtDes;
    this.txtTry = txtTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static TruthGameVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruthGameVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true. The parent still shapes
    // the root's layout params from the XML, and the add happens by hand below so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.truth_game_vote_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruthGameVoteResultBinding bind(@NonNull View rootView) {
    // Holds the id most recently requested. When the labeled block is left early it still names
    // the view that was not found, and the code after the block reports it.
    int id;
    // Lookups run in a fixed order and the first null ends the block. For example, if both llGift2
    // and txtTry are absent, only llGift2 is reported, because txtTry is never searched.
    missingId: {
      id = R.id.clContent2;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // The generic result is cast on assignment, so a view of an unrelated class under this id
      // fails here with ClassCastException rather than returning null.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivMinimize;
      ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimize == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llGift1;
      LinearLayout llGift1 = ViewBindings.findChildViewById(rootView, id);
      if (llGift1 == null) {
        break missingId;
      }

      id = R.id.llGift2;
      LinearLayout llGift2 = ViewBindings.findChildViewById(rootView, id);
      if (llGift2 == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdGift1;
      PPImageView sdGift1 = ViewBindings.findChildViewById(rootView, id);
      if (sdGift1 == null) {
        break missingId;
      }

      id = R.id.sdGift2;
      PPImageView sdGift2 = ViewBindings.findChildViewById(rootView, id);
      if (sdGift2 == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.slGifts1;
      StackedLinearLayout slGifts1 = ViewBindings.findChildViewById(rootView, id);
      if (slGifts1 == null) {
        break missingId;
      }

      id = R.id.slGifts2;
      StackedLinearLayout slGifts2 = ViewBindings.findChildViewById(rootView, id);
      if (slGifts2 == null) {
        break missingId;
      }

      id = R.id.tvGift1Count;
      TextView tvGift1Count = ViewBindings.findChildViewById(rootView, id);
      if (tvGift1Count == null) {
        break missingId;
      }

      id = R.id.tvGift2Count;
      TextView tvGift2Count = ViewBindings.findChildViewById(rootView, id);
      if (tvGift2Count == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = ViewBindings.findChildViewById(rootView, id);
      if (txtTry == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root cast happens here, last, so a wrong
      // root type shows up only after every child was found.
      return new TruthGameVoteResultBinding((ConstraintLayout) rootView, clContent2, clTitle,
          flAvatar, image, ivMinimize, layoutError, llGift1, llGift2, llTitle, sdAvatar, sdGift1,
          sdGift2, sdVipCover, slGifts1, slGifts2, tvGift1Count, tvGift2Count, tvTitle, txtDes,
          txtTry);
    }
    // Converts the failing id back into its full resource name in package:id/entry form, for
    // example ending in id/txtTry, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no fallback: a layout that lacks any required id cannot produce a binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
