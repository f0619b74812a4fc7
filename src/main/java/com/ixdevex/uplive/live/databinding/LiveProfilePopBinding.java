/*
 * Holds typed references to the views of the live_profile_pop layout, whose root is a FrameLayout,
 * so callers can reach each child without their own findViewById calls. Both inflate overloads
 * build the view tree from that layout and hand it to bind. bind looks up every child it lists by
 * ID, stops at the first one not found, and throws a NullPointerException naming that ID. When
 * every lookup succeeds, bind passes the root and all children to the constructor, which only
 * stores them in public final fields. getRoot returns the root to satisfy the ViewBinding
 * interface, and no reference changes after construction.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.CatchExceptionTextView;
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal;
import com.ixdevex.uplive.widget.FamilyMetal;
import com.ixdevex.uplive.widget.VipGradeTagView;

/**
 * Each field references one view inside the same inflated tree. When an instance comes from bind,
 * rootView and flRoot are the same object, because bind passes the cast root for both.
 */
public final class LiveProfilePopBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns. bind casts the root it is given to
   * FrameLayout, so the root must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * FamilyMetal and FansGroupMemberMetal are widget classes from the app's own packages. bind
   * throws ClassCastException if the layout puts any other class under these IDs.
   */
  @NonNull
  public final FamilyMetal familyGroupMedal;

  @NonNull
  public final FansGroupMemberMetal fansGroupMedal;

  @NonNull
  public final FrameLayout flAvatar;

  /**
   * Not looked up by ID. bind assigns the root itself here, so when built by bind this is the same
   * FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flSendAt;

  @NonNull
  public final FrameLayout flSendGift;

  @NonNull
  public final TextView guardianAvatarBorder;

  @NonNull
  public final ImageView ivAttention;

  /**
   * Held as a LinearLayout, so ImageView methods are not available on it without a cast.
   */
  @NonNull
  public final LinearLayout ivClose;

  /**
   * Held as a plain View, like liveVAvatar, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View ivLine1;

  /**
   * PPImageView comes from the imported image view package. bind requires the view under this ID
   * to be that class.
   */
  @NonNull
  public final PPImageView ivPkLevel;

  @NonNull
  public final ImageView ivReportFlag;

  @NonNull
  public final LinearLayout layoutMedal;

  @NonNull
  public final LinearLayout layoutOfficialAuthList;

  @NonNull
  public final LinearLayout layoutUpNoDiamond;

  @NonNull
  public final View liveVAvatar;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llAttentionRoot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout llGuardStar;

  @NonNull
  public final LinearLayout llInviteConference;

  @NonNull
  public final LinearLayout llManor;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNumbers;

  @NonNull
  public final FrameLayout llPayFirst;

  /**
   * A RelativeLayout. llGuardStar and llPayFirst are FrameLayouts, and every other ll field is a
   * LinearLayout, so casting this one to LinearLayout fails.
   */
  @NonNull
  public final RelativeLayout llPop;

  @NonNull
  public final LinearLayout llProBottom;

  @NonNull
  public final LinearLayout llProMenu;

  /**
   * The only LinearLayoutCompat field. That class does not extend LinearLayout, so a plain
   * LinearLayout under this ID fails bind's cast.
   */
  @NonNull
  public final LinearLayoutCompat medalLevelLayout;

  @NonNull
  public final RelativeLayout rlProTopContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopAvatar;

  @NonNull
  public final PPImageView sdGuardStar;

  @NonNull
  public final PPImageView sdNews;

  @NonNull
  public final PPImageView sdPayFirst;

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
  public final TextView tvCoins;

  @NonNull
  public final TextView tvFans;

  /**
   * Held as a FrameLayout, like tvSingleTalk, so TextView methods such as setText cannot be called
   * on it.
   */
  @NonNull
  public final FrameLayout tvImChat;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvManorLevel;

  /**
   * CatchExceptionTextView is the module's own widget. tvSign is the only other field of that
   * type.
   */
  @NonNull
  public final CatchExceptionTextView tvName;

  @NonNull
  public final TextView tvOpenGuard;

  /**
   * Held as an ImageView, so text setters do not apply to it.
   */
  @NonNull
  public final ImageView tvReply;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final CatchExceptionTextView tvSign;

  @NonNull
  public final FrameLayout tvSingleTalk;

  @NonNull
  public final TextView txtMenu;

  @NonNull
  public final TextView txtProfileOutDiamond;

  @NonNull
  public final TextView txtProfileUpLine;

  @NonNull
  public final TextView txtProfileUpNum;

  @NonNull
  public final VipGradeTagView vipGradeView;

  public LiveProfilePopBinding(@NonNull FrameLayout rootView,
      @NonNull FamilyMetal familyGroupMedal, @NonNull FansGroupMemberMetal fansGroupMedal,
      @NonNull FrameLayout flAvatar, @NonNull FrameLayout flRoot, @NonNull FrameLayout flSendAt,
      @NonNull FrameLayout flSendGift, @NonNull TextView guardianAvatarBorder,
      @NonNull ImageView ivAttention, @NonNull LinearLayout ivClose, @NonNull View ivLine1,
      @NonNull PPImageView ivPkLevel, @NonNull ImageView ivReportFlag,
      @NonNull LinearLayout layoutMedal, @NonNull LinearLayout layoutOfficialAuthList,
      @NonNull LinearLayout layoutUpNoDiamond, @NonNull View liveVAvatar,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llAttentionRoot,
      @NonNull LinearLayout llContent, @NonNull FrameLayout llGuardStar,
      @NonNull LinearLayout llInviteConference, @NonNull LinearLayout llManor,
      @NonNull LinearLayout llName, @NonNull LinearLayout llNumbers,
      @NonNull FrameLayout llPayFirst, @NonNull RelativeLayout llPop,
      @NonNull LinearLayout llProBottom, @NonNull LinearLayout llProMenu,
      @NonNull LinearLayoutCompat medalLevelLayout,
      @NonNull RelativeLayout rlProTopContent, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTopAvatar, @NonNull PPImageView sdGuardStar,
      @NonNull PPImageView sdNews, @NonNull PPImageView sdPayFirst, @NonNull PPImageView sdPkBg,
      @NonNull ImageView sdVipbgCover, @NonNull PPImageView sdvAvatar, @NonNull ImageView sdvSex,
      @NonNull TextView tvAttentionNum, @NonNull TextView tvAttentionNumTitle,
      @NonNull TextView tvAttentionStatus, @NonNull TextView tvCoins, @NonNull TextView tvFans,
      @NonNull FrameLayout tvImChat, @NonNull TextView tvLocation, @NonNull TextView tvManorLevel,
      @NonNull CatchExceptionTextView tvName, @NonNull TextView tvOpenGuard,
      @NonNull ImageView tvReply, @NonNull TextView tvSendGift,
      @NonNull CatchExceptionTextView tvSign, @NonNull FrameLayout tvSingleTalk,
      @NonNull TextView txtMenu, @NonNull TextView txtProfileOutDiamond,
      @NonNull TextView txtProfileUpLine, @NonNull TextView txtProfileUpNum,
      @NonNull VipGradeTagView vipGradeView) {
    // Many parameters share a type. Swapping two arguments of the same type at a call site still
    // compiles, yet binds the wrong views to these fields.
    this.rootView = rootView;
    this.familyGroupMedal = familyGroupMedal;
    this.fansGroupMedal = fansGroupMedal;
    this.flAvatar = flAvatar;
    this.flRoot = flRoot;
    this.flSendAt = flSendAt;
    this.flSendGift = flSendGift;
    this.guardianAvatarBorder = guardianAvatarBorder;
    this.ivAttention = ivAttention;
    this.ivClose = ivClose;
    this.ivLine1 = ivLine1;
    this.ivPkLevel = ivPkLevel;
    this.ivReportFlag = ivReportFlag;
    this.layoutMedal = layoutMedal;
    this.layoutOfficialAuthList = layoutOfficialAuthList;
    this.layoutUpNoDiamond = layoutUpNoDiamond;
    this.liveVAvatar = liveVAvatar;
    this.llAttention = llAttention;
    this.llAttentionRoot = llAttentionRoot;
    this.llContent = llContent;
    this.llGuardStar = llGuardStar;
    this.llInviteConference = llInviteConference;
    this.llManor = llManor;
    this.llName = llName;
    this.llNumbers = llNumbers;
    this.llPayFirst = llPayFirst;
    this.llPop = llPop;
    this.llProBottom = llProBottom;
    this.llProMenu = llProMenu;
    this.medalLevelLayout = medalLevelLayout;
    this.rlProTopContent = rlProTopContent;
    this.rlTop = rlTop;
    this.rlTopAvatar = rlTopAvatar;
    this.sdGuardStar = sdGuardStar;
    this.sdNews = sdNews;
    this.sdPayFirst = sdPayFirst;
    this.sdPkBg = sdPkBg;
    this.sdVipbgCover = sdVipbgCover;
    this.sdvAvatar = sdvAvatar;
    this.sdvSex = sdvSex;
    this.tvAttentionNum = tvAttentionNum;
    this.tvAttentionNumTitle = tvAttentionNumTitle;
    this.tvAttentionStatus = tvAttentionStatus;
    this.tvCoins = tvCoins;
    this.tvFans = tvFans;
    this.tvImChat = tvImChat;
    this.tvLocation = tvLocation;
    this.tvManorLevel = tvManorLevel;
    this.tvName = tvName;
    this.tvOpenGuard = tvOpenGuard;
    this.tvReply = tvReply;
    this.tvSendGift = tvSendGift;
    this.tvSign = tvSign;
    this.tvSingleTalk = tvSingleTalk;
    this.txtMenu = txtMenu;
    this.txtProfileOutDiamond = txtProfileOutDiamond;
    this.txtProfileUpLine = txtProfileUpLine;
    this.txtProfileUpNum = txtProfileUpNum;
    this.vipGradeView = vipGradeView;
  }

  /**
   * Returns the stored root, which is the same FrameLayout that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveProfilePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the view unattached. The root element's layout_ attributes
    // then produce no LayoutParams, because the inflater has no parent to build them for.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LiveProfilePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off. The inflater can then build LayoutParams that fit
    // that parent, while adding the view is left to the step below.
    View root = inflater.inflate(R.layout.live_profile_pop, parent, false);
    // Attaching after inflation, not during it, keeps the inflated FrameLayout as the value handed
    // to bind. With attachment on, LayoutInflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any child is missing from the inflated layout, bind throws and so does inflate. When
    // attaching, the root has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout, not only one produced by inflate. Any
   * other root type makes the casts below throw ClassCastException.
   */
  @NonNull
  public static LiveProfilePopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leads to the exception below.
    int id;
    // Labeled block: every failed check breaks to the lines after its closing brace, while the
    // success path returns from inside. Those lines therefore run only when a view was not found.
    // The label and the later String can share a name because Java keeps labels and variables
    // apart.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that failed.
      id = R.id.familyGroupMedal;
      // The result type is taken from the receiving variable. A view of another class under this
      // ID throws ClassCastException here instead of being reported as missing.
      FamilyMetal familyGroupMedal = ViewBindings.findChildViewById(rootView, id);
      if (familyGroupMedal == null) {
        break missingId;
      }

      id = R.id.fansGroupMedal;
      FansGroupMemberMetal fansGroupMedal = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupMedal == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      // The root is used directly, so there is no lookup, null check or id update here. A root
      // that is not a FrameLayout throws ClassCastException at this cast.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.flSendAt;
      FrameLayout flSendAt = ViewBindings.findChildViewById(rootView, id);
      if (flSendAt == null) {
        break missingId;
      }

      id = R.id.flSendGift;
      FrameLayout flSendGift = ViewBindings.findChildViewById(rootView, id);
      if (flSendGift == null) {
        break missingId;
      }

      id = R.id.guardianAvatarBorder;
      TextView guardianAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (guardianAvatarBorder == null) {
        break missingId;
      }

      id = R.id.ivAttention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.ivClose;
      LinearLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.layoutMedal;
      LinearLayout layoutMedal = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedal == null) {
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

      id = R.id.liveVAvatar;
      // Held as a plain View, so a view of any class under this ID passes. Only an absent ID fails
      // this check.
      View liveVAvatar = ViewBindings.findChildViewById(rootView, id);
      if (liveVAvatar == null) {
        break missingId;
      }

      id = R.id.llAttention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.llAttentionRoot;
      LinearLayout llAttentionRoot = ViewBindings.findChildViewById(rootView, id);
      if (llAttentionRoot == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llGuardStar;
      FrameLayout llGuardStar = ViewBindings.findChildViewById(rootView, id);
      if (llGuardStar == null) {
        break missingId;
      }

      id = R.id.llInviteConference;
      LinearLayout llInviteConference = ViewBindings.findChildViewById(rootView, id);
      if (llInviteConference == null) {
        break missingId;
      }

      id = R.id.llManor;
      LinearLayout llManor = ViewBindings.findChildViewById(rootView, id);
      if (llManor == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNumbers;
      LinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.llPayFirst;
      FrameLayout llPayFirst = ViewBindings.findChildViewById(rootView, id);
      if (llPayFirst == null) {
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

      id = R.id.medalLevelLayout;
      // The result must be a LinearLayoutCompat. Changing this element's type in the layout file
      // breaks the cast here.
      LinearLayoutCompat medalLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalLevelLayout == null) {
        break missingId;
      }

      id = R.id.rlProTopContent;
      RelativeLayout rlProTopContent = ViewBindings.findChildViewById(rootView, id);
      if (rlProTopContent == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlTopAvatar;
      RelativeLayout rlTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopAvatar == null) {
        break missingId;
      }

      id = R.id.sdGuardStar;
      PPImageView sdGuardStar = ViewBindings.findChildViewById(rootView, id);
      if (sdGuardStar == null) {
        break missingId;
      }

      id = R.id.sdNews;
      PPImageView sdNews = ViewBindings.findChildViewById(rootView, id);
      if (sdNews == null) {
        break missingId;
      }

      id = R.id.sdPayFirst;
      PPImageView sdPayFirst = ViewBindings.findChildViewById(rootView, id);
      if (sdPayFirst == null) {
        break missingId;
      }

      id = R.id.sdPkBg;
      PPImageView sdPkBg = ViewBindings.findChildViewById(rootView, id);
      if (sdPkBg == null) {
        break missingId;
      }

      id = R.id.sdVipbgCover;
      // Lookups run in the same order as the fields: by name, with capitals before lowercase, as
      // sdVipbgCover before sdvAvatar shows. When several views are absent, this order decides
      // which ID is reported.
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
      // For example, if both tvAttentionNum and tvCoins were absent, the break here leaves id at
      // R.id.tvAttentionNum. tvCoins is never looked up, so only the first name appears in the
      // message.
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

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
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

      id = R.id.tvManorLevel;
      TextView tvManorLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvManorLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      // This must be the CatchExceptionTextView widget. A plain TextView under this ID fails the
      // cast rather than the null check.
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
      FrameLayout tvSingleTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTalk == null) {
        break missingId;
      }

      id = R.id.txtMenu;
      TextView txtMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtMenu == null) {
        break missingId;
      }

      id = R.id.txtProfileOutDiamond;
      TextView txtProfileOutDiamond = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileOutDiamond == null) {
        break missingId;
      }

      id = R.id.txtProfileUpLine;
      TextView txtProfileUpLine = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileUpLine == null) {
        break missingId;
      }

      id = R.id.txtProfileUpNum;
      TextView txtProfileUpNum = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileUpNum == null) {
        break missingId;
      }

      id = R.id.vipGradeView;
      // Final check. Getting past it means every listed child was found.
      VipGradeTagView vipGradeView = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and flRoot holds that same object, so
      // both fields get one reference.
      return new LiveProfilePopBinding((FrameLayout) rootView, familyGroupMedal, fansGroupMedal,
          flAvatar, flRoot, flSendAt, flSendGift, guardianAvatarBorder, ivAttention, ivClose,
          ivLine1, ivPkLevel, ivReportFlag, layoutMedal, layoutOfficialAuthList, layoutUpNoDiamond,
          liveVAvatar, llAttention, llAttentionRoot, llContent, llGuardStar, llInviteConference,
          llManor, llName, llNumbers, llPayFirst, llPop, llProBottom, llProMenu,
          medalLevelLayout, rlProTopContent, rlTop, rlTopAvatar, sdGuardStar, sdNews, sdPayFirst,
          sdPkBg, sdVipbgCover, sdvAvatar, sdvSex, tvAttentionNum, tvAttentionNumTitle,
          tvAttentionStatus, tvCoins, tvFans, tvImChat, tvLocation, tvManorLevel, tvName,
          tvOpenGuard, tvReply, tvSendGift, tvSign, tvSingleTalk, txtMenu, txtProfileOutDiamond,
          txtProfileUpLine, txtProfileUpNum, vipGradeView);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message ends with
    // id/ and the view's name, such as id/tvCoins. It throws Resources.NotFoundException if the ID
    // is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never return null.
    // The caller also learns which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
