/*
 * Plays a gift's effect or combo animation on a profile or gift-wall screen and reports when it is
 * done. A gift id is first resolved to a GiftModel through GiftEngine, either returned at once or
 * delivered to a listener that posts back through context. Type-12 gifts get a loading dialog and
 * a full-screen animation, and every other gift goes to the combo view. If the effect file is not
 * cached yet, the gift is queued as a DelayGiftInfo while downloads run, and it plays once the
 * effect download succeeds. The entry calls set isSendSuccess, fromGiftWall, sendUid and
 * pendingUserName, and the completion paths read them later to choose between a thanks dialog and
 * messages 100007 or 100015 to context.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.ixdevex.uplive.live.model.GiftLianFaModel;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GiftMsgModel;
import com.ixdevex.uplive.live.model.LiveGiftLianFaModel;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.widget.LiveAnimationView;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.utils.download.Task;
import com.ixdevex.uplive.widget.BuildDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 礼物管理类
 */
public class ProfileOtherGiftHolder {
    /**
     * Log tag for every Logger6 call here; the anonymous download listeners reach it through
     * getTag.
     */
    private static String TAG = "ProfileOtherGiftHolder";
    /**
     * Full-screen animation host: every AnimationController built here is started through its
     * playGiftAnimation, and the webp/gif variant draws through its drawee holder.
     */
    private LiveAnimationView animView;
    /**
     * Combo view that plays every gift not taking the full-screen effect path; configured for
     * video in both constructors.
     */
    private LiveGiftLianHolder lianfaView;
    private BaseView context;
    private ViewGroup containerView;
    /**
     * Loading-dialog builder, created lazily by loadAndShowGift and showGiftLightAnim; showGift
     * and showWallGift call it without a null check on the effect path, so one of those entry
     * calls must come first.
     */
    private BuildDialog giftDialog;
    /**
     * Latest loading dialog built from giftDialog; it is reused while still showing and dismissed
     * when playback starts, when effects are turned off, or when a download fails.
     */
    private Dialog loadingDialog;
    /**
     * Sender id from the latest entry call; dismissAndPlayGift reads it when a download finishes,
     * so a newer entry call made before then changes the id used.
     */
    private long sendUid;
    /**
     * Read at each finish point together with fromGiftWall: true leads to the plain thanks dialog
     * or message 100007, false to the named dialog or message 100015.
     */
    public boolean isSendSuccess = true;
    /**
     * Set true by showGiftLightAnim and false by loadAndShowGift; true makes the finish paths show
     * thanks dialogs, false makes them send messages to context.
     */
    private boolean fromGiftWall = true;
    /**
     * Name shown in thanks dialogs on the wall path; set only by showGiftLightAnim, so
     * loadAndShowGift leaves the previous value in place.
     */
    private String pendingUserName = "";

    private GiftEngine giftRepo;
    /**
     * One builder shared by both thanks-dialog variants.
     */
    private BuildDialog thanksDialog = new BuildDialog();

    private long giftWallId = 0;
    private String giftWallName = "";
    /**
     * Gift ids flagged true when the loading dialog's center button is pressed;
     * playAnimationFromUrl removes the flag and skips that one play. Keys keep only the low 32
     * bits of the long id because of the int cast.
     */
    private volatile Map<Integer, Boolean> animatingGifts = new HashMap<>();
    private View dismissView;
    /**
     * FIFO queue of gifts waiting for their effect download, created on first add; the same gift
     * id can be queued more than once.
     */
    private List<DelayGiftInfo> delayGifts;
    /**
     * Queue entry whose progress drives the loading dialog; it is the head of delayGifts, or null
     * once the queue is empty.
     */
    private DelayGiftInfo currentDelayGift;
    /**
     * Parent view for PAG and MP4 animations; webp/gif animations use animView instead.
     */
    private ViewGroup mp4Container;
    private List<Task> downloadTasks;
    /**
     * Gift ids whose effect download has started; an id stays after success and is removed on
     * failure. Guarded by this holder's monitor.
     */
    private List<Integer> downloadingGiftIds;

    /**
     * giftLayout must contain ivAnim and ivAnimMp4Container; containerView stays null with this
     * constructor.
     */
    public ProfileOtherGiftHolder(@NotNull BaseView context, View giftLayout) {
        this.context = context;
        lianfaView = new LiveGiftLianHolder(context);
        lianfaView.setForVideo(true);
        lianfaView.initViews(giftLayout);
        animView = giftLayout.findViewById(R.id.ivAnim);
        mp4Container = giftLayout.findViewById(R.id.ivAnimMp4Container);
        giftRepo = new GiftEngine(context);
    }

    /**
     * Same setup as the two-argument constructor, also keeping containerView.
     */
    public ProfileOtherGiftHolder(@NotNull BaseView context, ViewGroup containerView, View giftLayout) {
        this.context = context;
        this.containerView = containerView;
        //礼物连发初始化
        lianfaView = new LiveGiftLianHolder(context);
        lianfaView.setForVideo(true);
        lianfaView.initViews(giftLayout);
        animView = giftLayout.findViewById(R.id.ivAnim);
        mp4Container = giftLayout.findViewById(R.id.ivAnimMp4Container);
        giftRepo = new GiftEngine(context);
    }

    /**
     * Clears and drops the animating-gift map and empties the pending name; anything thrown, such
     * as on a second call when the map is already null, is logged and swallowed.
     */
    public void release() {
        try {
            animatingGifts.clear();
            animatingGifts = null;
            pendingUserName = "";
        } catch (Exception e) {
            Logger6.b(e);
        }

    }

    //-------------------------------------------------内部使用-------------------------------------------
    private void showThanks(boolean sendSuccess, String userName, GiftModel giftModel, long giftId) {
        animatingGifts.put((int) giftId, true);
        if (sendSuccess) {
            showThanksDialog(userName, giftId);
        } else {
            showNamedThanksDialog(userName, giftId, giftModel.getName());
        }
    }

    /**
     * Flags the gift so its pending effect will not play, then sends message 100007 with the id.
     */
    private void notifyGiftFinished(long giftId) {
        animatingGifts.put((int) giftId, true);
        context.sendMessage(context.obtainMessage(100007, giftId));
    }


    /**
     * Plays the effect once as sent by another user; a null name or avatar becomes an empty string
     * before the animation model is built.
     */
    private void playGiftWithUser(Long sendUid, final GiftModel giftModel, String avater, String userName, int grade) {
        playWebpAnimation(sendUid, new AnimationUserModel(userName == null ? "" : userName, avater == null ? "" : avater, 0L, null, grade), 1, giftModel.isGifto(), giftModel);
    }

    /**
     * Plays the effect once with the signed-in user's name, avatar and VIP grade as the shown
     * sender.
     */
    private void playSelfGift(Long sendUid, GiftModel giftModel) {
        playWebpAnimation(sendUid, new AnimationUserModel(UserSession.getUserName(), UserSession.getUserAvatar(), 0L, null, UserSession.getUserVipGrade()), 1, giftModel.isGifto(), giftModel);
    }


    /**
     * Checks the user's effect setting, then either plays a cached effect numContinuous times or
     * queues the gift and starts its download; the sound file is fetched separately in both cases.
     */
    private void playWebpAnimation(long sendUid, AnimationUserModel animationUserModel, int numContinuous, boolean gifto, GiftModel mGiftModel) {
        // Describes the gift, sender and receiver for logs and exception reports only.
        StringBuilder giftInfoBuilder = new StringBuilder();
        giftInfoBuilder.append(" giftId ").append(mGiftModel.getGiftId()).append(" name ").append(mGiftModel.getName())
                .append(" sendUid ").append(sendUid).append(" UserInfo send uid ").append(animationUserModel.getUserInfo() != null ? animationUserModel.getUserInfo().getUId() : 0)
                .append(" receive id ").append(animationUserModel.getRid()).append(" receive name ").append(animationUserModel.getReciever());
        String webpGiftInfo = giftInfoBuilder.toString();
        // When the user has effects turned off, the loading dialog is dismissed so it does not
        // stay on screen with nothing to play.
        if (!shouldPlayGift(sendUid, animationUserModel.getRid())) {
            GiftAnimLog.INSTANCE.onException("CloseDrop", "ProfileOtherGiftHolder.playWebpAnimation.giftModel=" + mGiftModel);
            Logger6.d(TAG, "playWebpAnimation " + "用户关闭了礼物特效 " + webpGiftInfo);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            return;
        }

        // Only WebpGiftModel instances are handled; any other GiftModel passes the setting check
        // and then nothing happens.
        if (mGiftModel instanceof WebpGiftModel) {
            WebpGiftModel webpGiftModel = (WebpGiftModel) mGiftModel;
            // Re-checks the cache before isWebpGiftInCache is read, since a download may have
            // finished after the model was last checked.
            webpGiftModel.checkWebpGiftInCacheForce();
            Logger6.d(TAG, "playWebpAnimation " + "特效文件未下载,播放前检查一次 " + webpGiftInfo);
            if (!webpGiftModel.isWebpGiftInCache()) {
                GiftAnimLog.INSTANCE.onException("UnDown", "ProfileOtherGiftHolder.playWebpAnimation.webpInfo=" + webpGiftInfo);
                // 下载文件
                Logger6.d(TAG, "playWebpAnimation " + "特效文件未下载 " + webpGiftInfo + "");
                // A gift is queued only if it has a webp URL, but the download is started either
                // way; downloadWebpAnimation ignores ids already downloading.
                if (!TextUtils.isEmpty(webpGiftModel.getWebpUrl())) {
                    DelayGiftInfo delayGiftInfo = new DelayGiftInfo();
                    delayGiftInfo.setUserModel2(animationUserModel);
                    delayGiftInfo.setGiftModel(webpGiftModel);
                    delayGiftInfo.setGifto(gifto);
                    delayGiftInfo.setNumContinuous(numContinuous);
                    addDelayGift(delayGiftInfo);
                } else {
                    GiftAnimLog.INSTANCE.onException("Other", "ProfileOtherGiftHolder.playWebpAnimation.url为空=" + webpGiftModel + " webpInfo=" + webpGiftInfo);
                }
                downloadWebpAnimation(webpGiftModel);
            } else {
                // 直接播放
                Logger6.d(TAG, "playWebpAnimation " + "文件已下载,开始播放 " + webpGiftInfo);

                // The loading dialog is dismissed here only when giftDialog exists, which the
                // entry calls ensure.
                if (giftDialog != null) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                // One play per count, and every caller here passes 1; Gifto gifts get a localized
                // suffix appended to the shown name.
                for (int i = 0; i < numContinuous; i++) {
                    playGiftAnimation(webpGiftModel, animationUserModel, mGiftModel.getName() + (gifto ? (" " + context.getString(R.string.gifto_gift_name)) : ""), sendUid);
                }
            }

            // A missing sound file is downloaded in the background without blocking the effect,
            // which has already been played or queued above.
            if (!TextUtils.isEmpty(webpGiftModel.getSoundUrl())) {
                if (!CacheManager.INSTANCE.isGiftResourceLocalExist(webpGiftModel.getSoundUrl())) {
                    Logger6.d(TAG, "playWebpAnimation " + "声音文件未下载 " + webpGiftInfo);
                    Task task = new Task().setMd5(webpGiftModel.getSoundMD5()).setUrl(webpGiftModel.getSoundUrl()).setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL);
                    CacheManager.INSTANCE.downloadUrlToCache(task);
                }
            }

        }
    }

    /**
     * Chooses the resource in the order PAG, MP4, webp, and takes PAG or MP4 only if its cached
     * file exists. Example: PAG configured but not cached, MP4 cached, gives the MP4 URL with
     * hasMp4 true and hasPag false.
     */
    public void playGiftAnimation(WebpGiftModel webpGiftModel, AnimationUserModel user, String info, long sendUid) {
        String url = "";
        boolean hasPag = false;
        boolean hasMp4 = false;
        if (webpGiftModel.hasPAGRes()) {
            File file = PagAnimation.getCachedFile(webpGiftModel.getPagUrl(), webpGiftModel.isGifto());
            if (file != null && file.exists()) {
                hasPag = true;
                url = webpGiftModel.getPagUrl();
            } else {
                Logger6.d(TAG, "配置了PAG，但是PAG文件不存在.webpGiftModel=" + webpGiftModel);
            }
        }
        if (TextUtils.isEmpty(url) && webpGiftModel.hasMp4Res()) {
            File file = Mp4Animation.getMp4File(webpGiftModel.getMp4Url(), webpGiftModel.isGifto());
            if (file != null && file.exists()) {
                hasMp4 = true;
                url = webpGiftModel.getMp4Url();
            } else {
                Logger6.d(TAG, "配置了MP4，但是MP4文件不存在.webpGiftModel=" + webpGiftModel);
            }
        }
        if (TextUtils.isEmpty(url)) {
            url = webpGiftModel.getWebpUrl();
        }
        String soundUrl = webpGiftModel.getSoundUrl();
        boolean gifto = webpGiftModel.isGifto();
        String dynamicName = info;
        int times = webpGiftModel.getPlayTimes();
        // Type 32 gifts play without the sender's user info; every other type shows it.
        boolean fromWallShow = webpGiftModel.getType() != 32;
        boolean isVisible = true;
        int giftId = webpGiftModel.giftId;
        playAnimationFromUrl(url, soundUrl, gifto, user, dynamicName, times, fromWallShow, isVisible, hasPag, hasMp4, giftId);
    }

    /**
     * Builds the controller matching the resource kind and starts it on animView; completion is
     * routed to onGiftFinished.
     */
    private void playAnimationFromUrl(String url, String soundUrl, final boolean isGifto,
                                      final AnimationUserModel user, final String giftName, final int times,
                                      boolean showUserInfo, boolean isVisible, boolean isPag, boolean isMp4, final int giftId) {

        Logger6.d(TAG, "playWebpOrGifGiftAnimationFromUrl isAnimClearMap is giftId: =" + animatingGifts.containsKey(giftId));
        // Message 100011 is sent with false before the skip check, so it goes out even when the
        // play is skipped.
        context.sendMessage(context.obtainMessage(100011, false));
        // A true flag is consumed once: the flag and the current queue entry are removed, nothing
        // plays, and currentDelayGift is not moved to the next entry here.
        if (animatingGifts.containsKey(giftId) && animatingGifts.get(giftId)) {
            animatingGifts.remove(giftId);
            removeDelayGift(currentDelayGift);
            return;
        }
        AnimationController anim;
        // If both flags were true PAG would win, but playGiftAnimation sets at most one of them.
        if (isPag) {
            anim = new PagAnimation(mp4Container, url, isGifto, giftName, times, showUserInfo);
        } else if (isMp4) {
            anim = new Mp4Animation(mp4Container, url, isGifto, giftName, times, showUserInfo);
        } else {
            anim = new WebpOrGifAnimation(context.getContext(), animView.getDraweeHolder(), url, soundUrl, isGifto, giftName, times, showUserInfo);
        }
        // Only completion matters; onGiftFinished then advances the queue and shows the result.
        anim.addListener(new TaskListener() {
            @Override
            public void onStart(AnimationController task) {

            }

            @Override
            public void onComplete(AnimationController task) {
                onGiftFinished(giftId, giftName);
            }
        }).setUserModel(user).setVisible(isVisible);

        animView.playGiftAnimation(anim);
    }

    /**
     * Copies download byte counts into every queued entry with this gift id, into the effect or
     * sound fields by isWebp. The dialog progress follows only the current entry's effect
     * download, and only while both dialogs exist.
     */
    private void updateDelayGiftState(long allSize, long downloadSize, boolean isWebp, WebpGiftModel webpGiftModel, float roundFloat) {
        if (CommonUtils.isListNotEmpty(delayGifts)) {
            for (DelayGiftInfo giftInfo : delayGifts) {
                //update delay state
                if (giftInfo.getGiftModel() != null) {
                    if (giftInfo.getGiftModel().giftId == webpGiftModel.giftId) {
                        if (isWebp) {
                            giftInfo.setWebpAllSize(allSize);
                            giftInfo.setWebpDownloadSize(downloadSize);
                        } else {
                            giftInfo.setAudioAllSize(allSize);
                            giftInfo.setAudioDownloadSize(downloadSize);
                        }
                    }
                }
            }

            //update ui progress
            if (currentDelayGift != null) {
                if (currentDelayGift.getGiftModel() != null && (currentDelayGift.getGiftModel().getGiftId() == webpGiftModel.getGiftId())) {
                    if (giftDialog != null && loadingDialog != null) {
                        if (isWebp) {
                            giftDialog.setProgressNoAni(roundFloat);
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends to the queue; the first entry added while nothing is current becomes current.
     */
    private void addDelayGift(DelayGiftInfo delayGiftInfo) {
        if (delayGifts == null) {
            delayGifts = new ArrayList<>();
        }
        delayGifts.add(delayGiftInfo);
        if (currentDelayGift == null) {
            currentDelayGift = delayGiftInfo;
        }
        Logger6.d(TAG, "addDelayGiftInfo delayGift delayPlayGiftInfo = " + delayGiftInfo);
    }

    /**
     * Keeps the task in downloadTasks; nothing in this class removes it.
     */
    private void addDownloadTask(Task task) {
        if (downloadTasks == null) {
            downloadTasks = new ArrayList<>();
        }
        downloadTasks.add(task);
        Logger6.d(TAG, "addTask task size " + downloadTasks.size());
    }

    /**
     * Matches by reference, so only that exact entry is removed, never an equal copy; a null
     * argument removes nothing, and exceptions are reported, not thrown.
     */
    private void removeDelayGift(DelayGiftInfo delayGiftInfo) {
        try {

            if (CommonUtils.isListNotEmpty(delayGifts)) {
                for (Iterator<DelayGiftInfo> iterator = delayGifts.iterator(); iterator.hasNext(); ) {
                    DelayGiftInfo next = iterator.next();
                    if (next == delayGiftInfo) {
                        iterator.remove();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Drops the finished entry, moves the head of the queue to current, then shows a thanks dialog
     * on the wall path or sends 100007/100015 plus 100011 true otherwise.
     */
    private void onGiftFinished(int giftId, String giftName) {
        removeDelayGift(currentDelayGift);
        resetCurrentDelayGift("onGiftFinished");
        if (isSendSuccess == true) {
            if (fromGiftWall) {

                showThanksDialog(pendingUserName, giftId);

            } else {
                context.sendMessage(context.obtainMessage(100007, Long.valueOf(giftId)));
                context.sendMessage(context.obtainMessage(100011, true));
            }
        } else {
            if (fromGiftWall) {
                showNamedThanksDialog(pendingUserName, giftId, giftName);
            } else {
                context.sendMessage(context.obtainMessage(100015, Long.valueOf(giftId)));
                context.sendMessage(context.obtainMessage(100011, true));
            }
        }
    }

    /**
     * An effect failure removes every queued entry for the gift; a sound failure only marks their
     * audio as complete so progress can still reach 100.
     */
    private void handleDownloadFailure(WebpGiftModel webpGiftModel, boolean isWebp, Throwable e) {
        try {
            if (CommonUtils.isListNotEmpty(delayGifts)) {
                Logger6.d(TAG, "onWebpResourceDownloadFail delayGift ,isWebp = " + isWebp + " ,webpGiftModel = " + webpGiftModel + " ,throwable = " + e);
                for (Iterator<DelayGiftInfo> iterator = delayGifts.iterator(); iterator.hasNext(); ) {
                    DelayGiftInfo next = iterator.next();
                    if (next.getGiftModel() != null) {
                        if (next.getGiftModel().giftId == webpGiftModel.giftId) {
                            if (isWebp) {
                                iterator.remove();
                            } else {
                                next.completeAudioDownload();
                            }
                            Logger6.d(TAG, "onWebpResourceDownloadFail delayGift delete " + next);
                        }
                    }
                }
                Logger6.d(TAG, "onWebpResourceDownloadFail delayGift after delete size " + delayGifts.size());
                // When the failed gift is current, an effect failure advances to the next entry; a
                // sound failure marks the current entry's audio complete.
                if (currentDelayGift != null && currentDelayGift.getGiftModel() != null && currentDelayGift.getGiftModel().getGiftId() == webpGiftModel.getGiftId()) {
                    if (isWebp) {
                        resetCurrentDelayGift("onWebpResourceDownloadFail");
                    } else {
                        currentDelayGift.completeAudioDownload();
                    }
                    Logger6.d(TAG, "onWebpResourceDownloadFail delayGift currentDelayGiftInfo " + currentDelayGift);
                }
                // The result dialog or messages are sent only inside the non-empty-queue check, so
                // nothing is shown when the queue was already empty.
                if (isSendSuccess) {
                    if (fromGiftWall) {
                        showThanksDialog(pendingUserName, webpGiftModel.getGiftId());
                    } else {
                        context.sendMessage(context.obtainMessage(100007, Long.valueOf(webpGiftModel.getGiftId())));
                        context.sendMessage(context.obtainMessage(100011, true));
                    }
                } else {
                    if (fromGiftWall) {
                        showNamedThanksDialog(pendingUserName, webpGiftModel.getGiftId(), webpGiftModel.getName());
                    } else {
                        context.sendMessage(context.obtainMessage(100015, Long.valueOf(webpGiftModel.getGiftId())));
                        context.sendMessage(context.obtainMessage(100011, true));
                    }
                }
            }
        } catch (Exception error) {
            error.printStackTrace();
            CrashReport.INSTANCE.report(error);
        }
    }

    /**
     * Current becomes the head of the queue, or null; on an empty queue dismissView, if set, is
     * hidden.
     */
    private void resetCurrentDelayGift(String tag) {
        currentDelayGift = null;
        if (CommonUtils.isListNotEmpty(delayGifts)) {
            currentDelayGift = delayGifts.get(0);
            Logger6.d(TAG, "delayGift resetCurrentDelayGiftInfo  tag " + tag + " ,currentDelayGiftInfo = " + currentDelayGift + " size = " + delayGifts.size());
        } else {
            if (dismissView != null) {
                dismissView.setVisibility(View.GONE);
                Logger6.d(TAG, "delayGift resetCurrentDelayGiftInfo dismiss count = 0 ");
            }
        }
    }

    /**
     * Synchronized so two callers cannot both pass the contains check and start the same download.
     * An id is removed from downloadingGiftIds when its effect download fails, so a later send of
     * the same gift can start the download again.
     */
    private synchronized void downloadWebpAnimation(final WebpGiftModel webpGiftModel) {
        // Counted on every call, including duplicates that return early below.
        Analytics.onEventHappenCount(new RequestConfig(context.getContext(), "webp_dowload"));
        // 保存下载的礼物Id
        if (downloadingGiftIds == null) downloadingGiftIds = new ArrayList<>();
        // Seeing an id already present means its download has been started; the queued entry waits
        // for that download.
        if (downloadingGiftIds.contains(webpGiftModel.getGiftId())) {
            Logger6.d(TAG, "downloadWepAnimation delayGift has add to download webpGiftModel " + webpGiftModel);
            return;
        } else {
            downloadingGiftIds.add(webpGiftModel.getGiftId());
        }
        // 下载特效文件
        Task task = new Task().setUrl(webpGiftModel.getAnimUrl()).setMd5(webpGiftModel.getAnimMD5()).setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL).setFrom("baselivedc_downloadWepAnimation").setHighPriority(true).setListener(new DownloadListener() {
            @Override
            public void onProgress(final float percent, final long current, final long total) {
                Logger6.d(getTag(), "CacheManager.onProgress.percent=" + percent + ",currentSize=" + current + ",totalSize=" + total);
                // Passes percent as the dialog progress and current/total as effect byte counts.
                updateDelayGiftState(total, current, true, webpGiftModel, percent);
            }

            @Override
            public void onSuccess() {
                Logger6.d(getTag(), "CacheManager.onSuccess");
                // Refreshes the model's cache flags so the replay below sees the file as present.
                webpGiftModel.checkGiftResInCache();
                SettingsState settingsState = new SettingsState();
                settingsState.setValue(webpGiftModel.getGiftId());
                settingsState.setEnabled(webpGiftModel.isGifto());
                ReferenceUtil.release(settingsState);
                Analytics.onEventHappenCount(new RequestConfig(context.getContext().getApplicationContext(), "webp_dowload_success"));
                // Replays through playWebpAnimation, which now finds the file cached and plays it.
                dismissAndPlayGift(webpGiftModel);
            }

            @Override
            public void onFailure(Throwable e) {
                Logger6.d(getTag(), "CacheManager.onFailure.e=" + e);
                // Uses the same monitor as this synchronized method; remove(Integer) removes by
                // value. Example: with list [12, 7], remove(Integer.valueOf(7)) leaves [12], while
                // remove(7) would remove by index.
                synchronized (ProfileOtherGiftHolder.this) {
                    downloadingGiftIds.remove(Integer.valueOf(webpGiftModel.getGiftId()));
                }
                // Effect failure: the queued entries for this gift are dropped and the result is
                // shown.
                handleDownloadFailure(webpGiftModel, true, e);
                Analytics.onEventHappenCount(new RequestConfig(context.getContext().getApplicationContext(), "webp_dowload_failed"));
                if (giftDialog != null) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });
        // Recorded, then queued with CacheManager.
        addDownloadTask(task);
        CacheManager.INSTANCE.downloadUrlToCache(task, true);
        Logger6.d(TAG, "CacheManager baselivedc downloadWepAnimation " + webpGiftModel.toString());
        // 下载音效文件文件
        if (!TextUtils.isEmpty(webpGiftModel.getSoundUrl())) {
            if (!CacheManager.INSTANCE.isGiftResourceLocalExist(webpGiftModel.getSoundUrl())) {
                Task soundTask = new Task().setHighPriority(true).setFrom("baselivedc_downloadWepAnimation").setMd5(webpGiftModel.getSoundMD5()).setUrl(webpGiftModel.getSoundUrl()).setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL).setListener(new DownloadListener() {
                    @Override
                    public void onProgress(final float percent, final long current, final long total) {
                        updateDelayGiftState(total, current, false, webpGiftModel, percent);

                    }

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Sound failure marks audio complete instead of dropping the gift.
                        handleDownloadFailure(webpGiftModel, false, e);
                        if (giftDialog != null) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    }
                });
                CacheManager.INSTANCE.downloadUrlToCache(soundTask, true);
            }
        }
    }

    /**
     * Called when the effect download succeeds; closes the loading dialog and plays the gift as
     * the signed-in user with the stored sendUid.
     */
    private void dismissAndPlayGift(WebpGiftModel webpGiftModel) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        playSelfGift(sendUid, webpGiftModel);
    }

    /**
     * All gifts show when the global option is on; with show-by-me only, a gift shows if the user
     * is sender or receiver; otherwise none. Example: only show-by-me on, sender someone else, rid
     * 0, gives false.
     */
    private boolean shouldPlayGift(long sendUid, long rid) {
        boolean result = false;
        // 全部显示礼物
        if (UserConfigs.isGiftShow()) {
            result = true;

            // 显示自己的
        } else if (UserConfigs.isGiftShowByMe()) {
            // 与自己无关的礼物隐藏掉
            if (sendUid == UserSession.getUserId() || rid == UserSession.getUserId()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Sends one combo gift to the combo view; sendUid 0 stands for the signed-in user, and isSelf
     * picks the session profile over the given avatar, name and grade.
     */
    private void showLianfaGift(long giftId, long sendUid, final GiftModel giftModel, boolean isSelf, String avater, String uname, int grade) {
        Logger6.d(TAG, "giftLianGift =profileGiftId==" + giftId);
        context.sendMessage(context.obtainMessage(100011, false));
        LiveGiftLianFaModel liveGiftLianFaModel;
        if (sendUid == 0) {
            liveGiftLianFaModel = new LiveGiftLianFaModel(UserSession.getUserId(), new GiftLianFaModel(giftModel), 1);
        } else {
            liveGiftLianFaModel = new LiveGiftLianFaModel(sendUid, new GiftLianFaModel(giftModel), 1);
        }
        GiftMsgModel giftMsgModel = new GiftMsgModel();
        giftMsgModel.setContinuous(true);
        giftMsgModel.setGiftId(giftId);
        giftMsgModel.setGiftAmount(1);
        giftMsgModel.setReceiveGiftUserName(giftModel.getName());
        giftMsgModel.setSendToAuthor(false);
        giftMsgModel.setNumContinuous(1);
        liveGiftLianFaModel.setLianfaNum(1);
        liveGiftLianFaModel.setEndLianNum(1);
        liveGiftLianFaModel.setGiftMsgModel(giftMsgModel);
        if (isSelf) {
            liveGiftLianFaModel.setUserInfo(Constant.UserInfo.newBuilder()
                    .setUserIcon(UserSession.getUserAvatar())
                    .setUserName(TextUtils.isEmpty(UserSession.getUserName()) ? "" : UserSession.getUserName())
                    .setUserGrade(UserSession.getProfileModel().getGrade())
                    .setUId(UserSession.getUserId())
                    .build());

        } else {
            liveGiftLianFaModel.setUserInfo(Constant.UserInfo.newBuilder()
                    .setUserIcon(TextUtils.isEmpty(avater) ? "" : avater)
                    .setUserName(TextUtils.isEmpty(uname) ? "" : uname)
                    .setUserGrade(grade).setUId(sendUid)
                    .build());
        }
        lianfaView.onGiftReceived(liveGiftLianFaModel);
        // Replaces any earlier listener; onFeedLoaded routes by isSelf rather than fromGiftWall,
        // showing dialogs for self gifts and sending messages otherwise.
        lianfaView.setOnLianfaListener(new FeedCallback() {

            @Override
            public void onFeedLoaded(LiveGiftLianHolder.LianfaItem item) {
                if (isSendSuccess) {
                    if (isSelf) {
                        showThanksDialog(pendingUserName, giftId);
                    } else {
                        context.sendMessage(context.obtainMessage(100007, Long.valueOf(giftId)));
                        context.sendMessage(context.obtainMessage(100011, true));
                    }
                } else {
                    if (isSelf) {
                        showNamedThanksDialog(pendingUserName, giftId, giftModel.getName());

                    } else {
                        context.sendMessage(context.obtainMessage(100015, Long.valueOf(giftId)));
                        context.sendMessage(context.obtainMessage(100011, true));
                    }
                }
            }

            @Override
            public void onFeedUpdated(LiveGiftLianHolder.LianfaItem item) {
            }
        });
    }

    /**
     * Static so the anonymous download listeners can log under the same tag.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Entry for gifts sent by other users: stores the sender and result and clears fromGiftWall,
     * then resolves the gift. A non-null return is shown at once; the listener path posts showGift
     * through context.
     */
    public void loadAndShowGift(final long giftId, long sendUid, final String avater, final String uname, final int grade, boolean isSendSuccess) {
        this.sendUid = sendUid;
        fromGiftWall = false;
        if (giftDialog == null) {
            giftDialog = new BuildDialog();
        }
        this.isSendSuccess = isSendSuccess;
        if (giftRepo == null) {
            giftRepo = new GiftEngine(context);
        }
        GiftModel giftModel = giftRepo.getSingleGiftInfo(giftId, new GiftEngine.GiftInfoListener() {
            @Override
            public void onGiftLoaded(final GiftModel giftModel) {
                context.post(new Runnable() {
                    @Override
                    public void run() {
                        showGift(giftModel, giftId, sendUid, avater, uname, grade, isSendSuccess);
                    }
                });
            }

        });
        if (giftModel != null) {
            showGift(giftModel, giftId, sendUid, avater, uname, grade, isSendSuccess);
        }
    }

    /**
     * Type 12 plays as a full-screen effect behind a non-cancelable loading dialog; other types go
     * to the combo view. A null model skips playback and reports the result right away.
     */
    public void showGift(GiftModel giftModel, long giftId, long sendUid, String avater, String uname, int grade, boolean isSendSuccess) {
        if (giftModel != null) {
            if (giftModel.type == 12) {
                // 特效礼物
                giftDialog.setOnDialogOneListener(new BuildDialog.DialogOneListener() {
                    @Override
                    public void onCenterBtnClick(long giftId) {
                        notifyGiftFinished(giftId);
                    }
                });
                // An open loading dialog is reused rather than stacked.
                if (loadingDialog == null || !loadingDialog.isShowing()) {
                    loadingDialog = giftDialog.buildOnGiftSeasonLoadingDialog(context, giftId, giftModel.getSmallPicUrl());
                    loadingDialog.setCancelable(false);
                }
                playGiftWithUser(sendUid, giftModel, avater, uname, grade);
            } else {
                // 连发礼物
                showLianfaGift(giftId, sendUid, giftModel, false, avater, uname, grade);
            }
        } else {
            // 播放礼物特效错误
            if (this.isSendSuccess) {//发送送成功弹框
                context.sendMessage(context.obtainMessage(100007, giftId));
            } else {//发送失败
                context.sendMessage(context.obtainMessage(100015, giftId));
            }
            context.sendMessage(context.obtainMessage(100011, true));
        }
    }

    /**
     * Wall variant of showGift: type 12 or showType 3 takes the effect path as the signed-in user,
     * other gifts play as self combo gifts, and a null model goes straight to a thanks dialog.
     */
    public void showWallGift(GiftModel giftModel, final String userName, final long uid, final boolean sendSuccess, final long giftId, final String giftName, final String avatar) {
        if (giftModel != null) {
            if (giftModel.type == 12 || giftModel.getShowType() == 3) {
                // 特效礼物
                giftDialog.setOnDialogOneListener(new BuildDialog.DialogOneListener() {
                    @Override
                    public void onCenterBtnClick(long giftId) {
                        showThanks(sendSuccess, userName, giftModel, giftId);
                    }
                });
                if (loadingDialog == null || !loadingDialog.isShowing()) {
                    loadingDialog = giftDialog.buildOnGiftSeasonLoadingDialog(context, giftId, giftName);
                    loadingDialog.setCancelable(false);
                }
                playSelfGift(uid, giftModel);
            } else {
                // 连发礼物
                showSelfLianfaGift(giftId, giftModel);
            }
        } else {
            // 播放礼物特效错误
            if (sendSuccess) {
                //发送送成功弹框
                showThanksDialog(userName, giftId);
            } else {
                //发送失败
                showNamedThanksDialog(userName, giftId, giftName);

            }
        }
    }

    /**
     * A zero sender id and isSelf true make the combo show the signed-in user.
     */
    private void showSelfLianfaGift(long profileGiftId, final GiftModel giftModel) {
        showLianfaGift(profileGiftId, 0, giftModel, true, "", "", 0);
    }

    /**
     * Entry for gifts sent from the gift wall: sets the fields read by the finish paths, records a
     * statistics event for the result, stores the wall gift id and name, then resolves and shows
     * the gift as in loadAndShowGift.
     */
    public void showGiftLightAnim(final String userName, final long uid, final boolean sendSuccess, final long giftId, final String giftName, final String avatar) {

        Logger6.d(TAG, "giftLightAnimShow==" + uid);
        this.sendUid = uid;
        fromGiftWall = true;
        this.isSendSuccess = sendSuccess;
        pendingUserName = userName;
        if (giftDialog == null) {
            giftDialog = new BuildDialog();
        }
        //统计发礼
        if (sendSuccess) {
            ClientStatisticsModel model = new ClientStatisticsModel().buildEventId("action_giftwall_send_success").buildKey1(String.valueOf(giftId));
            ClientStatisticsReporter.INSTANCE.saveStatistics(model);
        } else {
            ClientStatisticsModel model = new ClientStatisticsModel().buildEventId("action_giftwall_page2_send_success").buildKey1(String.valueOf(giftId));
            ClientStatisticsReporter.INSTANCE.saveStatistics(model);
        }
        this.giftWallId = giftId;
        this.giftWallName = giftName;
        if (giftRepo == null) {
            giftRepo = new GiftEngine(context);
        }
        GiftModel giftModel = giftRepo.getSingleGiftInfo(giftId, new GiftEngine.GiftInfoListener() {
            @Override
            public void onGiftLoaded(final GiftModel giftModel) {
                context.post(new Runnable() {
                    @Override
                    public void run() {
                        showWallGift(giftModel, userName, uid, sendSuccess, giftId, giftName, avatar);
                    }
                });
            }

        });
        if (giftModel != null) {
            showWallGift(giftModel, userName, uid, sendSuccess, giftId, giftName, avatar);
        }

    }

    /**
     * Sends 100011 true, then shows the non-cancelable thanks dialog with the true flag and an
     * empty gift name.
     */
    public void showThanksDialog(String userName, long giftId) {
        context.sendMessage(context.obtainMessage(100011, true));
        thanksDialog.buildOnGiftSeasonThanksDialog(context, userName, giftId, true, "").setCancelable(false);
    }

    /**
     * Same as showThanksDialog but with the false flag and the gift's name.
     */
    public void showNamedThanksDialog(String userName, long giftId, String giftName) {
        context.sendMessage(context.obtainMessage(100011, true));
        thanksDialog.buildOnGiftSeasonThanksDialog(context, userName, giftId, false, giftName).setCancelable(false);
    }


    public void onGiftListLoaded(String giftListName, long giftListId, GiftListResponse giftListResponse, boolean needUpdateQiao, boolean needAnimGift) {

    }

    /**
     * Everything needed to play a queued gift once its download ends, plus byte counters for the
     * effect and sound downloads that feed getProgress.
     */
    public static class DelayGiftInfo {
        public AnimationUserModel getUserModel() {
            return userModel;
        }

        public long getAudioAllSize() {
            return audioAllSize;
        }

        public long getAudioDownloadSize() {
            return audioDownloadSize;
        }

        private long audioAllSize;
        private long audioDownloadSize;
        private AnimationUserModel userModel;
        private float progress;

        public WebpGiftModel getGiftModel() {
            return giftModel;
        }

        private WebpGiftModel giftModel;
        private int numContinuous;
        private boolean isGifto;
        private long sendUid;
        private long webpAllSize;
        private long webpDownloadSize;

        /**
         * Whole percent over effect plus sound bytes; 0 until the effect size is known and 100 if
         * more bytes are reported than expected. Example: effect 800/1000 and sound 100/200 give
         * 900*100/1200 = 75, and 899 bytes give 74, since long division truncates.
         */
        public float getProgress() {
            if (getWebpAllSize() == 0) {
                return 0;
            }
            if ((getWebpDownloadSize() + getAudioDownloadSize()) > getAudioAllSize() + getWebpAllSize()
                    || getAudioAllSize() + getWebpAllSize() == 0
                    ) {
                return 100;
            }
            return ((getWebpDownloadSize() + getAudioDownloadSize()) * 100) / (getAudioAllSize() + getWebpAllSize());
        }

        public int getNumContinuous() {
            return numContinuous;
        }

        public void setUserModel2(AnimationUserModel userModel) {
            this.userModel = userModel;
        }

        public void setAudioAllSize(long audioAllSize) {
            this.audioAllSize = audioAllSize;
        }

        public void setAudioDownloadSize(long audioDownloadSize) {
            this.audioDownloadSize = audioDownloadSize;
        }

        public long getSendUid() {
            return sendUid;
        }

        public void setGiftModel(WebpGiftModel giftModel) {
            this.giftModel = giftModel;
        }

        public void setGifto(boolean gifto) {
            isGifto = gifto;
        }

        public void setNumContinuous(int numContinuous) {
            this.numContinuous = numContinuous;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setSendUid(long sendUid) {
            this.sendUid = sendUid;
        }

        public void setWebpAllSize(long webpAllSize) {
            this.webpAllSize = webpAllSize;
        }

        public void setWebpDownloadSize(long webpDownloadSize) {
            this.webpDownloadSize = webpDownloadSize;
        }

        public long getWebpAllSize() {
            return webpAllSize;
        }

        public long getWebpDownloadSize() {
            return webpDownloadSize;
        }

        public boolean isGifto() {
            return isGifto;
        }

        @Override
        public String toString() {
            return "DelayPlayGiftInfo{" +
                    "animationUserModel=" + userModel +
                    ", numContinuous=" + numContinuous +
                    ", isGifto=" + isGifto +
                    ", giftModel=" + giftModel +
                    ", getWebpAllsize=" + getWebpAllSize() +
                    ", getWebpDownloadsize=" + getWebpDownloadSize() +
                    ", getAudioAllsize=" + getAudioAllSize() +
                    ", getAudioDownloadsize=" + getAudioDownloadSize() +
                    ", progress=" + getProgress() +
                    ", sendUid=" + sendUid +
                    '}';
        }

        /**
         * Sets the downloaded sound bytes to the sound total, so a failed sound download no longer
         * holds progress below 100. Example: 50 of 200 becomes 200 of 200.
         */
        public void completeAudioDownload() {
            setAudioDownloadSize(getAudioAllSize());
        }
    }
}
