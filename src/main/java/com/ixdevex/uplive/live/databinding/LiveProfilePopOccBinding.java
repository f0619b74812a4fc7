/*
 * Binds the views of the live_profile_pop_occ layout to typed final fields, so callers can reach
 * each child without their own findViewById calls. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up every required child by id, in a fixed order, and
 * passes them all to the constructor, which only stores them. If any child is absent, bind throws
 * a NullPointerException naming the first missing id, so bind never builds an instance with a null
 * field. The FrameLayout root is held twice, as rootView and as flRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.CatchExceptionTextView;
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal;
import com.ixdevex.uplive.widget.FamilyMetal;
import com.ixdevex.uplive.widget.ShapeTextView;
import com.ixdevex.uplive.widget.VipGradeTagView;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing this
 * layout's fields.
 */
public final class LiveProfilePopOccBinding implements ViewBinding {
  /**
   * Top of the inflated tree; when built by bind, this is exactly the view that was passed to
   * bind, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ImageView familyArrow;

  @NonNull
  public final FamilyMetal familyGroupMedal;

  /**
   * Bound from the layout id familyGroupMedal_b, the second FamilyMetal view in this layout.
   */
  @NonNull
  public final FamilyMetal familyGroupMedalB;

  @NonNull
  public final TextView familyNum;

  @NonNull
  public final ImageView fansArrow;

  @NonNull
  public final ShapeTextView fansGroup;

  @NonNull
  public final FansGroupMemberMetal fansGroupMedal;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flFamily;

  @NonNull
  public final FrameLayout flFans;

  /**
   * Same object as rootView when built by bind, which takes it by casting the root rather than by
   * id lookup, so it has no lookup of its own and cannot trigger the missing-view error.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flSendGift;

  @NonNull
  public final ImageView ivAttention;

  /**
   * Bound from the id iv_family_bg; ivFansBg below likewise comes from iv_fans_bg.
   */
  @NonNull
  public final PPImageView ivFamilyBg;

  @NonNull
  public final PPImageView ivFansBg;

  @NonNull
  public final View ivLine1;

  @NonNull
  public final PPImageView ivPkLevel;

  @NonNull
  public final ImageView ivReportFlag;

  @NonNull
  public final LinearLayout layoutOfficialAuthList;

  @NonNull
  public final LinearLayout layoutUpNoDiamond;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFansFamily;

  @NonNull
  public final LinearLayout llInviteConference;

  @NonNull
  public final LinearLayout llNumbers;

  @NonNull
  public final RelativeLayout llPop;

  @NonNull
  public final LinearLayout llProBottom;

  @NonNull
  public final LinearLayout llProMenu;

  @NonNull
  public final View pkMantle;

  @NonNull
  public final PPImageView sdPkBg;

  @NonNull
  public final ImageView sdVipbgCover;

  @NonNull
  public final PPImageView sdvAvatar;

  @NonNull
  public final ImageView sdvSex;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvAttentionNumTitle;

  @NonNull
  public final TextView tvAttentionStatus;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final CatchExceptionTextView tvFeature;

  @NonNull
  public final FrameLayout tvImChat;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final CatchExceptionTextView tvName;

  @NonNull
  public final TextView tvOpenGuard;

  @NonNull
  public final ImageView tvReply;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final CatchExceptionTextView tvSign;

  @NonNull
  public final ImageView tvSingleTalk;

  @NonNull
  public final TextView txtProfileOutDiamond;

  @NonNull
  public final TextView txtProfileUpNum;

  @NonNull
  public final VipGradeTagView vipGradeView;

  public LiveProfilePopOccBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull ImageView familyArrow, @NonNull FamilyMetal familyGroupMedal,
      @NonNull FamilyMetal familyGroupMedalB, @NonNull TextView familyNum,
      @NonNull ImageView fansArrow, @NonNull ShapeTextView fansGroup,
      @NonNull FansGroupMemberMetal fansGroupMedal, @NonNull TextView fansNum,
      @NonNull FrameLayout flAvatar, @NonNull FrameLayout flFamily, @NonNull FrameLayout flFans,
      @NonNull FrameLayout flRoot, @NonNull FrameLayout flSendGift, @NonNull ImageView ivAttention,
      @NonNull PPImageView ivFamilyBg, @NonNull PPImageView ivFansBg, @NonNull View ivLine1,
      @NonNull PPImageView ivPkLevel, @NonNull ImageView ivReportFlag,
      @NonNull LinearLayout layoutOfficialAuthList, @NonNull LinearLayout layoutUpNoDiamond,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFansFamily, @NonNull LinearLayout llInviteConference,
      @NonNull LinearLayout llNumbers, @NonNull RelativeLayout llPop,
      @NonNull LinearLayout llProBottom, @NonNull LinearLayout llProMenu, @NonNull View pkMantle,
      @NonNull PPImageView sdPkBg, @NonNull ImageView sdVipbgCover, @NonNull PPImageView sdvAvatar,
      @NonNull ImageView sdvSex, @NonNull TextView tvAttentionNum,
      @NonNull TextView tvAttentionNumTitle, @NonNull TextView tvAttentionStatus,
      @NonNull TextView tvFans, @NonNull CatchExceptionTextView tvFeature,
      @NonNull FrameLayout tvImChat, @NonNull TextView tvLocation,
      @NonNull CatchExceptionTextView tvName, @NonNull TextView tvOpenGuard,
      @NonNull ImageView tvReply, @NonNull TextView tvSendGift,
      @NonNull CatchExceptionTextView tvSign, @NonNull ImageView tvSingleTalk,
      @NonNull TextView txtProfileOutDiamond, @NonNull TextView txtProfileUpNum,
      @NonNull VipGradeTagView vipGradeView) {
    // Plain assignments, so the fields refer to the very View objects of the inflated tree, and
    // changes made through them show on screen.
    this.rootView = rootView;
    this.bg = bg;
    this.familyArrow = familyArrow;
    this.familyGroupMedal = familyGroupMedal;
    this.familyGroupMedalB = familyGroupMedalB;
    this.familyNum = familyNum;
    this.fansArrow = fansArrow;
    this.fansGroup = fansGroup;
    this.fansGroupMedal = fansGroupMedal;
    this.fansNum = fansNum;
    this.flAvatar = flAvatar;
    this.flFamily = flFamily;
    this.flFans = flFans;
    this.flRoot = flRoot;
    this.flSendGift = flSendGift;
    this.ivAttention = ivAttention;
    this.ivFamilyBg = ivFamilyBg;
    this.ivFansBg = ivFansBg;
    this.ivLine1 = ivLine1;
    this.ivPkLevel = ivPkLevel;
    this.ivReportFlag = ivReportFlag;
    this.layoutOfficialAuthList = layoutOfficialAuthList;
    this.layoutUpNoDiamond = layoutUpNoDiamond;
    this.llAttention = llAttention;
    this.llContent = llContent;
    this.llFansFamily = llFansFamily;
    this.llInviteConference = llInviteConference;
    this.llNumbers = llNumbers;
    this.llPop = llPop;
    this.llProBottom = llProBottom;
    this.llProMenu = llProMenu;
    this.pkMantle = pkMantle;
    this.sdPkBg = sdPkBg;
    this.sdVipbgCover = sdVipbgCover;
    this.sdvAvatar = sdvAvatar;
    this.sdvSex = sdvSex;
    this.tvAttentionNum = tvAttentionNum;
    this.tvAttentionNumTitle = tvAttentionNumTitle;
    this.tvAttentionStatus = tvAttentionStatus;
    this.tvFans = tvFans;
    this.tvFeature = tvFeature;
    this.tvImChat = tvImChat;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOpenGuard = tvOpenGuard;
    this.tvReply = tvReply;
    this.tvSendGift = tvSendGift;
    this.tvSign = tvSign;
    this.tvSingleTalk = tvSingleTalk;
    this.txtProfileOutDiamond = txtProfileOutDiamond;
    this.txtProfileUpNum = txtProfileUpNum;
    this.vipGradeView = vipGradeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout the binding was built on; when built by bind, every other field is a
    // view found beneath it.
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent: with a null parent the inflater has no parent to build
   * layout params from, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static LiveProfilePopOccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. parent may be null only when
   * attachToParent is false; with a null parent and true, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LiveProfilePopOccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root instead of parent, which is
    // what bind needs, while a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.live_profile_pop_occ, parent, false);
    if (attachToParent) {
      // Attached by hand after inflating, so the tree ends up under parent while the value passed
      // to bind stays the layout root.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the error is thrown after the root
    // has already joined parent.
    return bind(root);
  }

  /**
   * Checks each required child in turn and stops at the first one that is absent, so no later
   * lookups run. The view passed in must be a FrameLayout, because it is cast to one for flRoot
   * and again for the constructor; any other type throws ClassCastException once the lookups reach
   * the flRoot step.
   */
  @NonNull
  public static LiveProfilePopOccBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block gives all lookups one shared error path. Its only normal exit is the
    // return at its end, so falling out of the block means id holds a missing view's id.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.familyArrow;
      // The generic lookup is cast to the type of the variable it is assigned to. A view found
      // under this id but of another class throws ClassCastException here rather than taking the
      // missing-view path.
      ImageView familyArrow = ViewBindings.findChildViewById(rootView, id);
      if (familyArrow == null) {
        break missingId;
      }

      id = R.id.familyGroupMedal;
      FamilyMetal familyGroupMedal = ViewBindings.findChildViewById(rootView, id);
      if (familyGroupMedal == null) {
        break missingId;
      }

      id = R.id.familyGroupMedal_b;
      FamilyMetal familyGroupMedalB = ViewBindings.findChildViewById(rootView, id);
      if (familyGroupMedalB == null) {
        break missingId;
      }

      id = R.id.familyNum;
      TextView familyNum = ViewBindings.findChildViewById(rootView, id);
      if (familyNum == null) {
        break missingId;
      }

      id = R.id.fansArrow;
      ImageView fansArrow = ViewBindings.findChildViewById(rootView, id);
      if (fansArrow == null) {
        break missingId;
      }

      id = R.id.fansGroup;
      ShapeTextView fansGroup = ViewBindings.findChildViewById(rootView, id);
      if (fansGroup == null) {
        break missingId;
      }

      id = R.id.fansGroupMedal;
      FansGroupMemberMetal fansGroupMedal = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupMedal == null) {
        break missingId;
      }

      id = R.id.fansNum;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flFamily;
      FrameLayout flFamily = ViewBindings.findChildViewById(rootView, id);
      if (flFamily == null) {
        break missingId;
      }

      id = R.id.flFans;
      FrameLayout flFans = ViewBindings.findChildViewById(rootView, id);
      if (flFans == null) {
        break missingId;
      }

      // The root itself, cast directly with no lookup and no null check. Because of its position,
      // the cast runs only after the twelve lookups above have all succeeded.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.flSendGift;
      FrameLayout flSendGift = ViewBindings.findChildViewById(rootView, id);
      if (flSendGift == null) {
        break missingId;
      }

      id = R.id.ivAttention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_family_bg;
      PPImageView ivFamilyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyBg == null) {
        break missingId;
      }

      id = R.id.iv_fans_bg;
      PPImageView ivFansBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFansBg == null) {
        break missingId;
      }

      id = R.id.ivLine1;
      View ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ivPkLevel;
      PPImageView ivPkLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLevel == null) {
        break missingId;
      }

      id = R.id.ivReportFlag;
      ImageView ivReportFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivReportFlag == null) {
        break missingId;
      }

      id = R.id.layoutOfficialAuthList;
      LinearLayout layoutOfficialAuthList = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficialAuthList == null) {
        break missingId;
      }

      id = R.id.layoutUpNoDiamond;
      LinearLayout layoutUpNoDiamond = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpNoDiamond == null) {
        break missingId;
      }

      id = R.id.llAttention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFansFamily;
      LinearLayout llFansFamily = ViewBindings.findChildViewById(rootView, id);
      if (llFansFamily == null) {
        break missingId;
      }

      id = R.id.llInviteConference;
      LinearLayout llInviteConference = ViewBindings.findChildViewById(rootView, id);
      if (llInviteConference == null) {
        break missingId;
      }

      id = R.id.llNumbers;
      LinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.llPop;
      RelativeLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.llProBottom;
      LinearLayout llProBottom = ViewBindings.findChildViewById(rootView, id);
      if (llProBottom == null) {
        break missingId;
      }

      id = R.id.llProMenu;
      LinearLayout llProMenu = ViewBindings.findChildViewById(rootView, id);
      if (llProMenu == null) {
        break missingId;
      }

      id = R.id.pkMantle;
      View pkMantle = ViewBindings.findChildViewById(rootView, id);
      if (pkMantle == null) {
        break missingId;
      }

      id = R.id.sdPkBg;
      PPImageView sdPkBg = ViewBindings.findChildViewById(rootView, id);
      if (sdPkBg == null) {
        break missingId;
      }

      id = R.id.sdVipbgCover;
      ImageView sdVipbgCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipbgCover == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      PPImageView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdvSex;
      ImageView sdvSex = ViewBindings.findChildViewById(rootView, id);
      if (sdvSex == null) {
        break missingId;
      }

      id = R.id.tvAttentionNum;
      TextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tvAttentionNumTitle;
      TextView tvAttentionNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNumTitle == null) {
        break missingId;
      }

      id = R.id.tvAttentionStatus;
      TextView tvAttentionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionStatus == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      CatchExceptionTextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tvImChat;
      FrameLayout tvImChat = ViewBindings.findChildViewById(rootView, id);
      if (tvImChat == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      CatchExceptionTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenGuard;
      TextView tvOpenGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGuard == null) {
        break missingId;
      }

      id = R.id.tvReply;
      ImageView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tvSign;
      CatchExceptionTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSingleTalk;
      ImageView tvSingleTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTalk == null) {
        break missingId;
      }

      id = R.id.txtProfileOutDiamond;
      TextView txtProfileOutDiamond = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileOutDiamond == null) {
        break missingId;
      }

      id = R.id.txtProfileUpNum;
      TextView txtProfileUpNum = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileUpNum == null) {
        break missingId;
      }

      id = R.id.vipGradeView;
      VipGradeTagView vipGradeView = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeView == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order, which matches the field order. rootView
      // is passed as the root and again, through flRoot, as a second reference to the same object.
      return new LiveProfilePopOccBinding((FrameLayout) rootView, bg, familyArrow,
          familyGroupMedal, familyGroupMedalB, familyNum, fansArrow, fansGroup, fansGroupMedal,
          fansNum, flAvatar, flFamily, flFans, flRoot, flSendGift, ivAttention, ivFamilyBg,
          ivFansBg, ivLine1, ivPkLevel, ivReportFlag, layoutOfficialAuthList, layoutUpNoDiamond,
          llAttention, llContent, llFansFamily, llInviteConference, llNumbers, llPop, llProBottom,
          llProMenu, pkMantle, sdPkBg, sdVipbgCover, sdvAvatar, sdvSex, tvAttentionNum,
          tvAttentionNumTitle, tvAttentionStatus, tvFans, tvFeature, tvImChat, tvLocation, tvName,
          tvOpenGuard, tvReply, tvSendGift, tvSign, tvSingleTalk, txtProfileOutDiamond,
          txtProfileUpNum, vipGradeView);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so for a missing tvName the message ends in id/tvName rather than a bare number. An id with
    // no resource entry would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch a binding failure must catch that
    // type. Only the first missing id is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
