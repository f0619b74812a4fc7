/*
 * Gives typed, final access to the views of the activity_avatar_dress_up layout, so callers do not
 * look each one up again. Both inflate methods inflate that layout and pass its root to bind, and
 * bind can also take a tree inflated elsewhere. bind looks up thirty-one descendants by ID, reuses
 * the root itself for one more field, and calls the constructor only after every lookup returns a
 * view; otherwise it throws. A built instance holds nothing beyond these references, and getRoot
 * returns the FrameLayout root.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.avatar.widget.AvatarCustomizeScenesView;
import com.ixdevex.uplive.live.avatar.widget.AvatarLoadingView;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once in the constructor, so one instance describes one inflated
 * tree; inflating again yields a new binding rather than updating this one.
 */
public final class ActivityAvatarDressUpBinding implements ViewBinding {
  /**
   * When built through bind, this holds the same reference as dressUpRoot, because both come from
   * the one root view passed in.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout avatarBalanceLayout;

  @NonNull
  public final RadioButton avatarCustomBackgroundRb;

  @NonNull
  public final RadioButton avatarDressUpApparelRb;

  @NonNull
  public final ImageView avatarDressUpBackIv;

  @NonNull
  public final TextView avatarDressUpBuyBtn;

  @NonNull
  public final PPImageView avatarDressUpCoinsSd;

  @NonNull
  public final TextView avatarDressUpCoinsTv;

  @NonNull
  public final ConstraintLayout avatarDressUpColorBtn;

  @NonNull
  public final TextView avatarDressUpColorConfirmTv;

  @NonNull
  public final RecyclerView avatarDressUpColorListRv;

  @NonNull
  public final RadioButton avatarDressUpCustomRb;

  @NonNull
  public final PPImageView avatarDressUpDiamondSd;

  @NonNull
  public final TextView avatarDressUpDiamondTv;

  @NonNull
  public final TextView avatarDressUpExpireDateTv;

  @NonNull
  public final RadioGroup avatarDressUpRb;

  @NonNull
  public final TextView avatarDressUpRenewTv;

  @NonNull
  public final TextView avatarDressUpResetBtn;

  @NonNull
  public final TextView avatarDressUpSaveBtn;

  @NonNull
  public final FrameLayout avatarDressUpSaveOrBuyFl;

  @NonNull
  public final PPImageView avatarHsvBtn;

  @NonNull
  public final AvatarLoadingView avatarLoadingView;

  @NonNull
  public final ViewPager2 avatarPropsLabelPageVp2;

  @NonNull
  public final TabLayout avatarPropsLabelTab;

  /**
   * This is the only field filled without a lookup by ID; bind takes it by casting the root.
   */
  @NonNull
  public final FrameLayout dressUpRoot;

  @NonNull
  public final AvatarCustomizeScenesView dressUpAvatarScenesView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FrameLayout flAvatarDressUpBtnGuideLayout;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LinearLayout llExpireDateLayout;

  @NonNull
  public final LinearLayout reTryLayout;

  @NonNull
  public final TextView tvAvatarPreview;

  @NonNull
  public final TextView tvDesc;

  public ActivityAvatarDressUpBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout avatarBalanceLayout, @NonNull RadioButton avatarCustomBackgroundRb,
      @NonNull RadioButton avatarDressUpApparelRb, @NonNull ImageView avatarDressUpBackIv,
      @NonNull TextView avatarDressUpBuyBtn, @NonNull PPImageView avatarDressUpCoinsSd,
      @NonNull TextView avatarDressUpCoinsTv, @NonNull ConstraintLayout avatarDressUpColorBtn,
      @NonNull TextView avatarDressUpColorConfirmTv,
      @NonNull RecyclerView avatarDressUpColorListRv, @NonNull RadioButton avatarDressUpCustomRb,
      @NonNull PPImageView avatarDressUpDiamondSd, @NonNull TextView avatarDressUpDiamondTv,
      @NonNull TextView avatarDressUpExpireDateTv, @NonNull RadioGroup avatarDressUpRb,
      @NonNull TextView avatarDressUpRenewTv, @NonNull TextView avatarDressUpResetBtn,
      @NonNull TextView avatarDressUpSaveBtn, @NonNull FrameLayout avatarDressUpSaveOrBuyFl,
      @NonNull PPImageView avatarHsvBtn, @NonNull AvatarLoadingView avatarLoadingView,
      @NonNull ViewPager2 avatarPropsLabelPageVp2, @NonNull TabLayout avatarPropsLabelTab,
      @NonNull FrameLayout dressUpRoot,
      @NonNull AvatarCustomizeScenesView dressUpAvatarScenesView,
      @NonNull LinearLayout errorLayout, @NonNull FrameLayout flAvatarDressUpBtnGuideLayout,
      @NonNull ImageView imageIv, @NonNull LinearLayout llExpireDateLayout,
      @NonNull LinearLayout reTryLayout, @NonNull TextView tvAvatarPreview,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.avatarBalanceLayout = avatarBalanceLayout;
    this.avatarCustomBackgroundRb = avatarCustomBackgroundRb;
    this.avatarDressUpApparelRb = avatarDressUpApparelRb;
    this.avatarDressUpBackIv = avatarDressUpBackIv;
    this.avatarDressUpBuyBtn = avatarDressUpBuyBtn;
    this.avatarDressUpCoinsSd = avatarDressUpCoinsSd;
    this.avatarDressUpCoinsTv = avatarDressUpCoinsTv;
    this.avatarDressUpColorBtn = avatarDressUpColorBtn;
    this.avatarDressUpColorConfirmTv = avatarDressUpColorConfirmTv;
    this.avatarDressUpColorListRv = avatarDressUpColorListRv;
    this.avatarDressUpCustomRb = avatarDressUpCustomRb;
    this.avatarDressUpDiamondSd = avatarDressUpDiamondSd;
    this.avatarDressUpDiamondTv = avatarDressUpDiamondTv;
    this.avatarDressUpExpireDateTv = avatarDressUpExpireDateTv;
    this.avatarDressUpRb = avatarDressUpRb;
    this.avatarDressUpRenewTv = avatarDressUpRenewTv;
    this.avatarDressUpResetBtn = avatarDressUpResetBtn;
    this.avatarDressUpSaveBtn = avatarDressUpSaveBtn;
    this.avatarDressUpSaveOrBuyFl = avatarDressUpSaveOrBuyFl;
    this.avatarHsvBtn = avatarHsvBtn;
    this.avatarLoadingView = avatarLoadingView;
    this.avatarPropsLabelPageVp2 = avatarPropsLabelPageVp2;
    this.avatarPropsLabelTab = avatarPropsLabelTab;
    this.dressUpRoot = dressUpRoot;
    this.dressUpAvatarScenesView = dressUpAvatarScenesView;
    this.errorLayout = errorLayout;
    this.flAvatarDressUpBtnGuideLayout = flAvatarDressUpBtnGuideLayout;
    this.imageIv = imageIv;
    this.llExpireDateLayout = llExpireDateLayout;
    this.reTryLayout = reTryLayout;
    this.tvAvatarPreview = tvAvatarPreview;
    this.tvDesc = tvDesc;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_* attributes get no layout parameters to build, and the
   * view is attached nowhere; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityAvatarDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters for the root during inflation, and attaching happens as
   * a separate step. parent must be non-null whenever attachToParent is true, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityAvatarDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root; with true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_avatar_dress_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only once the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a FrameLayout and that holds these IDs below it, whether
   * inflated by this class or elsewhere.
   */
  @NonNull
  public static ActivityAvatarDressUpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup and is reported by ID.
    int id;
    // The labeled block works as a forward jump: each failed check leaves it with id still set to
    // the ID just tried, and only a full pass reaches the return inside. Example: if
    // avatarBalanceLayout and avatarCustomBackgroundRb are found but avatarDressUpApparelRb is
    // not, id holds R.id.avatarDressUpApparelRb on exit, and no later ID is searched.
    missingId: {
      id = R.id.avatarBalanceLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches, which the null check relies on. Its generic result is cast on
      // assignment, so a view with this ID but an incompatible class throws ClassCastException,
      // not the missing-view error.
      LinearLayout avatarBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarBalanceLayout == null) {
        break missingId;
      }

      id = R.id.avatarCustomBackgroundRb;
      RadioButton avatarCustomBackgroundRb = ViewBindings.findChildViewById(rootView, id);
      if (avatarCustomBackgroundRb == null) {
        break missingId;
      }

      id = R.id.avatarDressUpApparelRb;
      RadioButton avatarDressUpApparelRb = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpApparelRb == null) {
        break missingId;
      }

      id = R.id.avatarDressUpBackIv;
      ImageView avatarDressUpBackIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpBackIv == null) {
        break missingId;
      }

      id = R.id.avatarDressUpBuyBtn;
      TextView avatarDressUpBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpBuyBtn == null) {
        break missingId;
      }

      id = R.id.avatarDressUpCoinsSd;
      PPImageView avatarDressUpCoinsSd = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpCoinsSd == null) {
        break missingId;
      }

      id = R.id.avatarDressUpCoinsTv;
      TextView avatarDressUpCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpCoinsTv == null) {
        break missingId;
      }

      id = R.id.avatarDressUpColorBtn;
      ConstraintLayout avatarDressUpColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpColorBtn == null) {
        break missingId;
      }

      id = R.id.avatarDressUpColorConfirmTv;
      TextView avatarDressUpColorConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpColorConfirmTv == null) {
        break missingId;
      }

      id = R.id.avatarDressUpColorListRv;
      RecyclerView avatarDressUpColorListRv = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpColorListRv == null) {
        break missingId;
      }

      id = R.id.avatarDressUpCustomRb;
      RadioButton avatarDressUpCustomRb = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpCustomRb == null) {
        break missingId;
      }

      id = R.id.avatarDressUpDiamondSd;
      PPImageView avatarDressUpDiamondSd = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpDiamondSd == null) {
        break missingId;
      }

      id = R.id.avatarDressUpDiamondTv;
      TextView avatarDressUpDiamondTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpDiamondTv == null) {
        break missingId;
      }

      id = R.id.avatarDressUpExpireDateTv;
      TextView avatarDressUpExpireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpExpireDateTv == null) {
        break missingId;
      }

      id = R.id.avatarDressUpRb;
      RadioGroup avatarDressUpRb = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpRb == null) {
        break missingId;
      }

      id = R.id.avatarDressUpRenewTv;
      TextView avatarDressUpRenewTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpRenewTv == null) {
        break missingId;
      }

      id = R.id.avatarDressUpResetBtn;
      TextView avatarDressUpResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpResetBtn == null) {
        break missingId;
      }

      id = R.id.avatarDressUpSaveBtn;
      TextView avatarDressUpSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpSaveBtn == null) {
        break missingId;
      }

      id = R.id.avatarDressUpSaveOrBuyFl;
      FrameLayout avatarDressUpSaveOrBuyFl = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpSaveOrBuyFl == null) {
        break missingId;
      }

      id = R.id.avatarHsvBtn;
      PPImageView avatarHsvBtn = ViewBindings.findChildViewById(rootView, id);
      if (avatarHsvBtn == null) {
        break missingId;
      }

      id = R.id.avatarLoadingView;
      AvatarLoadingView avatarLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (avatarLoadingView == null) {
        break missingId;
      }

      id = R.id.avatarPropsLabelPageVp2;
      ViewPager2 avatarPropsLabelPageVp2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsLabelPageVp2 == null) {
        break missingId;
      }

      id = R.id.avatarPropsLabelTab;
      TabLayout avatarPropsLabelTab = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsLabelTab == null) {
        break missingId;
      }

      // The root is not searched for; it is cast and reused. A root that is not a FrameLayout
      // fails here with ClassCastException, but only after the twenty-three lookups above have
      // succeeded, so an earlier missing child is reported first.
      FrameLayout dressUpRoot = (FrameLayout) rootView;

      id = R.id.dressUpAvatarScenesView;
      AvatarCustomizeScenesView dressUpAvatarScenesView = ViewBindings.findChildViewById(rootView, id);
      if (dressUpAvatarScenesView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.flAvatarDressUpBtnGuideLayout;
      FrameLayout flAvatarDressUpBtnGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarDressUpBtnGuideLayout == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.llExpireDateLayout;
      LinearLayout llExpireDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExpireDateLayout == null) {
        break missingId;
      }

      id = R.id.reTryLayout;
      LinearLayout reTryLayout = ViewBindings.findChildViewById(rootView, id);
      if (reTryLayout == null) {
        break missingId;
      }

      id = R.id.tvAvatarPreview;
      TextView tvAvatarPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarPreview == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; many neighbours
      // share a type, such as the runs of TextView parameters, so a swap would still compile and
      // bind fields to the wrong views.
      return new ActivityAvatarDressUpBinding((FrameLayout) rootView, avatarBalanceLayout,
          avatarCustomBackgroundRb, avatarDressUpApparelRb, avatarDressUpBackIv,
          avatarDressUpBuyBtn, avatarDressUpCoinsSd, avatarDressUpCoinsTv, avatarDressUpColorBtn,
          avatarDressUpColorConfirmTv, avatarDressUpColorListRv, avatarDressUpCustomRb,
          avatarDressUpDiamondSd, avatarDressUpDiamondTv, avatarDressUpExpireDateTv,
          avatarDressUpRb, avatarDressUpRenewTv, avatarDressUpResetBtn, avatarDressUpSaveBtn,
          avatarDressUpSaveOrBuyFl, avatarHsvBtn, avatarLoadingView, avatarPropsLabelPageVp2,
          avatarPropsLabelTab, dressUpRoot, dressUpAvatarScenesView, errorLayout,
          flAvatarDressUpBtnGuideLayout, imageIv, llExpireDateLayout, reTryLayout, tvAvatarPreview,
          tvDesc);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // ID instead of showing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch failures from bind or either inflate method must expect a
    // NullPointerException here, not a resource or layout exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
