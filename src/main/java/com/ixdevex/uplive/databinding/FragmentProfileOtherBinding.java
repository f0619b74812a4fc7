/*
 * Binds the views of the fragment_profile_other layout to typed, final fields, so callers reach
 * them without repeated lookups. Control runs from either inflate overload, which inflates the
 * layout and hands its root to bind. bind searches that root for every required ID and passes all
 * results to the constructor, which only stores them. The local id in bind holds the ID of the
 * latest lookup, so when a lookup returns null the labeled block is left and that ID's resource
 * name goes into a NullPointerException; a partly filled binding is never returned. Three fields
 * are nested ContainerContributionVBinding objects rather than views, and the layout root must be
 * a FrameLayout because bind casts it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.avatar.widget.AvatarScenesView;
import com.ixdevex.uplive.widget.HeadZoomScrollView;
import com.ixdevex.uplive.widget.MarqueeTextView;
import com.ixdevex.uplive.widget.ProfileViewPager;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding so generic code can call getRoot. Every field is final and set once in
 * the constructor, so a binding reflects the view tree only as it was when bind ran; views later
 * removed from the tree stay referenced here.
 */
public final class FragmentProfileOtherBinding implements ViewBinding {
  /**
   * The layout's root FrameLayout, returned by getRoot; bind stores the same object in rootFrame
   * too, so both fields point at one view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  /**
   * Typed only as View, like bottomCorner, ivAnimContainer, layoutGrade and line, so bind accepts
   * any view class under this ID and callers need a cast to use subclass methods.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView birthBadge;

  @NonNull
  public final View bottomCorner;

  @NonNull
  public final ConstraintLayout clHeadInfo;

  @NonNull
  public final ConstraintLayout clHeadTop;

  @NonNull
  public final ConstraintLayout clManor;

  @NonNull
  public final ConstraintLayout fansGroupInfo;

  /**
   * The three member photos are separate PPImageView fields looked up by their own IDs; bind fails
   * if any one of them is absent, even when the other two exist.
   */
  @NonNull
  public final PPImageView fansGroupMemberFirstPhoto;

  @NonNull
  public final PPImageView fansGroupMemberSecondPhoto;

  @NonNull
  public final PPImageView fansGroupMemberThirdPhoto;

  /**
   * Bound from the ID feed_empty, whose spelling differs from this field name, so search the
   * layout resources for feed_empty, not feedEmpty.
   */
  @NonNull
  public final LinearLayoutCompat feedEmpty;

  @NonNull
  public final FrameLayout flGuardian;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final PPImageView guardianAvatar;

  @NonNull
  public final ImageView guardianAvatarBorder;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final View ivAnimContainer;

  @NonNull
  public final ImageView ivArrowContribution;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivManor;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final PPImageView ivPkLevel;

  @NonNull
  public final ImageView ivProfileFocus;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final PPImageView ivUserInfoBg;

  /**
   * Despite its prefix this is a BannerLayout, not an image view; bind casts the found view to
   * BannerLayout, so the layout must declare that class or a subclass under this ID.
   */
  @NonNull
  public final BannerLayout ivUserInfos;

  @NonNull
  public final LinearLayout layoutBottomBtn;

  /**
   * Declared as an ImageView even though the name starts with layout; the declared type, not the
   * name, decides which methods are available.
   */
  @NonNull
  public final ImageView layoutCopy;

  @NonNull
  public final ConstraintLayout layoutDetailAll;

  @NonNull
  public final View layoutGrade;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutOfficialAuth;

  @NonNull
  public final LinearLayout layoutOutDiamond;

  @NonNull
  public final LinearLayout layoutProfileContribution;

  @NonNull
  public final LinearLayout layoutProfileFocus;

  @NonNull
  public final LinearLayout layoutProfileGiftMall;

  @NonNull
  public final LinearLayout layoutProfileGuardian;

  @NonNull
  public final LinearLayout layoutProfileMessage;

  @NonNull
  public final LinearLayout layoutProfileUpNum;

  /**
   * Not a view but a nested binding, built by ContainerContributionVBinding.bind on the view with
   * ID layoutRank1; reach that block's views through this object. rank2Container and
   * rank3Container follow the same pattern with layoutRank2 and layoutRank3.
   */
  @NonNull
  public final ContainerContributionVBinding rank1Container;

  @NonNull
  public final ContainerContributionVBinding rank2Container;

  @NonNull
  public final ContainerContributionVBinding rank3Container;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGamesInfo;

  @NonNull
  public final LinearLayout llGifts;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final ImageView myLevel;

  @NonNull
  public final ImageView myLive;

  @NonNull
  public final AvatarScenesView otherAvatarScenesView;

  @NonNull
  public final LinearLayout profileInfo;

  @NonNull
  public final TextView profileRoomIdTv;

  @NonNull
  public final ConstraintLayout profileRoomInfo;

  @NonNull
  public final PPImageView profileRoomLiveAni;

  @NonNull
  public final PPImageView profileRoomOwnerSd;

  @NonNull
  public final PPImageView profileRoomSd;

  @NonNull
  public final TextView profileRoomTitleTv;

  @NonNull
  public final ImageView publishIcon;

  @NonNull
  public final RelativeLayout rankFirst;

  @NonNull
  public final RelativeLayout rankSecond;

  @NonNull
  public final RelativeLayout rankThird;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final RelativeLayout rlFans;

  /**
   * A ConstraintLayout Guideline, which draws nothing and only serves as an anchor that other
   * children of its ConstraintLayout can be constrained to.
   */
  @NonNull
  public final Guideline roomInfoMiddleLine;

  /**
   * Same object as rootView; bind takes it from the cast of its input view rather than from an ID
   * lookup, so it can never be the missing view when bind runs.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * A HeadZoomScrollView rather than a plain ScrollView; a layout that declares an unrelated class
   * under this ID fails the cast in bind.
   */
  @NonNull
  public final HeadZoomScrollView scrollView;

  @NonNull
  public final PPImageView sdNews;

  @NonNull
  public final PPImageView sdvBeBlocked;

  @NonNull
  public final TextView seeMoreGiftTv;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvChatMsg;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvManorLevel;

  @NonNull
  public final TextView tvMoments;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtProfileFocus;

  /**
   * A PPImageView despite the txt prefix; treat it as an image, not as text.
   */
  @NonNull
  public final PPImageView txtProfileLiveFlag;

  @NonNull
  public final MarqueeTextView txtProfileName;

  @NonNull
  public final TextView txtProfileOutDiamond;

  @NonNull
  public final TextView txtProfileSign;

  @NonNull
  public final TextView txtProfileUpLine;

  @NonNull
  public final TextView txtProfileUpNum;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserBg;

  /**
   * Bound from the ID vgtv_profile_vip_top rather than an ID matching the field name.
   */
  @NonNull
  public final VipGradeTagView vipGradeTag;

  @NonNull
  public final ConstraintLayout viewLevel;

  @NonNull
  public final ConstraintLayout viewMyLive;

  /**
   * Kept as the ViewStub itself. Inflating a stub swaps it out of the hierarchy for the inflated
   * layout, and this field keeps pointing at the stub, so use the View that inflate returns for
   * later work.
   */
  @NonNull
  public final ViewStub viewStubFerrari;

  /**
   * Bound from the ID viewpagerProfile, not profilePager.
   */
  @NonNull
  public final ProfileViewPager profilePager;

  @NonNull
  public final ImageView xzIcon;

  @NonNull
  public final ConstraintLayout xzLayout;

  /**
   * Only the reference is stored; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView xzListView;

  @NonNull
  public final TextView xzMoreView;

  public FragmentProfileOtherBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView back, @NonNull View bg, @NonNull TextView birthBadge,
      @NonNull View bottomCorner, @NonNull ConstraintLayout clHeadInfo,
      @NonNull ConstraintLayout clHeadTop, @NonNull ConstraintLayout clManor,
      @NonNull ConstraintLayout fansGroupInfo, @NonNull PPImageView fansGroupMemberFirstPhoto,
      @NonNull PPImageView fansGroupMemberSecondPhoto, @NonNull PPImageView fansGroupMemberThirdPhoto,
      @NonNull LinearLayoutCompat feedEmpty, @NonNull FrameLayout flGuardian,
      @NonNull TextView groupName, @NonNull PPImageView guardianAvatar,
      @NonNull ImageView guardianAvatarBorder, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull View ivAnimContainer,
      @NonNull ImageView ivArrowContribution, @NonNull ImageView ivGender,
      @NonNull ImageView ivManor, @NonNull ImageView ivMore, @NonNull PPImageView ivPkLevel,
      @NonNull ImageView ivProfileFocus, @NonNull ImageView ivShare,
      @NonNull PPImageView ivUserInfoBg, @NonNull BannerLayout ivUserInfos,
      @NonNull LinearLayout layoutBottomBtn, @NonNull ImageView layoutCopy,
      @NonNull ConstraintLayout layoutDetailAll, @NonNull View layoutGrade,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutOfficialAuth,
      @NonNull LinearLayout layoutOutDiamond, @NonNull LinearLayout layoutProfileContribution,
      @NonNull LinearLayout layoutProfileFocus, @NonNull LinearLayout layoutProfileGiftMall,
      @NonNull LinearLayout layoutProfileGuardian, @NonNull LinearLayout layoutProfileMessage,
      @NonNull LinearLayout layoutProfileUpNum, @NonNull ContainerContributionVBinding rank1Container,
      @NonNull ContainerContributionVBinding rank2Container,
      @NonNull ContainerContributionVBinding rank3Container,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutUserInfo,
      @NonNull View line, @NonNull LinearLayout llGamesInfo, @NonNull LinearLayout llGifts,
      @NonNull TextView memberCount, @NonNull ImageView myLevel, @NonNull ImageView myLive,
      @NonNull AvatarScenesView otherAvatarScenesView, @NonNull LinearLayout profileInfo,
      @NonNull TextView profileRoomIdTv, @NonNull ConstraintLayout profileRoomInfo,
      @NonNull PPImageView profileRoomLiveAni, @NonNull PPImageView profileRoomOwnerSd,
      @NonNull PPImageView profileRoomSd, @NonNull TextView profileRoomTitleTv,
      @NonNull ImageView publishIcon, @NonNull RelativeLayout rankFirst,
      @NonNull RelativeLayout rankSecond, @NonNull RelativeLayout rankThird,
      @NonNull RelativeLayout rlAttention, @NonNull RelativeLayout rlDynamic,
      @NonNull RelativeLayout rlFans, @NonNull Guideline roomInfoMiddleLine,
      @NonNull FrameLayout rootFrame, @NonNull HeadZoomScrollView scrollView,
      @NonNull PPImageView sdNews, @NonNull PPImageView sdvBeBlocked,
      @NonNull TextView seeMoreGiftTv, @NonNull TabLayout tabTitle, @NonNull TextView tvChatMsg,
      @NonNull TextView tvFans, @NonNull TextView tvFollowNum, @NonNull TextView tvManorLevel,
      @NonNull TextView tvMoments, @NonNull TextView tvStarCount, @NonNull TextView txtLabel,
      @NonNull TextView txtLocation, @NonNull TextView txtProfileFocus,
      @NonNull PPImageView txtProfileLiveFlag, @NonNull MarqueeTextView txtProfileName,
      @NonNull TextView txtProfileOutDiamond, @NonNull TextView txtProfileSign,
      @NonNull TextView txtProfileUpLine, @NonNull TextView txtProfileUpNum,
      @NonNull TextView txtTitle, @NonNull TextView txtUserBg, @NonNull VipGradeTagView vipGradeTag,
      @NonNull ConstraintLayout viewLevel, @NonNull ConstraintLayout viewMyLive,
      @NonNull ViewStub viewStubFerrari, @NonNull ProfileViewPager profilePager,
      @NonNull ImageView xzIcon, @NonNull ConstraintLayout xzLayout,
      @NonNull RecyclerView xzListView, @NonNull TextView xzMoreView) {
    // Plain field assignments in parameter order; nothing here touches the views, so building a
    // binding has no visible effect on the UI.
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.bg = bg;
    this.birthBadge = birthBadge;
    this.bottomCorner = bottomCorner;
    this.clHeadInfo = clHeadInfo;
    this.clHeadTop = clHeadTop;
    this.clManor = clManor;
    this.fansGroupInfo = fansGroupInfo;
    this.fansGroupMemberFirstPhoto = fansGroupMemberFirstPhoto;
    this.fansGroupMemberSecondPhoto = fansGroupMemberSecondPhoto;
    this.fansGroupMemberThirdPhoto = fansGroupMemberThirdPhoto;
    this.feedEmpty = feedEmpty;
    this.flGuardian = flGuardian;
    this.groupName = groupName;
    this.guardianAvatar = guardianAvatar;
    this.guardianAvatarBorder = guardianAvatarBorder;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.ivAnimContainer = ivAnimContainer;
    this.ivArrowContribution = ivArrowContribution;
    this.ivGender = ivGender;
    this.ivManor = ivManor;
    this.ivMore = ivMore;
    this.ivPkLevel = ivPkLevel;
    this.ivProfileFocus = ivProfileFocus;
    this.ivShare = ivShare;
    this.ivUserInfoBg = ivUserInfoBg;
    this.ivUserInfos = ivUserInfos;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutCopy = layoutCopy;
    this.layoutDetailAll = layoutDetailAll;
    this.layoutGrade = layoutGrade;
    this.layoutName = layoutName;
    this.layoutOfficialAuth = layoutOfficialAuth;
    this.layoutOutDiamond = layoutOutDiamond;
    this.layoutProfileContribution = layoutProfileContribution;
    this.layoutProfileFocus = layoutProfileFocus;
    this.layoutProfileGiftMall = layoutProfileGiftMall;
    this.layoutProfileGuardian = layoutProfileGuardian;
    this.layoutProfileMessage = layoutProfileMessage;
    this.layoutProfileUpNum = layoutProfileUpNum;
    this.rank1Container = rank1Container;
    this.rank2Container = rank2Container;
    this.rank3Container = rank3Container;
    this.layoutTitle = layoutTitle;
    this.layoutUserInfo = layoutUserInfo;
    this.line = line;
    this.llGamesInfo = llGamesInfo;
    this.llGifts = llGifts;
    this.memberCount = memberCount;
    this.myLevel = myLevel;
    this.myLive = myLive;
    this.otherAvatarScenesView = otherAvatarScenesView;
    this.profileInfo = profileInfo;
    this.profileRoomIdTv = profileRoomIdTv;
    this.profileRoomInfo = profileRoomInfo;
    this.profileRoomLiveAni = profileRoomLiveAni;
    this.profileRoomOwnerSd = profileRoomOwnerSd;
    this.profileRoomSd = profileRoomSd;
    this.profileRoomTitleTv = profileRoomTitleTv;
    this.publishIcon = publishIcon;
    this.rankFirst = rankFirst;
    this.rankSecond = rankSecond;
    this.rankThird = rankThird;
    this.rlAttention = rlAttention;
    this.rlDynamic = rlDynamic;
    this.rlFans = rlFans;
    this.roomInfoMiddleLine = roomInfoMiddleLine;
    this.rootFrame = rootFrame;
    this.scrollView = scrollView;
    this.sdNews = sdNews;
    this.sdvBeBlocked = sdvBeBlocked;
    this.seeMoreGiftTv = seeMoreGiftTv;
    this.tabTitle = tabTitle;
    this.tvChatMsg = tvChatMsg;
    this.tvFans = tvFans;
    this.tvFollowNum = tvFollowNum;
    this.tvManorLevel = tvManorLevel;
    this.tvMoments = tvMoments;
    this.tvStarCount = tvStarCount;
    this.txtLabel = txtLabel;
    this.txtLocation = txtLocation;
    this.txtProfileFocus = txtProfileFocus;
    this.txtProfileLiveFlag = txtProfileLiveFlag;
    this.txtProfileName = txtProfileName;
    this.txtProfileOutDiamond = txtProfileOutDiamond;
    this.txtProfileSign = txtProfileSign;
    this.txtProfileUpLine = txtProfileUpLine;
    this.txtProfileUpNum = txtProfileUpNum;
    this.txtTitle = txtTitle;
    this.txtUserBg = txtUserBg;
    this.vipGradeTag = vipGradeTag;
    this.viewLevel = viewLevel;
    this.viewMyLive = viewMyLive;
    this.viewStubFerrari = viewStubFerrari;
    this.profilePager = profilePager;
    this.xzIcon = xzIcon;
    this.xzLayout = xzLayout;
    this.xzListView = xzListView;
    this.xzMoreView = xzMoreView;
  }

  /**
   * Satisfies ViewBinding by returning the FrameLayout passed as the first constructor argument,
   * the same object bind cast from its input view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached binding: the result is not attached to any parent.
   */
  @NonNull
  public static FragmentProfileOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch in the three-argument overload
    // is never taken from here. With no parent, the inflater builds no LayoutParams from the
    // root's XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterward, so root is the
    // layout's own root rather than the parent. Passing parent still lets the inflater build
    // LayoutParams of the parent's type from the root's XML attributes.
    View root = inflater.inflate(R.layout.fragment_profile_other, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching and searches only within root, so other children of the parent are
    // never matched even if they reuse one of these IDs.
    return bind(root);
  }

  /**
   * Builds a binding over a view that already has this layout's structure, for example one
   * inflated elsewhere, without inflating anything itself.
   */
  @NonNull
  public static FragmentProfileOtherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // reporting code after the block. The block can't finish normally because it ends in a return,
    // so that code runs only after a break.
    missingId: {
      // Assigning id before each lookup is what makes the error name the right view. For example,
      // if arrow is found but back is not, id still equals R.id.back when the break runs, and the
      // exception names back.
      id = R.id.arrow;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment. A
      // view of an unrelated class under this ID throws ClassCastException here instead of
      // reaching the missing-ID path.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      // Only null is checked, never visibility, so a view that exists but is GONE still binds.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.birthBadge;
      TextView birthBadge = ViewBindings.findChildViewById(rootView, id);
      if (birthBadge == null) {
        break missingId;
      }

      id = R.id.bottomCorner;
      View bottomCorner = ViewBindings.findChildViewById(rootView, id);
      if (bottomCorner == null) {
        break missingId;
      }

      id = R.id.clHeadInfo;
      ConstraintLayout clHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHeadInfo == null) {
        break missingId;
      }

      id = R.id.clHeadTop;
      ConstraintLayout clHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (clHeadTop == null) {
        break missingId;
      }

      id = R.id.clManor;
      ConstraintLayout clManor = ViewBindings.findChildViewById(rootView, id);
      if (clManor == null) {
        break missingId;
      }

      id = R.id.fansGroupInfo;
      ConstraintLayout fansGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupInfo == null) {
        break missingId;
      }

      id = R.id.fansGroupMemberFirstPhoto;
      PPImageView fansGroupMemberFirstPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupMemberFirstPhoto == null) {
        break missingId;
      }

      id = R.id.fansGroupMemberSecondPhoto;
      PPImageView fansGroupMemberSecondPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupMemberSecondPhoto == null) {
        break missingId;
      }

      id = R.id.fansGroupMemberThirdPhoto;
      PPImageView fansGroupMemberThirdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupMemberThirdPhoto == null) {
        break missingId;
      }

      id = R.id.feed_empty;
      // The ID here is feed_empty. Renaming that ID in the layout makes R.id.feed_empty disappear,
      // so this line stops compiling rather than failing at runtime.
      LinearLayoutCompat feedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (feedEmpty == null) {
        break missingId;
      }

      id = R.id.flGuardian;
      FrameLayout flGuardian = ViewBindings.findChildViewById(rootView, id);
      if (flGuardian == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.guardianAvatar;
      PPImageView guardianAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guardianAvatar == null) {
        break missingId;
      }

      id = R.id.guardianAvatarBorder;
      ImageView guardianAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (guardianAvatarBorder == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivAnimContainer;
      View ivAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimContainer == null) {
        break missingId;
      }

      id = R.id.ivArrowContribution;
      ImageView ivArrowContribution = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowContribution == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivManor;
      ImageView ivManor = ViewBindings.findChildViewById(rootView, id);
      if (ivManor == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPkLevel;
      PPImageView ivPkLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLevel == null) {
        break missingId;
      }

      id = R.id.ivProfileFocus;
      ImageView ivProfileFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileFocus == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUserInfoBg;
      PPImageView ivUserInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoBg == null) {
        break missingId;
      }

      id = R.id.ivUserInfos;
      BannerLayout ivUserInfos = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfos == null) {
        break missingId;
      }

      id = R.id.layoutBottomBtn;
      LinearLayout layoutBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.layoutCopy;
      ImageView layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layoutDetailAll;
      ConstraintLayout layoutDetailAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailAll == null) {
        break missingId;
      }

      id = R.id.layoutGrade;
      View layoutGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrade == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutOfficialAuth;
      LinearLayout layoutOfficialAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficialAuth == null) {
        break missingId;
      }

      id = R.id.layoutOutDiamond;
      LinearLayout layoutOutDiamond = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutDiamond == null) {
        break missingId;
      }

      id = R.id.layoutProfileContribution;
      LinearLayout layoutProfileContribution = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileContribution == null) {
        break missingId;
      }

      id = R.id.layoutProfileFocus;
      LinearLayout layoutProfileFocus = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileFocus == null) {
        break missingId;
      }

      id = R.id.layoutProfileGiftMall;
      LinearLayout layoutProfileGiftMall = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileGiftMall == null) {
        break missingId;
      }

      id = R.id.layoutProfileGuardian;
      LinearLayout layoutProfileGuardian = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileGuardian == null) {
        break missingId;
      }

      id = R.id.layoutProfileMessage;
      LinearLayout layoutProfileMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileMessage == null) {
        break missingId;
      }

      id = R.id.layoutProfileUpNum;
      LinearLayout layoutProfileUpNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileUpNum == null) {
        break missingId;
      }

      id = R.id.layoutRank1;
      // Looked up as a plain View because it only serves as the root handed to the nested binding;
      // its class is not checked here.
      View layoutRank1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank1 == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null, and a
      // missing layoutRank1 is reported by this method under layoutRank1's name.
      ContainerContributionVBinding rank1Container = ContainerContributionVBinding.bind(layoutRank1);

      id = R.id.layoutRank2;
      View layoutRank2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank2 == null) {
        break missingId;
      }
      // Same steps as rank1Container, applied to the view found under layoutRank2.
      ContainerContributionVBinding rank2Container = ContainerContributionVBinding.bind(layoutRank2);

      id = R.id.layoutRank3;
      View layoutRank3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank3 == null) {
        break missingId;
      }
      ContainerContributionVBinding rank3Container = ContainerContributionVBinding.bind(layoutRank3);

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llGamesInfo;
      LinearLayout llGamesInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGamesInfo == null) {
        break missingId;
      }

      id = R.id.llGifts;
      LinearLayout llGifts = ViewBindings.findChildViewById(rootView, id);
      if (llGifts == null) {
        break missingId;
      }

      id = R.id.memberCount;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.myLevel;
      ImageView myLevel = ViewBindings.findChildViewById(rootView, id);
      if (myLevel == null) {
        break missingId;
      }

      id = R.id.myLive;
      ImageView myLive = ViewBindings.findChildViewById(rootView, id);
      if (myLive == null) {
        break missingId;
      }

      id = R.id.otherAvatarScenesView;
      AvatarScenesView otherAvatarScenesView = ViewBindings.findChildViewById(rootView, id);
      if (otherAvatarScenesView == null) {
        break missingId;
      }

      id = R.id.profileInfo;
      LinearLayout profileInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileInfo == null) {
        break missingId;
      }

      id = R.id.profileRoomIdTv;
      TextView profileRoomIdTv = ViewBindings.findChildViewById(rootView, id);
      if (profileRoomIdTv == null) {
        break missingId;
      }

      id = R.id.profileRoomInfo;
      ConstraintLayout profileRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileRoomInfo == null) {
        break missingId;
      }

      id = R.id.profileRoomLiveAni;
      PPImageView profileRoomLiveAni = ViewBindings.findChildViewById(rootView, id);
      if (profileRoomLiveAni == null) {
        break missingId;
      }

      id = R.id.profileRoomOwnerSd;
      PPImageView profileRoomOwnerSd = ViewBindings.findChildViewById(rootView, id);
      if (profileRoomOwnerSd == null) {
        break missingId;
      }

      id = R.id.profileRoomSd;
      PPImageView profileRoomSd = ViewBindings.findChildViewById(rootView, id);
      if (profileRoomSd == null) {
        break missingId;
      }

      id = R.id.profileRoomTitleTv;
      TextView profileRoomTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileRoomTitleTv == null) {
        break missingId;
      }

      id = R.id.publishIcon;
      ImageView publishIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishIcon == null) {
        break missingId;
      }

      id = R.id.rankFirst;
      RelativeLayout rankFirst = ViewBindings.findChildViewById(rootView, id);
      if (rankFirst == null) {
        break missingId;
      }

      id = R.id.rankSecond;
      RelativeLayout rankSecond = ViewBindings.findChildViewById(rootView, id);
      if (rankSecond == null) {
        break missingId;
      }

      id = R.id.rankThird;
      RelativeLayout rankThird = ViewBindings.findChildViewById(rootView, id);
      if (rankThird == null) {
        break missingId;
      }

      id = R.id.rlAttention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.rlDynamic;
      RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.rlFans;
      RelativeLayout rlFans = ViewBindings.findChildViewById(rootView, id);
      if (rlFans == null) {
        break missingId;
      }

      id = R.id.roomInfoMiddleLine;
      Guideline roomInfoMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoMiddleLine == null) {
        break missingId;
      }

      // The root is cast, not looked up by ID, so it never takes the missing-ID path. If the given
      // view is not a FrameLayout, this throws ClassCastException. Because the cast sits here, any
      // missing view among the lookups above is reported before a wrong root type.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.scrollView;
      HeadZoomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sdNews;
      PPImageView sdNews = ViewBindings.findChildViewById(rootView, id);
      if (sdNews == null) {
        break missingId;
      }

      id = R.id.sdvBeBlocked;
      PPImageView sdvBeBlocked = ViewBindings.findChildViewById(rootView, id);
      if (sdvBeBlocked == null) {
        break missingId;
      }

      id = R.id.seeMoreGiftTv;
      TextView seeMoreGiftTv = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreGiftTv == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      // A TabLayout from the Material library; this class only finds and stores it, and adds no
      // tabs.
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tvChatMsg;
      TextView tvChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsg == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvManorLevel;
      TextView tvManorLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvManorLevel == null) {
        break missingId;
      }

      id = R.id.tvMoments;
      TextView tvMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvMoments == null) {
        break missingId;
      }

      id = R.id.tvStarCount;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtProfileFocus;
      TextView txtProfileFocus = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileFocus == null) {
        break missingId;
      }

      id = R.id.txtProfileLiveFlag;
      PPImageView txtProfileLiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileLiveFlag == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      MarqueeTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtProfileOutDiamond;
      TextView txtProfileOutDiamond = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileOutDiamond == null) {
        break missingId;
      }

      id = R.id.txtProfileSign;
      TextView txtProfileSign = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileSign == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserBg;
      TextView txtUserBg = ViewBindings.findChildViewById(rootView, id);
      if (txtUserBg == null) {
        break missingId;
      }

      id = R.id.vgtv_profile_vip_top;
      // Fetched under vgtv_profile_vip_top and stored as vipGradeTag; if it is missing, the
      // exception shows the ID's name, not the field name.
      VipGradeTagView vipGradeTag = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeTag == null) {
        break missingId;
      }

      id = R.id.viewLevel;
      ConstraintLayout viewLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel == null) {
        break missingId;
      }

      id = R.id.viewMyLive;
      ConstraintLayout viewMyLive = ViewBindings.findChildViewById(rootView, id);
      if (viewMyLive == null) {
        break missingId;
      }

      id = R.id.viewStubFerrari;
      ViewStub viewStubFerrari = ViewBindings.findChildViewById(rootView, id);
      if (viewStubFerrari == null) {
        break missingId;
      }

      id = R.id.viewpagerProfile;
      // The ID is viewpagerProfile; the result is cast to ProfileViewPager, so the layout must
      // declare that class or a subclass there.
      ProfileViewPager profilePager = ViewBindings.findChildViewById(rootView, id);
      if (profilePager == null) {
        break missingId;
      }

      id = R.id.xzIcon;
      ImageView xzIcon = ViewBindings.findChildViewById(rootView, id);
      if (xzIcon == null) {
        break missingId;
      }

      id = R.id.xzLayout;
      ConstraintLayout xzLayout = ViewBindings.findChildViewById(rootView, id);
      if (xzLayout == null) {
        break missingId;
      }

      id = R.id.xzListView;
      RecyclerView xzListView = ViewBindings.findChildViewById(rootView, id);
      if (xzListView == null) {
        break missingId;
      }

      id = R.id.xzMoreView;
      TextView xzMoreView = ViewBindings.findChildViewById(rootView, id);
      if (xzMoreView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is cast again for the first
      // parameter, and root is passed in the rootFrame slot, so both fields hold the same
      // FrameLayout.
      return new FragmentProfileOtherBinding((FrameLayout) rootView, arrow, back, bg, birthBadge,
          bottomCorner, clHeadInfo, clHeadTop, clManor, fansGroupInfo, fansGroupMemberFirstPhoto,
          fansGroupMemberSecondPhoto, fansGroupMemberThirdPhoto, feedEmpty, flGuardian, groupName,
          guardianAvatar, guardianAvatarBorder, imageView7, imageView8, ivAnimContainer,
          ivArrowContribution, ivGender, ivManor, ivMore, ivPkLevel, ivProfileFocus, ivShare,
          ivUserInfoBg, ivUserInfos, layoutBottomBtn, layoutCopy, layoutDetailAll, layoutGrade,
          layoutName, layoutOfficialAuth, layoutOutDiamond, layoutProfileContribution,
          layoutProfileFocus, layoutProfileGiftMall, layoutProfileGuardian, layoutProfileMessage,
          layoutProfileUpNum, rank1Container, rank2Container, rank3Container, layoutTitle,
          layoutUserInfo, line, llGamesInfo, llGifts, memberCount, myLevel, myLive,
          otherAvatarScenesView, profileInfo, profileRoomIdTv, profileRoomInfo, profileRoomLiveAni,
          profileRoomOwnerSd, profileRoomSd, profileRoomTitleTv, publishIcon, rankFirst,
          rankSecond, rankThird, rlAttention, rlDynamic, rlFans, roomInfoMiddleLine, root,
          scrollView, sdNews, sdvBeBlocked, seeMoreGiftTv, tabTitle, tvChatMsg, tvFans, tvFollowNum,
          tvManorLevel, tvMoments, tvStarCount, txtLabel, txtLocation, txtProfileFocus,
          txtProfileLiveFlag, txtProfileName, txtProfileOutDiamond, txtProfileSign, txtProfileUpLine,
          txtProfileUpNum, txtTitle, txtUserBg, vipGradeTag, viewLevel, viewMyLive, viewStubFerrari,
          profilePager, xzIcon, xzLayout, xzListView, xzMoreView);
    }
    // Reached only through a break, so id is the ID whose lookup returned null. getResourceName
    // gives the full name in package:type/entry form, so a missing back view yields a message
    // ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks any required view fail at bind
    // time rather than later, when a field is first used. Callers that must survive a mismatched
    // layout have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
