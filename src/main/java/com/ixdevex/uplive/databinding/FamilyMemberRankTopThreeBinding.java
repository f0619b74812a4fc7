/*
 * Binds the family_member_rank_top_three tree: a ConstraintLayout root with nine required
 * children, namely two LinearLayouts, two TextViews, two ImageViews and three PPImageViews. Either
 * inflate overload inflates the layout and passes it to bind, which resolves the children one by
 * one in a fixed order. The first child not found stops the lookups and becomes the only id named
 * in the thrown exception, so a returned instance never holds a null field.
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

public final class FamilyMemberRankTopThreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout gradeContainer;

  @NonNull
  public final TextView memberHotTv;

  @NonNull
  public final ImageView memberRankContentBg;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final PPImageView sdVip;

  @NonNull
  public final PPImageView userAvatar;

  @NonNull
  public final ImageView userAvatarCover;

  @NonNull
  public final PPImageView userLiveAni;

  @NonNull
  public final TextView userName;

  /**
   * Stores the views as given with no checks; only bind verifies that each was found under its id.
   */
  public FamilyMemberRankTopThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout gradeContainer, @NonNull TextView memberHotTv,
      @NonNull ImageView memberRankContentBg, @NonNull LinearLayout nameContainer,
      @NonNull PPImageView sdVip, @NonNull PPImageView userAvatar,
      @NonNull ImageView userAvatarCover, @NonNull PPImageView userLiveAni,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.gradeContainer = gradeContainer;
    this.memberHotTv = memberHotTv;
    this.memberRankContentBg = memberRankContentBg;
    this.nameContainer = nameContainer;
    this.sdVip = sdVip;
    this.userAvatar = userAvatar;
    this.userAvatarCover = userAvatarCover;
    this.userLiveAni = userLiveAni;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberRankTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberRankTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, since the parent only shapes layout params.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.family_member_rank_top_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberRankTopThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run gradeContainer, memberHotTv, memberRankContentBg, nameContainer, sdVip,
    // userAvatar, userAvatarCover, userLiveAni, userName. If memberHotTv and userName were both
    // absent, the break after memberHotTv fires first and the message names only memberHotTv.
    missingId: {
      id = R.id.gradeContainer;
      // The element type comes from the assignment target, so a view under this id of an
      // incompatible class throws ClassCastException rather than taking the null branch.
      LinearLayout gradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (gradeContainer == null) {
        break missingId;
      }

      id = R.id.memberHotTv;
      TextView memberHotTv = ViewBindings.findChildViewById(rootView, id);
      if (memberHotTv == null) {
        break missingId;
      }

      id = R.id.memberRankContentBg;
      ImageView memberRankContentBg = ViewBindings.findChildViewById(rootView, id);
      if (memberRankContentBg == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.sdVip;
      PPImageView sdVip = ViewBindings.findChildViewById(rootView, id);
      if (sdVip == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      PPImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarCover;
      ImageView userAvatarCover = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarCover == null) {
        break missingId;
      }

      id = R.id.userLiveAni;
      PPImageView userLiveAni = ViewBindings.findChildViewById(rootView, id);
      if (userLiveAni == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FamilyMemberRankTopThreeBinding((ConstraintLayout) rootView, gradeContainer,
          memberHotTv, memberRankContentBg, nameContainer, sdVip, userAvatar, userAvatarCover,
          userLiveAni, userName);
    }
    // getResourceName turns the int id left by the break into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
