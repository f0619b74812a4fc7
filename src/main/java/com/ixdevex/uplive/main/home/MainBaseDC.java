/*
 * Builds and drives the main home screen: a ViewPager of tab pages with bottom tab buttons, plus a
 * set of one-off overlays stacked on top of it. initViews wires the views, reads push extras from
 * the launching Intent, installs the page-change listener and lifecycle observer, and may jump to
 * a pushed tab. Tab switches go through switchTab or switchTabWithEvent, which update currentTab
 * and forward a follow-up event after the page changes. The task-reward banner, rating, PK
 * restart, language, privilege and first-recharge dialogs share state through mutable fields and
 * the static UserDataCenter.rewards list. Several dialogs go through a "main" dialog queue, and
 * each push is followed by a ShowMainGroupDialogEvent.
 */
package com.ixdevex.uplive.main.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.common.UserDataCenter;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.live.adapter.PKRewardAdapter;
import com.ixdevex.uplive.live.dc.holder.pop.PKRewardPop;
import com.ixdevex.uplive.live.model.PkRewardResponse;
import com.ixdevex.uplive.live.model.event.GoogleEvaluateEvent;
import com.ixdevex.uplive.live.model.json.PkRewardModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.dynamic.MainDynamicFragment;
import com.ixdevex.uplive.main.dynamic.container.MainDynamicContainerFragment;
import com.ixdevex.uplive.main.focussquare.event.PublicDymanicEvent;
import com.ixdevex.uplive.main.livelist.LiveNovelDC;
import com.ixdevex.uplive.main.model.HotAutoEnterRoomEvent;
import com.ixdevex.uplive.main.model.SocialAutoEnterRoomEvent;
import com.ixdevex.uplive.main.oneclickfollow.OneFlowClickDialog;
import com.ixdevex.uplive.main.social.SocialFragment;
import com.ixdevex.uplive.main.upload.MobResume;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.event.DynamicJumpEvent;
import com.ixdevex.uplive.model.event.HotNovelJumpEvent;
import com.ixdevex.uplive.model.event.MainTabJumpEvent;
import com.ixdevex.uplive.model.event.RewardGetSuccessInTaskCenterEvent;
import com.ixdevex.uplive.model.event.ShowMainGroupDialogEvent;
import com.ixdevex.uplive.model.event.TaskRewardGetSuccessEvent;
import com.ixdevex.uplive.model.json.TaskReward;
import com.ixdevex.uplive.model.json.TaskRewardItem;
import com.ixdevex.uplive.profile.diamond.FirstRechargeDialog;
import com.ixdevex.uplive.profile.ui.PkRankHistoryActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;
import com.ixdevex.uplive.utils.evalution.AppEvaluationUtils;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.AutoNewLineLayout;
import com.ixdevex.uplive.widget.MainButtonView;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.bubbleview.BubbleLinearLayout;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

import unnamed.ActivityNavigator;
import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BadgeCountManager;
import unnamed.DebugConfig2;
import unnamed.DensityUtil;
import unnamed.DialogQueueManager;
import unnamed.DialogUtils;
import unnamed.EventBusUtils;
import unnamed.EventBus2;
import unnamed.HolderManager;
import unnamed.LanguageUtils;
import unnamed.LintSuppress;
import unnamed.LiveConfigs;
import unnamed.LiveJumpHelper;
import unnamed.LiveListResponse;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.PageManager;
import unnamed.RegionUtils2;
import unnamed.SafeClickListener;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;
import unnamed.TaskExecutor;
import unnamed.UserSession;
import unnamed.ValueHolder;
import unnamed.VideoSettings;
import unnamed.YouthModeDialog;

/**
 * Home-screen view controller on top of BaseView. It owns the tab pager, bottom bar and home
 * overlays, and it reports clicks on the bottom-bar buttons and language radio buttons through
 * onClick. Much of its work is handing messages to the PageManager (sendEmptyMessage, postDelayed)
 * rather than acting directly.
 */
@LintSuppress("InflateParams")
public class MainBaseDC extends BaseView implements View.OnClickListener {

    /**
     * Debug tag used for every task-reward log line in this class.
     */
    public static final String TAG_TASK_REWARD = "task_reward";
    public static final float DAILY_TASK_WIDTH_RATIO = 0.549F; // 日常任务宽度比例
    public static final float REWARD_DIALOG_WIDTH_RATIO = 0.746F; // 奖励弹框宽度比例
    public static final float REWARD_ICON_SIZE_DP = 64.0F; // 奖励图标大小（dp）
    /**
     * Pager holding the home pages. homePageAdapter translates between pager positions and tab
     * tags through indexOfTag, tagAt and reversePosition.
     */
    public ViewPager mainViewPager;
    public HomePageAdapter homePageAdapter;
    /**
     * Holds a tab tag as returned by homePageAdapter.tagAt, not a pager position. Tags 0–4 are
     * what selfMob reports, and 3 is the tab checkOneFlowClick requires.
     */
    public int currentTab = 0;
    public final boolean showBottomBar;
    /**
     * Live mode passed to startLive and then forwarded to LiveJumpHelper by startLiveFromActivity;
     * every caller shown passes 0.
     */
    public int liveModel = 0;
    /**
     * onResumeRefresh runs on resume only while both this and resumeNeeded are true;
     * clearResumeFlag clears resumeNeeded.
     */
    public boolean resumeRefreshPending = false;
    public ConstraintLayout bottomLayout;
    public View bottomContainer;
    /**
     * Set by cancelAutoEnter and cleared by scheduleAutoEnter. tryAutoEnterRoom checks it first,
     * so a cancelled schedule does nothing even if its runnable still fires.
     */
    public boolean autoEnterCancelled;
    public Runnable autoEnterRunnable;
    public MainButtonView socialButton, profileButton;
    public TextView profileBadge;
    //任务中心
    public ConstraintLayout dailyTaskContainer;
    public ViewStub dailyTaskStub; // 惰性初始化控件
    //taskView
    public TextView dailyTaskView;
    //taskMessage
    public TextView taskMessageView;
    //去领取
    public TextView takeRewardButton;
    public ImageView closeRewardButton;
    /**
     * Fixed at construction. It decides whether checkAutoEnterRoom posts an auto-enter event, and
     * it limits checkOneFlowClick to restricted users.
     */
    public final boolean autoEnterMode;
    /**
     * Makes checkAutoEnterRoom fire at most once per instance.
     */
    public boolean autoEnterTriggered = false;
    /**
     * Social-show switch read once from UserConfigs in refreshAutoEnter; while it is above 0,
     * refreshAutoEnter returns early.
     */
    public int userGroupType = 0;
    /**
     * 1 selects the social auto-enter event, 0 the hot one; refreshAutoEnter sets it from
     * userGroupType.
     */
    public int autoEnterTabType = 1;
    public PPImageView sendLiveButton;
    public ImageView sendLiveBg;
    public View permissionView;
    /**
     * Each dialog is built on first use and kept, so later calls only re-show the same instance.
     */
    public Dialog googleEvaluateDialog, privilegeDialog, pkRestartDialog;
    /**
     * Set by handlePushIntent when the app was opened from a live notification.
     * startLiveFromActivity consumes it once, together with reqId, and then clears it.
     */
    public boolean fromPushNotification;
    public String reqId;
    /**
     * Non-null while the record tips popup exists; clearRecordTips sets it back to null on dismiss
     * so scheduleRecordTips can run again.
     */
    public PopupWindow recordTipsPopup;
    public View recordTipsLayout;
    public FirstRechargeDialog firstRechargeDialog;

    public AnimationDrawable pkHaloAnimation;

    /**
     * When true, the rating dialog's queue callback reports a "guide_score_quit" event. The good
     * and bad buttons set it to false first, so a dismissal they cause is not counted as a quit;
     * the callback then sets it back to true.
     */
    public boolean scoreGuideEnabled = true;

    /**
     * Last rating the user picked on the rating bar. It is truncated to int before reportScoreQuit
     * maps it to a bucket.
     */
    public float lastScore;

    /**
     * Time of the previous back press in milliseconds, 0 until the first press; onBackPressed
     * compares against it.
     */
    public long lastBackPressTime;

    /**
     * Tab tag that was on screen before the latest page change, so selfMob can report it as
     * stopped.
     */
    public int lastTabIndex = 0;
    /**
     * Check-in sound player. It is null while no sound is loaded, and it is released and nulled
     * when playback completes or the page is destroyed.
     */
    public MediaPlayer checkInPlayer;

    public boolean resumeNeeded = false;

    /**
     * -1 until the check-in dialog's queue callback runs, which sets it to 0. From then on
     * checkOneFlowClick returns true without queueing another dialog.
     */
    public int oneFlowState = -1;
    /**
     * Language tag that is preselected in the language dialog; closing that dialog sends this
     * value to the manager.
     */
    public String selectedLanguage = "";
    /**
     * Stays true until the first PK restart dialog is built. After that, showPkRestartDialog only
     * re-shows the existing dialog.
     */
    public boolean pkRestartAllowed = true;
    public boolean mainTabPending = true;

    /**
     * Bottom tab buttons indexed by the position that homePageAdapter.reversePosition maps a pager
     * item to.
     */
    public List<MainButtonView> tabButtons;

    /**
     * Picks one of two layouts depending on UserConfigs.isOccidentStyle(). Both must provide the
     * view ids that initViews and the other setup methods look up.
     */
    public MainBaseDC(@NonNull PageManager manager, @NonNull LayoutInflater inflater, ViewGroup parent, boolean showBottom, boolean autoEnterMode) {
        super(manager, inflater, parent);
        this.showBottomBar = showBottom;
        this.autoEnterMode = autoEnterMode;
        if (UserConfigs.isOccidentStyle()) {
            setView(R.layout.activity_main_occident, inflater, parent);
        } else {
            setView(R.layout.activity_main, inflater, parent);
        }
    }

    // 预加载 check_in 音效
    public boolean checkInSoundLoading = false;

    /**
     * Loads the check-in sound off the UI thread, tied to the page lifecycle. The loading flag
     * stops a second load from being queued while one is pending or a player already exists. The
     * flag is cleared in playCheckInSound once the player is created.
     */
    private void prepareCheckInSound() {
        try {
            if (checkInPlayer == null && !checkInSoundLoading) {
                checkInSoundLoading = true;
                TaskExecutor.getInstance().executeWithLifecycle(manager.getLifecycleOwner(), this::playCheckInSound);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the "publicDynamicId" long extra from the launching Intent. It returns 0 when the
     * manager, context or Intent is null or the extra is absent, and refreshAutoEnter treats any
     * value above 0 as a dynamic to open.
     */
    public long getPublicDynamicId() {
        long publicDymanicId = 0L;
        if (manager != null && manager.getContext() != null && manager.getContext().getIntent() != null) {
            if (manager.getContext().getIntent().hasExtra("publicDynamicId")) {
                publicDymanicId = manager.getContext().getIntent().getLongExtra("publicDynamicId", 0L);
            }
        }
        Logger6.info("UplivePushListener getPublicDyanimicId publicDynamicId -----> " + publicDymanicId);
        return publicDymanicId;
    }

    /**
     * OK handler for the first send-live dialog: closes it, then starts the live flow for the
     * given activity.
     */
    private void onFirstSendLiveConfirm(Dialog dialog, BaseActivity activity, View view) {
        dialog.dismiss();
        startLiveFromActivity(activity);
    }

    /**
     * Records the live-start statistic, then runs startLive in mode 0. It serves both the
     * send-live button and the push-notification path.
     */
    public void startLiveFlow() {
        ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getLiveStart());
        startLive(0);
    }

    /**
     * Looks up a string resource by name: "label_" plus the id with each '-' replaced by '_', so
     * "a-b" becomes "label_a_b". getIdentifier returns 0 when no such resource exists, and any
     * exception is logged. In both cases the method returns an empty string instead of failing.
     */
    public final String getLabelString(String id) {
        int label = 0;
        try {
            label = manager.getContext().getResources().getIdentifier("label_" + id.replace("-", "_"), "string",
                    manager.getContext().getPackageName());
        } catch (Exception e) {
            Logger6.error(e);
        }
        if (label > 0) {
            return getString(label);
        }
        return "";
    }

    public int getLiveModel() {
        return liveModel;
    }


    /**
     * On failure the reward is still dropped from the banner queue before the toast, so the next
     * reward, if any, takes its place.
     */
    public void onGetRewardFailure(long taskId) {
        removeRewardAndShowNext(taskId);
        showToastShort(R.string.get_reward_failure);
    }

    public void hideUploadPermissionView() {
        if (permissionView != null) {
            permissionView.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the reward in UserDataCenter.rewards before removeRewardAndShowNext deletes it. Done
     * in the other order, the lookup would find nothing and no success dialog would appear. A
     * missing id leaves taskReward null, and showRewardSuccessDialog then returns without showing
     * anything.
     */
    public void onGetRewardSuccess(long taskId) {
        TaskReward taskReward = null;
        if (CommonUtils.isListNotEmpty(UserDataCenter.rewards)) {
            for (TaskReward reward : UserDataCenter.rewards) {
                if (reward.getTaskId() == taskId) {
                    taskReward = reward;
                    break;
                }
            }
        }
        showRewardSuccessDialog(taskReward);
        EventBusUtils.post(new TaskRewardGetSuccessEvent());
        removeRewardAndShowNext(taskId);
    }

    /**
     * Dismiss listener of the Malaysia country dialog; it sends message 900006 to the manager
     * however the dialog closes.
     */
    private void onLanguageDismiss(DialogInterface dialog) {
        manager.sendEmptyMessage(900006);
    }

    /**
     * Copies the RTMP flags from LiveConfigs into the static fields on LiveRoomUtils. initViews
     * posts this with a 30 ms delay, so it runs after the first layout pass.
     */
    private void initRtmpSettings() {
        LiveRoomUtils.rtmpMarked = LiveConfigs.isUseRtmpYet();
        LiveRoomUtils.useRtmp = LiveConfigs.isUseRtmp();
        Logger6.info("main dc init useRTMP = " + LiveRoomUtils.useRtmp);
        if (!AppDeviceUtils.isStorageLow(manager.getContext())) {
            manager.showAlert(R.string.space_out_memory);
        }
    }

    public void initSubViews() {

    }

    /**
     * Callback handed to the dialog queue for the rating dialog. It reports the last rating as a
     * quit unless a button already handled the dialog, then re-arms the flag for the next showing.
     * It returns null to satisfy the Kotlin Unit signature.
     */
    private Unit showScoreGuideIfEnabled() {
        if (scoreGuideEnabled) {
            reportScoreQuit((int) lastScore);
        }
        scoreGuideEnabled = true;
        return null;
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = manager.getContext().getWindow().getAttributes();
        lp.alpha = bgAlpha;     //0.0-1.0
        manager.getContext().getWindow().setAttributes(lp);
    }

    /**
     * Runs on the UI thread. It drops the update if the activity is already finishing, because the
     * badge view may be gone by then.
     */
    private void updateBadgeVisibility(long unread) {
        if (manager == null || manager.getContext() == null || manager.getContext().isFinishing()) {
            return;
        }
        profileBadge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the unread visitor count on the executor thread, then posts the visibility change to
     * the UI thread, where views may be touched.
     */
    private void refreshBadge() {
        final long unread = BadgeCountManager.getUnreadVisitorCount();
        TaskExecutor.getInstance().runOnUiThread(() -> updateBadgeVisibility(unread));
    }

    /**
     * If the Intent carries live_show_notification=true, it starts the live flow and stores the
     * notification's reqId. It also records a "startLive_push_click" statistic keyed by user id
     * and reqId. Any failure, such as missing extras, is logged and ignored.
     */
    public final void handlePushIntent() {
        try {
            boolean showNotification = manager.getContext().getIntent().getBooleanExtra("live_show_notification", false);
            if (showNotification) {
                startLiveFlow();
            }

            if (showNotification) {
                reqId = manager.getContext().getIntent().getExtras().getString("reqId");
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("startLive_push_click").buildKey1(Long.valueOf(UserSession.getUserId())).buildKey2(reqId));
                fromPushNotification = true;
            }
        } catch (Exception e) {
            Logger6.info(e.toString());
        }
    }

    /**
     * Queues the rating dialog in the "main" group, with showScoreGuideIfEnabled and
     * logScoreGuideShow as its two callbacks. It then posts ShowMainGroupDialogEvent, as every
     * other "main" queue push in this class does.
     */
    public final void showScoreDialogInQueue() {
        IWindowDialogUtil.INSTANCE.pushToDialogQueue(
                googleEvaluateDialog,
                1020L, 60, "main",
                this::showScoreGuideIfEnabled,
                MainBaseDC::logScoreGuideShow);
        EventBusUtils.post(new ShowMainGroupDialogEvent());
    }

    /**
     * Second queue callback for the rating dialog; it records the "guide_score_show" event.
     */
    public static Unit logScoreGuideShow() {
        ClientStatisticsReporter.saveEvent("guide_score_show");
        return null;
    }

    /**
     * Builds the first-recharge dialog once and re-shows it on later calls. Only the listeners
     * from the building call are attached; later arguments are not applied to the existing dialog.
     * The first click listener dismisses the dialog before forwarding the click, while the second
     * is passed through as is. It returns early when the activity is null or finishing.
     */
    public void showFirstRechargePackage(View.OnClickListener rechargeRewardListener, DialogInterface.OnDismissListener dismissListener) {
        try {
            Logger6.info("Main.Dialog.showFirstRechargePackage");
            if (manager.context == null || manager.context.isFinishing()) {
                return;
            }
            if (firstRechargeDialog == null) {
                firstRechargeDialog = new FirstRechargeDialog(
                        manager.getContext(),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                firstRechargeDialog.dismiss();
                                rechargeRewardListener.onClick(v);
                            }
                        },
                        rechargeRewardListener
                );
                firstRechargeDialog.setOnDismissListener(dismissListener);
            }
            if (!manager.getContext().isFinishing() && !firstRechargeDialog.isShowing()) {
                firstRechargeDialog.show();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Any non-null response closes the PK restart dialog. The reward popup appears only when the
     * code is SC_SUCCESS, so a failed claim just closes the dialog.
     */
    void onPkRewardResponse(PkRewardResponse response) {
        if (response != null) {
            if (pkRestartDialog != null && pkRestartDialog.isShowing()) {
                pkRestartDialog.dismiss();
            }
            if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                new PKRewardPop(manager).setDatas(response.getBonus()).show();
            }
        }
    }

    /**
     * Any tab other than 0 cancels a pending auto-enter into a live room before switching.
     */
    public void switchTab(int tab) {
        if (tab != 0) {
            cancelAutoEnter();
        }
        switchTabWithEvent(tab, null);
    }

    /**
     * Maps the tab tag to its pager index and selects that page. The follow-up event is posted to
     * the pager's queue, so it is dispatched after the page change has been handed to the pager.
     * It does nothing if the activity is finishing or the pager was never found.
     */
    public final void switchTabWithEvent(int tab, MainTabJumpEvent event) {
        if (manager.context.isFinishing() || mainViewPager == null) {
            return;
        }
        currentTab = tab;
        int index = homePageAdapter.indexOfTag(tab);
        mainViewPager.setCurrentItem(index);
        mainViewPager.post(() -> dispatchTabJumpEvent(tab, event));
    }

    /**
     * Translates a tab jump into the event its page listens for: tab 1 reacts only to select index
     * 13; tab 2 maps 13, 14 and 15 to three DynamicJumpEvent variants; tab 0 forwards the select
     * index in a HotNovelJumpEvent, with index 0 passed as 0. A null event, other tabs and other
     * indexes do nothing.
     */
    public static void dispatchTabJumpEvent(int tab, MainTabJumpEvent event) {
        try {
            if (tab == 1) {
                if (event == null) {
                    return;
                }
                if (event.getSelectIndex() == 13) {
                    EventBusUtils.post(new DynamicJumpEvent(1, event.getPublish()));
                }
            } else if (tab == 2) {
                if (event == null) {
                    return;
                }
                int selectIndex = event.getSelectIndex();
                if (selectIndex == 13) {
                    EventBusUtils.post(new DynamicJumpEvent(1, event.getPublish()));
                } else if (selectIndex == 14) {
                    EventBusUtils.post(new DynamicJumpEvent(0));
                } else if (selectIndex == 15) {
                    EventBusUtils.post(new DynamicJumpEvent(2));
                }
            } else if (tab == 0) {
                if (event == null) {
                    return;
                }
                int selectIndex = event.getSelectIndex();
                if (selectIndex != 0) {
                    EventBusUtils.post(new HotNovelJumpEvent(event.getSelectIndex()));
                } else {
                    EventBusUtils.post(new HotNovelJumpEvent(0));
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Region gate: when RegionUtils2 disables badges, the profile badge is left as it is.
     */
    void setBadgeVisible(boolean visible) {
        if (RegionUtils2.isBadgeDisabled()) {
            return;
        }
        profileBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs only when UserConfigs.isGRatingPopupShown() is true. It inflates the rating dialog
     * once, wiring the rating bar to updateScoreGuide and the close icon to dismiss, and on every
     * call queues it through showScoreDialogInQueue.
     */
    public final void showGoogleEvaluateDialog() {
        if (UserConfigs.isGRatingPopupShown()) {
            if (googleEvaluateDialog == null) {
                View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.dialog_google_evaluate, null);
                TextView txtEvaluate = view.findViewById(R.id.tvGoogleEvaluate);
                TextView txtEvaluateTitle = view.findViewById(R.id.tip_dialog_google);
                txtEvaluateTitle.setText(getString(R.string.uplive_popup1_score_title1_840));
                ImageView closeGoogleDialog = view.findViewById(R.id.closeGoogleDialog);
                ImageView sadFaceDialog = view.findViewById(R.id.picDialogGoogleCry);
                ImageView smileFacDialog = view.findViewById(R.id.picDialogGoogle);
                ((RatingBar) view.findViewById(R.id.ratingbarGoogleEvaluate)).setOnRatingBarChangeListener(
                        (ratingBar, rating, fromUser) -> {
                            updateScoreGuide(smileFacDialog, sadFaceDialog, txtEvaluateTitle, txtEvaluate, ratingBar, rating, fromUser);
                        }
                );
                closeGoogleDialog.setOnClickListener(this::onScoreDismissClick);
                googleEvaluateDialog = DialogUtils.createDialog(view, manager.getContext());
            }
            showScoreDialogInQueue();
        }
    }

    private void onScoreDismissClick(View view) {
        googleEvaluateDialog.dismiss();
    }

    /**
     * Rebuilds the dialog for each rating change. Above 3.0 it shows the smile face and the
     * rate-us button; 3.0 and below shows the sad face and the feedback button. For example, 4.0
     * routes the button to onScoreGoodClick and 2.0 to onScoreBadClick. The action button is
     * hidden while the rating is 0.
     */
    private void updateScoreGuide(ImageView smileFacDialog, ImageView sadFaceDialog, TextView txtEvaluateTitle, TextView txtEvaluate, RatingBar ratingBar, float rating, boolean fromUser) {
        lastScore = rating;
        if (rating > 3.0F) {
            smileFacDialog.setVisibility(View.VISIBLE);
            sadFaceDialog.setVisibility(View.GONE);
            txtEvaluateTitle.setText(getString(R.string.uplive_popup2_score_title1_840));
            txtEvaluate.setText(getString(R.string.uplive_popup2_score_button_840));
            txtEvaluate.setOnClickListener(this::onScoreGoodClick);
        } else {
            smileFacDialog.setVisibility(View.GONE);
            sadFaceDialog.setVisibility(View.VISIBLE);
            txtEvaluateTitle.setText(getString(R.string.uplive_popup3_score_title1_840));
            txtEvaluate.setText(getString(R.string.uplive_popup3_score_button_840));
            txtEvaluate.setOnClickListener(this::onScoreBadClick);
        }
        if (rating == 0) {
            txtEvaluate.setVisibility(View.GONE);
        } else {
            txtEvaluate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clearing scoreGuideEnabled before dismissing stops the queue callback from also logging a
     * quit, then it opens the store evaluation and logs a success.
     */
    private void onScoreGoodClick(View view) {
        scoreGuideEnabled = false;
        googleEvaluateDialog.dismiss();
        AppEvaluationUtils evaluationUtils = new AppEvaluationUtils();
        evaluationUtils.evaluationNoLimit();
        ClientStatisticsReporter.saveEvent("guide_score_success");
    }

    /**
     * Same dismissal rule as the good path, but it opens the feedback URL and logs a feedback
     * event.
     */
    private void onScoreBadClick(View view) {
        scoreGuideEnabled = false;
        googleEvaluateDialog.dismiss();
        AppJumper.openUrl(manager.getContext(), APIConfigs.getQuestionFeedbackUrl());
        ClientStatisticsReporter.saveEvent("guide_score_feedback");
    }


    /**
     * Buckets the rating for the quit event: 0 stays 0, 4 or 5 becomes 2, and 1 to 3 becomes 1.
     * Callers pass the float rating truncated to int.
     */
    public final void reportScoreQuit(int rating) {
        int score = 0;
        if (rating == 0) {
            score = 0;
        } else if (rating > 3) {
            score = 2;
        } else {
            score = 1;
        }
        ClientStatisticsReporter.INSTANCE.saveEvent("guide_score_quit", Integer.valueOf(score));
    }


    /**
     * Region gate first; then the badge count is read on a lifecycle-bound executor through
     * refreshBadge.
     */
    public final void scheduleBadgeRefresh() {
        if (RegionUtils2.isBadgeDisabled()) {
            return;
        }
        TaskExecutor.getInstance().executeWithLifecycle(manager.getLifecycleOwner(), this::refreshBadge);
    }

    /**
     * Picks at most one region prompt from the Intent and region. Arabic region after registration
     * with a non-Arabic locale gets the switch-to-Arabic alert. India region gets the language
     * picker once, for new users with the flag still set. Malaysia region gets a country choice
     * that cannot be dismissed by tapping outside or back. The switch model is reset at the end
     * even when a branch threw.
     */
    public void checkLanguageDialogs() {
        try {
            Intent intent = this.manager.getContext().getIntent();
            boolean isFromRegister = intent.getBooleanExtra("fromRegisterSuccess", false);
            // "contains" is used on the locale's language code, so any code containing "ar" counts
            // as already Arabic.
            if (isFromRegister && RegionUtils2.isArabicRegion() && !LanguageUtils.getAppLocale().getLanguage().contains("ar")) {
                this.manager.showAlert(R.string.hint, R.string.switch_language_to_ar, R.string.ok, R.string.cancel, this::onSwitchArabicConfirm, this::onSwitchArabicCancel);
            } else if (RegionUtils2.isIndiaRegion()) {
                boolean showInLang = UserConfigs.isShowInLang() && UserConfigs.isNewUser();
                if (showInLang) {
                    try {
                        if (this.manager != null && this.manager.getContext() != null && !this.manager.getContext().isFinishing()) {
                            this.showChangeLanguageDialog();
                            // Clearing the flag right after showing keeps the India picker from
                            // appearing on later launches.
                            UserConfigs.hideShowInLang();
                        }
                    } catch (Exception e) {
                        Logger6.warn(e.getMessage());
                    }
                }
            } else if (RegionUtils2.isMalaysiaRegion()) {
                // Title 0 means no title resource; the dismiss listener sends a message whichever
                // button closed it.
                Dialog alert = this.manager.showAlert(0, R.string.malaysia_select_country,
                        R.string.malaysia_chinese, R.string.malaysia_not_chinese,
                        this::onMalaysiaChineseSelected, this::onMalaysiaNonChineseSelected);
                alert.setOnDismissListener(this::onLanguageDismiss);
                alert.setCanceledOnTouchOutside(false);
                alert.setCancelable(false);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        UserConfigs.resetSwitchModel();
    }

    /**
     * Switches the locale to ar-EG and sends message 900012 to the manager, leaving the screen to
     * the manager.
     */
    private void onSwitchArabicConfirm(DialogInterface dialog, int which) {
        LanguageUtils.switchLanguage(this.context, "ar-EG");
        this.sendMsgToManager(900012);
    }

    /**
     * Declining hands over to MainHomeManager.showUpdateDialog, so the manager must be a
     * MainHomeManager.
     */
    private void onSwitchArabicCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((MainHomeManager) this.manager).showUpdateDialog();
    }

    /**
     * Stores country code MYC and its display name, sends message 10014, then closes the dialog.
     * The non-Chinese handler below does the same with MYNC, in a slightly different order.
     */
    private void onMalaysiaChineseSelected(DialogInterface dialog, int which) {
        UserSession.setCountryCode("MYC");
        manager.sendEmptyMessage(10014);
        UserConfigs.setCountryName(getString(R.string.malaysia_chinese_country));
        dialog.dismiss();
        UserConfigs.resetSwitchModel();
    }

    private void onMalaysiaNonChineseSelected(DialogInterface dialog, int which) {
        UserSession.setCountryCode("MYNC");
        UserConfigs.resetSwitchModel();
        manager.sendEmptyMessage(10014);
        UserConfigs.setCountryName(getString(R.string.malaysia_not_chinese_country));
        dialog.dismiss();
    }

    /**
     * Releases any existing player and immediately queues a fresh load, so the next check-in sound
     * is ready.
     */
    public void releaseCheckInSound() {
        if (checkInPlayer != null) {
            checkInPlayer.release();
            checkInPlayer = null;
        }
        prepareCheckInSound();
    }

    /**
     * Runs on the executor thread started by prepareCheckInSound. It creates the player, sets full
     * volume, starts playback on prepare and releases the player on completion. It then clears the
     * loading flag so another load can be queued later.
     */
    private void playCheckInSound() {
        checkInPlayer = MediaPlayer.create(manager.getContext(), R.raw.check_in);
        checkInPlayer.setVolume(1.0f, 1.0f);
        checkInPlayer.setOnPreparedListener(mp -> startCheckInSound());
        checkInPlayer.setOnCompletionListener(mp -> releaseCheckInPlayer());
        checkInSoundLoading = false;
    }

    private void startCheckInSound() {
        checkInPlayer.start();
    }

    /**
     * Builds a fresh, non-cancelable picker on each call, sized to 80% of the screen width; a 1080
     * px screen gives 864 px. Closing with the X sends message 900012 with the preselected
     * language. Picking a language sends message 900012 with that language and closes the dialog.
     */
    public final void showChangeLanguageDialog() {
        View view = LayoutInflater.from(this.manager.getContext()).inflate(R.layout.dialog_change_lang_main, null, false);
        Dialog dialog = new Dialog(this.manager.getContext(), R.style.dialog_login);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(17);
            window.setWindowAnimations(R.style.popup_window_animation);
            window.getAttributes().width = (int)((double)CommonUtils.getScreenWidth(this.manager.getContext()) * 0.8D);
        }

        TextView tvTitle = (TextView)view.findViewById(R.id.tvTitle);
        View ivClose = view.findViewById(R.id.ivClose);
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(v -> {
            sendMsgToManager(900012, selectedLanguage);
            dialog.dismiss();
        });
        AutoNewLineLayout layout = (AutoNewLineLayout)view.findViewById(R.id.autoNewLineLayout);
        tvTitle.setText(R.string.guest_select_language);
        LayoutInflater inflater = LayoutInflater.from(this.manager.getContext());
        selectedLanguage = AppConfig.defaultLanguage;
        // The default is matched as a substring of the comma-joined list, so a supported tag such
        // as "hi-IN" is kept, and a tag such as "fr-FR" falls back to "en-US".
        if (!"en-US,hi-IN,bn-IN,mr-IN,gu-IN,ta-IN,te-IN,ur-IN".contains(selectedLanguage)) {
            selectedLanguage = "en-US";
        }

        // The two arrays are parallel: entry i of languageTypes is shown with the label at index i
        // of languageStringRes, so both must keep the same order and length.
        String[] languageTypes = new String[]{"en-US", "hi-IN", "bn-IN", "mr-IN", "gu-IN", "ta-IN", "te-IN", "ur-IN"};
        int[] languageStringRes = new int[]{R.string.languange_en, R.string.languange_in_hi, R.string.languange_in_bn, R.string.languange_in_mr, R.string.languange_in_gu, R.string.languange_in_ta, R.string.languange_in_te, R.string.languange_in_ur};

        for (int i = 0; i < languageStringRes.length; ++i) {
            String language = languageTypes[i];
            View viewitem = inflater.inflate(R.layout.item_other_label_pop, null, false);
            RadioButton radioButton = viewitem.findViewById(R.id.btnLabel);
            radioButton.setTag(language);
            radioButton.setText(languageStringRes[i]);
            radioButton.setOnClickListener(this);
            radioButton.setTextColor(AppCompatResources.getColorStateList(this.manager.getContext(), R.color.color_main_change_language_text));
            radioButton.setBackgroundResource(R.drawable.dialog_first_change_language_item);
            boolean checked = selectedLanguage.equals(language);
            radioButton.setChecked(checked);
            // This lambda replaces the listener set a few lines above, because a View keeps one
            // click listener. Clicks therefore go here and not to onClick.
            radioButton.setOnClickListener(v -> {
                radioButton.setChecked(true);
                sendMsgToManager(900012, language);
                dialog.dismiss();
            });
            layout.addView(viewitem);
        }

        dialog.show();
    }

    /**
     * Completion callback: frees the player and nulls the field so prepareCheckInSound and
     * onDestroy see no player.
     */
    private void releaseCheckInPlayer() {
        checkInPlayer.release();
        checkInPlayer = null;
    }


    /**
     * Rewrites UserDataCenter.rewards in place to keep only unexpired rewards and saves a copy on
     * a background thread. It returns the first remaining reward, or null when the list was empty
     * or everything had expired. The copy keeps the background save from seeing later changes to
     * the shared list.
     */
    public final TaskReward findFirstValidReward() {
        if (CommonUtils.isListNotEmpty(UserDataCenter.rewards)) {
            List<TaskReward> sublist = new ArrayList<>();
            for (TaskReward reward : UserDataCenter.rewards) {
                if (this.isRewardValid(reward)) {
                    sublist.add(reward);
                }
            }
            UserDataCenter.rewards.clear();
            UserDataCenter.rewards.addAll(sublist);
            final List<TaskReward> snapshot = new ArrayList<>(UserDataCenter.rewards);
            TaskExecutor.getInstance().executeOnBackgroundThread(() -> UserConfigs.saveTaskRewardList(snapshot));
            if (CommonUtils.isListNotEmpty(UserDataCenter.rewards)) {
                return UserDataCenter.rewards.get(0);
            }
            return null;
        }
        return null;
    }

    /**
     * An expire time of 0 or less means the reward never expires. Otherwise it is valid strictly
     * before that time: with expiry 1000, now 999 is valid and now 1000 is not. A null reward is
     * invalid.
     */
    public final boolean isRewardValid(TaskReward reward) {
        if (reward != null) {
            long rewardExpireTime = reward.getExpireTime();
            Logger6.info("rewardExpireTime: " + rewardExpireTime + "current: " + System.currentTimeMillis());
            if (rewardExpireTime <= 0L) {
                return true;
            } else {
                return System.currentTimeMillis() < rewardExpireTime;
            }
        }
        return false;
    }

    /**
     * Writes the shared list directly on the calling thread, without the snapshot copy used
     * elsewhere.
     */
    public static void persistRewards() {
        UserConfigs.saveTaskRewardList(UserDataCenter.rewards);
    }

    /**
     * Shows the first valid reward in the banner or hides the banner when none is left. It does
     * nothing once the activity is finishing.
     */
    public final void showNextReward() {
        if (!manager.getContext().isFinishing()) {
            if (CommonUtils.isListNotEmpty(UserDataCenter.rewards)) {
                TaskReward reward = findFirstValidReward();

                if (reward != null) {
                    this.showDailyTaskReward(reward);
                } else {
                    this.hideDailyTask();
                }

            } else {
                this.hideDailyTask();
            }
        }
    }

    public final void hideDailyTask() {
        if (dailyTaskContainer != null) {
            dailyTaskContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the banner's ViewStub and caches its views. A ViewStub can be inflated only once,
     * so this must run a single time; showDailyTaskReward calls it only while dailyTaskStub is
     * still null. Message text follows RTL layout direction through END or START gravity.
     */
    public final void initDailyTaskView() {
        if (view == null) {
            return;
        }
        dailyTaskStub = view.findViewById(R.id.vsDailyTask);
        View rewardView = dailyTaskStub.inflate();
        dailyTaskContainer = rewardView.findViewById(R.id.clDailyTaskContainer);
        dailyTaskView = rewardView.findViewById(R.id.tvDailyTask);
        taskMessageView = rewardView.findViewById(R.id.tvTaskMessage);
        if (CommonUtils.isRtlLayout(context)) {
            taskMessageView.setGravity(Gravity.END);
        } else {
            taskMessageView.setGravity(Gravity.START);
        }
        takeRewardButton = rewardView.findViewById(R.id.tvTake);
        closeRewardButton = rewardView.findViewById(R.id.ivClose);

        // The handler does nothing, but setting it makes the container clickable, so taps on its
        // background stop there.
        dailyTaskContainer.setOnClickListener(MainBaseDC::onDailyTaskClick);
        // 设置布局宽度为屏幕宽度的0.549
        ViewGroup.LayoutParams params = dailyTaskStub.getLayoutParams();
        // Width is the screen width times DAILY_TASK_WIDTH_RATIO, truncated: 1080 px gives 592 px.
        params.width = (int) (CommonUtils.getScreenWidth(manager.getContext()) * DAILY_TASK_WIDTH_RATIO);
        dailyTaskStub.setLayoutParams(params);
    }

    /**
     * Fills the banner for one reward. Task types 1 and 3 get their own tip, and type 2 and any
     * other type use the default tip. "Take" sends message 4100 with the task id and leaves the
     * outcome to onGetRewardSuccess or onGetRewardFailure. Close drops the reward and advances to
     * the next.
     */
    public final void showDailyTaskReward(TaskReward taskReward) {
        if (taskReward == null) {
            return;
        }
        if (dailyTaskStub == null) {
            initDailyTaskView();
        }
        dailyTaskContainer.setVisibility(View.VISIBLE);
        String taskTip = getString(R.string.uplive_Intimacy_map_760_14);
        switch (taskReward.getTaskType()) {
            case 1:
                taskTip = getString(R.string.uplive_task_receive_popups_2_800);
                break;
            case 3:
                taskTip = getString(R.string.uplive_task_receive_popups_3_800);
                break;
            case 2:
                taskTip = getString(R.string.uplive_Intimacy_map_760_14);
                break;
        }
        dailyTaskView.setText(taskTip);
        taskMessageView.setText(taskReward.getTaskName());
        takeRewardButton.setOnClickListener(v -> {
            manager.sendMessage(manager.obtainMessage(4100, Long.valueOf(taskReward.getTaskId())));
        });
        closeRewardButton.setOnClickListener(v -> {
            removeRewardAndShowNext(taskReward.getTaskId());
        });

    }

    /**
     * Intentionally empty handler; see initDailyTaskView.
     */
    public static void onDailyTaskClick(View view) {
    }

    /**
     * Removes every reward with this task id, including duplicates, saves a snapshot in the
     * background, and then refreshes the banner. Errors are only logged, and showNextReward runs
     * even when the list was already empty.
     */
    public final void removeRewardAndShowNext(long taskId) {
        if (CommonUtils.isListNotEmpty(UserDataCenter.rewards)) {
            try {
                Iterator<TaskReward> iterator = UserDataCenter.rewards.iterator();
                while (iterator.hasNext()) {
                    TaskReward reward = iterator.next();
                    if (reward.getTaskId() == taskId) {
                        iterator.remove();
                    }
                }
                final List<TaskReward> snapshot = new ArrayList<>(UserDataCenter.rewards);
                TaskExecutor.getInstance().executeOnBackgroundThread(() -> UserConfigs.saveTaskRewardList(snapshot));
            } catch (Exception e) {
                Logger6.debug(TAG_TASK_REWARD, "removeCurrentTaskError: " + e.getMessage());
            }
        }
        showNextReward();
    }

    /**
     * Same direct write as persistRewards, on whatever thread calls it.
     */
    public static void persistRewardsInBackground() {
        UserConfigs.saveTaskRewardList(UserDataCenter.rewards);
    }

    /**
     * Shows a new success dialog at 74.6% of screen width with at most the first three reward
     * items. With three or more rewards the icons shrink to 51.2 dp and the text width matches the
     * icon; with fewer they are 64 dp. For example, five rewards show three items at 51.2 dp, and
     * two rewards show two at 64 dp.
     */
    public final void showRewardSuccessDialog(TaskReward reward) {
        if (reward == null) {
            return;
        }
        View view = View.inflate(manager.getContext(), R.layout.dialog_daily_task_reward_success, null);
        if (null != view) {
            Dialog dialog = DialogUtils.createDialog(view, manager.getContext(), (int) (CommonUtils.getScreenWidth(manager.getContext()) * REWARD_DIALOG_WIDTH_RATIO), ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView closeImageView = view.findViewById(R.id.ivClose);
            TextView confirmTextView = view.findViewById(R.id.tvConfirm);
            closeImageView.setOnClickListener(v -> {
                dialog.dismiss();
            });
            confirmTextView.setOnClickListener(v -> {
                dialog.dismiss();
            });
            LinearLayout rewardLayout = view.findViewById(R.id.llRewards);
            if (CommonUtils.isListNotEmpty(reward.getTaskRewardList())) {
                for (int i = 0; i < reward.getTaskRewardList().size(); i++) {
                    if (i < 3) {
                        TaskRewardItem taskRewardItem = reward.getTaskRewardList().get(i);
                        View rewardView = View.inflate(manager.getContext(), R.layout.item_task_reward, null);
                        if (null != rewardView) {
                            PPImageView ivRewardIcon = rewardView.findViewById(R.id.ivRewardIcon);
                            TextView tvContent = rewardView.findViewById(R.id.tvContent);
                            LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) ivRewardIcon.getLayoutParams();
                            LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
                            int iconSize;
                            if (reward.getTaskRewardList().size() >= 3) {
                                iconSize = DensityUtil.dpToPx(51.2F);
                                tvParams.width = iconSize;
                            } else {
                                iconSize = DensityUtil.dpToPx(REWARD_ICON_SIZE_DP);
                            }
                            ivParams.width = iconSize;
                            ivParams.height = iconSize;
                            ivRewardIcon.setLayoutParams(ivParams);
                            tvContent.setLayoutParams(tvParams);
                            ivRewardIcon.setAutoPlayUrl(taskRewardItem.getRewardIcon());
                            tvContent.setText(String.format(getString(R.string.reward_name_count_format), taskRewardItem.getRewardName(), taskRewardItem.getRewardValue()));
                            rewardLayout.addView(rewardView);
                        }
                    }
                }
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Parses rewardJson for an optional star count and a reward list. If the list has entries, the
     * main button reads "get reward" and the close icon is hidden. Otherwise the button jumps to
     * PK rank history and close stays visible. The dialog is queued once in the "main" group with
     * the halo animation's stop and start as callbacks.
     */
    public void showPkRestartDialog(String level, String levelIcon, String rewardJson) {
        try {
            // After the first build, calls only re-show the existing dialog when it is hidden; new
            // level or reward data is ignored.
            if (!pkRestartAllowed) {
                if (pkRestartDialog != null && !pkRestartDialog.isShowing()) {
                    pkRestartDialog.show();
                }
                return;
            }
            Logger6.debug("pkmsg", "showPkRestartDialog level " + level + " levelIcon " + levelIcon + " rewardJson " + rewardJson);
            // An empty JSON returns before the flag changes, so a later call with real data can
            // still build the dialog.
            if (TextUtils.isEmpty(rewardJson)) {
                return;
            }
            if (pkRestartDialog == null) {
                pkRestartAllowed = false;
                boolean show = false;
                View v = LayoutInflater.from(manager.getContext())
                        .inflate(R.layout.dialog_pk_restart, null, false);
                TextView txtLevel = v.findViewById(R.id.tvLevel);
                View black = v.findViewById(R.id.vBlackBg);
                View closeIcon = v.findViewById(R.id.ivClose);
                ImageView imgHalo = v.findViewById(R.id.ivAni);
                imgHalo.setBackgroundResource(R.drawable.live_redpac_top_halo);
                pkHaloAnimation = (AnimationDrawable) imgHalo.getBackground();
                PPImageView levelIconImage = v.findViewById(R.id.ivPkLevelIcon);
                txtLevel.setText(StringFormatter.format(manager.getString(R.string.pk_restart_level), level));
                if (!TextUtils.isEmpty(levelIcon)) {
                    levelIconImage.setImageURI(levelIcon);
                }
                pkRestartDialog = new Dialog(manager.getContext(), R.style.dialog_login);
                pkRestartDialog.setContentView(v);
                Window window = pkRestartDialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                    window.getAttributes().width = (int) (CommonUtils.getScreenWidth(manager.getContext()) * 0.8);
                }
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) black.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Target height of the dark header, taken from the shorter screen side: 1080 x
                // 2340 gives 1080 * 0.8 = 864, then 864 * 286 / 588 = 420 px.
                layoutParams.height = (int) (Math.min(CommonUtils.getScreenWidth(manager.getContext()), CommonUtils.getScreenHeight(manager.getContext())) * 0.8) * 286 / 588;

                TextView txtShowPkLevel = v.findViewById(R.id.txtShowPkLevel);
                try {
                    // A parse failure is logged and leaves show false, which falls back to the
                    // jump-to-rank button.
                    JsonObject obj = JsonParser.parseString(rewardJson).getAsJsonObject();
                    if (obj.has("starNum")) {
                        int num = obj.get("starNum").getAsInt();
                        ((TextView) v.findViewById(R.id.tvStarCount)).setText(String.valueOf(num));
                    }
                    if (obj.has("rewards")) {
                        List<PkRewardModel> models = new Gson().fromJson(obj.get("rewards").getAsJsonArray().toString(), new TypeToken<List<PkRewardModel>>() {
                        }.getType());
                        if (CommonUtils.isListNotEmpty(models)) {
                            v.findViewById(R.id.line).setVisibility(View.VISIBLE);
                            RecyclerView rvReward = v.findViewById(R.id.rvReward);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(manager.getContext());
                            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                            rvReward.setLayoutManager(layoutManager);
                            PKRewardAdapter rewardAdapter = new PKRewardAdapter(models, manager, 0, 0);
                            rvReward.setAdapter(rewardAdapter);
                            show = true;
                            Logger6.debug("pkmsg", "showPkRestartDialog level show rewards success ");
                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                if (!show) {
                    txtShowPkLevel.setText(R.string.jump_pk_level);
                    // The tag stores the button's string resource id so onPkRestartButtonClick can
                    // tell the two modes apart.
                    txtShowPkLevel.setTag(R.string.jump_pk_level);
                    closeIcon.setVisibility(View.VISIBLE);
                } else {
                    txtShowPkLevel.setText(R.string.get_reward);
                    txtShowPkLevel.setTag(R.string.get_reward);
                    closeIcon.setVisibility(View.GONE);
                }

                closeIcon.setOnClickListener(this::onPkDialogCloseClick);
                txtShowPkLevel.setOnClickListener(this::onPkRestartButtonClick);

                IWindowDialogUtil.INSTANCE.pushToDialogQueue(
                        pkRestartDialog,
                        1019L, 110, "main",
                        this::stopPkHaloAnimation,
                        this::startPkHaloAnimation);
                EventBusUtils.post(new ShowMainGroupDialogEvent());
            }

        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    private Unit stopPkHaloAnimation() {
        if (pkHaloAnimation != null) {
            pkHaloAnimation.stop();
        }
        return null;
    }

    private Unit startPkHaloAnimation() {
        if (pkHaloAnimation != null) {
            pkHaloAnimation.start();
        }
        return null;
    }

    private void onPkDialogCloseClick(View view) {
        pkRestartDialog.dismiss();
    }

    /**
     * Reads the mode from the tag set when the dialog was built. "Get reward" sends message 900007
     * and leaves the dialog open; onPkRewardResponse closes it. "Jump" closes it and opens
     * PkRankHistoryActivity.
     */
    private void onPkRestartButtonClick(View view) {
        int tipId = (Integer) view.getTag();
        if (tipId == R.string.get_reward) {
            manager.sendEmptyMessage(900007);
        } else if (tipId == R.string.jump_pk_level) {
            pkRestartDialog.dismiss();
            ActivityNavigator.startActivity(manager.getContext(), PkRankHistoryActivity.class);
        }
    }

    /**
     * Inflates the permission ViewStub, fills the title with the app name, and hides the view on
     * tap. Like any ViewStub it can be inflated only once.
     */
    public void showPermissionView() {
        View permissionStub = view.findViewById(R.id.viewStubPermission);
        permissionView = ((ViewStub) permissionStub).inflate();
        ((TextView) permissionView.findViewById(R.id.txtPermissionTitle)).setText(StringFormatter.format(getString(R.string.uplive900_phone_permissions_call1), getString(R.string.app_name)));
        permissionView.setOnClickListener(this::onPermissionOkClick);
    }

    private void onPermissionOkClick(View view) {
        permissionView.setVisibility(View.GONE);
    }

    /**
     * Builds the privacy dialog once, at 80% of screen width and not cancelable. Only the dismiss
     * listener from the building call is attached. The OK button's enabled state follows each
     * checkbox change, and the first message line becomes a link to the privacy document.
     */
    public void showPrivilegeDialog(DialogInterface.OnDismissListener dismissListener) {
        try {
            if (manager.context == null || manager.context.isFinishing()) {
                return;
            }
            if (privilegeDialog == null) {
                View v = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_first_agree_privilege, null, false);
                privilegeDialog = new Dialog(context, R.style.dialog_trans);
                privilegeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                privilegeDialog.setContentView(v, new ViewGroup.LayoutParams((int) (CommonUtils.getScreenWidth(context) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
                privilegeDialog.setCancelable(false);
                privilegeDialog.setOnDismissListener(dismissListener);
                TextView txtTitle = v.findViewById(R.id.txtTitle);
                TextView txtMessage = v.findViewById(R.id.txtMessage);
                TextView txtOKBtn = v.findViewById(R.id.txtOk);
                CheckBox dialogCheck = v.findViewById(R.id.dialogCheck);
                dialogCheck.setOnCheckedChangeListener((buttonView, isChecked) -> txtOKBtn.setEnabled(isChecked));
                txtTitle.setText(StringFormatter.format(getString(R.string.main_privacy_title), getString(R.string.app_name)));
                txtMessage.setText(R.string.main_privacy_message);
                try {
                    String msg = getString(R.string.main_privacy_message1);
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg);
                    ClickableSpan clickSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            WebViewModel webViewModel = new WebViewModel();
                            webViewModel.setTitle(getString(R.string.termsOfService));
                            webViewModel.setUrl(APIConfigs.getDocUrl("privacy"));
                            AppJumper.openWebView(context, webViewModel);
                        }
                    };
                    // Both spans cover the whole message1 text, so all of it is colored and
                    // clickable.
                    builder.setSpan(clickSpan, 0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(getColor(R.color.colorPrimaryDark)), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtMessage.append(builder);
                    txtMessage.append(getString(R.string.main_privacy_message2));
                    // LinkMovementMethod is what sends taps on the TextView to the ClickableSpan;
                    // without it the link does nothing.
                    txtMessage.setMovementMethod(LinkMovementMethod.getInstance());
                } catch (Exception e) {
                    Logger6.error(e);
                }
                txtOKBtn.setOnClickListener(this::onPrivilegeAgreeClick);
            }
            if (!manager.context.isFinishing() && !privilegeDialog.isShowing()) {
                privilegeDialog.show();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    private void onPrivilegeAgreeClick(View view) {
        privilegeDialog.dismiss();
    }

    public void notifyTabChanged(int tab) {
        onTabChanged(tab);
    }

    /**
     * Shows the bottom bar and pager; failures are only logged.
     */
    public void showLayout() {
        try {
            bottomContainer.setVisibility(View.VISIBLE);
            mainViewPager.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Runs its body at most once, the first time userGroupType is still 0 and the adapter exists.
     * When the social switch is 1, it opens tab 2 and posts the dynamic if a push carried an id,
     * or opens tab 1 otherwise, and refreshes the buttons and page 1. It then sets the auto-enter
     * tab type and tries the auto-enter.
     */
    public void refreshAutoEnter() {
        Logger6.info("UserConfigInfo.MainDC");
        if (DebugConfig2.isHayaApp() || userGroupType > 0 || homePageAdapter == null) {
            return;
        }
        userGroupType = UserConfigs.getSocialShowSwitch();
        if (userGroupType == 1) {
            if (getPublicDynamicId() > 0) {
                switchTab(2);
                EventBus2.getDefault().post(
                        new PublicDymanicEvent(getPublicDynamicId())
                );
            } else {
                switchTab(1);
            }
            refreshTabButtons();
            homePageAdapter.refresh(1);
        }
        // Example: a switch value of 1 selects the social auto-enter (1), and any other value
        // selects the hot one (0).
        autoEnterTabType = userGroupType == 1 ? 1 : 0;
        checkAutoEnterRoom();
    }

    /**
     * The push path opens the live page with the stored reqId and clears the flag, so it applies
     * once. Other paths tag the Intent with the live-start page source.
     */
    public void startLiveFromActivity(BaseActivity activity) {
        if (fromPushNotification) {
            LiveJumpHelper.openLiveShowWithTab(activity, liveModel, reqId);
            fromPushNotification = false;
        } else {
            LiveJumpHelper.openLiveShowWithTypeListener(activity, liveModel, MainBaseDC::setLiveStartPageFrom);
        }
    }

    /**
     * Marks the live-start Intent with FunctionType.LIVE_START as its page source.
     */
    public static void setLiveStartPageFrom(Intent intent) {
        FunctionDuration.Companion.setPageFrom(intent, FunctionType.LIVE_START.getTypeValue());
    }

    /**
     * Queue callback for the check-in dialog: records that it was handled, so later checks return
     * true, and clears the first-enter-main flag for this user.
     */
    private Unit markCheckinShown() {
        oneFlowState = 0;
        UserConfigs.setFirstEnterMain(false, UserSession.getUserId());
        return null;
    }

    public int getOneFlowState() {
        return oneFlowState;
    }

    public void setOneFlowState(int state) {
        oneFlowState = state;
    }

    /**
     * Decides whether the one-click follow (check-in) dialog applies. It returns false when a gate
     * fails: auto-enter mode for a non-restricted user, a tab other than 3, a guest user, a
     * cleared first-enter-main flag, a set first-enter flag, or an exception. When the dialog was
     * already handled it returns true; otherwise it queues the dialog and returns true.
     */
    public boolean checkOneFlowClick() {
        try {
            if (autoEnterMode) {
                if (!UserSession.isRestrictedUser()) {
                    return false;
                }
            }
            if (currentTab != 3) {
                return false;
            }
            if (UserSession.isGuestMode()) {
                return false;
            }
            if (!UserConfigs.isFirstEnterMain(UserSession.getUserId())) {
                return false;
            }
            if (UserConfigs.isFirstEnter()) {
                return false;
            }
            if (oneFlowState >= 0) {
                return true;
            }
            OneFlowClickDialog dialog = OneFlowClickDialog.newInstance();
            IWindowDialogUtil.INSTANCE.pushToDialogQueue(
                    dialog, manager.getContext().getSupportFragmentManager(),
                    "CheckinDialog", 1017L, 130, "main",
                    this::markCheckinShown,
                    null);
            EventBusUtils.post(new ShowMainGroupDialogEvent());
        } catch (Exception e) {
            Logger6.error(e);
            return false;
        }
        return true;
    }

    /**
     * Re-arms cancellation and posts tryAutoEnterRoom after 10 seconds on the manager. The
     * runnable is kept so cancelAutoEnter can remove it.
     */
    public void scheduleAutoEnter() {
        autoEnterCancelled = false;
        autoEnterRunnable = this::tryAutoEnterRoom;
        manager.postDelayed(autoEnterRunnable, 10000L);
    }

    /**
     * Idempotent: the first call removes the pending runnable and sets the flag, and later calls
     * return at once.
     */
    public final void cancelAutoEnter() {
        if (autoEnterCancelled) {
            return;
        }
        autoEnterCancelled = true;
        if (autoEnterRunnable != null) {
            manager.removeCallbacks(autoEnterRunnable);
            autoEnterRunnable = null;
        }
    }

    /**
     * Picks a random room among the first ten of LiveConfigs.liveListC and opens it, cancelling
     * the schedule first. With 25 rooms the index is 0–9; with 4 rooms it is 0–3. An empty list
     * opens nothing.
     */
    private void tryAutoEnterRoom() {
        if (autoEnterCancelled) return;
        try {
            if (AppConfig.getTopActivity() instanceof LiveWatchActivity) {
                autoEnterCancelled = true;
                cancelAutoEnter();
            }
            if (CommonUtils.isListNotEmpty(LiveConfigs.liveListC)) {
                cancelAutoEnter();
                Random random = new Random();
                int position = random.nextInt(Math.min(LiveConfigs.liveListC.size(), 10));
                LiveJumpHelper.jumpLiveWatchDefault(manager.getContext(), LiveConfigs.liveListC.get(position));
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }


    /**
     * Double-press to exit. It returns true only when the previous press was within 3000 ms. A
     * first press at 10000 ms shows the toast and returns false; a second at 12500 ms returns
     * true. A press at 13500 ms or later shows the toast again.
     */
    public boolean onBackPressed() {
        long now = System.currentTimeMillis();
        if (lastBackPressTime != 0 && lastBackPressTime + 3000 >= now) {
            return true;
        }
        lastBackPressTime = now;
        manager.showToastSys(R.string.back_press);
        return false;
    }

    /**
     * Always switches to tab 0; the tab argument is not read.
     */
    public void jumpToHome(int tab) {
        switchTab(0);
    }

    @LintSuppress("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLive:
                //直播
                startLive(0);
                break;
            case R.id.ivSendLive:
                startLiveFlow();
                break;
            case R.id.layoutSocial:
                // Tapping Social while already on tab 1 first asks the adapter to scroll that page
                // back to the top; the tab is switched and the click logged only when backTopAt
                // returns false or another tab is showing.
                if (currentTab == 1 && homePageAdapter.backTopAt(1, true)) {
                } else {
                    switchTab(1);
                    ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getBottomSocial());
                }
                break;
            case R.id.layoutProfile:
                switchTab(3);
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getBottomOwn());
                break;
        }
    }

    /**
     * Releases the sound player, then detaches the adapter from the pager before destroying it, so
     * the pager no longer uses a torn-down adapter.
     */
    @Override
    public void onDestroy() {
        if (checkInPlayer != null) {
            checkInPlayer.release();
            checkInPlayer = null;
        }

        mainViewPager.setAdapter(null);
        if (homePageAdapter != null) {
            homePageAdapter.onDestroy();
            homePageAdapter = null;
        }
    }

    /**
     * Stores the mode for startLiveFromActivity and logs the click with the country code. If the
     * guest-login screen opens, the flow stops there; otherwise message 100 asks the manager to
     * continue.
     */
    public final void startLive(int model) {
        this.liveModel = model;
        StatisticsManager.recordEventWithParam("Main_interface_live_button_click", UserSession.getCountryCode());
        if (LoginLaunchHelper.openGuestLogin(manager.getContext())) {
            return;
        }
        manager.sendEmptyMessage(100);
    }

    public void onLiveListUpdated(List<LiveListModel> data) {
    }


    /**
     * Exceptions from building or queueing the rating dialog are logged, not passed on to the
     * event source.
     */
    public void onGoogleEvaluateEvent(GoogleEvaluateEvent event) {
        try {
            showGoogleEvaluateDialog();
        } catch (Exception e) {
            Logger6.info("MainBaseDC GoogleEvaluateDialog Exception --> " + e.getMessage());
        }
    }

    public void refreshOnResume() {

    }

    @Override
    public void onPause() {
        super.onPause();
        cancelAutoEnter();
    }

    public void onResumeRefresh() {

    }

    /**
     * Each resume runs the refresh hook, clears the first-enter flag, and may run onResumeRefresh.
     * Non-restricted users get the youth-mode dialog when UserConfigs asks for it. Last, it
     * schedules a badge refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            refreshOnResume();
            UserConfigs.setFirstEnter(false);
            if (resumeRefreshPending && resumeNeeded) {
                onResumeRefresh();
            }
            if (!UserSession.isRestrictedUser()) {
                if (UserConfigs.shouldShowYouthModeDialog()) {
                    new YouthModeDialog().createDialog(manager);
                }
            }
            scheduleBadgeRefresh();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void clearResumeFlag() {
        this.resumeNeeded = false;
    }

    /**
     * True for tab tags 0 and 1.
     */
    public boolean isHomeOrSocialTab() {
        int tab = this.currentTab;
        return tab == 1 || tab == 0;
    }

    /**
     * Forwards results for request codes 1003, 1004 and 1006 only, and only to the current page
     * when it is a SocialFragment, MainDynamicFragment or MainDynamicContainerFragment.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1003
                || requestCode == 1004
                || requestCode == 1006) {
            if (homePageAdapter != null) {
                Fragment fragment = homePageAdapter.getItem(mainViewPager.getCurrentItem());
                if (fragment instanceof SocialFragment || fragment instanceof MainDynamicFragment || fragment instanceof MainDynamicContainerFragment) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    public void onEvent(ValueHolder event) {
    }

    public void refreshHot(LiveListResponse response) {
        homePageAdapter.refreshHot(response);
    }

    /**
     * Uses the event's own tab and passes the event on, so the page can receive its select index.
     */
    public void onTabJumpEvent(MainTabJumpEvent event) {
        switchTabWithEvent(event.getTab(), event);
    }

    /**
     * A reward claimed in the task center is dropped from the home banner queue the same way as a
     * local claim.
     */
    public void onRewardGetSuccessInTaskCenterEvent(RewardGetSuccessInTaskCenterEvent event) {
        Logger6.debug(TAG_TASK_REWARD, "onRewardGetSuccessInTaskCenterEvent: " + UserDataCenter.rewards.toString());
        removeRewardAndShowNext(event.getTaskId());
    }

    /**
     * Every push to the "main" queue in this class is followed by this event, which makes the
     * queue manager act on the "main" group.
     */
    public void onShowMainGroupDialogEvent(ShowMainGroupDialogEvent event) {
        DialogQueueManager.getInstance().requestDismissGroup("main");
    }

    /**
     * Proceeds only when no tips popup exists, the GPT guide value is at least 4, withdraw is
     * enabled, and the record-tips setting is on. After one second, with MainActivity on top, it
     * shows the tips once, turning the setting off, and checks again after 8 s. From then on each
     * run hides the tips and reposts every 10 s while MainActivity stays on top. A run that finds
     * another activity on top, or an empty activity stack, stops reposting.
     */
    public void scheduleRecordTips() {
        if (recordTipsPopup != null || LiveNovelDC.Companion.isShowGPTMainGuide() == 0) {
            return;
        }
        if (LiveNovelDC.Companion.isShowGPTMainGuide() < 4) {
            return;
        }
        if (!UserConfigs.isWithdraw()) {
            return;
        }
        if (!VideoSettings.isShowRecordTips()) {
            return;
        }
        this.manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (CommonUtils.isListEmpty(AppConfig.activityStack)) {
                        return;
                    }
                    List<BaseActivity> activityStack = AppConfig.activityStack;
                    if (activityStack.get(activityStack.size() - 1) instanceof MainActivity) {
                        if (VideoSettings.isShowRecordTips()) {
                            VideoSettings.setShowRecordTips(false);
                            MainBaseDC.this.showRecordTips();
                            MainBaseDC.this.manager.postDelayed(this, 8000L);
                        } else {
                            MainBaseDC.this.recordTipsLayout.clearAnimation();
                            MainBaseDC.this.recordTipsLayout.setVisibility(View.GONE);
                            MainBaseDC.this.manager.postDelayed(this, 10000L);
                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }

            }
        }, 1000L);
    }

    /**
     * Builds a new bubble popup anchored at the bottom of the root view. The tip bobs from 3 dp up
     * to 3 dp down over 500 ms, reversing forever. Tapping it turns the setting off and hides it.
     * Gradient and corner styling failures are logged and do not stop the popup.
     */
    public final void showRecordTips() {
        View view = LayoutInflater.from(context).inflate(R.layout.container_main_tips, null, false);
        try {
            BubbleLinearLayout bubbleLinearLayout = view.findViewById(R.id.bllBg);
            bubbleLinearLayout.setArrowDirection(BubbleStyle.ArrowDirection.Down);
            bubbleLinearLayout.setFillColor(new int[]{
                    manager.getColor(R.color.record_tip_gradient_start),
                    manager.getColor(R.color.record_tip_gradient_end)
            });
            bubbleLinearLayout.setCornerRadius(PixelUtils.dip2px(manager.getContext(), 10.0F));
        } catch (Exception exception) {
            Logger6.error(exception);
        }
        recordTipsLayout = view.findViewById(R.id.layoutRecordTips);
        try {
            recordTipsLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    VideoSettings.setShowRecordTips(false);
                    recordTipsLayout.clearAnimation();
                    recordTipsLayout.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            Logger6.error(e);
        }

        recordTipsPopup = PopupWindowUtils.buildPop(view, -2, -2);
        int offsetY = PixelUtils.dip2px(manager.context, 3.0F);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -offsetY, offsetY);
        translateAnimation.setDuration(500);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        recordTipsLayout.setVisibility(View.VISIBLE);
        recordTipsLayout.startAnimation(translateAnimation);
        // Nulling the popup on dismiss is what lets scheduleRecordTips pass its first guard again.
        recordTipsPopup.setOnDismissListener(this::clearRecordTips);
        if (!manager.getContext().isFinishing() && !recordTipsPopup.isShowing()) {
            recordTipsPopup.showAtLocation(this.view, Gravity.BOTTOM, 0, 0);
        }
    }

    private void clearRecordTips() {
        recordTipsLayout.clearAnimation();
        recordTipsPopup = null;
    }

    /**
     * Fires at most once, and only after refreshAutoEnter has set a positive user group. In
     * auto-enter mode it records the state in MainHomeManager.sLastState, posts the social or hot
     * auto-enter event, and returns true. In every other case it returns false.
     */
    public boolean checkAutoEnterRoom() {
        if (DebugConfig2.isHayaApp()) {
            return false;
        }
        if (!autoEnterTriggered && userGroupType > 0) {
            autoEnterTriggered = true;
            if (autoEnterMode) {
                if (autoEnterTabType == 1) {
                    MainHomeManager.sLastState = 1;
                    EventBusUtils.post(new SocialAutoEnterRoomEvent());
                } else if (autoEnterTabType == 0) {
                    MainHomeManager.sLastState = 2;
                    EventBusUtils.post(new HotAutoEnterRoomEvent());
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Re-checks each tab button against the current pager page; it is skipped before the adapter
     * exists.
     */
    public void refreshTabButtons() {
        try {
            if (homePageAdapter == null) {
                return;
            }
            for (int i = 0; i < tabButtons.size(); i++) {
                updateTabButton(i);
            }

        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * The button whose position matches the current page is checked and plays its animation; all
     * others are unchecked.
     */
    public void updateTabButton(int position) {
        if (position == homePageAdapter.reversePosition(mainViewPager.getCurrentItem())) {
            tabButtons.get(position).checked(true);
            tabButtons.get(position).startAnimation();
        } else {
            tabButtons.get(position).checked(false);
        }
    }

    public void onTabChanged(int tab) {

    }

    public void showMessageBadge() {

    }

    /**
     * Order matters here. Push extras are read and the page listener is installed before the first
     * refresh and the push tab jump, so those page changes reach the listener. The lifecycle
     * observer reports the visible tab as resumed 100 ms after each resume and as stopped on
     * pause. RTMP settings and the notification permission request come last.
     */
    @Override
    public void initViews() {
        // The home reads the user's region from the SIM, as the login page does (RegionUtils2.isReady).
        RegionUtils2.init(manager.getContext());
        bottomLayout = view.findViewById(R.id.layoutBottom);
        bottomContainer = view.findViewById(R.id.layoutMainBottomContainer);
        mainViewPager = view.findViewById(R.id.containerMain);
        sendLiveButton = view.findViewById(R.id.ivSendLive);
        sendLiveBg = view.findViewById(R.id.ivSendLiveBg);
        socialButton = view.findViewById(R.id.btnSocial);
        profileButton = view.findViewById(R.id.btnProfile);
        profileBadge = view.findViewById(R.id.txtBadgeProfile);


        view.findViewById(R.id.layoutSocial).setOnClickListener(this);
        view.findViewById(R.id.layoutProfile).setOnClickListener(this);

        sendLiveButton.setOnClickListener(this);

        handlePushIntent();
        initSubViews();
        initFragment();

        if (showBottomBar) {
            bottomContainer.setVisibility(View.VISIBLE);
            mainViewPager.setVisibility(View.VISIBLE);
            refreshHomePages();
        }


        manager.context.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                manager.postDelayed(() -> {
                    currentTab = homePageAdapter.tagAt(mainViewPager.getCurrentItem());
                    selfMob(lastTabIndex = currentTab, "onResume");
                }, 100L);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                selfMob(currentTab, "onStop");
            }
        });
        handlePushJumpPosition();
        view.postDelayed(this::initRtmpSettings, 30L);
        requestNotificationPermission();
    }

    /**
     * Requests POST_NOTIFICATIONS on SDK versions above S when it has not been granted, using
     * request code 12339. Errors are only logged.
     */
    public final void requestNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(manager.getContext(), android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = new String[]{android.Manifest.permission.POST_NOTIFICATIONS};
                    ActivityCompat.requestPermissions(manager.getContext(), permissions, 12339);
                }
            }
        } catch (Exception e) {
            Logger6.info("checkNotificationPermissionError: " + e.getMessage());
        }
    }

    /**
     * Refreshes the page with tag 0.
     */
    public void refreshHomePages() {
        homePageAdapter.refresh(0);
    }


    /**
     * Only when UserConfigs enables it and the Intent has push_jump_main_position. Position 101
     * maps to tag 0, 102–105 to tag 1 and 106–108 to tag 2; for example, 104 selects the page for
     * tag 1. Position 0, other values, or a mapped index of 0 leave the pager where it is, and an
     * empty tag list stops early.
     */
    public final void handlePushJumpPosition() {
        try {
            if (UserConfigs.isPushJumpMainEnabled()
                    && manager.getContext().getIntent().hasExtra("push_jump_main_position")) {
                Intent intent = manager.getContext().getIntent();
                int tabIndex = 0;
                int position = intent.getIntExtra("push_jump_main_position", 0);
                Logger6.info("main push jump position=" + position);
                List<?> tags = homePageAdapter.getTags();
                if (CommonUtils.isListEmpty(tags)) {
                    Logger6.info("main push jump tags=null");
                    return;
                }
                Logger6.info("main push jump tags=" + tags + ",size=" + tags.size());
                if (position != 0) {
                    if (position == 101) {
                        tabIndex = homePageAdapter.indexOfTag(0);
                    } else if (position >= 102 && position <= 105) {
                        tabIndex = homePageAdapter.indexOfTag(1);
                    } else if (position >= 106 && position <= 108) {
                        tabIndex = homePageAdapter.indexOfTag(2);
                    }
                    Logger6.info("main push jump poiTabIndex=" + tabIndex);
                    if (tabIndex != 0) {
                        mainViewPager.setCurrentItem(tabIndex);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Only onPageSelected does work. It updates currentTab from the new page, refreshes the
     * buttons and the page, reports the new tab resumed and the previous one stopped, and then
     * moves lastTabIndex forward. lastTabIndex must change only after the stop report, or the new
     * tab would be reported as stopped.
     */
    public void initFragment() {
        mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = homePageAdapter.tagAt(position);
                refreshTabButtons();
                homePageAdapter.refresh(currentTab);
                selfMob(currentTab, "onResume");
                selfMob(lastTabIndex, "onStop");
                lastTabIndex = currentTab;
                if (DebugConfig2.isHayaApp()) {
                    KeyboardUtils.hideSoftInput(manager.getContext());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Logs a tab visibility statistic whose event id depends on the tab and on the DebugConfig2
     * social-main and Haya flags. It then tells a MobResume page that it was resumed or stopped.
     * The MobResume check uses the tab argument, but the call goes to currentTab or lastTabIndex.
     */
    public final void selfMob(int tab, String state) {
        try {
            Logger6.warn("首页标签,tab=" + tab + ",state=" + state);

            if (tab == 0) {
                if (DebugConfig2.isSocialMain()) {

                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_social").buildKey1(state));
                } else {

                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_hot").buildKey1(state));
                }
            } else if (tab == 1) {
                if (DebugConfig2.isSocialMain()) {
                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_social_party").buildKey1(state));
                } else {
                    if (DebugConfig2.isHayaApp()) {
                        ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("haya_main_tab").buildKey1(state));
                    } else {
                        ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_social").buildKey1(state));
                    }
                }

            } else if (tab == 2) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_focus").buildKey1(state));
            } else if (tab == 3) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_profile").buildKey1(state));
            } else if (tab == 4) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_message").buildKey1(state));
            }
            if (homePageAdapter.getFragment(tab) instanceof MobResume) {
                if (state.equals("onResume")) {
                    ((MobResume) homePageAdapter.getFragment(currentTab)).mobResumed();
                } else if (state.equals("onStop")) {
                    ((MobResume) homePageAdapter.getFragment(lastTabIndex)).mobOnStop();
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Marks the first run done before building the dialog, so it is not offered again even if
     * showing fails. The dialog is 80% of the activity's screen width and not cancelable, and its
     * OK button goes to onFirstSendLiveConfirm.
     */
    public void showFirstSendLiveDialog(BaseActivity activity) {
        try {
            if (activity != null && !activity.isFinishing()) {
                UserConfigs.markFirstRunDone();
                View v = LayoutInflater.from(activity).inflate(R.layout.dialog_first_send_live, null, false);
                Dialog dialog = new Dialog(activity, R.style.dialog_trans);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(v, new ViewGroup.LayoutParams((int) (CommonUtils.getScreenWidth(activity) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
                dialog.setCancelable(false);
                v.findViewById(R.id.txtOk).setOnClickListener(view -> onFirstSendLiveConfirm(dialog, activity, view));
                if (!activity.isFinishing() && !dialog.isShowing()) {
                    dialog.show();
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }


}
