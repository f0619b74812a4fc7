/*
 * Runs the signed-in user's own profile page: it fills counts, grade, wallet and red-dot
 * indicators from session and config stores, and sends taps on its entries to other screens or web
 * pages. Setup happens in stages. The constructor picks one of two layouts and prepares the
 * toolbar bundle and mall cache key, initViews caches view references, and the first onResume
 * binds click handlers and runs the visibility and data refresh. Values that need storage reads
 * (visitor counts, message badge text, PK level) are read on background threads and then written
 * to views on the UI thread. Several indicators share state with persistent user config and with
 * the static MainTabController.pendingUpdate flag. Most methods catch and log their own
 * exceptions, so one failing view does not stop the rest of the page from refreshing.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.listeners.BlockViewClickListener;
import com.ixdevex.uplive.chat.ChatConstant;
import com.ixdevex.uplive.chat.model.event.ProfileBadgeEvent;
import com.ixdevex.uplive.checkin.SignInActiveInvisibleActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.guardian.list.GuardianListActivity;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.live.avatar.callback.OnAvatarDataChangedListener;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.main.home.MainLocalConfigKt;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.medal.MedalMainActivity;
import com.ixdevex.uplive.model.db.PkResourceModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.profile.fansgroup.FansGroupListActivity;
import com.ixdevex.uplive.profile.ui.FansActivity;
import com.ixdevex.uplive.profile.ui.FocusActivity;
import com.ixdevex.uplive.profile.ui.GradeActivity;
import com.ixdevex.uplive.profile.ui.MemberActivity;
import com.ixdevex.uplive.profile.ui.PkRankHistoryActivity;
import com.ixdevex.uplive.profile.ui.UNoEditActivity;
import com.ixdevex.uplive.profile.ui.UserVisitorActivity;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.profile.ui.WatchHistoryActivity;
import com.ixdevex.uplive.proto.MallGoodsAll;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.qrcode.ui.QRCodeActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import com.ixdevex.uplive.utils.i18n.service.PPI18nService;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.AvatarFrameUtils;
import com.unity3d.model.UnityAvatarScenesInfo;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Taps arrive through the onClicked override, which bindClickListeners registers as the listener
 * on most entries. The class relies on the base class's manager, view and context fields being set
 * before any of its methods run.
 */
public class ProfileOwnFragment extends BaseView {
    public TextView feedCountText;
    public TextView fansCountText;
    public WalletPresenter walletPresenter;
    public ImageView newProfileBagTips;
    public TextView focusCountText;
    public TextView footPrintText;
    /**
     * True from the end of onResume until onPause.
     */
    public boolean resumed = false;
    public PPImageView beanImage;
    public PPImageView beanAniImage;
    public TextView beansText;

    /**
     * 控制第一次进入页面的红点逻辑
     */
    public boolean firstBadgeCheck = true;

    /**
     * Mall click marker read once in initData. Empty means the store entry has not been tapped
     * yet, and both checkNewProducts and the store click test it.
     */
    public String cacheKey;

    public View taskWalletLayout;
    public TextView diamondText;
    public TextView diamondText1;
    public TextView pkStarCountText;
    public GradeViewHolder gradePresenter;
    public TextView gradeLevelText;
    public ImageView bindMobileIcon;
    public TextView bindAccountText;
    public View youthModeLayout;
    public View bindMobileLayout;
    public PPImageView pkHistoryLevelImage;
    public TextView badgeText;
    public ImageView newProductTips;
    public View fansLayout;
    public View udiamondLayout;
    public View imLayout;
    public View gradeLayout;
    public View gradeLevelLayout;
    public View vipGradeLayout;
    public View focusLayout;
    public View familyMineLayout;
    public View walletLayout;
    public View rechargeLayout;
    public View userInfoLayout;
    public View checkinLayout;
    public View guardianLayout;
    public View watchHistoryLayout;
    public View diamondDivider;
    public TextView diamondLabelText;
    public View taskCenterLayout;
    public View footPrintPoint;
    public View pkHistoryLayout;
    /**
     * Carries hasToolBar=true and is passed unchanged to the follow and fans screens.
     */
    public Bundle toolbarBundle;
    public View feedLayout;
    public View footPrintLayout;
    public View qrCodeButton;
    public View appUserSearchLayout;
    public View memberLayout;
    public View competitionLayout;
    public View contactUsLayout;
    public View feedbackLayout;
    public View settingsLayout;
    public View helpCenterLayout;
    public View meritoriousLayout;
    public ImageView myFamilyNewTips;
    public View upNumLayout;
    public View feedUnreviewFlag;
    public View invitationCodeLayout;
    public View fansGroupLayout;
    public View fansGroupPoint;
    public View ferrariLayout;
    public View anchorSignLayout;
    public View anchorCenterLayout;
    public View scrollToolBar;
    public View vipNewBadge;
    public MemberPresenter memberPresenter;
    public View firstRechargeLayout;
    /**
     * Stays -1 until setManorLevel stores a level.
     */
    public int manorLevel = -1;
    /**
     * Set by the first onResume after bindClickListeners has run, so listeners are bound exactly
     * once; isFirst reports it.
     */
    public boolean firstResumed = false;

    public UnityAvatarScenesInfo avatarScenesInfo;
    public OnAvatarDataChangedListener avatarListener;

    /**
     * Static and blocking-friendly: it marks all visitors read and then hands a new
     * ProfileBadgeEvent to ReferenceUtil.release. The footprint click runs it on a background
     * thread, and any exception is logged rather than thrown.
     */
    public static void sendProfileBadgeEvent() {
        try {
            BadgeCountManager.markVisitorsRead();
            ReferenceUtil.release(new ProfileBadgeEvent());
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Runs on the worker started by refreshFootPrint. The visitor count is read off the UI thread
     * and captured in a final local, so the UI-thread callback only sets text.
     */
    private void fetchFootPrintCount() {
        try {
            final long requiredReadCount = BadgeCountManager.getVisitorCount();
            TaskExecutor.getInstance().runOnUiThread(() -> setFootPrintCount(requiredReadCount));
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * A null or empty text hides the badge; the text is still assigned, so the view never keeps an
     * old count.
     */
    private void setBadgeText(String text) {
        badgeText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        badgeText.setText(text);
    }

    /**
     * Runs on the worker started by showMessageBadge. The text is computed first, then posted to
     * the UI only while the hosting activity is not finishing, so no view is written after the
     * page goes away.
     */
    private void loadBadgeText() {
        String text = BadgeCountManager.getBadgeText(manager.getContext());
        if (badgeText != null && manager != null && manager.getContext() != null && !manager.getContext().isFinishing()) {
            manager.post(()-> setBadgeText(text));
        }
    }

    /**
     * The unread visitor count is read in the background, and setFootPrintPointVisible shows the
     * point only for a count above zero.
     */
    private void loadFootPrintPoint() {
        final long unreadCount = BadgeCountManager.getUnreadVisitorCount();
        TaskExecutor.getInstance().runOnUiThread(() -> setFootPrintPointVisible(unreadCount));
    }

    /**
     * Branch used by refreshCounts when the i18n service supplies itself. Each count is passed
     * through numberSeparatorFormat with a null second argument.
     */
    private String setCountsFormatted(PPI18nService i18nService) {
        focusCountText.setText(i18nService.numberSeparatorFormat(UserConfigs.getFollowCount(), null));
        fansCountText.setText(i18nService.numberSeparatorFormat(UserConfigs.getFansCount(), null));
        feedCountText.setText(i18nService.numberSeparatorFormat(UserConfigs.getFeedCount(), null));
        return null;
    }

    /**
     * Other branch of refreshCounts. It formats the same three counts with
     * CommonUtils.formatCountI18n instead of the service.
     */
    private String setCountsPlain() {
        focusCountText.setText(CommonUtils.formatCountI18n(UserConfigs.getFollowCount()));
        fansCountText.setText(CommonUtils.formatCountI18n(UserConfigs.getFansCount()));
        feedCountText.setText(CommonUtils.formatCountI18n(UserConfigs.getFeedCount()));
        return null;
    }

    /**
     * A null model hides the image and also clears its URI, so an earlier level icon cannot
     * reappear when the view is shown again.
     */
    private void setPkHistoryLevel(PkResourceModel model) {
        if (pkHistoryLevelImage != null) {
            if (model != null) {
                pkHistoryLevelImage.setImageURI(model.getIcon());
                pkHistoryLevelImage.setVisibility(View.VISIBLE);
            } else {
                pkHistoryLevelImage.setImageURI("");
                pkHistoryLevelImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs in the background from refreshAvatar. It maps the profile's PK level to a resource; a
     * null result leads setPkHistoryLevel to hide the icon.
     */
    private void loadPkLevel() {
        PkResourceModel model = LiveConfigs.getPkResource(UserSession.getProfileModel().getPkLevel());
        TaskExecutor.getInstance().runOnUiThread(() -> setPkHistoryLevel(model));
    }

    /**
     * The diamond count is formatted once and the same string goes to both diamond text views;
     * beans come from the lucky-coin balance. A failure is logged and the old texts stay.
     */
    public void updateDiamondTexts() {
        try {
            PPI18nService i18nService = PPI18nUtils.getI18nApi();

            String formattedDiamonds = i18nService.numberSeparatorFormat(UserSession.getDiamond(), null);
            String formattedBeans = i18nService.numberSeparatorFormat(UserSession.getLuckyCoins(), null);

            diamondText.setText(formattedDiamonds);
            diamondText1.setText(formattedDiamonds);
            beansText.setText(formattedBeans);
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * compatibleAndroidMMethod is given both formatters and chooses which one runs. If it throws,
     * the three count texts keep their previous values.
     */
    public final void refreshCounts() {
        try {
            PPI18nService i18nService = PPI18nUtils.getI18nApi();
            i18nService.compatibleAndroidMMethod(
                    service -> setCountsFormatted(service),
                    () -> setCountsPlain()
            );
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * The style comes from the profile grade. If anything throws, the style falls back to grade 1,
     * and refreshGradeText is then skipped because it sits after the failing call.
     */
    public final void refreshGrade() {
        try {
            if (gradePresenter != null) {
                gradePresenter.applySmallStyle(UserSession.getProfileModel().getGrade());
            }
            refreshGradeText();
        } catch (Exception e) {
            if (gradePresenter != null) {
                gradePresenter.applySmallStyle(1);
            }
        }
    }

    /**
     * Shows "1" when there is no profile. Otherwise it shows the grade raised to at least 1, so
     * grade 0 shows "1" and grade 7 shows "7". On an exception it shows the grade string resource
     * formatted with 1.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshGradeText() {
        try {
            ProfileModel profileModel = UserSession.getProfileModel();
            if (profileModel == null) {
                gradeLevelText.setText("1");
                return;
            }
            // Math.max keeps zero or negative grades from showing; the empty-string concatenation
            // turns the int into text.
            gradeLevelText.setText(Math.max(profileModel.getGrade(), 1) + "");
        } catch (Exception e) {
            gradeLevelText.setText(StringFormatter.format(getString(R.string.grade), 1));
        }
    }

    /**
     * Order: the wallet header is refreshed only if the presenter exists, then the avatar margins
     * are adjusted, then the PK level is loaded on a worker tied to the manager's lifecycle owner.
     */
    public void refreshAvatar() {
        try {
            if (walletPresenter != null) {
                walletPresenter.refreshHeader();
            }
            adjustAvatarLayout();
            //拉取 PK 等级
            TaskExecutor.getInstance().runInBackground(manager.getLifecycleOwner(), () -> loadPkLevel());
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * Null-guarded, because the bag tip view may be absent from the chosen layout.
     */
    public void setNewProfileBagTipsVisible(boolean visible) {
        if (newProfileBagTips != null) {
            if (visible) {
                newProfileBagTips.setVisibility(View.VISIBLE);
            } else {
                newProfileBagTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true as soon as any local id is not already among the server ids. For example,
     * server {1,2,3} with local {1,4} gives true because adding 4 to the set succeeds, while local
     * {3,1} gives false. Empty localIds gives false. Only the temporary set is changed, not the
     * arrays.
     */
    public final boolean hasNewItems(String[] serverIds, String[] localIds) {
        Set<String> existingSet = new HashSet<>(Arrays.asList(serverIds));
        boolean isDifferent = false;
        for (String id : localIds) {
            if (existingSet.add(id)) {
                isDifferent = true;
                break;
            }
        }
        return isDifferent;
    }

    /**
     * Called from the first onResume only. It needs initViews to have filled the view fields; the
     * bag and question-feedback entries are looked up here instead of being cached.
     */
    public final void bindClickListeners() {
        try {
            View bagLayout = view.findViewById(R.id.layoutProfileBag);
            bagLayout.setOnClickListener(this);
            View rlQues = view.findViewById(R.id.rlQuestionFeedback);
            rlQues.setOnClickListener(this);
            focusLayout.setOnClickListener(this);
            fansLayout.setOnClickListener(this);
            feedLayout.setOnClickListener(this);
            familyMineLayout.setOnClickListener(this);
            udiamondLayout.setOnClickListener(this);
            settingsLayout.setOnClickListener(this);
            gradeLayout.setOnClickListener(this);
            gradeLevelLayout.setOnClickListener(this);
            vipGradeLayout.setOnClickListener(this);
            // The user-info entry goes through BlockViewClickListener, which wraps this page,
            // while the other entries get the page directly.
            userInfoLayout.setOnClickListener(new BlockViewClickListener(this));
            qrCodeButton.setOnClickListener(this);
            bindMobileLayout.setOnClickListener(this);
            bindMobileIcon.setOnClickListener(this);
            watchHistoryLayout.setOnClickListener(this);
            imLayout.setOnClickListener(this);
            guardianLayout.setOnClickListener(this);
            competitionLayout.setOnClickListener(this);
            anchorCenterLayout.setOnClickListener(this);
            pkHistoryLayout.setOnClickListener(this);
            ferrariLayout.setOnClickListener(this);
            checkinLayout.setOnClickListener(this);
            meritoriousLayout.setOnClickListener(this);
            memberLayout.setOnClickListener(this);
            contactUsLayout.setOnClickListener(this);
            footPrintLayout.setOnClickListener(this);
            taskCenterLayout.setOnClickListener(this);
            fansGroupLayout.setOnClickListener(this);
            helpCenterLayout.setOnClickListener(this);
            rechargeLayout.setOnClickListener(this);
            walletLayout.setOnClickListener(this);
            gradeLevelText.setOnClickListener(this);
            upNumLayout.setOnClickListener(this);
            feedbackLayout.setOnClickListener(this);
            invitationCodeLayout.setOnClickListener(this);
            if (anchorSignLayout != null) {
                anchorSignLayout.setOnClickListener(this);
            }
            // The member click calls markEntered on this presenter, so that entry depends on this
            // line having run.
            memberPresenter = new MemberPresenter(manager.getContext());
            if (DebugConfig.isMessageEntryHidden()) {
                imLayout.setVisibility(View.GONE);
            }
            // The bag tip follows the persisted flag that openBag clears.
            setNewProfileBagTipsVisible(UserConfigs.hasNewBagItems());
            beanImage.setAutoPlayUrl(R.mipmap.ubean_bling);
            beanAniImage.setAutoPlayUrl("https://g-cdn.media.example/background/android/coin_up_down.webp");
            // Either config switch makes the PK history entry visible; nothing here hides it
            // again.
            if (UserConfigs.isPkHistoryEnabled() || LiveConfigs.isPkRank()) {
                pkHistoryLayout.setVisibility(View.VISIBLE);
            }
            // Hidden whenever canShowAttentionDialog("") is true; updateSectionVisibility below
            // sets it again both ways.
            if (UserSession.canShowAttentionDialog("")) {
                guardianLayout.setVisibility(View.GONE);
            }
            if (UserConfigs.isCompetitionEnabled()) {
                competitionLayout.setVisibility(View.VISIBLE);
            }

            // The shared flag is true only when the show type equals 1. True hides the diamond
            // entry and divider and relabels the balance as wallet; otherwise one of two diamond
            // labels is chosen by a debug switch.
            MainLocalConfigKt.setIS_SHOW_U_BEANS(UserConfigs.getUBeansShowType()== 1);
            Logger6.logDebug("钱包=" + MainLocalConfigKt.getIS_SHOW_U_BEANS());
            if (MainLocalConfigKt.getIS_SHOW_U_BEANS()) {
                udiamondLayout.setVisibility(View.GONE);
                diamondDivider.setVisibility(View.GONE);
                diamondLabelText.setText(R.string.profile_wallet);
            } else {
                udiamondLayout.setVisibility(View.VISIBLE);
                diamondDivider.setVisibility(View.VISIBLE);
				if (DebugConfig.useMyUDiamondsLabel()) {
					diamondLabelText.setText(R.string.uplive_mywallet_myudiamonds_850);
				} else {
					diamondLabelText.setText(R.string.profile_u_diamond);
				}
            }

            // The presenter must exist before updateSectionVisibility, whose refreshProfileData
            // calls refreshAvatar, which refreshes the wallet header.
            initWalletPresenter();
            // The family tip shows until openFamily persists that it has been seen.
            myFamilyNewTips.setVisibility(UserConfigs.isFamilyNewShown() ? View.GONE : View.VISIBLE);

            // This view is looked up here rather than in initViews, so the lookup must come before
            // updateSectionVisibility, which sets its visibility through refreshProfileData.
            youthModeLayout = view.findViewById(R.id.layoutYouthMode);

            if (!UserSession.isRestrictedUser()) {
                youthModeLayout.setVisibility(View.VISIBLE);
                youthModeLayout.setOnClickListener(this);
            } else {
                youthModeLayout.setVisibility(View.GONE);
            }

            // 控制隐藏状态
            updateSectionVisibility();

            initMedal();

            updateAnchorSignVisibility();
            updateAvatarStatus();
        } catch (Exception e) {
            Logger6.logException(e);
            // Errors here are both logged and sent to the crash reporter, unlike most methods,
            // which only log.
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * The presenter is created and bound to the views only once. Later calls just make the diamond
     * text and scrolling toolbar visible again.
     */
    public final void initWalletPresenter() {
        try {
            if (walletPresenter == null) {
                walletPresenter = new WalletPresenter(manager);
                walletPresenter.initViews(view);
            }
            diamondText.setVisibility(View.VISIBLE);
            scrollToolBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * When the manor switch is on, tapping marks the manor visited for the current user id,
     * updates the icon through updateManorVisibility, opens the manor URL and records a statistic.
     * When it is off, the section is hidden and no listener is set.
     */
    public final void initManor() {
        try {
            if (UserConfigs.isManorEnabled()) {
                view.findViewById(R.id.rlManor).setVisibility(View.VISIBLE);
                view.findViewById(R.id.rlManor).setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onClicked(View view) {
                        UserConfigs.markManorVisited(UserSession.getUserId());
                        updateManorVisibility();
                        AppJumper.openUrlOrManor(manager.getContext(), APIConfigs.getManorUrl());
                        saveStatistic("action_mine_manor");
                    }
                });
                // Sets the initial icon state before any tap, based on whether this user has
                // visited.
                updateManorVisibility();
            } else {
                view.findViewById(R.id.rlManor).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * While the manor is new to this user (not opened yet), the icon shows and the level text
     * hides. Afterwards only the icon is hidden and the level text keeps its current visibility.
     */
    public final void updateManorVisibility() {
        try {
            if (UserConfigs.isManorNew(UserSession.getUserId())) {
                view.findViewById(R.id.ivManor).setVisibility(View.VISIBLE);
                view.findViewById(R.id.tvManorLevel).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.ivManor).setVisibility(View.GONE);

            }
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * 跳转签到
     */
    public void openCheckIn() {
        // Passes enter_from=3 in the bundle to the check-in screen and records a statistic.
        Bundle b = new Bundle();
        b.putInt("enter_from", 3);
        AppJumper.startActivityWithBundle(context, SignInActiveInvisibleActivity.class, b);
        saveStatistic("action_mine_check_in");
    }

    /**
     * 跳转公会
     */
    public void openFamily() {
        // The seen state is saved before the tip is hidden, so a later bindClickListeners, which
        // reads isFamilyNewShown, keeps the tip hidden.
        UserConfigs.setFamilyNewShown(true);
        myFamilyNewTips.setVisibility(View.GONE);
        AppJumper.openFamilyRankAndMine(context);
        saveStatistic("action_mine_family");
    }

    /**
     * 跳转背包
     */
    public void openBag() {
        //清空背包新商品预览
        setNewProfileBagTipsVisible(false);
        // Clears the saved flag as well as the view, so the next
        // setNewProfileBagTipsVisible(hasNewBagItems()) keeps the tip off. The screen opens with
        // tab 1000 in its bundle.
        if (UserConfigs.hasNewBagItems()) {
            UserConfigs.setHasNewBagItems(false);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("tab", 1000);
        AppJumper.startActivityWithBundle(manager.context, FerrariActivity.class, bundle);
        saveStatistic("action_mine_bag");
    }

    /**
     * Text and visibility of the status view are left to AvatarFrameUtils; failures are logged.
     */
    public void updateAvatarStatus() {
        try {
            TextView tvStatus = (TextView) view.findViewById(R.id.tvStatus);
            AvatarFrameUtils.INSTANCE.showAvatarIdentityStatus(tvStatus);
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }

    }

    /**
     * Visibility follows the anchor-sign config switch each time this runs.
     */
    public final void updateAnchorSignVisibility() {
        if (UserConfigs.isAnchorSignEnabled()) {
            anchorSignLayout.setVisibility(View.VISIBLE);
        } else {
            anchorSignLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the medal badge first, then wires the medal entry. A tap records enter_medal_page with
     * keys 1 and 1 and opens the medal screen with three null arguments.
     */
    public final void initMedal() {
        updateMedalBadge();
        View view = this.view.findViewById(R.id.layoutMedal);
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View view) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(
                        new ClientStatisticsModel()
                                .buildEventId("enter_medal_page")
                                .buildKey1(1)
                                .buildKey2(1)
                );

                MedalMainActivity.Companion.startActivity(manager.getContext(), null, null, null);
            }
        });
    }

    /**
     * Any exception from the presenter, including one raised before it exists, is logged and the
     * wallet keeps its data.
     */
    public void refreshWallet() {
        try {
            walletPresenter.refreshData();
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * Called once from the constructor; cacheKey is not read again later, so it keeps this value
     * for the page's life.
     */
    public final void initData() {
        try {
            toolbarBundle = new Bundle();
            toolbarBundle.putBoolean("hasToolBar", true);
            cacheKey = UserConfigs.getMallClickCache();
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * The layout is chosen by isOccProfileLayout. Every id looked up by initViews and the other
     * methods is expected in whichever layout was chosen.
     */
    public ProfileOwnFragment(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        setView(UserConfigs.isOccProfileLayout() ? R.layout.fragment_profile_own_occ : R.layout.fragment_profile_own, inflater, parent);
        initData();
    }

    /**
     * Caches view references only. Listeners and data are applied later by bindClickListeners;
     * gradePresenter wraps gradeLayout and needs it to be found first.
     */
    @Override
    public void initViews() {
        try {
            newProductTips = (ImageView) view.findViewById(R.id.ivNewProductTips);
            newProfileBagTips = (ImageView) view.findViewById(R.id.ivNewProfileBagTips);
            anchorSignLayout = view.findViewById(R.id.layoutAnchorSign);
            focusLayout = view.findViewById(R.id.layoutProfileFocus);
            taskWalletLayout = view.findViewById(R.id.layoutTaskWllet);
            fansLayout = view.findViewById(R.id.layoutProfileFans);
            feedLayout = view.findViewById(R.id.layoutProfileFeed);
            udiamondLayout = view.findViewById(R.id.layoutProfileUDiamond);
            settingsLayout = view.findViewById(R.id.layoutProfileSettings);
            gradeLayout = view.findViewById(R.id.layoutProfileGrade);
            gradeLevelLayout = view.findViewById(R.id.clGradeLevel);
            vipGradeLayout = view.findViewById(R.id.layoutProfileVIPGrade);
            familyMineLayout = view.findViewById(R.id.layoutProfileFamilyMine);
            taskCenterLayout = view.findViewById(R.id.layoutTaskCenter);
            scrollToolBar = view.findViewById(R.id.layoutScrollToolBar);
            imLayout = view.findViewById(R.id.layoutProfileIM);
            userInfoLayout = view.findViewById(R.id.layoutProfileUserInfo);
            watchHistoryLayout = view.findViewById(R.id.layoutWatchHistory);
            anchorCenterLayout = view.findViewById(R.id.layoutAnchorCenter);
            pkHistoryLayout = view.findViewById(R.id.layoutPkHistory);
            ferrariLayout = view.findViewById(R.id.layoutProfileFerrari);
            checkinLayout = view.findViewById(R.id.layoutProfileCheckin);
            meritoriousLayout = view.findViewById(R.id.layoutProfileMeritorious);
            contactUsLayout = view.findViewById(R.id.layoutContactUs);
            memberLayout = view.findViewById(R.id.layoutProfileMember);
            footPrintLayout = view.findViewById(R.id.layoutProfileFootPrint);
            footPrintText = (TextView) view.findViewById(R.id.txtFootPrint);
            footPrintPoint = view.findViewById(R.id.vFootPrintPoint);
            firstRechargeLayout = view.findViewById(R.id.layoutFirstRecharge);
            pkStarCountText = (TextView) view.findViewById(R.id.tvPKStarCount);
            guardianLayout = view.findViewById(R.id.layoutProfileGuardian);
            beanImage = (PPImageView) view.findViewById(R.id.sdBean);
            beanAniImage = (PPImageView) view.findViewById(R.id.sdBeanAni);
            feedbackLayout = view.findViewById(R.id.feedbackRL);
            qrCodeButton = view.findViewById(R.id.btnQRCode);
            competitionLayout = view.findViewById(R.id.layoutProfileCompetition);
            diamondText = (TextView) view.findViewById(R.id.txtDiamond);
            diamondText1 = (TextView) view.findViewById(R.id.txtDiamond1);
            walletLayout = view.findViewById(R.id.layoutWallet);
            diamondDivider = view.findViewById(R.id.dividerDiamond);
            diamondLabelText = (TextView) view.findViewById(R.id.txtDiamondLabel);
            beansText = (TextView) view.findViewById(R.id.txtBeans);
            focusCountText = (TextView) view.findViewById(R.id.txtProfileFocus);
            fansCountText = (TextView) view.findViewById(R.id.txtProfileFans);
            feedCountText = (TextView) view.findViewById(R.id.txtProfileFeed);
            bindAccountText = (TextView) view.findViewById(R.id.txtBindAccount);
            feedUnreviewFlag = view.findViewById(R.id.ivFeedUnReviewFlag);
            bindMobileIcon = (ImageView) view.findViewById(R.id.ivBindMobile);
            bindMobileLayout = view.findViewById(R.id.layoutBindMobile);
            pkHistoryLevelImage = (PPImageView) view.findViewById(R.id.ivPkHistoryLevel);
            badgeText = (TextView) view.findViewById(R.id.txtBadge);
            myFamilyNewTips = (ImageView) view.findViewById(R.id.myFamilyNew);
            gradeLevelText = (TextView) view.findViewById(R.id.txtGradeLevel);
            helpCenterLayout = view.findViewById(R.id.layoutHelpCenter);
            upNumLayout = view.findViewById(R.id.layoutProfileUpNum);
            invitationCodeLayout = view.findViewById(R.id.invitationCodeLayout);
            fansGroupLayout = view.findViewById(R.id.layoutProfileFansGroup);
            fansGroupPoint = view.findViewById(R.id.vFansGroupPoint);
            rechargeLayout = view.findViewById(R.id.layoutProfileRecharge);
            appUserSearchLayout = view.findViewById(R.id.layoutAppUserSearch);
            gradePresenter = new GradeViewHolder(gradeLayout);
            vipNewBadge = view.findViewById(R.id.myVipNew);
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * 显示粉丝团红点
     */
    public void showFansGroupPoint() {
        try {
            if (!UserConfigs.isFansGroupEnabled()) {
                return;
            }
            MainTabController.pendingUpdate = true;
            fansGroupPoint.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    // 显示 VIP new角标
    public void showVipNewBadge() {
        // Only turns the badge on. Turning it off happens on the VIP grade tap, which also saves
        // the switch as disabled so this method stops showing it.
        if (vipNewBadge.getVisibility() != View.VISIBLE && UserConfigs.isVipNewBadgeEnabled()) {
            vipNewBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares the store's goods ids with the comma-joined list saved earlier and shows the
     * new-product tip when they differ, saving the new list. Exceptions are logged.
     */
    public void checkNewProducts(MallGoodsAll.Response response) {
        try {
            if (newProductTips == null) {
                return;
            }
            String localProductIds = UserConfigs.getLocalProductIds();
            // With nothing saved yet the tip is shown at once, even when the response turns out to
            // be null or empty.
            if (TextUtils.isEmpty(localProductIds)) {
                newProductTips.setVisibility(View.VISIBLE);
            }
            // A null response or empty goods list ends the check with the saved list unchanged.
            if (response == null || !CommonUtils.isListNotEmpty(response.getGoodsList())) {
                return;
            }
            // Ids are joined with a trailing comma, for example goods 5 and 7 give "5,7,".
            StringBuilder productIds = new StringBuilder();
            for (MallGoodsAll.Goods mallSVIPInfoBean : response.getGoodsList()) {
                productIds.append(mallSVIPInfoBean.getGoodsId()).append(",");
            }
            // The first list ever seen is saved as the baseline without any comparison.
            if (TextUtils.isEmpty(localProductIds)) {
                UserConfigs.saveLocalProductIds(productIds.toString());
                return;
            }
            // String.split drops trailing empty strings, so "5,7," becomes two elements and the
            // trailing comma does not affect the length check.
            String[] serverProductIds = productIds.toString().split(",");
            String[] local = localProductIds.split(",");
            //数量不同或商品不同则视为有更新
            boolean isDifferent = (serverProductIds.length != local.length) || hasNewItems(serverProductIds, local);
            Logger6.logTagged("ProfileOwnDC", "isDifferent:: " + isDifferent + " serverProductIds.length:: " + serverProductIds.length + " localProductIds.length:: " + local.length);
            //如果商品列表需要更新
            if (isDifferent) {
                newProductTips.setVisibility(View.VISIBLE);
                //本地留存商品列表
                UserConfigs.saveLocalProductIds(productIds.toString());
            } else {
                // With an unchanged list, the tip still shows while the store has never been
                // tapped.
                if (TextUtils.isEmpty(cacheKey)) {
                    newProductTips.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Refreshes all profile data first, then sets section visibility. The family section is only
     * ever hidden here. Guardian visibility is set both ways, and an invitation-code switch of 0
     * hides that entry.
     */
    public void updateSectionVisibility() {
        try {
            refreshProfileData();
            // 是否显示公会
            if (!UserConfigs.isFamilyEnabled()) {
                familyMineLayout.setVisibility(View.GONE);
            }
            if (UserSession.canShowAttentionDialog("")) {
                guardianLayout.setVisibility(View.GONE);
            } else {
               guardianLayout.setVisibility(View.VISIBLE);
           }
            if (UserConfigs.getInvitationCodeSwitch() == 0) {
                invitationCodeLayout.setVisibility(View.GONE);
            } else {
                invitationCodeLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }

    }

    /**
     * Dispatches in two stages. The first switch handles entries that open without login. Every
     * other id then has to pass the guest-login check before the second switch runs.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClicked(View v) {
        try {
            // 以下入口无需登录
            switch (v.getId()) {
                case R.id.layoutBindMobile: {
                    ActivityNavigator.startActivity(manager.getContext(), BindAccountActivity.class);
                    return;
                }
                case R.id.layoutContactUs: {
                    WebViewModel model = new WebViewModel();
                    model.setTitle(context.getResources().getString(R.string.contactUs));
                    model.setUrl(AppApiConfigs.getContactUrl());
                    AppJumper.openH5Link(context, model);
                    return;
                }
                case R.id.layoutHelpCenter: {
                    AppJumper.openUrl(manager.getContext(), APIConfigs.getHelpCenterUrl());
                    return;
                }
                case R.id.layoutProfileSettings: {
                    Intent intent = new Intent(manager.getContext(), SettingsActivity.class);
                    manager.getContext().startActivity(intent);
                    return;
                }
                case R.id.layoutWatchHistory: {
                    ActivityNavigator.startActivity(manager.getContext(), WatchHistoryActivity.class);
                    StatisticsManager.onEvent("watch_record_click");
                    return;
                }
                default:
                    break;
            }
            // When openGuestLogin returns true, the tap ends here and none of the entries below
            // opens.
            if (LoginLaunchHelper.openGuestLogin(manager.getContext())) {
                return;
            }
            switch (v.getId()) {
                case R.id.layoutProfileFocus: { // 关注
                    AppJumper.startActivityWithBundle(context, FocusActivity.class, toolbarBundle);
                    break;
                }
                case R.id.layoutAppUserSearch:
                    AppJumper.openUrl(manager.context, APIConfigs.getUpUserSearchUrl());
                    break;
                case R.id.layoutYouthMode:
                    AppJumper.openYouthMode(manager.context, 0);
                    break;
                case R.id.layoutProfileMember: { // 会员页
                    memberPresenter.markEntered();
                    ActivityNavigator.startActivity(manager.getContext(), MemberActivity.class);
                    saveStatistic("action_mine_leaguer");
                    break;
                }
                case R.id.layoutProfileMeritorious:
                    AppJumper.openUrl(context, APIConfigs.getMeritoriousUrl());
                    break;
                case R.id.layoutProfileFans: { // 粉丝
                    AppJumper.startActivityWithBundle(context, FansActivity.class, toolbarBundle);
                    break;
                }
                case R.id.layoutProfileFansGroup: {
                    ActivityNavigator.startActivity(manager.context, FansGroupListActivity.class);
                    // The tag holds the yyyyMMdd string set by updateFansGroupState. It is saved
                    // as the last check date and then cleared, and pendingUpdate is reset so the
                    // next update hides the point.
                    if (fansGroupPoint.getTag() != null && !TextUtils.isEmpty((String) fansGroupPoint.getTag())) {
                        UserConfigs.setFansGroupPointDate(Integer.parseInt((String) fansGroupPoint.getTag()));
                    }
                    fansGroupPoint.setTag("");
                    MainTabController.pendingUpdate = false;
                    saveStatistic("action_mine_love_group");
                    break;
                }
                case R.id.layoutProfileFeed: {
                    StatisticsManager.reportEventByCountry(manager.getContext(), "my_posts_show");
                    feedUnreviewFlag.setVisibility(View.GONE);
                    UserConfigs.setFeedUnreviewed(false);
                    // Opens the current user's own feed list with the config marked. The
                    // unreviewed flag is cleared in both the view and the config first.
                    FeedConfig mineLive = new FeedConfig(UserSession.getUserId(), true);
                    mineLive.setMarked(true);
                    AppJumper.openFeedList(context, mineLive);
                    break;
                }
                case R.id.layoutProfileFamilyMine: {// 公会
                    openFamily();
                    break;
                }
                // The diamond entry and the wallet entry open the same diamond route, with the
                // pay-profile source and 22.
                case R.id.layoutProfileUDiamond:
                case R.id.layoutWallet: {// UDiamond
                    AppJumper.openDiamondRouter(context, PPMobConstant.INSTANCE.getPayProfile(), 22);
                    break;
                }
                case R.id.layoutProfileFerrari: {// 豪车
                    if (newProductTips != null) {
                        newProductTips.setVisibility(View.GONE);
                    }
                    ActivityNavigator.startActivity(manager.context, FerrariActivity.class);
                    saveStatistic("action_mine_store");
                    // The marker is saved only when none was read at start; the cacheKey field
                    // itself is left unchanged.
                    if (TextUtils.isEmpty(cacheKey)) {
                        UserConfigs.setMallClickCache("CacheClickMallKey");
                    }
                    break;
                }
                case R.id.layoutProfileBag: {//背包
                    openBag();
                    break;
                }
                case R.id.layoutTaskCenter: {
                    AppJumper.openTaskCenter(manager.context);
                    saveStatistic("action_mine_task_center");
                    break;
                }
                case R.id.layoutProfileVIPGrade: { //VIP等级
                    ActivityNavigator.startActivity(context, VipGradeActivity.class);
                    saveStatistic("action_mine_vip");
                    // 如果 VIP new角标显示中，需要隐藏，并保存状态
                    if (vipNewBadge.getVisibility() == View.VISIBLE) {
                        vipNewBadge.setVisibility(View.GONE);
                        UserConfigs.setVipNewBadgeEnabled(false);
                    }
                    break;
                }
                case R.id.layoutProfileGrade: {// 等级
                    saveStatistic("action_mine_level");
                    ActivityNavigator.startActivity(context, GradeActivity.class);
                    break;
                }
                case R.id.layoutProfileCheckin: { // 签到
                    openCheckIn();
                    break;
                }
                case R.id.layoutProfileIM: { // message
                    ChatConstant.INSTANCE.jumpMessageList(manager.context);
                    saveStatistic("action_mine_message");
                    break;
                }
                case R.id.layoutProfileUserInfo: {
                    AppJumper.openUserInfo(context, UserSession.getUserId(), 3);
                    break;
                }
                case R.id.layoutAnchorCenter: {
                    // Records whether the user has signed up as 1 or 0, alongside 2, before
                    // opening the anchor center URL.
                    int isAnchor = UserSession.isUserSignUp() ? 1 : 0;
                    ClientStatisticsReporter.saveStatistics("anchor_center_show", isAnchor, 2);
                    AppJumper.openUrl(manager.context, APIConfigs.getAnchorCenterUrl());
                    break;
                }
                case R.id.txtGradeLevel:
                case R.id.clGradeLevel: {
                    ActivityNavigator.startActivity(context, GradeActivity.class);
                    break;
                }
                case R.id.txtProfileUpNum: {
                    // A non-empty up code ends the tap here; the edit screen opens only when the
                    // user has no code yet.
                    if (!TextUtils.isEmpty(UserSession.getUpLiveCode())) {
                        return;
                    }
                    ActivityNavigator.startActivity(context, UNoEditActivity.class);
                    break;
                }
                case R.id.layoutAnchorSign: {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("webView", new WebViewModel(APIConfigs.getAnchorSignUrl()));
                    AppJumper.startActivityWithBundle(manager.getContext(), ComWebViewActivity.class, bundle);
                    break;
                }
                case R.id.layoutPkHistory: {
                    ActivityNavigator.startActivity(manager.context, PkRankHistoryActivity.class);
                    break;
                }
                case R.id.ivBindMobile: {
                    // The static dismissed flag makes later onResume calls keep the bind banner
                    // hidden.
                    AppConfig.bindMobileHintDismissed = true;
                    bindMobileLayout.setVisibility(View.GONE);
                    break;
                }
                case R.id.layoutProfileGuardian: {
                    ActivityNavigator.startActivity(manager.context, GuardianListActivity.class);
                    saveStatistic("action_mine_my_guard");
                    break;
                }
                case R.id.layoutProfileUpNum:
                    // Without a code nothing is copied. With one, the code goes to the clipboard
                    // helper and a success toast is shown.
                    if (TextUtils.isEmpty(UserSession.getUpLiveCode())) return;
                    LiveRoomUtils.copyText(manager, UserSession.getUpLiveCode());
                    manager.showToastSys(R.string.copy_success);
                    break;
                case R.id.feedbackRL:
                    AppJumper.openCustomerService(manager.getContext());
                    break;
                case R.id.rlQuestionFeedback:
                    AppJumper.openUrl(manager.getContext(), APIConfigs.getQuestionFeedbackUrl());
                    break;
                case R.id.btnQRCode:
                    // The QR screen opens only through the camera-permission flow.
                    requestCameraPermission();
                    break;
                case R.id.layoutProfileRecharge: {
                    AppJumper.openUrl(manager.getContext(), APIConfigs.getAgencyRechargeUrl());
                    break;
                }
                case R.id.invitationCodeLayout: {
                    AppJumper.openUrl(context, AppApiConfigs.getH5InvationQcodeUrl());
                    break;
                }
                case R.id.layoutProfileCompetition: {
                    AppJumper.openUrl(manager.getContext(), APIConfigs.getProfileCompetitionUrl());
                    break;
                }
                case R.id.layoutProfileFootPrint: {
                    // Visitors are marked read off the UI thread while the point is hidden at
                    // once, before the visitor screen opens.
                    TaskExecutor.getInstance().executeOnBackgroundThread(() -> sendProfileBadgeEvent());
                    footPrintPoint.setVisibility(View.GONE);
                    ActivityNavigator.startActivity(manager.context, UserVisitorActivity.class);
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Permission callback target; the view argument only matches the expected signature and is not
     * read.
     */
    private void openQrCode(View v) {
        ActivityNavigator.startActivity(manager.getContext(), QRCodeActivity.class);
    }

    /**
     * Zero or fewer shows an empty text, while 5 shows "5". The ternary mixes long and String, and
     * the concatenation turns either result into text.
     */
    private void setFootPrintCount(long count) {
        footPrintText.setText((count > 0 ? count : "") + "");
    }

    private void setFootPrintPointVisible(long unreadCount) {
        // 来访记录红点
        footPrintPoint.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the camera permission dialog with openQrCode as the callback and 800 as the last
     * argument.
     */
    public final void requestCameraPermission() {
        LiveStartLocalPrepare.Companion.showPermissionDialog(manager, Manifest.permission.CAMERA, null, this::openQrCode, 800);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the wallet presenter is destroyed if it exists and
        // the avatar listener is unregistered.
        super.onDestroy();
        if (walletPresenter != null) {
            walletPresenter.onDestroy();
        }
        AvatarManager.getInstance().removeOnAvatarDataChangedListener(avatarListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        // 第一次初始化
        if (!firstResumed) {
            // Listeners are bound before super.onResume on the first call only, so the views are
            // wired before any base resume handling runs.
            bindClickListeners();
            firstResumed = true;
        }
        super.onResume();
        this.resumed = true;
        try {
            // 刷新未读消息数
            showMessageBadge();
            // The first-recharge entry is hidden on every resume.
            firstRechargeLayout.setVisibility(View.GONE);
            updateFansGroupState();
            showVipNewBadge();

            // Guests see the bind-account prompt unless it was dismissed. The early returns skip
            // the rest of the method, which has no further steps.
            if (UserSession.isGuestMode()) {
                if (AppConfig.bindMobileHintDismissed) {
                    bindMobileLayout.setVisibility(View.GONE);
                    return;
                }
                bindMobileLayout.setVisibility(View.VISIBLE);
                bindAccountText.setText(R.string.bind_account_show_tips);
                return;
            } else {
                // A user with a phone number never sees the bind banner.
                if (!TextUtils.isEmpty(UserSession.getUserPhone())) {
                    bindMobileLayout.setVisibility(View.GONE);
                    return;
                }
                // The mode comes from the preference keyed by country code plus
                // "forcebindphonetype", and defaults to 0 (no banner).
                int type = UserConfigs.getPreferences().getInt(UserSession.getCountryCode() + "forcebindphonetype", 0);

                switch (type) {
                    case 0:
                        bindMobileLayout.setVisibility(View.GONE);
                        break;
                    // Mode 1 is dismissable: the close icon gets this page as its listener, and
                    // after a dismissal the banner stays hidden.
                    case 1:
                        if (AppConfig.bindMobileHintDismissed) {
                            bindMobileLayout.setVisibility(View.GONE);
                            return;
                        }
                        bindMobileIcon.setImageResource(R.mipmap.icon_close_yellow);
                        bindMobileIcon.setOnClickListener(this);
                        bindAccountText.setText(R.string.bind_message_tips);
                        bindMobileLayout.setVisibility(View.VISIBLE);
                        break;
                    // Mode 2 cannot be dismissed: the icon shows an arrow and loses its listener,
                    // so taps reach only the layout's own bind-account handler.
                    case 2:
                        bindMobileIcon.setImageResource(R.mipmap.live_yellow_arrow);
                        bindMobileIcon.setOnClickListener(null);
                        bindAccountText.setText(R.string.bind_message_tips);
                        bindMobileLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * The first check after creation compares today, as a yyyyMMdd number, with the last saved
     * date. Because later days give larger eight-digit numbers, an older saved date shows the
     * point, stores today in its tag and sets pendingUpdate. Every other call just follows
     * pendingUpdate.
     */
    public final void updateFansGroupState() {
        try {
            if (!UserConfigs.isFansGroupEnabled()) {
                fansGroupLayout.setVisibility(View.GONE);
                return;
            }
            fansGroupLayout.setVisibility(View.VISIBLE);
            if (firstBadgeCheck) {
                firstBadgeCheck = false;
                // Uses the default locale; the digits of this pattern compare as numbers because
                // year, month and day are zero-padded and in that order.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                long currentDate = Long.parseLong(dateFormat.format(new Date()));
                long lastCheckDate = UserConfigs.getFansGroupPointDate();
                if (lastCheckDate < currentDate) {
                    fansGroupPoint.setVisibility(View.VISIBLE);
                    //保存预计设置的时间
                    fansGroupPoint.setTag(currentDate + "");
                    MainTabController.pendingUpdate = true;
                } else {
                    if (MainTabController.pendingUpdate) {
                        fansGroupPoint.setVisibility(View.VISIBLE);
                    } else {
                        fansGroupPoint.setVisibility(View.GONE);
                    }
                }
            } else {
                if (MainTabController.pendingUpdate) {
                    fansGroupPoint.setVisibility(View.VISIBLE);
                } else {
                    fansGroupPoint.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    public boolean isFirst() {
        return this.firstResumed;
    }

    /**
     * Every entry statistic in this page goes through this single event call.
     */
    public final void saveStatistic(String eventId) {
        ClientStatisticsReporter.saveEvent(eventId);
    }

    public void showFeedUnreviewFlag() {
        try {
            feedUnreviewFlag.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * Skips when the badge view is absent. Otherwise loadBadgeText runs on a worker tied to the
     * manager's lifecycle owner.
     */
    public void showMessageBadge() {
        try {
            if (badgeText == null) {
                return;
            }
            TaskExecutor.getInstance().runInBackground(manager.getLifecycleOwner(), () -> loadBadgeText());
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * The medal badge follows the new-medal flag saved for the current user id.
     */
    public void updateMedalBadge() {
        boolean update = UserConfigs.hasNewMedal(UserSession.getUserId());
        if (update) {
            view.findViewById(R.id.badgeMedalView).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.badgeMedalView).setVisibility(View.GONE);
        }
    }

    /**
     * Stores the level and shows the profile_lv string followed directly by the number, so level 3
     * appears as that label with "3" appended.
     */
    @SuppressLint("SetTextI18n")
    public void setManorLevel(int manorLevel) {
        try {
            this.manorLevel = manorLevel;
            ((TextView) view.findViewById(R.id.tvManorLevel)).setText(manager.getContext().getString(R.string.profile_lv) + manorLevel);
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * Sets the point directly from the argument, then reloads the visitor count text in the
     * background.
     */
    public void setFootPrintPoint(boolean visible) {
        try {
            footPrintPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
            refreshFootPrint();
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    public final void refreshFootPrint() {
        TaskExecutor.getInstance().runInBackground(manager.getLifecycleOwner(), () -> fetchFootPrintCount());
    }

    public final void updateEmptyHook() {
    }

    public final void clearEmptyHook() {
    }

    /**
     * Runs counts, grade, avatar and diamond text in that order, then the feed flag, footprint
     * count and unread point, PK stars, the agency recharge entry, user search and youth mode. An
     * exception stops the remaining steps and is logged.
     */
    public void refreshProfileData() {
        try {
            //刷新个数
            refreshCounts();
            //刷新等级
            refreshGrade();
            //刷新头像
            refreshAvatar();
            //刷新钻石、背包数量
            updateDiamondTexts();
            updateEmptyHook();
            if (UserConfigs.isFeedUnreviewed()) {
                feedUnreviewFlag.setVisibility(View.VISIBLE);
            } else {
                feedUnreviewFlag.setVisibility(View.GONE);
            }
            refreshFootPrint();
            // The unread point loads on its own worker, separate from the count loaded by
            // refreshFootPrint.
            TaskExecutor.getInstance().runInBackground(manager.getLifecycleOwner(), this::loadFootPrintPoint);
            pkStarCountText.setText(String.valueOf(UserSession.getProfileModel().getPkStarNum()));
            // The recharge entry shows when the profile has agency recharge, or else when any
            // official auth entry has id 30; otherwise it is hidden.
            if (UserSession.getProfileModel().isAgencyRecharge()) {
                rechargeLayout.setVisibility(View.VISIBLE);
            } else if(UserSession.getProfileModel() != null && CommonUtils.isListNotEmpty(UserSession.getProfileModel().getOfficialAuthInfos())) {
                boolean agencyAuth = false;
                for (ProfileInfoOuterClass.OfficialAuthInfo officialAuthInfo : UserSession.getProfileModel().getOfficialAuthInfos()) {
                    if (officialAuthInfo.getOfficialAuthId() == 30) {
                        agencyAuth = true;
                        break;
                    }
                }
                if (agencyAuth) {
                    rechargeLayout.setVisibility(View.VISIBLE);
                } else {
                    rechargeLayout.setVisibility(View.GONE);
                }
            } else {
                rechargeLayout.setVisibility(View.GONE);
            }
            //App用户查询入口
            if (UserConfigs.isAppUserSearchEnabled()) {
                appUserSearchLayout.setVisibility(View.VISIBLE);
                appUserSearchLayout.setOnClickListener(this);
            } else {
                appUserSearchLayout.setVisibility(View.GONE);
            }

            // Visibility and listener are set here as well as in bindClickListeners, so they track
            // restriction changes on every refresh.
            if (!UserSession.isRestrictedUser()) {
                youthModeLayout.setVisibility(View.VISIBLE);
                youthModeLayout.setOnClickListener(this);
            } else {
                youthModeLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * Only applies when the layout has the VIP cover view. Without a visible cover, the avatar
     * sits 35dp down and the up number 182dp down; with it, the avatar top margin is 0 and the up
     * number 244dp down. The dp values are converted to pixels per device.
     */
    public final void adjustAvatarLayout() {
        try {
            View sdVipCover = view.findViewById(R.id.sdVipCover);
            if (sdVipCover != null) {
                View sdAvatarLayout = view.findViewById(R.id.clAvatar);
                View txUpNumber = view.findViewById(R.id.layoutProfileUpNum);
                ConstraintLayout.LayoutParams avatarLayoutParams = (ConstraintLayout.LayoutParams) sdAvatarLayout.getLayoutParams();
                ConstraintLayout.LayoutParams upNumLayoutParams = (ConstraintLayout.LayoutParams) txUpNumber.getLayoutParams();
                if (sdVipCover.getVisibility() != View.VISIBLE) {
                    avatarLayoutParams.topMargin = PixelUtils.dip2px(manager.getContext(), 35F);
                    upNumLayoutParams.topMargin = PixelUtils.dip2px(manager.getContext(), 182F);
                } else {
                    avatarLayoutParams.topMargin = 0;
                    upNumLayoutParams.topMargin = PixelUtils.dip2px(manager.getContext(), 244F);
                }
                sdAvatarLayout.setLayoutParams(avatarLayoutParams);
                txUpNumber.setLayoutParams(upNumLayoutParams);
            }
        } catch (Exception e) {
            Logger6.logDebug("avatar layout error=" + e);
        }
    }

    public void setEmptyFlagHook(boolean show) {
    }

    public void updateFlagHook(boolean show) {
    }
}
