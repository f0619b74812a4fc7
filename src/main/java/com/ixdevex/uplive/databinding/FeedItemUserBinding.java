/*
 * Holds typed references to seven child views of an inflated R.layout.feed_item_user tree and to
 * its ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves
 * the ids in declaration order and constructs the binding only when each one is found. Otherwise
 * it throws a NullPointerException naming the first id that did not resolve.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class FeedItemUserBinding implements ViewBinding {
  /**
   * The cast in bind makes this a ConstraintLayout. A root of another class throws
   * ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final VipGradeTagView vipGradeTagView;

  public FeedItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGender,
      @NonNull LinearLayout layoutName, @NonNull PPImageView sdAvatar,
      @NonNull PPImageView sdVipCover, @NonNull TextView tvName, @NonNull TextView tvSign,
      @NonNull VipGradeTagView vipGradeTagView) {
    // References are kept as passed. This constructor has no null checks, so bind is what
    // guarantees the @NonNull contract.
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.layoutName = layoutName;
    this.sdAvatar = sdAvatar;
    this.sdVipCover = sdVipCover;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.vipGradeTagView = vipGradeTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root rather than parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.feed_item_user, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out to the throw. Only a full run of seven successful lookups reaches
    // the return.
    missingId: {
      id = R.id.ivGender;
      // Null if no descendant of rootView has this id. A view that is not an ImageView throws
      // ClassCastException on assignment.
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.vipGradeTagView;
      VipGradeTagView vipGradeTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeTagView == null) {
        break missingId;
      }

      // The root is cast once all children are found. A root of the wrong type therefore fails
      // here, not as a missing view.
      return new FeedItemUserBinding((ConstraintLayout) rootView, ivGender, layoutName, sdAvatar,
          sdVipCover, tvName, tvSign, vipGradeTagView);
    }
    // id stops at the failed lookup. For example, a tree missing tvName but holding the four ids
    // before it reports tvName's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
