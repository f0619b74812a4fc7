/*
 * Binds the profile page for one user id and routes its clicks. It fills the views of
 * fragment_profile_other from a ProfileModel and from separate server results (fans group, medals,
 * mounts, contribution rank, gift mall switch and gift purchases). Taps open other screens or send
 * numbered messages to the manager. initViews finds the views and builds the pager, helper holders
 * and lifecycle observer. The first updateProfile call stores the model and binds every view;
 * later calls only refresh counters, follow state and the guardian avatar. Most actions first go
 * through checkForbidden, which reads the stored profileModel, and per-viewer behaviour comes from
 * comparing userId or the model uid with UserUtils.getUserId().
 */
package com.ixdevex.uplive.profile.dc;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.im.ChatMessageSender;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.guardian.list.GuardianListItemFragment;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.live.avatar.model.UserAvatarModel;
import com.ixdevex.uplive.live.avatar.widget.AvatarScenesView;
import com.ixdevex.uplive.live.game.live.dialog.LiveGameDialogHolder;
import com.ixdevex.uplive.live.model.GiftBuyResponse;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent;
import com.ixdevex.uplive.main.fansgroup.memberlist.FansGroupMemberListActivity;
import com.ixdevex.uplive.main.news.list.NewsListActivity;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.medal.MedalMainActivity;
import com.ixdevex.uplive.medal.MedalOtherMainActivity;
import com.ixdevex.uplive.medal.adapter.ProfileMedalDataAdapter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.PkResourceModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.profile.adapter.ProfileAdapter;
import com.ixdevex.uplive.profile.dc.holder.ProfileOtherTabHolder;
import com.ixdevex.uplive.profile.diamond.LiveDiamondDialog;
import com.ixdevex.uplive.profile.ferrari.FerrariActivity;
import com.ixdevex.uplive.profile.ferrari.FerrariAdapter;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel;
import com.ixdevex.uplive.profile.giftmall.ui.GiftRecordsActivity;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.FriendCircleActivity;
import com.ixdevex.uplive.profile.ui.ProfileEditActivity;
import com.ixdevex.uplive.profile.ui.ProfileImagePreviewActivity;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.proto.DynamicTypeOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.MallUserMountGarageList;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.account.UserBriefInfoGet;
import com.ixdevex.uplive.proto.activity.MedalShowInfoOuterClass;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberList;
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass;
import com.ixdevex.uplive.report.ui.ReportActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import com.ixdevex.uplive.utils.i18n.service.PPI18nService;
import com.ixdevex.uplive.widget.BuildDialog;
import com.ixdevex.uplive.widget.OfficialAuthNewView;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.ixdevex.uplive.widget.dialog.ForbiddenDialog;
import com.unity3d.model.UnityAvatarScenesInfo;
import com.unity3d.model.UnityScenesType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ActivityNavigator;
import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.AppUtils;
import unnamed.AvatarManager;
import unnamed.AvatarUpdateEvent;
import unnamed.BaseClickListener;
import unnamed.LiveConfigs;
import unnamed.UserSession;
import unnamed.EventBusUtils;
import unnamed.DebugConfig;
import unnamed.GiftEngine;
import unnamed.GradeViewHolder;
import unnamed.GuardSendResponse;
import unnamed.GuardConfigResponse;
import unnamed.GuardianOpeningHolder;
import unnamed.HolderManager;
import unnamed.ImageUrlUtils;
import unnamed.ItemClickListener;
import unnamed.LiveEnterEvent;
import unnamed.LiveJumpHelper;
import unnamed.PageManager;
import unnamed.Logger6;
import unnamed.ProfileRoomHolder;
import unnamed.ProfileOtherGiftHolder;
import unnamed.RankHolder;
import unnamed.RankItem;
import unnamed.RankingResponseModel;
import unnamed.RechargeLiveHost;
import unnamed.RegionUtils;
import unnamed.RequestConfig;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;
import unnamed.TaskExecutor;
import unnamed.UpUnityManager;
import unnamed.UserUtils;
import unnamed.VipBackgroundHolder;

/**
 * Extends BaseView, which supplies manager, context and view. The numbered messages sent through
 * manager (10014, 10019, 10022, 10031, 10034, 10042, 10057 and 1030) are only sent here; acting on
 * them is left to the manager.
 */
public class ProfileOtherDC extends BaseView {
    /**
     * Minimum gap in milliseconds between two gift-record openings that openGiftRecords accepts.
     */
    public static final int CLICK_INTERVAL_MS = 1000;
    /**
     * Static, so the throttle is shared by every instance: a tap on one profile page within
     * CLICK_INTERVAL_MS of a tap on another is ignored. It starts at 0, so the first tap always
     * passes.
     */
    public static long lastClickTime;
    public View outDiamondLayout;
    public View newsView;
    public TextView starCountText;
    public LinearLayout focusLayout;
    public PPImageView liveFlagView;
    public PPImageView pkLevelView;
    public PPImageView guardianAvatarView;
    public LinearLayout guardianLayout;
    public GradeViewHolder gradeHelper;
    public VipGradeTagView vipTagView;
    public ProfileAdapter profileAdapter;
    public ProfileOtherTabHolder tabHolder;
    public LinearLayout officialAuthLayout;
    public View lineView;
    public LinearLayout messageLayout;
    public GuardianOpeningHolder guardianDialog;
    public LinearLayout giftMallLayout;
    public TextView seeMoreGiftText;
    /**
     * Profile stored by the first updateProfile call and null until then. While it is null,
     * onClicked ignores every view except ivMore and checkForbidden returns false.
     */
    public ProfileModel profileModel;
    public ViewGroup fansGroupInfoView;
    public View beBlockedView;
    public BannerLayout bannerLayout;
    public LinearLayout statusLayout;
    public ProfileOtherGiftHolder giftHelper;
    public BuildDialog buildDialog;
    public FrameLayout rootLayout;
    public RecyclerView medalRecyclerView;
    public ViewPager viewPager;
    public ConstraintLayout medalLayout;
    public View feedEmptyView;
    public ProfileMedalDataAdapter medalAdapter;
    public PPImageView userInfoBgView;
    public TextView chatMsgText;
    public TextView nameText;
    public ProfileRoomHolder extraHelper;
    public ImageView genderView;
    /**
     * Created lazily by showGamingHintDialog, reused on later calls and dismissed in onDestroy.
     */
    public Dialog hintDialog;
    public ImageView backView;
    public AvatarScenesView avatarScenesView;
    public ImageView moreView;
    /**
     * Built on the first showAvatarScenes call that has avatar data, then reused by every later
     * call.
     */
    public UnityAvatarScenesInfo scenesInfo;
    public View publishIconView;
    public UserAvatarModel userAvatarModel;
    public TextView birthBadgeText;
    public TextView focusText;
    public TextView outDiamondText;
    public ImageView focusIconView;
    public View manorView;
    /**
     * Rebuilt by each showMenuMoreDialog call. The list click handler reads menuItems[which], so
     * the array must match the list that is on screen.
     */
    public Integer[] menuItems;
    public ViewStub ferrariStub;
    public View seeMoreFerrariView;
    public RecyclerView ferrariRecycler;
    public TextView locationText;
    /**
     * Created by the first showCoinsDialog call from the manager passed to it, then reused with
     * new price, source and uid each time.
     */
    public LiveDiamondDialog diamondDialog;
    public TextView upNumText;
    public TextView upLineText;
    public LinearLayout bottomBtnLayout;
    public TextView signText;
    public TextView labelText;
    public LinearLayout contributionLayout;
    public LinearLayout upNumLayout;
    /**
     * Avatar url with the _600_600 suffix, set by updateProfile and, on one's own page, by
     * onResume. It is passed to gift records and to gift animations and stays empty until one of
     * those runs.
     */
    public String userIcon = "";
    /**
     * Last giftSeason value given to giftLightAnimShow. It is stored even when the response is
     * null, and onGiftAllListResponse reuses it.
     */
    public Boolean giftSeasonFlag = Boolean.TRUE;
    /**
     * Set in initViews from UserUtils.isLimited("") before initViewPager reads it. When true, the
     * dynamic entry is hidden, the guardian list refresh after a purchase is skipped, and
     * FriendCircleActivity gets needShowGuard false.
     */
    public boolean isLimitedView = false;
    /**
     * True between onResume and onPause. setUserAvatarModel starts the avatar scene only while it
     * is true; otherwise onResume starts it later.
     */
    public boolean isResumed = false;
    /**
     * Manor level, where -1 means not yet known. In that case updateManorView blanks the level
     * text and sends message 10057. setManorLevel overwrites the value.
     */
    public int manorLevel = -1;
    /**
     * Id of the profile being shown. A value of 0 or less makes initViewPager load the viewer's
     * own feed and makes updateViewPagerHeight use the smaller heights.
     */
    public final long userId;
    public final String sourceTag;
    /**
     * Created in the constructor and recreated by the gift detail dialogs if it is null. It is
     * used only to look up gift intros.
     */
    public GiftEngine giftRepo;

    /**
     * Sets the fragment_profile_other layout with a null parent. userId and sourceTag are final
     * and fixed for the life of the instance.
     */
    public ProfileOtherDC(@NonNull PageManager holderManager, @NonNull LayoutInflater inflater, ViewGroup viewGroup, long userId, String sourceTag) {
        super(holderManager, inflater, viewGroup);
        setView(R.layout.fragment_profile_other, inflater, null);
        this.userId = userId;
        this.sourceTag = sourceTag;
        // Built from the manager that super received, for gift intro lookups in the detail
        // dialogs.
        giftRepo = new GiftEngine(manager);
    }

    /**
     * Opens the manor web page for the shown profile's owner. A forbidden other user gets the
     * forbidden dialog and nothing opens.
     */
    private void onManorClick(View v) {
        if (checkForbidden(true)) {
            return;
        }
        String manorUrl = APIConfigs.getManorUrl();
        // The owner id is joined with '&', so it becomes an extra query parameter after whatever
        // manorUrl already holds. With no profile bound, the bare url is opened.
        String url = profileModel != null ? manorUrl + "&farmOwnerId=" + profileModel.getUid() : manorUrl;
        // Refreshes the badge and level before the page opens. The check just below then hides a
        // visible badge and clears the stored new flag, so the badge does not come back on the
        // next refresh.
        updateManorView();
        AppJumper.openWebView(manager.getContext(), url);
        // The new badge is cleared once the manor has been opened.
        if (manorView != null && manorView.getVisibility() == View.VISIBLE) {
            manorView.setVisibility(View.GONE);
            UserConfigs.clearManorNew(0L);
        }
    }

    /**
     * Formats the sent-diamonds line using the i18n service's number separators. updateProfile
     * passes it to compatibleAndroidMMethod together with a Function0 that formats the raw Long
     * instead.
     */
    private String formatOutDiamond(ProfileModel model, PPI18nService service) {
        return String.format(manager.getString(R.string.profile_u_send),
                service.numberSeparatorFormat(model.getModel().getOutDiamond(), null));
    }

    /**
     * Opens a family page from the brand on the VIP tag. A forbidden other user gets only the
     * forbidden dialog.
     */
    private void onFamilyBrandClick(ProfileModel model, View v) {
        if (checkForbidden(true)) {
            return;
        }
        // A profile without family info makes the tap do nothing.
        ProfileUserCoreInfoOuterClass.UserFamilyInfo familyInfo = model.getFamilyInfo();
        if (familyInfo != null) {
            // The viewer's own family opens its family page. Any other family opens the family
            // page by its id.
            if (familyInfo.getFamilyId() == UserConfigs.getFamilyId()) {
                AppJumper.openFamilyMine(manager.getContext());
            } else {
                AppJumper.openFamily(manager.getContext(), familyInfo.getFamilyId());
            }
        }
    }

    /**
     * Only shows the blocked toast. updateFansGroup makes this view clickable when
     * response.getIsBeBlock() is true.
     */
    private void onBeBlockedClick(View v) {
        if (checkForbidden(true)) {
            return;
        }
        manager.showToastShort(R.string.uplive_block_user_760);
    }

    /**
     * Opens the fans group member list using the group id from the response captured when the
     * listener was set. A newer response takes effect only after updateFansGroup runs again and
     * replaces the listener.
     */
    private void onFansGroupClick(FansApiGroupMemberList.Response response, View v) {
        if (checkForbidden(true)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("groupId", response.getGroupInfo().getId());
        AppJumper.startActivityWithBundle(manager.context, FansGroupMemberListActivity.class, bundle);
    }

    /**
     * A height of 0 uses the default, a positive height is the feed height, a negative one fills the remaining space.
     */
    private void updateViewPagerHeight(int height) {
        // A forbidden other user keeps the current height; updateProfile hides the pager for that
        // user anyway.
        if (checkForbidden(false)) {
            return;
        }
        View titleView = this.view.findViewById(R.id.layoutTitle);
        View tabTitleView = this.view.findViewById(R.id.tabTitle);
        // The cast needs the pager's parent to be a ConstraintLayout; with any other parent it
        // throws ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewPager.getLayoutParams();
        // Example with userId 42: height 0 gives 360dp in pixels, height 500 gives dip2px(60) +
        // 500, and height -1 gives the root height minus the title and tab-title heights, e.g.
        // 1920 - 200 - 120 = 1600. With userId 0, the same inputs give 300dp and exactly 500.
        if (height == 0) {
            if (userId > 0L) {
                layoutParams.height = PixelUtils.dip2px(manager.getContext(), 360.0F);
            } else {
                layoutParams.height = PixelUtils.dip2px(manager.getContext(), 300.0F);
            }
        } else if (height > 0) {
            if (userId > 0L) {
                layoutParams.height = PixelUtils.dip2px(manager.getContext(), 60.0F) + height;
            } else {
                layoutParams.height = height;
            }
        } else {
            // Reads measured heights, so it gives useful numbers only after layout;
            // postUpdateViewPagerHeight posts the call to rootLayout for that reason.
            layoutParams.height = rootLayout.getHeight() - titleView.getHeight() - tabTitleView.getHeight();
        }
        viewPager.setLayoutParams(layoutParams);
        Logger6.d("viewpagerProfile.setLayoutParams.height=" + layoutParams.height + ",feedHeight=" + height
                + ",layoutTitle.h=" + titleView.getHeight() + ",tabTitle.h=" + tabTitleView.getHeight());
    }

    /**
     * Has the Function0 shape, so createHintDialog can take it as the confirm action through a
     * method reference. It closes the hint dialog if one exists.
     */
    private Unit dismissHintDialog() {
        if (hintDialog != null) {
            hintDialog.dismiss();
        }
        return null;
    }

    /**
     * Sends the back arrow through the activity's onBackPressed, so the arrow gets the same
     * handling as a system back press.
     */
    private void onBackClick(View v) {
        if (manager != null) {
            manager.getContext().onBackPressed();
        }
    }

    /**
     * The gift mall row and its see-more text both go through openGiftRecords and therefore share
     * its one-second throttle.
     */
    private void onGiftMallClick(View v) {
        if (checkForbidden(true)) {
            return;
        }
        openGiftRecords();
    }

    private void onSeeMoreGiftClick(View v) {
        if (checkForbidden(true)) {
            return;
        }
        openGiftRecords();
    }

    /**
     * Runs for each banner shown, but acts only on one's own page when avatars exist. It hides the
     * status label first, then looks for the avatar whose url matches the banner image.
     */
    private void onBannerShow(ProfileModel model, BannerLayout.Banner banner) {
        if (userId == UserUtils.getUserId() && CommonUtils.isNotEmpty(model.avatars)) {
            banner.getCustomView().findViewById(R.id.tvStatus).setVisibility(View.GONE);
            for (ProfileInfoOuterClass.UserAvatarInfo info : model.avatars) {
                // Status 0 keeps the label hidden. 1 shows the auditing text, 2 shows the failed
                // text, and any other non-zero value shows the label with its current text. Every
                // avatar is checked, so a url listed twice takes the state of its later entry.
                if (info.getUrl().equals(banner.getBannerImageUrl()) && info.getIdentityStatus() != 0) {
                    banner.getCustomView().findViewById(R.id.tvStatus).setVisibility(View.VISIBLE);
                    TextView statusText = (TextView) banner.getCustomView().findViewById(R.id.tvStatus);
                    if (info.getIdentityStatus() == 1) {
                        statusText.setText(R.string.avatar_auditing);
                        continue;
                    }
                    if (info.getIdentityStatus() == 2) {
                        statusText.setText(R.string.avatar_audit_failed);
                    }
                }
            }
        }
    }

    /**
     * Starts the avatar scene only when the model says an avatar is set and its data is non-empty;
     * otherwise nothing changes. Any exception is logged and swallowed.
     */
    public final void showAvatarScenes(UserAvatarModel model) {
        try {
            if (model.getHasBeenSetAvatar() && model.getAvatarData().length > 0) {
                avatarScenesView = (AvatarScenesView) view.findViewById(R.id.otherAvatarScenesView);
                // Scene info is built from the first qualifying model. Later calls reuse it, so a
                // newer model's user id and data are not written into it here.
                if (scenesInfo == null) {
                    (scenesInfo = new UnityAvatarScenesInfo()).setShowProgress(false);
                    scenesInfo.setScenesType(UnityScenesType.TYPE_AVATAR_PROFILE_SIMPLE);
                    scenesInfo.setUserId(model.getUserId());
                    scenesInfo.setAvatarData(model.getAvatarData());
                }
                avatarScenesView.setUnityScenesInfo(scenesInfo);
                // A failed avatar data load releases the scene through onAvatarDataLoaded.
                avatarScenesView.setAvatarDataUpdateListener(this::onAvatarDataLoaded);
                avatarScenesView.setOnScenesClickListener(new BaseClickListener() {
                    @Override
                    public void onClicked(View v) {
                        super.onClicked(v);
                        // Guests are sent to login instead. A signed-in viewer goes to avatar
                        // dress-up only when a profile is bound and the user is not forbidden.
                        if (!LoginLaunchHelper.openGuestLogin(manager.getContext()) && profileModel != null) {
                            if (checkForbidden(true)) {
                                return;
                            }
                            LiveJumpHelper.getUtilsJumpCallback().jumpToAvatarDressUpActivity(manager.getContext(), 2);
                        }
                    }
                });
                // Called after the info and listeners are in place. The callers are onResume and
                // setUserAvatarModel while resumed.
                avatarScenesView.onResume();
            }
        } catch (Exception e1) {
            Logger6.e(e1);
        }
    }

    /**
     * Saves an enter_medal_page statistic. On one's own page key1 is 1 and key2 is 2; on another
     * user's page only key1 is set, to 2.
     */
    public void reportEnterMedalPage() {
        Integer other = 2;
        if (userId == UserUtils.getUserId()) {
            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                    .buildEventId("enter_medal_page").buildKey1(Integer.valueOf(1)).buildKey2(other));
        } else {
            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                    .buildEventId("enter_medal_page").buildKey1(other));
        }
    }

    /**
     * Shows either the new badge or the level text on the manor row. A bound profile with the
     * manor new flag set gets the badge and an empty level; otherwise the badge is hidden and the
     * level is shown.
     */
    public final void updateManorView() {
        if (profileModel != null && UserConfigs.isManorNew(0L)) {
            if (manorView != null) {
                manorView.setVisibility(View.VISIBLE);
            }
            ((TextView) this.view.findViewById(R.id.tvManorLevel)).setText("");
        } else {
            if (manorView != null) {
                manorView.setVisibility(View.GONE);
            }
            TextView manorLevelText = (TextView) this.view.findViewById(R.id.tvManorLevel);
            manorLevelText.setVisibility(View.VISIBLE);
            int level = this.manorLevel;
            // Unknown level: the text is blanked and the manager is asked for the level with
            // message 10057, and setManorLevel fills it in once it arrives.
            if (level < 0) {
                manorLevelText.setText("");
                manager.sendEmptyMessage(10057);
            } else {
                // manorView is the ivManor view once initManor has run. Hiding it above lets
                // setManorLevel, which writes only while ivManor is GONE, put the level text in.
                setManorLevel(level);
            }
        }
    }

    /**
     * Keeps the model for the next onResume and starts the scene now only if the page is already
     * resumed.
     */
    public void setUserAvatarModel(UserAvatarModel userAvatarModel) {
        this.userAvatarModel = userAvatarModel;
        if (userAvatarModel != null && isResumed) {
            showAvatarScenes(userAvatarModel);
        }
    }

    /**
     * Builds the avatar banner from model.avatars. When that list is empty but getAvatar is not,
     * it first writes back a one-entry list, so the caller's model is changed. Any exception is
     * logged.
     */
    public final void updateAvatarBanner(ProfileModel model) {
        try {
            if (CommonUtils.isEmpty(model.avatars) && !TextUtils.isEmpty(model.getAvatar())) {
                List<ProfileInfoOuterClass.UserAvatarInfo> list = new ArrayList<>();
                list.add(ProfileInfoOuterClass.UserAvatarInfo.newBuilder().setUrl(model.getAvatar()).setIndex(0)
                        .setIdentity(true).build());
                model.avatars = list;
            }
            // With neither avatars nor an avatar url, both the banner and the status row are
            // hidden.
            if (CommonUtils.isNotEmpty(model.avatars)) {
                bannerLayout.setVisibility(View.VISIBLE);
                bannerLayout.setOnClickListener(this);
                if (CommonUtils.isEmpty(model.avatars)) {
                    List<ProfileInfoOuterClass.UserAvatarInfo> list = new ArrayList<>();
                    list.add(ProfileInfoOuterClass.UserAvatarInfo.newBuilder().setIndex(0).setUrl(model.avatar).build());
                    model.avatars = list;
                }
                try {
                    // One banner per avatar in the same order, so openImagePreview can map a
                    // banner url back to its index.
                    List<BannerModel> list = new ArrayList<>();
                    for (int i = 0; i < model.avatars.size(); i++) {
                        BannerModel bannerModel = new BannerModel();
                        bannerModel.setImage(model.avatars.get(i).getUrl());
                        list.add(bannerModel);
                    }
                    bannerLayout.setOnBannerShowListener(banner -> onBannerShow(model, banner));
                    bannerLayout.setOnBannerClickListener(banner -> onBannerClick(banner));
                    // A banner that already has children is reset and updated in place; the first
                    // call builds it with addBanner().build().
                    if (bannerLayout.getChildCount() > 0) {
                        if (bannerLayout.getBannerCount() > 0) {
                            bannerLayout.reset();
                        }
                        bannerLayout.update(list, R.layout.adapter_profile_status);
                    } else {
                        bannerLayout.addBanner(list, R.layout.adapter_profile_status).build();
                    }
                } catch (Exception e1) {
                    Logger6.e(e1);
                }
            } else {
                statusLayout.setVisibility(View.GONE);
                bannerLayout.setVisibility(View.GONE);
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) upNumLayout.getLayoutParams();
            // Example: three avatars give a 41dp gone-bottom margin on the UP number row and one
            // avatar gives 16dp. ConstraintLayout applies this margin only while the view it is
            // constrained to is GONE.
            if (CommonUtils.isNotEmpty(model.avatars) && model.avatars.size() > 1) {
                layoutParams.goneBottomMargin = PixelUtils.dip2px(manager.getContext(), 41.0F);
            } else {
                layoutParams.goneBottomMargin = PixelUtils.dip2px(manager.getContext(), 16.0F);
            }
            upNumLayout.setLayoutParams(layoutParams);
        } catch (Exception e1) {
            Logger6.e(e1);
        }
    }

    /**
     * Sets up the manor row once a profile is bound and the manor feature is on; otherwise the row
     * keeps its layout state.
     */
    public final void initManor() {
        if (profileModel != null && UserConfigs.isManorEnabled()) {
            manorView = view.findViewById(R.id.ivManor);
            // Asks for the level at once. updateManorView then shows the badge or the level, and
            // sends 10057 again while the level is still -1.
            manager.sendEmptyMessage(10057);
            view.findViewById(R.id.clManor).setVisibility(View.VISIBLE);
            view.findViewById(R.id.clManor).setOnClickListener(v -> onManorClick(v));
            updateManorView();
        }
    }

    /**
     * Shows the mount garage only when the response has at least one mount in use; otherwise it
     * returns without touching any view.
     */
    public void updateFerrari(MallUserMountGarageList.Response response) {
        if (response != null && response.getGarageInfosList().size() > 0) {
            List<MallUserMountGarageList.UserGarageInfo> list = new ArrayList<>();
            boolean hasInUse = false;
            boolean hasPaidInUse = false;
            // Mounts in use go first, a paid one in use before all others
            for (MallUserMountGarageList.UserGarageInfo info : response.getGarageInfosList()) {
                if (info.getIsUse() == 1) {
                    hasInUse = true;
                }
                // Trace: [A unused, B in use free, C in use paid] becomes [A], then [B, A], then
                // [C, B, A]. [C in use paid, B in use] becomes [C], then [C, B], because after a
                // paid mount an in-use one goes to index 1.
                if (info.getIsUse() == 1 && info.getPayType() == 1) {
                    list.add(0, info);
                    hasPaidInUse = true;
                    continue;
                }
                if (info.getIsUse() == 1) {
                    if (hasPaidInUse) {
                        list.add(1, info);
                        continue;
                    }
                    list.add(0, info);
                    continue;
                }
                list.add(info);
            }
            // When no mount is in use, the section stays hidden even if unused mounts exist.
            if (!hasInUse) {
                return;
            }
            // The stub is inflated once. ViewStub.getRootView never returns null, so after the
            // first inflation this block is skipped and later responses leave the shown list as it
            // was.
            if (ferrariStub == null || ferrariStub.getRootView() == null) {
                (this.ferrariStub = (ViewStub) this.view.findViewById(R.id.viewStubFerrari)).inflate();
                seeMoreFerrariView = this.view.findViewById(R.id.seeMoreFerrari);
                ferrariRecycler = (RecyclerView) this.view.findViewById(R.id.recyclerFerrari);
                TextView ferrariLabelText = (TextView) this.view.findViewById(R.id.txtFerrariLabel);
                if (userId == UserUtils.getUserId()) {
                    ferrariLabelText.setText(R.string.profile_ferrari);
                }
                // Two columns with vertical scrolling turned off, so the grid lays out inside the
                // surrounding scrolling page.
                ferrariRecycler.setLayoutManager(new WrapContentGridLayoutManager(manager.getContext(), 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                ferrariRecycler.setAdapter(new FerrariAdapter(list, manager, true));
                seeMoreFerrariView.setOnClickListener(this);
                // The see-more link appears only when there are more than two mounts, e.g. five
                // mounts show it and two do not.
                if (list.size() > 2) {
                    seeMoreFerrariView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Needs profileModel bound. IP location mode takes priority over the switch; with it off,
     * showLocation picks the profile's location, otherwise a default text built with the app name
     * is shown.
     */
    public void updateLocation(boolean showLocation) {
        if (RegionUtils.isIpLocationEnabled()) {
            locationText.setCompoundDrawables(null, null, null, null);
            locationText.setText(RegionUtils.getIpLocationText(context, profileModel.getIpCountryCode(), profileModel.getIpAreaCode(),
                    R.string.uplive_me_iplabel_850));
        } else if (showLocation) {
            locationText.setText(AppDeviceUtils.getLocationText(context, profileModel.getLocation(), profileModel.getCountryCode()));
        } else {
            locationText.setText(StringFormatter.format(getString(R.string.location_default),
                    getString(R.string.app_name_upper)));
        }
    }

    /**
     * Throttled by the static lastClickTime. With last at 10000 ms, a tap at 10500 is ignored; a
     * tap at 11000 opens GiftRecordsActivity and moves last to 11000.
     */
    public final void openGiftRecords() {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime >= CLICK_INTERVAL_MS) {
            lastClickTime = nowTime;
            Bundle bundle = new Bundle();
            bundle.putLong("userId", userId);
            bundle.putString("userIcon", userIcon);
            AppJumper.startActivityWithBundle(context, GiftRecordsActivity.class, bundle);
        }
    }

    /**
     * Shows the contribution row even for a null or empty response, leaving the three rank slots
     * as built. With entries, slot i takes entry i, up to three; e.g. two entries fill slots 0 and
     * 1 and return before slot 2.
     */
    public void updateContributionRank(RankingResponseModel response) {
        contributionLayout.setVisibility(View.VISIBLE);
        RankHolder rankHolder1 = new RankHolder(manager, view.findViewById(R.id.layoutRank1), 0);
        RankHolder rankHolder2 = new RankHolder(manager, view.findViewById(R.id.layoutRank2), 1);
        RankHolder rankHolder3 = new RankHolder(manager, view.findViewById(R.id.layoutRank3), 2);
        if (response != null && !CommonUtils.isEmpty(response.getRankList())) {
            List<RankItem> list = response.getRankList();
            RankHostModel first = list.get(0).getModel();
            // getOfficialAuth lets an official auth id of 30 in the entry's list win over its
            // single value.
            rankHolder1.setData(first.getAvatar(), getOfficialAuth(first));
            if (list.size() == 1) {
                return;
            }
            RankHostModel second = list.get(1).getModel();
            rankHolder2.setData(second.getAvatar(), getOfficialAuth(second));
            if (list.size() == 2) {
                return;
            }
            RankHostModel third = list.get(2).getModel();
            rankHolder3.setData(third.getAvatar(), getOfficialAuth(third));
        }
    }

    /**
     * The first call stores the model and binds every view. Later calls only refresh the banner,
     * follow state, counts and guardian avatar on the stored model, so other fields that changed
     * in a newer profile are not shown.
     */
    public void updateProfile(ProfileModel profile) {
        if (profileModel != null) {
            if (profile != null) {
                updateAvatarBanner(profile);
            }
            // Passing true copies the new follow type into the stored model before the button is
            // redrawn.
            updateFollowState(profile, true);
            profileModel.setGuardCount(profile.getGuardCount());
            profileModel.setFanTotal(profile.getFanTotal());
            profileModel.setFollowTotal(profile.getFollowTotal());
            profileModel.setGuardStarInfo(profile.getGuardStarInfoAvatar());
            profileModel.setDynamicCount(profile.getDynamicCount());
            // The tab header counts are pushed again so they match the values just copied into the
            // stored model.
            tabHolder.setData(profile.getCountryCode(), profile.getDynamicCount(), profile.getFollowTotal(), profile.getFanTotal(), profile.getGuardCount());
            String guardStarInfoAvatar = profile.getGuardStarInfoAvatar();
            guardianAvatarView.setImageURI(ImageUrlUtils.appendSuffix(guardStarInfoAvatar, "_50_50"));
            if (!TextUtils.isEmpty(guardStarInfoAvatar)) {
                guardianAvatarView.setTag(guardStarInfoAvatar);
            }
            return;
        }
        // From here the passed profile is the stored model, so checkForbidden and every helper
        // called below read it.
        profileModel = profile;
        // A forbidden other user sees the empty view in place of the feed pager.
        if (checkForbidden(false)) {
            feedEmptyView.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        } else {
            feedEmptyView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        }
        updateAvatarBanner(profile);
        // Runs after profileModel is set, because initManor and updateManorView do nothing without
        // a bound profile.
        initManor();
        if (profile.isShowNews()) {
            newsView.setVisibility(View.VISIBLE);
        }
        updateColorLabel();
        // Kept with the _600_600 suffix for gift records and gift animations.
        setUserIcon(ImageUrlUtils.appendSuffix(profile.getAvatar(), "_600_600"));
        // Another user's own chat room: shows the live flag and, when the intent carries autoRoom
        // true, enters the room at once. This branch is skipped on one's own profile.
        if (profile.getChatroomid() > 0L && profile.getUidLong() != UserUtils.getUserId()) {
            liveFlagView.setAutoPlayUrl(R.mipmap.profile_live_flag);
            liveFlagView.setVisibility(View.VISIBLE);
            if (manager.getContext().getIntent().getBooleanExtra("autoRoom", false)) {
                enterLiveRoom();
            }
        } else if (profile.getLiveInfo() != null && profile.getLiveInfo().getRoomId() > 0L && profile.getLiveInfo().getType() == 1) {
            liveFlagView.setAutoPlayUrl(R.mipmap.profile_live_flag_lian);
            liveFlagView.setVisibility(View.VISIBLE);
        } else {
            liveFlagView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(profile.getUsername())) {
            nameText.setText(profile.getUsername().trim());
        }
        nameText.setSelected(true);
        // Gender 2 shows the female icon; every other value, including 0, shows the male one.
        if (profile.getGender() == 2) {
            genderView.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_sex_woman));
        } else {
            genderView.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_sex_man));
        }
        genderView.setVisibility(View.VISIBLE);
        gradeHelper.showGrade(profile.getGrade());
        updateFollowState(profile, false);
        try {
            if (profile.getProfileSettingsModel() != null) {
                // The location is shown only when the user type is not 9 and the show switch is 0.
                // A missing settings model leaves the location text unchanged, and any exception
                // is logged.
                updateLocation(profile.getUserType() != 9 && profile.getProfileSettingsModel().getLocationShowSwitch() == 0);
            }
        } catch (Exception e1) {
            Logger6.e(e1);
        }
        // One's own profile: follow and chat are hidden, the more icon becomes the edit icon, and
        // the birthday badge shows only while getBirthDayModify is 0 or less.
        if (profile.getUidLong() == UserUtils.getUserId()) {
            focusLayout.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
            moreView.setImageResource(R.mipmap.icon_edit_white_default);
            try {
                if (profile.getProfileSettingsModel().getBirthDayModify() > 0) {
                    birthBadgeText.setVisibility(View.INVISIBLE);
                } else {
                    birthBadgeText.setVisibility(View.VISIBLE);
                }
            } catch (Exception e1) {
                Logger6.e(e1);
            }
            publishIconView.setVisibility(View.VISIBLE);
        } else {
            focusLayout.setVisibility(View.VISIBLE);
            UserUtils.setCountryStyle(focusLayout, profile.getCountryCode());
            // The chat button needs both chat enabled for the user's country and a user type other
            // than 9.
            if (UserConfigs.isChatEnabled(profile.getCountryCode()) && profile.getUserType() != 9) {
                messageLayout.setVisibility(View.VISIBLE);
            } else {
                messageLayout.setVisibility(View.GONE);
            }
            bottomBtnLayout.setVisibility(View.VISIBLE);
        }
        moreView.setVisibility(View.VISIBLE);
        this.view.findViewById(R.id.ivShare).setVisibility(View.VISIBLE);
        // The UP number and its divider are shown together, or hidden together when there is no
        // code.
        if (!TextUtils.isEmpty(profile.getUpliveCode())) {
            upNumText.setVisibility(View.VISIBLE);
            upLineText.setVisibility(View.VISIBLE);
            upNumText.setText(StringFormatter.format(getString(R.string.profile_Up_no),
                    getString(R.string.up_no), profile.getUpliveCode()));
        } else {
            upNumText.setVisibility(View.GONE);
            upLineText.setVisibility(View.GONE);
        }
        // A missing inner model leaves the sent-diamonds row hidden.
        if (profile.getModel() != null) {
            outDiamondText.setText(PPI18nUtils.getI18nApi()
                    .compatibleAndroidMMethod(service -> formatOutDiamond(profile, service), new Function0<String>() {
                @Override
                public String invoke() {
                    return String.format(manager.getString(R.string.profile_u_send),
                            Long.valueOf(profile.getModel().getOutDiamond()));
                }
            }));
            outDiamondLayout.setVisibility(View.VISIBLE);
        }
        // The auth row is cleared and hidden first. Then one badge is added per auth info, with id
        // 30 using the recharge text, followed by the profile's single auth if
        // setOfficialAuthContent accepts it. The row is shown when anything was added.
        if (officialAuthLayout != null) {
            officialAuthLayout.removeAllViews();
            officialAuthLayout.setVisibility(View.GONE);
            if (CommonUtils.isNotEmpty(profile.getOfficialAuthInfos())) {
                for (ProfileInfoOuterClass.OfficialAuthInfo info : profile.getOfficialAuthInfos()) {
                    OfficialAuthNewView authView = new OfficialAuthNewView(manager.getContext());
                    authView.setOfficialAuthContent(StringFormatter.format(manager.getString(R.string.live_v_content_format),
                            info.getOfficialAuthId() == 30
                            ? manager.getString(R.string.recharge_official_auth)
                            : info.getOfficialAuthContent()), info.getOfficialAuthId(),
                            R.dimen.official_width, R.dimen.official_width);
                    officialAuthLayout.addView(authView);
                }
                officialAuthLayout.setVisibility(View.VISIBLE);
            }
            OfficialAuthNewView authView = new OfficialAuthNewView(manager.getContext());
            if (authView.setOfficialAuthContent(StringFormatter.format(getString(R.string.live_v_content_format),
                    profile.isAgencyRecharge() ? getString(R.string.recharge_official_auth)
                    : profile.getOfficialAuthContent()), profile.getOfficialAuth(), R.dimen.official_width,
                    R.dimen.official_width)) {
                officialAuthLayout.addView(authView);
                officialAuthLayout.setVisibility(View.VISIBLE);
            }
        }
        // A blank signature falls back to the own or the other default text, so the signature line
        // is visible in every case.
        if (!TextUtils.isEmpty(profile.getSignature().trim())) {
            signText.setText(profile.getSignature());
            signText.setVisibility(View.VISIBLE);
        } else if (profile.getUidLong() == UserUtils.getUserId()) {
            signText.setText(R.string.sign_default_own);
            signText.setVisibility(View.VISIBLE);
        } else {
            signText.setText(R.string.sign_default_other);
            signText.setVisibility(View.VISIBLE);
        }
        tabHolder.setTitle(profile.getUsername());
        // Reads upNumText after it was set above, so the tab header shows the same UP number text.
        tabHolder.setUpNo(upNumText.getText().toString(), profile.getUpliveCode(), profile.getGender());
        tabHolder.setAvatar(profile.getAvatar());
        tabHolder.setData(profile.getCountryCode(), profile.getDynamicCount(), profile.getFollowTotal(), profile.getFanTotal(), profile.getGuardCount());
        String label = null;
        // Only the first label is used. It drives the VIP tag when isVip accepts it, and a setData
        // failure hides the tag.
        if (CommonUtils.isNotEmpty(profile.getLabelList())) {
            label = profile.getLabelList().get(0);
        }
        if (vipTagView != null) {
            if (TextUtils.isEmpty(label)) {
                vipTagView.setVipVisibility(View.GONE);
            } else if (vipTagView.isVip(label)) {
                try {
                    vipTagView.setData(label);
                } catch (Exception e1) {
                    vipTagView.setVipVisibility(View.GONE);
                }
                // The VIP background uses the grade parsed from the same label and the membership
                // flag.
                new VipBackgroundHolder(this.view).show(UserSession.parseVipGrade(label), profile.getMemberShip());
            } else {
                vipTagView.setVipVisibility(View.GONE);
            }
            vipTagView.setShowMember(profile.getMemberShip());
            vipTagView.setBrand(profile.getFamilyBrand());
            vipTagView.setFamilyLevel(profile.getFamilyLevel());
            vipTagView.setFamilyInfo(profile.getFamilyInfo());
            vipTagView.setBrandClickListener(v -> onFamilyBrandClick(profile, v));
        }
        // Look up the PK level resource off the main thread, then show it
        TaskExecutor.getInstance().runInBackground(manager.getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                PkResourceModel pkResource = LiveConfigs.getPkResource(profile.getPkLevel());
                TaskExecutor.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // pkLevelView is checked for null before it is used. A missing resource
                        // hides the icon, the star count and the divider together.
                        if (pkLevelView != null) {
                            if (pkResource != null) {
                                pkLevelView.setImageURI(pkResource.getIcon());
                                pkLevelView.setVisibility(View.VISIBLE);
                                lineView.setVisibility(View.VISIBLE);
                                starCountText.setVisibility(View.VISIBLE);
                            } else {
                                pkLevelView.setImageURI("");
                                pkLevelView.setVisibility(View.GONE);
                                starCountText.setVisibility(View.GONE);
                                lineView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
        // The star count text is set at once; whether it is visible is decided when the background
        // lookup returns.
        starCountText.setText(String.valueOf(profile.getPkStarNum()));
        String guardStarInfoAvatar = profile.getGuardStarInfoAvatar();
        guardianAvatarView.setImageURI(ImageUrlUtils.appendSuffix(guardStarInfoAvatar, "_50_50"));
        // The tag is set only for a non-empty url, so an empty url leaves any earlier tag in
        // place.
        if (!TextUtils.isEmpty(guardStarInfoAvatar)) {
            guardianAvatarView.setTag(guardStarInfoAvatar);
        }
        if (extraHelper != null) {
            extraHelper.bindRoom(profile);
        }
    }

    /**
     * Shows the fans group card unless the member status is CLOSE, in which case the card is left
     * as it was. Any exception is logged and swallowed, and the remaining steps are skipped.
     */
    public void updateFansGroup(FansApiGroupMemberList.Response response) {
        try {
            if (response.getUserMember().getFansInfo().getStatus() == FansInfoOuterClass.FansInfo.Status.CLOSE) {
                return;
            }
            String name = response.getGroupInfo().getName();
            // An empty group name falls back to the generic fans group text.
            String groupName = TextUtils.isEmpty(name) ? getString(R.string.fansgroup) : name;
            ((TextView) fansGroupInfoView.findViewById(R.id.groupName)).setText(groupName);
            // Up to three member photos, one per member present; e.g. two members fill only the
            // first and second photo.
            if (response.getMemberInfosCount() > 0) {
                ((PPImageView) fansGroupInfoView.findViewById(R.id.fansGroupMemberFirstPhoto))
                        .setImageURI(response.getMemberInfos(0).getFansInfo().getAvatar());
            }
            if (response.getMemberInfosCount() > 1) {
                ((PPImageView) fansGroupInfoView.findViewById(R.id.fansGroupMemberSecondPhoto))
                        .setImageURI(response.getMemberInfos(1).getFansInfo().getAvatar());
            }
            if (response.getMemberInfosCount() > 2) {
                ((PPImageView) fansGroupInfoView.findViewById(R.id.fansGroupMemberThirdPhoto))
                        .setImageURI(response.getMemberInfos(2).getFansInfo().getAvatar());
            }
            ((TextView) fansGroupInfoView.findViewById(R.id.memberCount))
                    .setText(String.valueOf(response.getGroupInfo().getFansNumber()));
            fansGroupInfoView.setOnClickListener(v -> onFansGroupClick(response, v));
            fansGroupInfoView.setVisibility(View.VISIBLE);
            ((TextView) fansGroupInfoView.findViewById(R.id.memberCount))
                    .setText(String.valueOf(response.getGroupInfo().getFansNumber()));
            // A blocked state turns on the blocked overlay, whose tap shows the blocked toast.
            // Nothing here turns it off again.
            if (response.getIsBeBlock()) {
                beBlockedView.setVisibility(View.VISIBLE);
                beBlockedView.setOnClickListener(v -> onBeBlockedClick(v));
            }
        } catch (Exception e1) {
            Logger6.e(e1);
        }
    }

    /**
     * Shows only the first colour label; an empty list leaves the label as it was. Requires
     * profileModel to be bound.
     */
    public final void updateColorLabel() {
        if (CommonUtils.isNotEmpty(profileModel.getColorLabels())) {
            labelText.setText(profileModel.getColorLabels().get(0).getLabelName());
            labelText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter and a three-column grid are created on the first call, and later calls swap the
     * items in. The medal layout is shown even for an empty list.
     */
    public void updateMedals(List<MedalShowInfoOuterClass.MedalShowInfo> list) {
        medalLayout.setVisibility(View.VISIBLE);
        if (medalAdapter == null) {
            (this.medalAdapter = new ProfileMedalDataAdapter(manager.getContext(), list)).setSupportRTL(isSupportRTL());
            this.medalAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Medal items go through the forbidden dialog before the medal page opens.
                    if (checkForbidden(true)) {
                        return;
                    }
                    openMedalPage();
                }
            });
            medalRecyclerView.setLayoutManager(new GridLayoutManager(manager.getContext(), 3) {
                @Override
                public boolean isLayoutRTL() {
                    return true;
                }
            });
            medalRecyclerView.setAdapter(this.medalAdapter);
        } else {
            medalAdapter.swapItemsNotify(list);
        }
    }

    /**
     * Does nothing while the activity is finishing. The dialog is created once and shown only if
     * it is not already on screen.
     */
    public void showGamingHintDialog() {
        if (!manager.context.isFinishing()) {
            if (hintDialog == null) {
                hintDialog = LiveGameDialogHolder.createHintDialog(manager.getContext(), R.string.hint,
                        R.string.uplive_room_gaming_4_800, R.string.confirm,
                        this::dismissHintDialog);
            }
            if (!hintDialog.isShowing()) {
                hintDialog.show();
            }
        }
    }

    /**
     * Logs the visit first. Another user's bound profile opens the other-user medal page with that
     * model; one's own profile, or no profile, opens the viewer's own medal page.
     */
    public final void openMedalPage() {
        reportEnterMedalPage();
        if (profileModel != null && UserUtils.getUserId() != profileModel.getUidLong()) {
            MedalOtherMainActivity.Companion.startActivity(manager.getContext(), profileModel);
        } else {
            MedalMainActivity.Companion.startActivity(manager.getContext(), null, null, null);
        }
    }

    /**
     * Always stores the level. The text, e.g. "LV.5" for 5, is written only while the ivManor
     * badge is GONE, so a visible badge keeps the level text empty.
     */
    public void setManorLevel(int manorLevel) {
        this.manorLevel = manorLevel;
        TextView manorLevelText = (TextView) this.view.findViewById(R.id.tvManorLevel);
        if (this.view.findViewById(R.id.ivManor).getVisibility() == View.GONE) {
            manorLevelText.setText("LV." + manorLevel);
        }
    }

    /**
     * Follow types 1 and 3 draw the followed style, and any other value draws the follow button.
     * Requires profileModel; a null model with updateType true just redraws from the stored type.
     */
    public void updateFollowState(ProfileModel model, boolean updateType) {
        if (updateType && model != null) {
            profileModel.setFollowType(model.getFollowType());
        }
        if (profileModel.getFollowType() != 1 && profileModel.getFollowType() != 3) {
            focusText.setText(R.string.live_attention);
            focusText.setTextColor(getColor(R.color.white));
            focusIconView.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_icon_follow));
            focusLayout.setBackgroundResource(R.drawable.profile_follow_btn2);
        } else {
            focusText.setText(R.string.live_have_attention);
            focusText.setTextColor(getColor(R.color.profile_focus_text_color));
            focusIconView.setImageDrawable(context.getResources()
                    .getDrawable(R.mipmap.ic_fans_group_edit_disable));
            focusLayout.setBackgroundResource(R.drawable.profile_follow_btn3);
        }
    }

    /**
     * Ignored when no profile is bound; otherwise it stores the type and redraws from it.
     */
    public void setFollowType(int followType) {
        if (profileModel == null) {
            return;
        }
        profileModel.setFollowType(followType);
        updateFollowState(null, true);
    }

    /**
     * Maps each followed type to its not-followed partner, 3 to 2 and 1 to 0. Other types stay as
     * they are, and the button is redrawn.
     */
    public void cancelFollow() {
        if (profileModel == null) {
            return;
        }
        int followType = profileModel.getFollowType();
        if (followType == 3) {
            profileModel.setFollowType(2);
        } else if (followType == 1) {
            profileModel.setFollowType(0);
        }
        updateFollowState(null, true);
    }

    /**
     * Handles the result of a gift light-up purchase. giftSeasonFlag is updated before the null
     * check, so onGiftAllListResponse sees the latest value even when the response is null.
     */
    public void giftLightAnimShow(GiftBuyResponse response, GiftCurrentInfoModel model, boolean giftSeason,
            GiftRecordModel recordModel) {
        giftSeasonFlag = giftSeason;
        if (response == null) {
            return;
        }
        Logger6.d("Diamond be bound up with\uff1agiftLightAnimShow request= " + response + ",giftSeasonFlag=" + giftSeason
                + ",giftRecords=" + recordModel);
        // Any code other than the two success codes goes to the failure branches below; codes not
        // listed there are ignored.
        if (ResultResponse.Code.SC_SUCCESS != response.getCode()
                && ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS != response.getCode()) {
            // Not enough money opens the coins dialog, priced from the current gift (source 1 in
            // gift season, 2 otherwise) or from the record (source 2). With neither model, nothing
            // is shown.
            if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == response.getCode()) {
                if (model != null) {
                    if (giftSeason) {
                        showCoinsDialog(new DiamondDialogEvent(true, model.getPrice(), UserUtils.getUserId()), this.manager, 1);
                    } else {
                        showCoinsDialog(new DiamondDialogEvent(true, model.getPrice(), UserUtils.getUserId()), this.manager, 2);
                    }
                } else if (recordModel != null) {
                    showCoinsDialog(new DiamondDialogEvent(true, recordModel.getPrice(), UserUtils.getUserId()), this.manager, 2);
                }
            } else if (ResultResponse.Code.SC_SYSTEM_ERROR == response.getCode()) {
                // System errors go to the manager as message 1030, carrying the response.
                this.manager.sendMessage(this.manager.obtainMessage(1030, response));
            } else if (ResultResponse.Code.SC_MALL_TRANSACTION_REPEATED == response.getCode()) {
                Logger6.log("liveGiftBuy", " order transaction id repeat ");
            } else if (ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH == response.getCode()) {
                AppJumper.openUrl(this.manager.getContext(), APIConfigs.getGiftoRechargeUrl());
            } else if (ResultResponse.Code.GIFTO_MALL_GIFT_SEND_VIP_LIMIT == response.getCode()) {
                this.manager.showToastSys(StringFormatter.format(this.manager.getString(R.string.gift_for_vip_x),
                        Integer.valueOf(UserUtils.getGiftVipGrade())), true);
            } else if (ResultResponse.Code.GIFTO_MALL_GIFTO_RECEIVE_NOT_AUTHORITY == response.getCode()) {
                this.manager.showAlertSingleBtn(R.string.gifto_can_not_receive);
            } else if (ResultResponse.Code.SC_MALL_GIFT_NOT_ALLOW == response.getCode()) {
                this.manager.showToastShort(R.string.live_gift_error_hint);
            }
        } else {
            // Success: the animation and the local chat message use the current gift when present,
            // otherwise the record. The current gift picks its text by giftSeason; the record
            // always uses the giving text.
            if (giftHelper != null) {
                if (model != null) {
                    giftHelper.showGiftLightAnim(userIcon, userId, giftSeason, model.getGifId(), model.getGiftUrl(), model.getGiftName());
                } else if (recordModel != null) {
                    giftHelper.showGiftLightAnim(userIcon, userId, giftSeason, recordModel.getGifId(), recordModel.getGiftUrl(), recordModel.getGiftName());
                }
            }
            if (model != null) {
                String format = giftSeason ? getString(R.string.gift_season_mine_your_gift)
                        : getString(R.string.gift_season_giving_mine_your_gift);
                ChatMessageSender.sendLocalLightUpGiftMessage(this.manager.getContext().getApplicationContext(),
                        String.format(format, model.getGiftName()), userId, model.getGifId(), giftSeason);
            } else if (recordModel != null) {
                ChatMessageSender.sendLocalLightUpGiftMessage(this.manager.getContext().getApplicationContext(),
                        String.format(getString(R.string.gift_season_giving_mine_your_gift),
                        recordModel.getGiftName()), userId, recordModel.getGifId(), giftSeason);
            }
            // The viewer's diamond balance is replaced with the one in the response.
            UserUtils.updateDiamond(response.getDiamond(), "ProfileOtherDC_giftLightAnimShow");
        }
    }

    /**
     * Shows the detail dialog for a gift record and fills in its intro. The dialog holder is
     * reused between calls.
     */
    public void giftRecordDetailDialog(GiftRecordModel model, UserBriefInfoGet.UserBriefInfo info) {
        if (buildDialog == null) {
            buildDialog = new BuildDialog();
        }
        buildDialog.buildOnGiftSeasonDetailDialog(manager, model, info, userId);
        if (giftRepo == null) {
            giftRepo = new GiftEngine(manager);
        }
        // A non-null returned model fills the intro at once. The listener can fill it again later,
        // with the update posted through manager before the dialog is touched.
        GiftModel giftModel = giftRepo.getSingleGiftInfo(model.getGifId(), new GiftEngine.GiftInfoListener() {
            @Override
            public void onGiftLoaded(GiftModel loaded) {
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded != null) {
                            buildDialog.buildOnGiftSeasonDetailContent(loaded.getIntro());
                        }
                    }
                });
            }
        });
        if (giftModel != null) {
            buildDialog.buildOnGiftSeasonDetailContent(giftModel.getIntro());
        }
    }

    /**
     * Same flow as giftRecordDetailDialog, for the current gift-season entry.
     */
    public void giftSeasonDetailDialog(GiftCurrentInfoModel model, UserBriefInfoGet.UserBriefInfo info) {
        if (buildDialog == null) {
            buildDialog = new BuildDialog();
        }
        buildDialog.buildOnGiftSeasonDetailDialog(manager, model, info, userId);
        if (giftRepo == null) {
            giftRepo = new GiftEngine(manager);
        }
        GiftModel giftModel = giftRepo.getSingleGiftInfo(model.getGifId(), new GiftEngine.GiftInfoListener() {
            @Override
            public void onGiftLoaded(GiftModel loaded) {
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded != null) {
                            buildDialog.buildOnGiftSeasonDetailContent(loaded.getIntro());
                        }
                    }
                });
            }
        });
        if (giftModel != null) {
            buildDialog.buildOnGiftSeasonDetailContent(giftModel.getIntro());
        }
    }

    /**
     * The guardian dialog receives the response and is dismissed whether or not the purchase
     * succeeded.
     */
    public void guardianBuyResponse(GuardSendResponse response) {
        if (guardianDialog != null) {
            guardianDialog.onBuyResponse(response);
            guardianDialog.dismiss();
        }
        // Only a success with a present inner response sends 10014 and, outside limited view,
        // refreshes the last pager page when it is a GuardianListItemFragment. Errors here are
        // logged.
        if (response.getResponse() != null && response.code == ResultResponse.Code.SC_SUCCESS) {
            manager.sendEmptyMessage(10014);
            try {
                if (!isLimitedView) {
                    Fragment item = profileAdapter.getItem(profileAdapter.getCount() - 1);
                    if (item != null && item instanceof GuardianListItemFragment) {
                        ((GuardianListItemFragment) item).refresh();
                    }
                }
            } catch (Exception e1) {
                Logger6.e(e1);
            }
        }
    }

    /**
     * Builds the tab holder before the adapter, because onPageSelected forwards every page change
     * to it. An exception is logged and leaves the pager without the setup steps that follow it.
     */
    public final void initViewPager() {
        try {
            tabHolder = new ProfileOtherTabHolder(manager, view, userId, isLimitedView);
            List<BaseUpFragment> list = new ArrayList<>();
            // A userId of 0 or less loads the viewer's own feed.
            if (userId > 0L) {
                list.add(FeedListFragment.newInstance(new FeedConfig(userId, false)));
            } else {
                list.add(FeedListFragment.newInstance(new FeedConfig(UserUtils.getUserId(), false)));
            }
            if (isLimitedView) {
                view.findViewById(R.id.rlDynamic).setVisibility(View.GONE);
            }
            // The adapter uses the fragment's child fragment manager, so the feed fragment is tied
            // to this page's fragment.
            ProfileAdapter adapter = profileAdapter = new ProfileAdapter(manager.fragment.getChildFragmentManager(), list);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {}

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageSelected(int position) {
                    tabHolder.setTab(position);
                }
            });
            // The tab extra is applied only when it is below the page count; e.g. tab 1 with one
            // page is ignored and page 0 stays.
            int tab = manager.getContext().getIntent().getIntExtra("tab", 0);
            if (tab < list.size()) {
                viewPager.setCurrentItem(tab);
            }
        } catch (Exception e1) {
            Logger6.e(e1);
        }
    }

    /**
     * Finds the views and wires the listeners. Order matters: isLimitedView must be set before
     * initViewPager reads it, and rootLayout must be found before postUpdateViewPagerHeight posts
     * to it.
     */
    @Override
    public void initViews() {
        beBlockedView = view.findViewById(R.id.sdvBeBlocked);
        statusLayout = (LinearLayout) view.findViewById(R.id.llStatus);
        chatMsgText = (TextView) view.findViewById(R.id.tvChatMsg);
        (bannerLayout = (BannerLayout) view.findViewById(R.id.ivUserInfos))
                .setIndicatorWidth(AppDeviceUtils.getScreenWidth(manager.getContext()));
        bannerLayout.setIndicatorHeight(manager.getDimenForPixSize(R.dimen.one_hun_fifty_dp));
        rootLayout = (FrameLayout) view.findViewById(R.id.rootView);
        viewPager = (ViewPager) view.findViewById(R.id.viewpagerProfile);
        feedEmptyView = view.findViewById(R.id.feed_empty);
        userInfoBgView = (PPImageView) view.findViewById(R.id.ivUserInfoBg);
        nameText = (TextView) view.findViewById(R.id.txtProfileName);
        genderView = (ImageView) view.findViewById(R.id.ivGender);
        backView = (ImageView) view.findViewById(R.id.back);
        moreView = (ImageView) view.findViewById(R.id.ivMore);
        publishIconView = view.findViewById(R.id.publishIcon);
        birthBadgeText = (TextView) view.findViewById(R.id.birthBadge);
        focusText = (TextView) view.findViewById(R.id.txtProfileFocus);
        locationText = (TextView) view.findViewById(R.id.txtLocation);
        upNumText = (TextView) view.findViewById(R.id.txtProfileUpNum);
        signText = (TextView) view.findViewById(R.id.txtProfileSign);
        labelText = (TextView) view.findViewById(R.id.txtLabel);
        outDiamondText = (TextView) view.findViewById(R.id.txtProfileOutDiamond);
        focusIconView = (ImageView) view.findViewById(R.id.ivProfileFocus);
        upLineText = (TextView) view.findViewById(R.id.txtProfileUpLine);
        bottomBtnLayout = (LinearLayout) view.findViewById(R.id.layoutBottomBtn);
        focusLayout = (LinearLayout) view.findViewById(R.id.layoutProfileFocus);
        guardianAvatarView = (PPImageView) view.findViewById(R.id.guardianAvatar);
        guardianLayout = (LinearLayout) view.findViewById(R.id.layoutProfileGuardian);
        messageLayout = (LinearLayout) view.findViewById(R.id.layoutProfileMessage);
        contributionLayout = (LinearLayout) view.findViewById(R.id.layoutProfileContribution);
        seeMoreGiftText = (TextView) view.findViewById(R.id.seeMoreGiftTv);
        giftMallLayout = (LinearLayout) view.findViewById(R.id.layoutProfileGiftMall);
        liveFlagView = (PPImageView) view.findViewById(R.id.txtProfileLiveFlag);
        upNumLayout = (LinearLayout) view.findViewById(R.id.layoutProfileUpNum);
        newsView = view.findViewById(R.id.sdNews);
        outDiamondLayout = view.findViewById(R.id.layoutOutDiamond);
        starCountText = (TextView) view.findViewById(R.id.tvStarCount);
        lineView = view.findViewById(R.id.line);
        fansGroupInfoView = (ViewGroup) view.findViewById(R.id.fansGroupInfo);
        gradeHelper = new GradeViewHolder(view);
        officialAuthLayout = (LinearLayout) view.findViewById(R.id.layoutOfficialAuth);
        vipTagView = (VipGradeTagView) view.findViewById(R.id.vgtv_profile_vip_top);
        pkLevelView = (PPImageView) view.findViewById(R.id.ivPkLevel);
        medalLayout = (ConstraintLayout) view.findViewById(R.id.xzLayout);
        medalRecyclerView = (RecyclerView) view.findViewById(R.id.xzListView);
        // This holder is the click listener for these views, and onClicked dispatches on the view
        // id.
        focusLayout.setOnClickListener(this);
        guardianLayout.setOnClickListener(this);
        backView.setOnClickListener(v -> onBackClick(v));
        moreView.setOnClickListener(this);
        publishIconView.setOnClickListener(this);
        liveFlagView.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        contributionLayout.setOnClickListener(this);
        newsView.setOnClickListener(this);
        userInfoBgView.setOnClickListener(this);
        upNumLayout.setOnClickListener(this);
        medalLayout.setOnClickListener(this);
        (guardianDialog = new GuardianOpeningHolder(manager, PPMobConstant.INSTANCE.getPayGuardHome()))
                .initViews(view.findViewById(R.id.rootView));
        giftHelper = new ProfileOtherGiftHolder(manager, rootLayout, view);
        isLimitedView = UserUtils.isLimited("");
        initViewPager();
        // Posted, so the default height is computed after the first layout pass.
        postUpdateViewPagerHeight(0);
        try {
            // Banner autoplay follows the activity lifecycle: stop pauses it, resume restarts it
            // when it was stopped and avatars exist, and destroy releases it.
            manager.getContext().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                private void onResume() {
                    if (profileModel != null
                            && CommonUtils.isNotEmpty(profileModel.avatars)
                            && bannerLayout.isStopPlay) {
                        bannerLayout.startAutoPlay();
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                private void onDestroy() {
                    bannerLayout.releaseBanner();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                private void onStop() {
                    bannerLayout.stopAutoPlay();
                }
            });
        } catch (Exception e1) {
            Logger6.e(e1);
        }
        // These three rows open the friend circle on different tabs through onClicked.
        view.findViewById(R.id.rlAttention).setOnClickListener(this);
        view.findViewById(R.id.rlFans).setOnClickListener(this);
        view.findViewById(R.id.rlDynamic).setOnClickListener(this);
        (extraHelper = new ProfileRoomHolder(manager)).initViews(view);
        // Uses the shown user's id to choose the chat button text.
        updateChatButtonText(userId);
        // Takes effect only if a profile was bound before initViews ran.
        if (messageLayout != null) {
            ProfileModel model = profileModel;
            if (model != null && model.getUserType() == 9) {
                messageLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final boolean isSupportRTL() {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Paid rooms ask for confirmation only when the manager is a RechargeLiveHost, showing the
     * diamonds needed. Cancel just closes the dialog and confirm enters with hasAgreePay true;
     * every other case enters directly with false.
     */
    public final void enterLiveRoom() {
        if (profileModel.isRechargeLive()) {
            if (manager instanceof RechargeLiveHost) {
                StatisticsManager.logEvent(manager.getContext(), "private_live_pay_shown");
                this.manager.showAlert(getString(R.string.live_list_recharge_title),
                        StringFormatter.format(getString(R.string.live_list_recharge_message),
                        "" + profileModel.getEnterNeedDiamond()), getString(R.string.cancel),
                        getString(R.string.live_list_recharge_enter),
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        StatisticsManager.logEvent(manager.getContext(), "private_live_pay_ok");
                        startLiveRoom(true);
                    }
                });
                return;
            }
        }
        startLiveRoom(false);
    }

    /**
     * An official auth id of 30 anywhere in the list wins over the model's single value; e.g. list
     * ids [5, 30] give 30 and [5] gives the single value.
     */
    public final int getOfficialAuth(RankHostModel model) {
        int officialAuth = model.getOfficialAuth();
        if (CommonUtils.isNotEmpty(model.getOfficialAuthLists())) {
            for (ProfileInfoOuterClass.OfficialAuthInfo info : model.getOfficialAuthLists()) {
                if (info.getOfficialAuthId() == 30) {
                    return info.getOfficialAuthId();
                }
            }
        }
        return officialAuth;
    }

    /**
     * Changes the chat button text only while the private-message debug switch is on; otherwise
     * the layout text stays. Errors are logged at debug level.
     */
    public final void updateChatButtonText(long uid) {
        try {
            if (DebugConfig.isPrivateMessageEnabled()) {
                if (UserUtils.canPrivateMessage(uid)) {
                    chatMsgText.setText(R.string.privatemessage);
                } else {
                    chatMsgText.setText(R.string.official_greeting);
                }
            }
        } catch (Exception e1) {
            Logger6.d(e1.toString());
        }
    }

    /**
     * Returns false on one's own profile and while no profile is bound; otherwise returns the
     * bound user's forbidden status. With showDialog true and a forbidden user, it also shows a
     * ForbiddenDialog naming the UP code. Callers return early on true.
     */
    public boolean checkForbidden(boolean showDialog) {
        // uid is a boxed Long here, and longValue() throws if it is null.
        if (profileModel != null && UserUtils.getUserId() != profileModel.uid.longValue()) {
            if (showDialog && profileModel.isForbiddenStatus()) {
                ForbiddenDialog dialog = new ForbiddenDialog(manager.getContext());
                dialog.setContentStrs(String.format(getString(R.string.uplive_banned_newmessage_3_820),
                        profileModel.getUpliveCode()));
                dialog.setOnConfirmListeners(v -> dialog.dismiss());
                dialog.show();
            }
            return profileModel.isForbiddenStatus();
        }
        return false;
    }

    /**
     * A null model leaves the entry unchanged. Switch status 1 shows both views and wires their
     * taps; any other value hides them.
     */
    public void updateGiftMallEntry(GiftCurrentModel model) {
        Logger6.d("isShowGiftCurrentModel \u63a7\u5236\u793c\u7269\u5899\u5165\u53e3\u7684\u5f00\u5173\uff01giftCurrentModel="
                + model);
        if (model != null) {
            if (model.getSwitchStatus() == 1) {
                giftMallLayout.setVisibility(View.VISIBLE);
                seeMoreGiftText.setVisibility(View.VISIBLE);
                giftMallLayout.setOnClickListener(v -> onGiftMallClick(v));
                seeMoreGiftText.setOnClickListener(v -> onSeeMoreGiftClick(v));
            } else {
                giftMallLayout.setVisibility(View.GONE);
                seeMoreGiftText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true when it has consumed the back press. A visible guardian dialog is dismissed
     * first; otherwise back is swallowed while UpUnityManager.isUnityReady() is true.
     */
    public boolean onBackPressed() {
        if (guardianDialog.isVisible()) {
            guardianDialog.dismiss();
            return true;
        }
        if (UpUnityManager.isUnityReady()) {
            Logger6.d("\u82e5\u8fdbprofile\u540eunity\u521d\u59cb\u5316\u8fdb\u884c\u4e2d\uff0c\u4e0d\u5141\u8bb8\u8fd4\u56de\uff0c\u9632\u6b62unity\u5d29\u6e83");
            return true;
        }
        return false;
    }

    @Override
    public void onClicked(View view) {
        super.onClicked(view);
        // && binds tighter than ||, so this returns when the manager is null, or when no profile
        // is bound and the view is not ivMore.
        if (profileModel == null && view.getId() != R.id.ivMore || this.manager == null) {
            return;
        }
        // Follow and more stay usable on a forbidden user's page; every other view goes through
        // the forbidden dialog first.
        if (!isFocusOrMore(view) && checkForbidden(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivMore:
                // On one's own page the more icon is the edit icon and opens ProfileEditActivity;
                // on another user's page it opens the menu.
                if (UserUtils.getUserId() == userId) {
                    AppJumper.start(this.manager.getContext(), ProfileEditActivity.class);
                    ClientStatisticsReporter.saveEvent("action_person_edit");
                    return;
                }
                showMenuMoreDialog();
                break;
            case R.id.layoutProfileContribution:
                {
                    // Opens the contribution rank list for this user, with the rank type's enabled
                    // flag set to false.
                    RankTypeModel model = new RankTypeModel();
                    model.setName(RankListManager.RankType.CONTRIBUTION.toString());
                    model.setEnabled(false);
                    model.setId(profileModel.getUidLong());
                    AppJumper.startActivityWithParcelable(context, RankListActivity.class, "rankTypeModel", model);
                    break;
                }
            case R.id.layoutProfileFocus:
                {
                    if (LoginLaunchHelper.openGuestLogin(this.manager.getContext())) {
                        return;
                    }
                    // A followed type (1 or 3) sends 10022 with the uid. Any other type tracks a
                    // subscribe event and sends 10019.
                    int followType = profileModel.getFollowType();
                    if (followType != 1 && followType != 3) {
                        StatisticsManager.track(new RequestConfig(this.manager.getContext(), "e_fb_subscribe"));
                        this.manager.sendMessage(this.manager.obtainMessage(10019, Long.valueOf(profileModel.getUidLong())));
                        break;
                    }
                    this.manager.sendMessage(this.manager.obtainMessage(10022, Long.valueOf(profileModel.getUidLong())));
                    break;
                }
            case R.id.layoutProfileGuardian:
                {
                    if (LoginLaunchHelper.openGuestLogin(this.manager.getContext())) {
                        return;
                    }
                    if (guardianDialog != null) {
                        guardianDialog.show();
                    }
                    break;
                }
            case R.id.layoutProfileMessage:
                {
                    if (LoginLaunchHelper.openGuestLogin(this.manager.getContext())) {
                        return;
                    }
                    // Chat opens with user details copied from the bound profile.
                    UserInfo info = new UserInfo();
                    info.setUserName(profileModel.getUsername());
                    info.setOfficialAuth(profileModel.getOfficialAuth());
                    info.setGender(profileModel.getGender());
                    info.setAvatar(profileModel.getAvatar());
                    info.setGrade(profileModel.getGrade());
                    info.setUid(profileModel.getUidLong());
                    AppJumper.startActivityWithParcelable(this.manager.getContext(), ChatActivity.class, "KEY_USER_INFO", info);
                    break;
                }
            case R.id.layoutProfileUpNum:
                // Without an UP code nothing is copied and no toast appears.
                if (TextUtils.isEmpty(profileModel.getUpliveCode())) {
                    return;
                }
                CommonUtils.copyToClipboard(profileModel.getUpliveCode(), this.manager.getContext());
                this.manager.showToastSys(R.string.copy_success);
                break;
            case R.id.publishIcon:
                {
                    if (LoginLaunchHelper.openGuestLogin(this.manager.getContext())) {
                        return;
                    }
                    // Guests go to login, and users who must bind a mobile stop here before the
                    // publisher opens.
                    if (BindMobileRightUtils.needBindMobile(this.manager, 0)) {
                        return;
                    }
                    FeedContentModel model = new FeedContentModel();
                    model.setDynamicType(DynamicTypeOuterClass.DynamicType.TYPE_DEFAULT.getNumber());
                    // The publish source comes from the intent's config extra when it is present.
                    FeedConfig config = (FeedConfig) this.manager.getContext().getIntent()
                            .getParcelableExtra("config");
                    if (config != null) {
                        model.setFrom(config.getSortOrder());
                    }
                    AppJumper.startActivityWithParcelable(this.manager.context, FeedPublishActivity.class, "feedPublish", model);
                    break;
                }
            case R.id.rlAttention:
                // The friend circle tab codes are 0 for attention, 1 for fans and 2 for dynamic.
                openFriendCircle(0);
                break;
            case R.id.rlDynamic:
                openFriendCircle(2);
                break;
            case R.id.rlFans:
                openFriendCircle(1);
                break;
            case R.id.sdNews:
                {
                    if (profileModel == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putLong("vuid", profileModel.getUidLong());
                    bundle.putString("entry", "personal");
                    AppJumper.startActivityWithBundle(this.manager.getContext(), NewsListActivity.class, bundle);
                    break;
                }
            case R.id.seeMoreFerrari:
                {
                    Bundle bundle = new Bundle();
                    bundle.putLong("uid", profileModel.getUidLong());
                    AppJumper.startActivityWithBundle(this.manager.getContext(), FerrariActivity.class, bundle);
                    break;
                }
            case R.id.txtProfileLiveFlag:
                // A type-1 live info with a room jumps straight to that room, using the live
                // info's uid and room id rather than the profile's. Otherwise enterLiveRoom uses
                // the profile's own chat room.
                if (profileModel.getLiveInfo() != null && profileModel.getLiveInfo().getRoomId() > 0L && profileModel.getLiveInfo().getType() == 1) {
                    EventBusUtils.post(new LiveEnterEvent(profileModel.getUidLong()));
                    LiveListModel model = new LiveListModel();
                    model.setUid(profileModel.getLiveInfo().getUid());
                    model.setRoomId(profileModel.getLiveInfo().getRoomId());
                    StatisticsManager.onEvent("anchor_onlive_click");
                    LiveListModel backRoomInfo = this.manager.getContext().getIntent().hasExtra("backroominfo")
                            ? (LiveListModel) this.manager.getContext().getIntent().getParcelableExtra("backroominfo")
                            : null;
                    model.setPageFromSource(6);
                    LiveJumpHelper.jumpLiveWatchFromProfile(this.manager.getContext(), model, backRoomInfo);
                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                            .buildEventId(PPMobConstant.INSTANCE.getProfile_click_onmic())
                            .buildKey1("" + profileModel.getUidLong()));
                    break;
                }
                enterLiveRoom();
                break;
            case R.id.xzLayout:
                openMedalPage();
                break;
            default:
                break;
        }
    }

    /**
     * Tears down in this order: hint dialog, tab holder, gift helper and PPMobConstant's shared
     * state, then the pager adapter, which is destroyed, nulled and detached from the pager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hintDialog != null) {
            hintDialog.dismiss();
        }
        tabHolder.onDestroy();
        if (giftHelper != null) {
            giftHelper.release();
        }
        PPMobConstant.INSTANCE.reset();
        profileAdapter.destroy();
        profileAdapter = null;
        viewPager.setAdapter(null);
    }

    /**
     * Acts only on one's own page: reloads the avatar list from UserUtils and rebuilds the banner.
     * Requires profileModel to be bound.
     */
    public void onEvent(AvatarUpdateEvent event) {
        if (profileModel.getUid().longValue() == UserUtils.getUserId()) {
            profileModel.avatars = UserUtils.getAvatars();
            updateAvatarBanner(profileModel);
        }
    }

    /**
     * Releases the avatar scene and unloads its scenes when the page finishes.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        if (avatarScenesView != null) {
            avatarScenesView.onRelease();
            this.avatarScenesView.unloadUnityScenes();
        }
    }

    /**
     * Passes the giftSeasonFlag stored by the last giftLightAnimShow call.
     */
    public void onGiftAllListResponse(GiftListResponse response) {
        if (giftHelper != null) {
            giftHelper.onGiftListLoaded(userIcon, userId, response, false, giftSeasonFlag);
        }
    }

    /**
     * Clears isResumed first, so setUserAvatarModel waits for the next onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        if (avatarScenesView != null) {
            avatarScenesView.onPause();
        }
    }

    /**
     * Restarts the avatar scene if a model is held. On one's own page with a profile bound, it
     * re-reads name, avatar url, gender, grade and signature from the local session and
     * UserConfigs rather than from profileModel; the UP number still comes from profileModel.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if (userAvatarModel != null) {
            showAvatarScenes(userAvatarModel);
        }
        if (UserUtils.getUserId() == userId && profileModel != null) {
            setUserIcon(ImageUrlUtils.appendSuffix(UserUtils.getAvatar(), "_600_600"));
            nameText.setText(UserUtils.getUserName());
            if (UserUtils.getGender() == 2) {
                genderView.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_sex_woman));
            } else {
                genderView.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_sex_man));
            }
            genderView.setVisibility(View.VISIBLE);
            gradeHelper.showGrade(UserUtils.getUserInfo().getGrade());
            String signature = UserConfigs.getSignature().trim();
            if (!TextUtils.isEmpty(signature)) {
                signText.setText(signature);
                signText.setVisibility(View.VISIBLE);
            } else {
                signText.setText(R.string.sign_default_other);
                signText.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(profileModel.getUpliveCode())) {
                upNumText.setVisibility(View.VISIBLE);
                upLineText.setVisibility(View.VISIBLE);
                upNumText.setText(StringFormatter.format(getString(R.string.profile_Up_no),
                        getString(R.string.up_no), profileModel.getUpliveCode()));
            } else {
                upNumText.setVisibility(View.GONE);
                upLineText.setVisibility(View.GONE);
            }
            tabHolder.setTitle(UserUtils.getUserName());
            String upNo = upNumText.getText().toString();
            String upliveCode = profileModel != null ? profileModel.getUpliveCode() : "";
            tabHolder.setUpNo(upNo, upliveCode, profileModel != null ? profileModel.getGender() : 0);
        }
    }

    /**
     * Posts a LiveEnterEvent, then opens the room with details copied from the profile and its
     * chat room id. A backroominfo extra on the intent, if present, is passed on, and the page
     * source is 6.
     */
    public final void startLiveRoom(boolean hasAgreePay) {
        EventBusUtils.post(new LiveEnterEvent(profileModel.getUidLong()));
        LiveListModel model = new LiveListModel();
        model.setUid(profileModel.getUidLong());
        model.setUsername(profileModel.getUsername());
        model.setAvatar(profileModel.getAvatar());
        model.setGender(profileModel.getGender());
        model.setSignature(profileModel.getSignature());
        model.setGrade(profileModel.getGrade());
        model.setLocation(profileModel.getLocation());
        model.setRoomId(profileModel.getChatroomid());
        model.setUpliveCode(profileModel.getUpliveCode());
        model.setHasAgreePay(hasAgreePay);
        StatisticsManager.onEvent("anchor_onlive_click");
        LiveListModel backRoomInfo = manager.getContext().getIntent().hasExtra("backroominfo")
                ? (LiveListModel) manager.getContext().getIntent().getParcelableExtra("backroominfo") : null;
        model.setPageFromSource(6);
        LiveJumpHelper.jumpLiveWatchFromProfile(manager.getContext(), model, backRoomInfo);
    }

    /**
     * Opens the preview at the index of the matching avatar; e.g. avatars [a, b, c] with url b
     * give position 1. No match gives 0, and a url listed twice gives its last index. Without
     * avatars, only position 0 is sent, with no url list.
     */
    public final void openImagePreview(String url) {
        Bundle bundle = new Bundle();
        int position = 0;
        if (CommonUtils.isNotEmpty(profileModel.avatars)) {
            ArrayList<String> list = new ArrayList<>();
            int index = 0;
            for (ProfileInfoOuterClass.UserAvatarInfo info : profileModel.avatars) {
                list.add(info.getUrl());
                if (info.getUrl().equals(url)) {
                    position = index;
                }
                index++;
            }
            bundle.putStringArrayList("imageUrls", list);
        }
        bundle.putInt("position", position);
        AppJumper.startActivityWithBundle(context, ProfileImagePreviewActivity.class, bundle);
    }

    /**
     * Opens the friend circle on the given tab with the bound model and the shown userId. It is
     * ignored when no profile is bound.
     */
    public final void openFriendCircle(int from) {
        if (profileModel == null) {
            return;
        }
        Intent intent = new Intent(manager.getContext(), FriendCircleActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("uid", userId);
        intent.putExtra("needShowGuard", !isLimitedView);
        intent.putExtra("profileModel", profileModel);
        manager.getContext().startActivity(intent);
    }

    public void setGuardianList(GuardConfigResponse response) {
        if (guardianDialog != null) {
            guardianDialog.setGuardianList(response);
        }
    }

    /**
     * The dialog is refreshed with this event's price, source and uid. It is removed and added
     * again in two transactions, so a dialog that is already attached is shown afresh;
     * commitAllowingStateLoss lets this run after the activity state has been saved.
     */
    public final void showCoinsDialog(DiamondDialogEvent event, unnamed.BaseView holderManager, int from) {
        if (diamondDialog == null) {
            diamondDialog = LiveDiamondDialog.newInstance(holderManager);
        }
        diamondDialog.setDiamondModel(new LiveDiamondModel(event.getPrice()));
        diamondDialog.source = from;
        diamondDialog.setDiamondEvent(event);
        diamondDialog.setUid(event.getUid());
        holderManager.getContext().getSupportFragmentManager().beginTransaction().remove(diamondDialog).commitAllowingStateLoss();
        holderManager.getContext().getSupportFragmentManager().beginTransaction().add(diamondDialog, "diamonddialog")
                .commitAllowingStateLoss();
    }

    /**
     * Guests get login instead. Without a profile the menu is block and report. Admins get
     * block-or-unblock and forbid, plus report on other users. Other viewers get block-or-unblock
     * plus report on other users, and only block-or-unblock on themselves.
     */
    public final void showMenuMoreDialog() {
        if (LoginLaunchHelper.openGuestLogin(manager.getContext())) {
            return;
        }
        int blackItem = R.string.black_add;
        if (profileModel == null) {
            menuItems = new Integer[]{R.string.black_add, R.string.profile_report};
        } else if (UserUtils.getUserInfo().getAdmin() == 1) {
            if (UserUtils.getUserId() != profileModel.getUidLong()) {
                // Follow type 4 swaps block for unblock; e.g. an admin on another user with type 4
                // gets [unblock, forbid, report].
                menuItems = new Integer[]{profileModel.getFollowType() == 4 ? R.string.black_remove : blackItem,
                        R.string.live_forbiden, R.string.profile_report};
            } else {
                menuItems = new Integer[]{profileModel.getFollowType() == 4 ? R.string.black_remove : blackItem,
                        R.string.live_forbiden};
            }
        } else if (UserUtils.getUserId() != profileModel.getUidLong()) {
            menuItems = new Integer[]{profileModel.getFollowType() == 4 ? R.string.black_remove : blackItem,
                    R.string.profile_report};
        } else {
            menuItems = new Integer[]{profileModel.getFollowType() == 4 ? R.string.black_remove : blackItem};
        }
        manager.showListDialog(menuItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (menuItems[which]) {
                    case R.string.black_add:
                        {
                            StatisticsManager.logEvent(manager.getContext(), "my_block_click");
                            // True when no profile is bound or the type is followed (1 or 3); that
                            // case picks the second block hint.
                            boolean isFollowing = !(profileModel != null
                                    && profileModel.getFollowType() != 1
                                    && profileModel.getFollowType() != 3);
                            manager.showAlert(R.string.system_hint,
                                    isFollowing ? R.string.black_add_hint2
                                    : R.string.black_add_hint,
                                    R.string.unblack_hint_cancel,
                                    R.string.add_someone_black,
                                    new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface alert, int button) {
                                    alert.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface alert, int button) {
                                    // Confirming the block sends 10031 with the shown userId.
                                    manager.sendMessage(manager.obtainMessage(10031, Long.valueOf(userId)));
                                }
                            });
                            break;
                        }
                    case R.string.black_remove:
                        showUnblockDialog();
                        break;
                    case R.string.live_forbiden:
                        {
                            manager.showAlert(R.string.live_forbiden,
                                    R.string.live_forbiden_message,
                                    R.string.cancel, R.string.live_forbiden,
                                    new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface alert, int button) {
                                    alert.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface alert, int button) {
                                    // Confirming forbid sends 10042 with the profile uid.
                                    manager.sendMessage(manager.obtainMessage(10042,
                                            Long.valueOf(profileModel.getUidLong())));
                                }
                            });
                            break;
                        }
                    case R.string.profile_report:
                        ReportActivity.Companion.actionStart(manager.context, userId);
                        break;
                    default:
                        break;
                }
                // The list dialog is dismissed after any item, including ones that open a further
                // alert.
                dialog.dismiss();
            }
        });
    }

    /**
     * A failed avatar data load releases the scene view; a successful one leaves it running.
     */
    private void onAvatarDataLoaded(boolean loaded) {
        if (!loaded) {
            avatarScenesView.onRelease();
        }
    }

    private void onBannerClick(BannerLayout.Banner banner) {
        openImagePreview(banner.getBannerImageUrl());
    }

    public final void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void hideBirthBadge() {
        birthBadgeText.setVisibility(View.GONE);
    }

    /**
     * Posted to rootLayout, so updateViewPagerHeight reads measured heights; the height rules are
     * described there.
     */
    public void postUpdateViewPagerHeight(int height) {
        rootLayout.post(() -> updateViewPagerHeight(height));
    }

    public void showPublishIcon() {
        publishIconView.setVisibility(View.VISIBLE);
    }

    /**
     * Confirming sends 10034 with the profile uid; cancel just closes the alert.
     */
    public final void showUnblockDialog() {
        manager.showAlert(R.string.system_hint, R.string.unblack_hint_msg,
                R.string.unblack_hint_cancel, R.string.black_remove,
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                manager.sendMessage(manager.obtainMessage(10034, Long.valueOf(profileModel.getUidLong())));
            }
        });
    }

    public void showMoreButton() {
        moreView.setVisibility(View.VISIBLE);
    }

    public void giftSeasonAdapterChange(long giftId) {}

    public void giftSeasonGivingAdapterChange(long giftId) {}

    /**
     * Null until initViewPager has run.
     */
    public ProfileOtherTabHolder getTabHolder() {
        return tabHolder;
    }

    public void onStop() {}

    /**
     * The two view ids that onClicked lets through without the forbidden check.
     */
    public final boolean isFocusOrMore(View view) {
        return view != null && (view.getId() == R.id.layoutProfileFocus
                || view.getId() == R.id.ivMore);
    }

    public void updateAdapter(boolean update) {}
}
