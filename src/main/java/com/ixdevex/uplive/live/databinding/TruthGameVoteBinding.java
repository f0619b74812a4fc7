/*
 * Binds the truth_game_vote layout, whose ConstraintLayout root holds twenty-one required child
 * views, into one typed holder. Those children range from layouts and buttons to PPImageView
 * instances. Callers either go through inflate, which builds the tree and calls bind, or call bind
 * directly on a tree they already have. bind walks the ids in the same order as the fields and
 * stops at the first one it cannot find. Only when all are present does it pass them positionally
 * to the constructor.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

/**
 * Every reference is final and assigned once in the constructor; bind is the path that fills them
 * all from a single root.
 */
public final class TruthGameVoteBinding implements ViewBinding {
  /**
   * This is the same object that bind received, and getRoot returns it. clContent2, clName,
   * clSupport and clUnlike are separate ConstraintLayouts found inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clSupport;

  @NonNull
  public final ConstraintLayout clUnlike;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flSupport;

  @NonNull
  public final FrameLayout flUnLike;

  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final PPImageView sdGift1;

  @NonNull
  public final PPImageView sdGift2;

  @NonNull
  public final PPImageView sdVipCover;

  /**
   * Declared as a plain ImageView rather than PPImageView, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView sdvSex;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments are positional and several share a type, such as ivCoin1 and ivCoin2 or the four
   * TextViews, so swapping two of them still compiles. Keep the order matching the field list when
   * editing.
   */
  public TruthGameVoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBottom,
      @NonNull ConstraintLayout clContent2, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clSupport, @NonNull ConstraintLayout clUnlike,
      @NonNull FrameLayout flAvatar, @NonNull FrameLayout flSupport, @NonNull FrameLayout flUnLike,
      @NonNull ImageView ivCoin1, @NonNull ImageView ivCoin2, @NonNull ImageView ivMinimize,
      @NonNull LinearLayout llName, @NonNull PPImageView sdAvatar, @NonNull PPImageView sdGift1,
      @NonNull PPImageView sdGift2, @NonNull PPImageView sdVipCover, @NonNull ImageView sdvSex,
      @NonNull TextView tvCoin1, @NonNull TextView tvCoin2, @NonNull TextView tvLeftTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.clContent2 = clContent2;
    this.clName = clName;
    this.clSupport = clSupport;
    this.clUnlike = clUnlike;
    this.flAvatar = flAvatar;
    this.flSupport = flSupport;
    this.flUnLike = flUnLike;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivMinimize = ivMinimize;
    this.llName = llName;
    this.sdAvatar = sdAvatar;
    this.sdGift1 = sdGift1;
    this.sdGift2 = sdGift2;
    this.sdVipCover = sdVipCover;
    this.sdvSex = sdvSex;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvLeftTime = tvLeftTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruthGameVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruthGameVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the vote layout's own root instead of parent, which
    // is what bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.truth_game_vote, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruthGameVoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnBottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      // If the view carrying this id is not a ConstraintLayout, the assignment throws
      // ClassCastException rather than taking the missing-id path.
      id = R.id.clContent2;
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clSupport;
      ConstraintLayout clSupport = ViewBindings.findChildViewById(rootView, id);
      if (clSupport == null) {
        break missingId;
      }

      id = R.id.clUnlike;
      ConstraintLayout clUnlike = ViewBindings.findChildViewById(rootView, id);
      if (clUnlike == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flSupport;
      FrameLayout flSupport = ViewBindings.findChildViewById(rootView, id);
      if (flSupport == null) {
        break missingId;
      }

      id = R.id.flUnLike;
      FrameLayout flUnLike = ViewBindings.findChildViewById(rootView, id);
      if (flUnLike == null) {
        break missingId;
      }

      id = R.id.ivCoin1;
      ImageView ivCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin1 == null) {
        break missingId;
      }

      id = R.id.ivCoin2;
      ImageView ivCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin2 == null) {
        break missingId;
      }

      id = R.id.ivMinimize;
      ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimize == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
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

      id = R.id.sdvSex;
      ImageView sdvSex = ViewBindings.findChildViewById(rootView, id);
      if (sdvSex == null) {
        break missingId;
      }

      id = R.id.tvCoin1;
      TextView tvCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tvCoin2;
      TextView tvCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      // This is the last check in the walk. When only tvUserName is missing, every earlier view
      // has already been found and id ends as R.id.tvUserName.
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null; the root must also be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new TruthGameVoteBinding((ConstraintLayout) rootView, btnBottom, clContent2, clName,
          clSupport, clUnlike, flAvatar, flSupport, flUnLike, ivCoin1, ivCoin2, ivMinimize, llName,
          sdAvatar, sdGift1, sdGift2, sdVipCover, sdvSex, tvCoin1, tvCoin2, tvLeftTime, tvUserName);
    }
    // Example: if sdGift1 and tvCoin2 are both absent, the walk breaks at sdGift1 with id equal to
    // R.id.sdGift1, and tvCoin2 is never searched. The message names only sdGift1; once that is
    // resolved, the next bind reports tvCoin2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
