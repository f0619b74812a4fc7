/*
 * Runs the animation layer of a live chat room: gift, mount, lucky-gift, chest, guardian and
 * screen-text animations go to animationView, and the fight ("pokemon") animations go to
 * fightAnimationView through a FIFO animationQueue. Touches on the gesture layout pass through
 * touchListener into a GestureDetector and the LiveFrameLayout callbacks, which drag or dismiss
 * the head of the queue, send likes on a double blank tap, or let taps fall through to game views.
 * A Handler loop feeds queued hearts to heartView every 47 ms. release and destroy clear the
 * shared state between rooms; views must be bound by initViews before most methods run.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.animation.chest.ChestAnimation;
import com.ixdevex.uplive.live.animation.animation.giftsend.GiftSendAnimation;
import com.ixdevex.uplive.live.animation.animation.luckygift.LuckyGiftAnimation;
import com.ixdevex.uplive.live.animation.animation.purewebp.PureWebpAnimation;
import com.ixdevex.uplive.live.animation.animation.webpgift.mount.MountAnimation;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.StartStreamingEvent;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.model.event.AnimationViewShowOrHide;
import com.ixdevex.uplive.live.model.event.PermissionReadStorageEvent;
import com.ixdevex.uplive.live.widget.LiveAnimationView;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.LiveHeartClickLocationView;
import com.ixdevex.uplive.live.widget.LiveHeartView;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.VibrateManagerUtils;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.utils.download.Task;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import java.io.File;
import java.util.ArrayDeque;
import java.util.NoSuchElementException;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * @description 聊天室底层动画处理类
 */
public class LiveAnimationHolder extends LiveBaseHolder implements LiveFrameLayout.OnGestureListener {
    /**
     * Hosts only the head of animationQueue; the next one is attached when the head completes.
     */
    public LiveAnimationView fightAnimationView;
    /**
     * Plays gift-style animations one after another through its own queue (playGiftAnimation) and
     * also takes screen text via addAnimation.
     */
    public LiveAnimationView animationView;

    public LiveHeartClickLocationView heartClickLocationView;
    public LiveHeartView heartView;
    public ViewGroup animationMp4Container;
    public ViewGroup fightMp4Container;

    /**
     * Hearts still to be drawn; heartLoop draws one per tick and caps the backlog at 1000.
     */
    public int heartCounter;
    /**
     * Guards heartLoop so setCurrentUserRoomInfo starts it only once; release clears it so the
     * next room info restarts the loop.
     */
    public boolean heartLoopStarted;
    /**
     * Cleared only by destroy, which stops heartLoop from rescheduling itself; release leaves it
     * true.
     */
    public boolean running = true;
    // 是否可以点赞
    public boolean canLike = true;

    public long lastLikeTime = 0L;

    public TextView countDownView;

    public LinearLayout gestureLayout;
    /**
     * A fight message held back until its gift file downloads; replayed by checkPokemonTimeLeft.
     */
    public LiveMsgModel pendingPokemonMsg;
    /**
     * When pendingPokemonMsg was stored, used to take the waited seconds off its time left.
     */
    public long pendingPokemonTime;

    /**
     * Every message, whatever its what, just runs one heartLoop tick; the callback returns false
     * so no further handling happens.
     */
    public Handler handler = new Handler(this::handleMessage);

    public GestureDetector gestureDetector;

    /**
     * True between an ACTION_DOWN that landed on the head fight animation and the matching UP or
     * CANCEL.
     */
    public boolean touching = false;
    /**
     * Set once a touch moves more than the slop distance from touchDownPoint; only then does
     * onMove move the animation.
     */
    public boolean dragging = false;
    public PointF touchDownPoint = new PointF();

    // 是否可见
    public boolean visible = true;

    /**
     * Gift id of the fight message being handled; 0 after release.
     */
    public int currentPokemonId = 0;
    /**
     * Transaction of the last accepted fight message; sent with message 2010 when the head
     * animation is tapped.
     */
    public String currentTransactionId;
    /**
     * Transaction of the last fight animation that completed; later messages with the same id are
     * dropped so a finished animation is not rebuilt.
     */
    public String lastTargetTransactionId = "";
    /**
     * Receive time of the newest accepted fight message; older messages arriving late are ignored.
     */
    public long lastReceiveTime = 0;
    /**
     * Last accepted drag position, reused when a drag point falls into the blocked screen area.
     */
    public int lastMoveX;
    public int lastMoveY;

    /**
     * Set by onLeft and onRight and cleared on each gesture down.
     */
    public boolean pageSwitched = false;

    public BaseLiveDc dataCenter;

    public String logTag = "LiveAnimationHolder";

    /**
     * Fight animations in arrival order; only the first is attached and touchable, the last is the
     * one that new messages update.
     */
    public ArrayDeque<PokemonAnimation> animationQueue = new ArrayDeque<>();

    /**
     * For each guardian config, starts a download of its animation into the guardian directory
     * when it is not cached, and for non-MP4 animations also fetches the voice URL. The voice
     * check uses the single-argument existence test while the download targets the guardian
     * directory. Runs on a background thread from the constructor.
     */
    public static void preloadGuardianResources() {
        SparseArray<GuardianResourceConfigs> sparseArray = LiveConfigs.getGuardianResourceCache();
        CacheManager cacheManager = CacheManager.INSTANCE;
        for (int i = 0; i < sparseArray.size(); i++) {
            GuardianResourceConfigs guardianResourceConfigs = sparseArray.get(sparseArray.keyAt(i));
            if (guardianResourceConfigs != null) {
                String guardAnimationUrl = guardianResourceConfigs.getGuardAnimationUrl();
                String pengpengGuardDir = StorageUtils.Configs.PENGPENG_GURDIAN_DIR;
                if (!cacheManager.isUrlResourceLocalExist(guardAnimationUrl, pengpengGuardDir)) {
                    cacheManager.downloadUrlToCache(new Task().setUrl(guardAnimationUrl).setPath(pengpengGuardDir));
                }

                // 下载声音文件
                if (guardAnimationUrl != null && !guardAnimationUrl.toLowerCase().endsWith(".mp4")) {
                    String url = guardianResourceConfigs.getGuardAnimationVoiceUrl();
                    if (!cacheManager.isUrlResourceLocalExist(url)) {
                        Task task = new Task().setUrl(url).setPath(pengpengGuardDir);
                        cacheManager.downloadUrlToCache(task);
                    }
                }
            }
        }
    }

    public LiveAnimationHolder(BaseView manage, BaseLiveDc dataCenter) {
        super(manage);
        this.dataCenter = dataCenter;

        // Preloading runs off the calling thread so the network and disk checks do not block
        // holder creation.
        TaskExecutor.getInstance().executeOnBackgroundThread(LiveAnimationHolder::preloadGuardianResources);
    }

    /**
     * Feeds the GestureDetector created in initViews; its onDown result decides whether the
     * detector keeps the rest of the gesture.
     */
    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {

            Logger6.debug(logTag, "gestureListener onDown");
            pageSwitched = false;

            // 点击动画
            if (visible && fightAnimationView.isVisible() && !animationQueue.isEmpty() && animationQueue.getFirst().isInside(e.getX(), e.getY())) {
                animationQueue.getFirst().notifyChildFinished();
                return true;
            }

            // In game rooms the gesture is claimed only when the point lies outside the game view,
            // so touches on the game reach it. Checks run in order: game-mode view, then a visible
            // dialog game view, then the silver game view.
            if (dataCenter.getGameHolder() != null) {
                View gameView = dataCenter.getGameHolder().getGameView();
                if (RoomInfoManager.INSTANCE.isGameModeRoom() && gameView != null) {
                    return !LiveRoomUtils.isPointInView(gameView, e.getX(), e.getY(), getManager());
                }
                View videoDialogGameView = dataCenter.getGameHolder().getVideoDialogGameView();
                if (videoDialogGameView != null && videoDialogGameView.getVisibility() == View.VISIBLE) {
                    return !LiveRoomUtils.isPointInView(videoDialogGameView, e.getX(), e.getY(), getManager());
                }
                View videoSilverGameView = dataCenter.getGameHolder().getVideoSilverGameView();
                if (RoomInfoManager.isVideoSilverGameRoom() && videoSilverGameView != null) {
                    return !LiveRoomUtils.isPointInView(videoSilverGameView, e.getX(), e.getY(), getManager());
                }
            }

            // With no game view involved, the gesture is claimed unless a PK is in progress.
            return !isPking();
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Logger6.debug(logTag, "gestureListener onSingleTapUp");
            // Same hit test as onDown; on a hit it also posts message 2010 with the current
            // transaction id to the manager.
            if (visible && fightAnimationView.isVisible() && !animationQueue.isEmpty() && animationQueue.getFirst().isInside(e.getX(), e.getY())) {
                animationQueue.getFirst().notifyChildFinished();
                getManager().sendMessage(getManager().obtainMessage(2010, currentTransactionId));
                return true;
            }
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scrolls are routed to onMove, which only acts while a drag on the head fight
            // animation is in progress.
            return onMove(e2);
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy();
    }

    /**
     * Final teardown: running=false stops heartLoop from ever rescheduling, unlike release. Null
     * checks let this run even if initViews never ran.
     */
    public void destroy() {
        running = false;
        handler.removeCallbacksAndMessages(null);

        if (null != animationView) {
            animationView.destroy();
        }

        if (null != fightAnimationView) {
            fightAnimationView.destroy();
        }

        if (null != heartView) {
            heartView.clearHearts();
        }
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel currentUserRoomInfo) {
        super.setCurrentUserRoomInfo(currentUserRoomInfo);
        // Avatar rooms get no heart loop; every other room starts it once per release cycle.
        if (!heartLoopStarted && !this.isAvatarLiveRoom()) {
            heartLoopStarted = true;
            heartLoop();
        }
        // Silver game rooms keep their half-screen layout; other rooms are reset to full screen.
        if (!RoomInfoManager.isVideoSilverGameRoom()) {
            resetViews();
        }
    }

    /**
     * Fades the gesture layout over 300 ms to 0.3 alpha when shown or to 0 when hidden.
     */
    public final void animateGestureLayout(boolean isShow) {
        if (isShow) {
            gestureLayout.animate().setDuration(300).alphaBy(0F).alpha(0.3F).start();
        } else {
            gestureLayout.animate().setDuration(300).alphaBy(0.3F).alpha(0F).start();
        }
    }

    @Override
    public void showOrHide(boolean isVisible) {

        // Hiding keeps the layer visible when isShowOrWatch is true; showing always sets
        // visible=true. Example: isVisible=false with isShowOrWatch=true leaves visible=true.
        if (!isVisible) {
            visible = isShowOrWatch;
        } else {
            visible = isVisible;
        }
        // Type 2 marks this as the show/hide path, so animations only log and are not re-hidden.
        updateAnimationsVisibility(2);

        fightAnimationView.setShow(isShowOrWatch || isVisible);
        heartView.setShow(isShowOrWatch || isVisible);

        // Outside the isShowOrWatch case, or in game-mode rooms, the layout is transparent and the
        // base class handles visibility; otherwise the layout turns black and fades in when the
        // layer is being hidden.
        if (!isShowOrWatch || RoomInfoManager.INSTANCE.isGameModeRoom()) {
            gestureLayout.setBackgroundColor(getManager().getColor(R.color.transparent));
            super.showOrHide(isVisible);
        } else {
            gestureLayout.setBackgroundColor(getManager().getColor(R.color.black));
            animateGestureLayout(!isVisible);
        }

    }

    /**
     * Moves the head fight animation while a drag is active; returns true whenever a touch on it
     * is in progress, even before the drag threshold, so the scroll is consumed.
     */
    @Override
    public boolean onMove(MotionEvent event) {
        if (!visible) {
            return false;
        }
        if (!touching || animationQueue.isEmpty()) {
            return false;
        }

        Logger6.info(logTag, "onMove.event=" + event + ",real=" + dragging
                + ",msgLayoutLocation=" + getRoomConfig().getMsgLayoutLocation());

        if (dragging) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // While a PK screen rect exists, points within 50 dp of it (left side for RTL, right
            // side otherwise) and above its bottom plus 50 dp are replaced by the last accepted
            // point, so the animation cannot be dragged over that area.
            Rect rect = AsyncPkState.screenRect;

            if (rect != null) {
                int off = getManager().getDimenForPixSize(R.dimen.fiftydp);
                boolean inMp4Area = LanguageUtils.isRtlLanguage() ? x > rect.left - off : x < rect.right + off;
                if (inMp4Area) {
                    if (y < rect.bottom + off) {
                        x = lastMoveX;
                        y = lastMoveY;
                    }
                }
            }

            // Keeps the animation above the message area: y is capped at its top minus
            // dip2px(100). Example: top at 1500 and dip2px(100)=300 gives a cap of 1200, so y=1300
            // becomes 1200; a top of 0 or less turns the cap off.
            int roomOverY = getRoomConfig().getMsgLayoutLocation().y;
            int realY = roomOverY - PixelUtils.dip2px(getManager().getContext(), 100);
            if (roomOverY > 0 && y > realY) {
                y = realY;
            }
            lastMoveX = x;
            lastMoveY = y;

            animationQueue.getFirst().updatePosition(x, y);
        }
        return true;
    }

    @Override
    public boolean onDown(@NotNull MotionEvent e) {
        // The frame layout treats the touch as its own only when it starts on the head fight
        // animation.
        return isTouchInAnimation(e);
    }

    @Override
    public void onUp(MotionEvent e) {

    }

    @Override
    public void onLeft() {
        pageSwitched = true;
        // Posts message 1003 with arg1=1; the boolean is flipped for Arabic so the swipe direction
        // follows the layout direction.
        getManager().sendMessage(getManager().obtainMessage(1003, 1, 0, !LanguageUtils.isArabic()));
    }

    @Override
    public void onRight() {
        pageSwitched = true;
        getManager().sendMessage(getManager().obtainMessage(1003, 1, 0, LanguageUtils.isArabic()));
    }

    @Override
    public void onRoomChange(LiveListModel model) {
        super.onRoomChange(model);
        resetViews();
    }

    @Override
    public void initViews(View view) {
        // The touch listener set here forwards every event to this detector, so the detector must
        // exist before the layout can be touched.
        gestureDetector = new GestureDetector(getManager().context, gestureListener);
        gestureLayout = view.findViewById(R.id.ll_live_gesture_detector);
        gestureLayout.setOnTouchListener(touchListener);
        gestureLayout.setTag("ll_live_gesture_detector");
        animationView = view.findViewById(R.id.ivAnim);
        fightAnimationView = view.findViewById(R.id.ivFightAnim);
        fightMp4Container = view.findViewById(R.id.ivFightAnimMp4Container);
        heartView = view.findViewById(R.id.ivLikeAnim);
        heartClickLocationView = view.findViewById(R.id.ivLikeAnimClickLocation);
        animationMp4Container = view.findViewById(R.id.ivAnimMp4Container);
        countDownView = view.findViewById(R.id.tvCountDown);

        // A silver game room already known at bind time starts with the half-screen layout sized
        // to the screen height.
        if (getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo().isVideoSilverGameRoom()) {
            applyHalfScreenLayout(CommonUtils.getScreenHeight(getManager().getContext()));
        }
    }

    /**
     * In landscape the counter is reset first, so at most one heart is pending there; in portrait
     * taps accumulate.
     */
    public void addHeart() {
        if (isLandscape()) {
            heartCounter = 0;
        }
        heartCounter++;
    }

    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        release();
    }

    /**
     * Clears per-room state for reuse. Removing handler messages stops the heart loop until
     * setCurrentUserRoomInfo restarts it via heartLoopStarted. Resetting canLike lets the next
     * like again be marked as first, and clearing lastReceiveTime lets the next room's fight
     * messages through. Needs the views bound by initViews.
     */
    @Override
    public void release() {
        super.release();
        heartLoopStarted = false;
        handler.removeCallbacksAndMessages(null);
        animationView.destroy();
        animationView.invalidate();
        fightAnimationView.destroy();
        fightAnimationView.invalidate();
        heartView.clearHearts();
        heartView.invalidate();
        animationQueue.clear();
        pendingPokemonMsg = null;
        pendingPokemonTime = 0;
        currentPokemonId = 0;
        currentTransactionId = "";
        canLike = true;
        lastLikeTime = 0;
        lastReceiveTime = 0;
    }

    /**
     * 是否可见的
     */
    public final boolean shouldShowAnimation(boolean animForceShow) {
        // True when the global gift-show setting is on or the caller forces display.
        return LiveConfigs.isGiftShow() || animForceShow;
    }

    /**
     * Builds the plain send animation and queues it on animationView.
     */
    public void playGiftSend(AnimationUserModel userModel, String tip) {
        animationView.playGiftAnimation(new GiftSendAnimation(getManager().context, tip).setUserModel(userModel));
    }

    /**
     * Chooses the richest format whose file is already cached: PAG first, then MP4, then the WebP
     * URL as the fallback, which is used without a cache check. Type 6 models are not played, and
     * type 32 models play without sender info.
     */
    public void playWebpGift(WebpGiftModel webpGiftModel, AnimationUserModel userModel, String tip,
                             boolean animForceShow) {
        if (webpGiftModel.type == 6) {
            return;
        }
        String anim = "";
        boolean isPag = false;
        boolean isMp4 = false;
        if (webpGiftModel.hasPAGRes()) {
            File file = PagAnimation.getCachedFile(webpGiftModel.getPagUrl(), webpGiftModel.isGifto());
            if (file != null && file.exists()) {
                anim = webpGiftModel.getPagUrl();
                isPag = true;
            } else {
                Logger6.debug(logTag, "配置了PAG，但是PAG文件不存在" + ".webpGiftModel=" + webpGiftModel);
            }
        }
        if (TextUtils.isEmpty(anim) && webpGiftModel.hasMp4Res()) {
            File file = Mp4Animation.getMp4File(webpGiftModel.getMp4Url(), webpGiftModel.isGifto());
            if (file != null && file.exists()) {
                anim = webpGiftModel.getMp4Url();
                isMp4 = true;
            } else {
                Logger6.debug(logTag, "配置了MP4，但是MP4文件不存在" + ".webpGiftModel=" + webpGiftModel);
            }
        }
        if (TextUtils.isEmpty(anim)) {
            anim = webpGiftModel.getWebpUrl();
        }
        playGiftAnimation(anim, webpGiftModel.getSoundUrl(),
                webpGiftModel.isGifto(), userModel, tip, webpGiftModel.getPlayTimes(),
                webpGiftModel.getType() != 32, animForceShow, isPag, isMp4);
    }

    /**
     * Queues a WebP animation built from the two given files, with the MP4 container passed along.
     */
    public void playPureWebp(File gift, File mount, int playTime){
        animationView.playGiftAnimation(new PureWebpAnimation(getManager().context, gift, mount, playTime, animationMp4Container).setAnimationView(animationView));
    }

    /**
     * Not played in landscape. Picks PAG, then MP4, then WebP by resource presence only; PAG and
     * MP4 render into animationMp4Container, while WebP gets a null container and draws through
     * the drawee holder.
     */
    public void playMountAnimation(MallMountInfo.MountInfo info, AnimationUserModel mountUserInfo) {
        if (isLandscape()) {
            return;
        }
        String animUrl = "";
        MountAnimation.Type type = MountAnimation.Type.WEBP;
        ViewGroup container = null;
        if (MountResources.hasPagResource(info)) {
            animUrl = MountResources.getDefaultUrl(info);
            type = MountAnimation.Type.PAG;
            container = animationMp4Container;
        }
        if (TextUtils.isEmpty(animUrl) && MountResources.hasMp4Resource(info)) {
            animUrl = MountResources.getMp4Url(info);
            type = MountAnimation.Type.MP4;
            container = animationMp4Container;
        }
        if (TextUtils.isEmpty(animUrl)) {
            animUrl = MountResources.getWebpUrl(info);
            type = MountAnimation.Type.WEBP;
        }

        AnimationController animation = new MountAnimation(getManager().context, animationView.getDraweeHolder(),
                animUrl, MountResources.getType7Url(info), info.getName(),
                1, container, type);
        animationView.playGiftAnimation(animation.setUserModel(mountUserInfo));
    }

    /**
     * 播放抽奖礼物的兑奖动效
     */
    public void playLuckyGiftAnimation(String url, String audioUrl, AnimationUserModel userModel, String tip, boolean isPag, boolean isMp4) {
        // PAG wins when both flags are set; audioUrl is only passed to the WebP variant.
        if (isPag) {
            animationView.playGiftAnimation(new LuckyGiftAnimation(animationMp4Container, url, tip, LuckyGiftAnimation.Type.PAG).setUserModel(userModel));
        } else if (isMp4) {
            animationView.playGiftAnimation(new LuckyGiftAnimation(animationMp4Container, url, tip, LuckyGiftAnimation.Type.MP4).setUserModel(userModel));
        } else {
            animationView.playGiftAnimation(new LuckyGiftAnimation(getManager().context, url, audioUrl, animationView.getDraweeHolder(), tip).setUserModel(userModel));
        }
    }

    /**
     * The chest animation gets both the drawee holder and the MP4 container plus a back reference
     * to animationView.
     */
    public void playChestAnimation(AnimationUserModel userModel, WebpGiftModel webpGiftModel) {
        Logger6.debug("Chest", "playChestAnimation");
        AnimationController chestAnimation = new ChestAnimation(getManager().context, animationView.getDraweeHolder(), webpGiftModel,animationMp4Container);
        chestAnimation.setUserModel(userModel);
        chestAnimation.setAnimationView(animationView);
        animationView.playGiftAnimation(chestAnimation);
    }

    /**
     * Level 2 to 100 uses the first frame colour, 101 to 200 the second, and anything else (1, 0
     * or below, above 200) the third. Example: level 150 gives the second colour.
     */
    public void playGuardianAnimation(AnimationUserModel userModel) {
        GuardianResourceConfigs config = LiveConfigs.getGuardianResource(userModel.getGuardLevel());
        int frameColor = userModel.getGuardLevel() > 1 && userModel.getGuardLevel() <= 100 ? Color.parseColor("#4FACFE") :
                userModel.getGuardLevel() > 100 && userModel.getGuardLevel() <= 200 ? Color.parseColor("#FFB400") : Color.parseColor("#7E27FF");

        if (config == null) {
            return;
        }
        String guardAnimationUrl = config.getGuardAnimationUrl();
        CacheManager cacheManager = CacheManager.INSTANCE;
        String pengpengGuardDir = StorageUtils.Configs.PENGPENG_GURDIAN_DIR;

        // Plays only when the animation is already cached; otherwise it starts the download and
        // this purchase shows nothing, and later purchases can play once the file is present.
        if (cacheManager.isUrlResourceLocalExist(guardAnimationUrl, pengpengGuardDir)) {
            animationView.playGiftAnimation(new GuardianBuyAnimation(getManager().context, animationView.getDraweeHolder(),
                    guardAnimationUrl, cacheManager.getDownloadedFileFromUrl(config.getGuardAnimationVoiceUrl()), frameColor, animationMp4Container)
                    .setUserModel(userModel));
        } else {
            Task task = new Task()
                    .setUrl(guardAnimationUrl)
                    .setPath(pengpengGuardDir);
            cacheManager.downloadUrlToCache(task);
        }
    }

    /**
     * The local visible shadows the field: here it comes only from the gift-show setting or the
     * force flag. The animation is queued even when not visible and just plays hidden.
     */
    public final void playGiftAnimation(String url, String audioUrl, boolean isGifto, AnimationUserModel userModel, String tip,
                                   int playTimes, boolean needSenderInfo, boolean animForceShow, boolean isPag, boolean isMp4) {
        boolean visible = shouldShowAnimation(animForceShow);
        if (isPag) {
            animationView.playGiftAnimation(new PagAnimation(animationMp4Container, url, isGifto, tip, playTimes, needSenderInfo).setUserModel(userModel).setVisible(visible));
        } else if (isMp4) {
            animationView.playGiftAnimation(new Mp4Animation(animationMp4Container, url, isGifto, tip, playTimes, needSenderInfo).setUserModel(userModel).setVisible(visible));
        } else {
            animationView.playGiftAnimation(new WebpOrGifAnimation(getManager().context, animationView.getDraweeHolder(), url, audioUrl, isGifto,
                    tip, playTimes, needSenderInfo).setUserModel(userModel).setVisible(visible));
        }
    }

    /**
     * Returns every animation surface to full-screen params and the animation config to its
     * defaults.
     */
    public void resetViews() {
        updateLayoutParams(fightAnimationView, 0, false);
        updateLayoutParams(animationView, 0, false);
        updateLayoutParams(fightMp4Container, 0, false);
        updateLayoutParams(animationMp4Container, 0, false);
        updateLayoutParams(heartView, 0, false);
        AnimationConfigs.INSTANCE.resetDefault(getManager().getContext());
    }

    public void applyHalfScreenLayout(int liveRootViewHeight) {
        updateLayoutParams(fightAnimationView, liveRootViewHeight, true);
        updateLayoutParams(animationView, liveRootViewHeight, true);
        updateLayoutParams(fightMp4Container, liveRootViewHeight, true);
        updateLayoutParams(animationMp4Container, liveRootViewHeight, true);
        updateLayoutParams(heartView, liveRootViewHeight, true);
        // Layout width or height of 0 or less (including MATCH_PARENT and WRAP_CONTENT) falls back
        // to half the screen size for the half-screen config.
        int w = animationView.getLayoutParams().width <= 0 ? CommonUtils.getScreenWidth(getManager().getContext()) / 2 : animationView.getLayoutParams().width;
        int h = animationView.getLayoutParams().height <= 0 ? CommonUtils.getScreenHeight(getManager().getContext()) / 2: animationView.getLayoutParams().height;
        AnimationConfigs.INSTANCE.changeMode(AnimationConfigs.Mode.HALF_SCREEN, getManager().getContext(), w, h);

        Logger6.debug(logTag, "onSliverRoom.view.w=" + animationView.getLayoutParams().width
                + ",h=" + animationView.getLayoutParams().height
                + ",liveRootViewHeight=" + liveRootViewHeight);
    }

    /**
     * The cast requires each view's parent to be a FrameLayout; null views are skipped.
     */
    public final void updateLayoutParams(View view, int liveRootViewHeight, boolean halfScreen) {
        if (view != null) {
            if (halfScreen) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                view.setLayoutParams(LiveRoomUtils.buildHalfScreenParams(lp, getManager(), liveRootViewHeight));
            } else {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                view.setLayoutParams(LiveRoomUtils.buildFullScreenParams(lp));
            }
        }
    }

    /**
     * A barrage line: the model carries the text as its user name and the sender's nickname as
     * its receiver (as BaseLiveDc.showBarrage builds it); the colour stays the screen text's own.
     */
    public void showBarrage(AnimationUserModel model, String color) {
        if (model != null) {
            showScreenText(model.getReciever(), model.getUserName());
        }
    }

    /**
     * Goes through addAnimation rather than playGiftAnimation, so it does not go through the gift
     * queue entry point.
     */
    public void showScreenText(String user, String text) {
        ScreenTextAnimation animModel = (ScreenTextAnimation) new ScreenTextAnimation(getManager().context, user, text).setAnimationView(animationView);
        animationView.addAnimation(animModel);
    }

    /**
     * A like counts only when two blank clicks fall within BaseLiveDc.delayMillis. It sends a
     * like, draws the tap effect, vibrates 50 ms and informs the data centre. Always returns false
     * so the click is not consumed.
     */
    @Override
    public boolean onBlankClick(float x, float y) {
        //连续两次触发才有效
        if (System.currentTimeMillis()
                - lastBlankClickTime
                < BaseLiveDc.delayMillis) {
            // In silver game rooms a second tap outside animationView returns early; that skips
            // the timestamp update and message 4055, so the next tap is still compared against the
            // earlier one.
            if (RoomInfoManager.isVideoSilverGameRoom()) {
                if (!LiveRoomUtils.isPointInView(animationView, x, y, getManager())) {
                    return false;
                }
            }
            if (!isAvatarLiveRoom()) {
                sendLikeRequest(0);
                heartClickLocationView.addClickEffect(x, y);
                vibrateFor(50L);
                if (getManager().getDC() instanceof BaseLiveDc) {
                    ((BaseLiveDc) getManager().getDC()).onBlankDoubleClick();
                }
            }
        }
        // Every other path records the click time, so a third quick tap pairs with the second.
        lastBlankClickTime = System.currentTimeMillis();
        getManager().sendEmptyMessage(4055);
        return false;
    }

    /**
     * Tracks whether a gesture started on the head fight animation and whether it has become a
     * drag, then always passes the event to the gesture detector.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean handlerCurrent = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touching = false;
                    // The hit test needs visible=true and a non-empty queue; otherwise touching
                    // stays false and the drag logic is skipped.
                    if (visible && !animationQueue.isEmpty() && animationQueue.getFirst().isInside(event.getX(), event.getY())) {
                        touching = true;
                        touchDownPoint.x = event.getX();
                        touchDownPoint.y = event.getY();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touching && !dragging) {
                        float dx = event.getX() - touchDownPoint.x;
                        float dy = event.getY() - touchDownPoint.y;
                        float diff = PixelUtils.dip2px(getManager().getContext(), 5);
                        // Compares squared distances to avoid a square root. Example: dx=3, dy=4
                        // gives 25; with a threshold of 10 px (100 squared) this is still a tap.
                        if (dx * dx + dy * dy > diff * diff) {
                            dragging = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    touching = false;
                    dragging = false;
                    break;
                default:
                    break;
            }

            // The event is consumed if the detector wants it or a touch on the animation is in
            // progress; handlerCurrent is never changed.
            return gestureDetector.onTouchEvent(event) || touching || handlerCurrent;
        }
    };

    /**
     * type says who asked: 1 the show/hide event, 2 showOrHide, 3 landscape. Only type 1 applies
     * the computed visibility to WebP, MP4 and PAG animations. whetherToStop limits logging to the
     * current animation. Other animation classes are left untouched.
     */
    public final void logAnimationVisibility(int type, boolean visibleFy, boolean whetherToStop,
                                        AnimationController anim) {
        boolean visibility = visibleFy;
        AnimationUserModel userModel = anim.getUserModel();
        if (userModel != null) {
            long uid = 0;
            Constant.UserInfo userInfo = anim.getUserModel().getUserInfo();
            if (userInfo != null) {
                uid = userInfo.getUId();
            }
            long rid = userModel.getRid();

            // On type 1 the setting to show gifts by me forces visible when the current user sent
            // or received this gift.
            if (type == 1 && LiveConfigs.isGiftShowByMe()
                    && ((uid == LiveConfigs.getCurrentUid()) || (rid == LiveConfigs.getCurrentUid()))) {
                visibility = true;
            }
        }
        // In landscape the visibility is treated as hidden whenever animationView is not shown.
        if (type == 3 && !animationView.isVisible()) {
            visibility = false;
        }
        if (anim instanceof WebpOrGifAnimation) {
            WebpOrGifAnimation webpAnim = ((WebpOrGifAnimation) anim);
            if (type == 1) {
                anim.setVisible(visibility);
            }
            if (!visibility && whetherToStop) {
                if (type == 1) {
                    GiftAnimLog.INSTANCE.onException("Closing", "LiveAnimationHolder.onAnimationShowOrHide.webp url=" + webpAnim.getWebpUrl());
                } else if (type == 2) {
                    GiftAnimLog.INSTANCE.onException("ClearScreening", "LiveAnimationHolder.onAnimationShowOrHide.webp url=" + webpAnim.getWebpUrl());
                } else if (type == 3) {
                    GiftAnimLog.INSTANCE.onException("LandScreening", "LiveAnimationHolder.onAnimationShowOrHide.webp url=" + webpAnim.getWebpUrl());
                }
            }
        } else if (anim instanceof Mp4Animation) {
            Mp4Animation mp4Anim = ((Mp4Animation) anim);

            if (type == 1) {
                anim.setVisible(visibility);
            }

            if (!visibility && whetherToStop) {
                if (type == 1) {
                    GiftAnimLog.INSTANCE.onException("Closing", "LiveAnimationHolder.onAnimationShowOrHide.mp4 url=" + mp4Anim.getMp4Url());
                } else if (type == 2) {
                    GiftAnimLog.INSTANCE.onException("ClearScreening", "LiveAnimationHolder.onAnimationShowOrHide.mp4 url=" + mp4Anim.getMp4Url());
                } else if (type == 3) {
                    GiftAnimLog.INSTANCE.onException("LandScreening", "LiveAnimationHolder.onAnimationShowOrHide.mp4 url=" + mp4Anim.getMp4Url());
                }
            }
        } else if (anim instanceof PagAnimation) {
            PagAnimation pagAnim = ((PagAnimation) anim);

            if (type == 1) {
                anim.setVisible(visibility);
            }

            if (!visibility && whetherToStop) {
                if (type == 1) {
                    GiftAnimLog.INSTANCE.onException("Closing", "LiveAnimationHolder.onAnimationShowOrHide.pag url=" + pagAnim.getPagUrl());
                } else if (type == 2) {
                    GiftAnimLog.INSTANCE.onException("ClearScreening", "LiveAnimationHolder.onAnimationShowOrHide.pag url=" + pagAnim.getPagUrl());
                } else if (type == 3) {
                    GiftAnimLog.INSTANCE.onException("LandScreening", "LiveAnimationHolder.onAnimationShowOrHide.pag url=" + pagAnim.getPagUrl());
                }
            }
        }
    }

    /**
     * Applies or logs visibility for every queued gift animation and then for the one playing.
     * Exceptions are only logged so a visibility change cannot crash the caller.
     */
    public final void updateAnimationsVisibility(int type) {
        try {
            boolean visibleFy = shouldShowAnimation(false) && visible;

            for (AnimationController anim : animationView.getAnimations()) {
                if (anim == null) {
                    continue;
                }
                logAnimationVisibility(type, visibleFy, false, anim);
            }

            AnimationController currentAnimation = animationView.getCurrentAnimation();
            if (currentAnimation != null) {
                logAnimationVisibility(type, visibleFy, true, currentAnimation);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public long lastBlankClickTime = 0;

    /**
     * Hides every animation surface and clears pending hearts, then logs any playing animation as
     * hidden by landscape.
     */
    @Override
    public void onLandscape() {
        super.onLandscape();
        heartCounter = 0;
        animationView.setShow(false);
        fightAnimationView.setShow(false);
        heartView.setShow(false);
        animationMp4Container.setVisibility(View.INVISIBLE);
        fightMp4Container.setVisibility(View.INVISIBLE);
        updateAnimationsVisibility(3);
    }

    /**
     * Restores surfaces according to visible and forces a redraw; animations themselves are not
     * touched here.
     */
    @Override
    public void onPortrait() {
        super.onPortrait();
        animationView.setShow(visible);
        fightAnimationView.setShow(visible);
        heartView.setShow(visible);
        animationMp4Container.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        fightMp4Container.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        animationView.invalidate();
        fightAnimationView.invalidate();
        heartView.invalidate();
        animationMp4Container.invalidate();
        fightMp4Container.invalidate();
    }

    public final void vibrateFor(long milliseconds) {
        VibrateManagerUtils.vibrate(getManager().getContext(), milliseconds);
    }

    private boolean handleMessage(Message msg) {
        heartLoop();
        return false;
    }

    /**
     * Reschedules itself every 47 ms while running, independent of the counter. Each tick draws at
     * most one heart. Example: a counter of 5 drains over five ticks, about 235 ms.
     */
    public final void heartLoop() {
        if (running) {
            handler.sendEmptyMessageDelayed(0, 47);
        }

        if (heartCounter > 0) {

            // The cap keeps the backlog to about 47 seconds of hearts.
            if (heartCounter > 1000) {
                heartCounter = 1000;
            }

            heartCounter--;
            heartView.addHeart();
        }
    }

    //礼物对应的精灵文件
    public final File findGiftFile(int id) {
        GiftModel giftModel = dataCenter.getGiftModelById(id);
        File pokemonJson = null;
        if (giftModel == null || !(giftModel instanceof WebpGiftModel)) {
            Logger6.debug(logTag, "findPokemonWebp." + id + ",not webp,model=" + giftModel);
        } else {
            WebpGiftModel webpGiftModel = (WebpGiftModel) giftModel;
            // Runs before the URL and cache lookup.
            webpGiftModel.checkWebpGiftInCacheForce();
            String url = webpGiftModel.getAnimUrl();
            pokemonJson = CacheManager.INSTANCE.getDownloadedGiftFileFromUrl(url);
            if (pokemonJson != null && pokemonJson.exists()) {
                Logger6.debug(logTag, "findPokemonWebp." + id + ",文件找到,url=" + url + " length=" + pokemonJson.length());
            } else {
                Logger6.debug(logTag, "findPokemonWebp." + id + ",webp开始下载,url=" + url);
                StatisticsManager.onEvent("webp_dowload");
                GiftAnimLog.INSTANCE.onException("UnDown", "精灵未下载,开始下载 giftModel=" + giftModel);
                Task task = new Task().setUrl(url).setFrom("LiveAnimationHolder.findPokemonWebp").
                        setMd5(webpGiftModel.getAnimMD5()).
                        setPath(webpGiftModel.isGifto() ? StorageUtils.Configs.PENGPENG_GIFTO_GIFT_DIR : StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL).
                        setHighPriority(true)
                        .setListener(new DownloadListener() {
                            @Override
                            public void onSuccess() {
                                SettingsState settingsState = new SettingsState();
                                settingsState.setValue(webpGiftModel.getGiftId());
                                settingsState.setEnabled(webpGiftModel.isGifto());
                                ReferenceUtil.release(settingsState);
                                StatisticsManager.onEventHappenCount(new RequestConfig(getManager().getContext(), "webp_dowload_success"));
                                checkPokemonTimeLeft();
                            }
                            @Override
                            public void onFailure(Throwable throwable) {
                                StatisticsManager.onEventHappenCount(new RequestConfig(getManager().getContext(), "webp_dowload_failed"));
                            }
                            @Override
                            public void onProgress(float v, long l, long l1) {
                            }
                        });
                CacheManager.INSTANCE.downloadUrlToCache(task, true);
            }
        }
        return pokemonJson;
    }

    //缓存中有文件，就播放
    public void checkPokemonTimeLeft() {
        Logger6.info(logTag, "checkPokemonInfo。id=" + currentPokemonId + ",waitShowPokemonMsgModel=" + pendingPokemonMsg);
        if (pendingPokemonMsg != null) {
            int diff = (int) ((System.currentTimeMillis() - pendingPokemonTime) / 1000);
            ConnectorUser.UserFight message = (ConnectorUser.UserFight) pendingPokemonMsg.getMessage();
            ConnectorUser.UserFight newMessage = ConnectorUser.UserFight.newBuilder(message)
                    .setTimeLeft(message.getTimeLeft() - diff).build();
            pendingPokemonMsg.setMessage(newMessage);
            Logger6.info(logTag, "checkPokemonInfo。id=" + currentPokemonId + ",oldTimeLeft=" + message.getTimeLeft()
                    + ",newTimeLeft=" + newMessage.getTimeLeft());
            if (newMessage.getTimeLeft() > 0) {
                handlePokemonMessage(pendingPokemonMsg);
            } else {
                pendingPokemonMsg = null;
                pendingPokemonTime = 0;
            }
        }
    }

    //当前页面只处理当前一个精灵的动画显示。其他都丢弃。
    public void handlePokemonMessage(@NonNull LiveMsgModel msgModel) {
        if (fightAnimationView == null || isLandscape()) {
            return;
        }
        ConnectorUser.UserFight message = (ConnectorUser.UserFight) msgModel.getMessage();
        if (message.getTargetTransactionId() == null) return;
        if (msgModel.getReceiveTime() < lastReceiveTime) {
            return;
        }
        if (message.getTargetTransactionId().equals(lastTargetTransactionId)) {
            return;
        }
        // Recorded before the file check, so a newer message for another gift replaces a parked
        // one and older ones are rejected.
        lastReceiveTime = msgModel.getReceiveTime();
        currentPokemonId = message.getTargetGiftId();
        File pokemonJson = findGiftFile(currentPokemonId);
        if (!LiveRoomUtils.isBuiltInPokemon(currentPokemonId)) {
            if (pokemonJson == null || !pokemonJson.exists()) {
                boolean ended = message.getAction() == 4 || message.getAction() == 3;
                if (ended) {
                    pendingPokemonMsg = null;
                    Logger6.debug(logTag, "配置精灵，已经结束。id=" + currentPokemonId);
                } else {
                    pendingPokemonMsg = msgModel;
                    pendingPokemonTime = System.currentTimeMillis();
                    Logger6.debug(logTag, "配置精灵，文件不存在，等待下载。id=" + currentPokemonId);
                }
                return;
            } else {
                Logger6.debug(logTag, "配置精灵，文件存在，继续播放。id=" + currentPokemonId);
                pendingPokemonMsg = null;
            }
        } else {
            Logger6.debug(logTag, "内置精灵，继续播放。id=" + currentPokemonId);
            pendingPokemonMsg = null;
        }
        currentTransactionId = message.getTargetTransactionId();
        final AnimationUserModel userModel = new AnimationUserModel(LiveRoomUtils.getDisplayUserName(message.getSendUserInfo()), message.getSendUserInfo().getUserIcon(), 0L, null, message.getSendUserInfo().getVip(), message.getSendUserInfo());

        Logger6.debug(logTag, "uid=" + message.getSendUserInfo().getUId()
                + ",userName=" + message.getSendUserInfo().getUserName() + ",id=" + currentPokemonId);
        try {
            // A new transaction dismisses the current last animation and appends a new one
            // unattached; it is attached by the completion listener when it reaches the head. The
            // same transaction only updates hp and time left.
            if (!animationQueue.getLast().getTransactionId().equals(message.getTargetTransactionId())) {
                animationQueue.getLast().dismiss();
                animationQueue.add(createAnimation(currentPokemonId, message.getEnergy(), message.getTimeLeft(), userModel, message.getTargetTransactionId(), pokemonJson));
            } else {
                animationQueue.getLast().setHp(message.getEnergy());
                animationQueue.getLast().setTimeLeft(message.getTimeLeft());
            }
        } catch (NoSuchElementException e) {
            PokemonAnimation newOne = createAnimation(currentPokemonId, message.getEnergy(), message.getTimeLeft(), userModel, message.getTargetTransactionId(), pokemonJson);
            fightAnimationView.attachAnimation(newOne);
            animationQueue.add(newOne);
        }
        // Action 3 dismisses and action 4 times out the animation just created or updated.
        switch (message.getAction()) {
            case 3:
                animationQueue.getLast().dismiss();
                break;
            case 4:
                animationQueue.getLast().timeout();
                break;
            default:
                break;
        }
    }

    //精灵对应的礼物文件
    public final PokemonAnimation createAnimation(int id, int energy, int timeLeft, AnimationUserModel model, String transactionId, File json) {
        PokemonAnimation animation;
        switch (id) {
            case 124:
                animation = new EmptyAnimation(getManager());
                break;
            case 2001:
                animation = new RankCloakingModule(getManager());
                break;
            case 2002:
                animation = new AvatarModule(getManager());
                break;
            case 2003:
                animation = new AttackAnimation(getManager());
                break;
            default:
                if (json == null || !json.exists()) {
                    return new EmptyAnimation(getManager());
                } else {
                    if (json.getAbsolutePath().toLowerCase().endsWith("mp4")) {
                        animation = new Mp4PokemonAnimation(getManager(),fightMp4Container, json);
                    }else {
                        animation = new PokemonWebpAnimation(getManager(), json);
                    }
                    animation.setAnimationView(fightAnimationView);
                }
                break;
        }
        animation.setUserModel(model);
        animation.addListener(new TaskListener() {
            @Override
            public void onStart(AnimationController animation) {
            }

            @Override
            public void onComplete(AnimationController animation) {
                // Records the finished transaction so late updates for it are ignored, drops the
                // head and attaches the next. When the queue becomes empty, getFirst throws and
                // the exception is logged.
                try {
                    lastTargetTransactionId = ((PokemonAnimation) animation).getTransactionId();
                    animationQueue.remove();
                    fightAnimationView.attachAnimation(animationQueue.getFirst());
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }
        });
        animation.setHp(energy);
        animation.setTimeLeft(timeLeft);
        animation.setTransactionId(transactionId);
        return animation;
    }

    public boolean isTouchInAnimation(MotionEvent event) {
        return !animationQueue.isEmpty() && animationQueue.getFirst().isInside(event.getX(), event.getY());
    }

    /**
     * Sends at most one like request per 800 ms. isFirst is true only for a viewer (not
     * isShowOrWatch) who has not liked since the last release. Throttled calls send nothing.
     */
    public final void sendLikeRequest(int x) {
        ConnectorUser.UserLikeRequest userLikeRequest = null;
        if (System.currentTimeMillis() - lastLikeTime > 800) {
            lastLikeTime = System.currentTimeMillis();
            userLikeRequest = ConnectorUser.UserLikeRequest.newBuilder().setIsFirst(!isShowOrWatch && canLike)
                    .setUserInfo(LiveConfigs.buildUserInfoFromRoom(getCurrentUserRoomInfo())).build();
            ChatRoomManager.getInstance().sendTypedMessage(9, userLikeRequest);
            // The first like is logged; later likes post message 1010 with x to the manager
            // instead.
            if (canLike) {
                Logger6.debug(logTag, "showHearts request = " + userLikeRequest);
            } else {
                getManager().sendMessage(getManager().obtainMessage(1010, x));
            }
        }

        // Only for the first like: builds a local like message with server flag false, posts it as
        // message 1017, then clears canLike so the local message is produced once per release.
        if (canLike && userLikeRequest != null) {
            LiveMsgModel msgModel = new LiveMsgModel(3);
            msgModel.setMessage(ConnectorUser.UserLikeResponse.newBuilder().addULikeReq(userLikeRequest).build());
            msgModel.setGMessage(com.ixdevex.garuda.chatroom.proto.Message.GMessage.newBuilder().setMType(9)
                    .setUserInfo(LiveConfigs.buildUserInfoFromRoom(getCurrentUserRoomInfo())).build());
            msgModel.setServerMsg(false);
            getManager().sendMessage(getManager().obtainMessage(1017, msgModel));
            canLike = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermission(PermissionReadStorageEvent event) {
        if (event.isGrantResult()) {
            // With storage permission granted, a WebP fight animation at the tail is restarted;
            // otherwise a parked message gets another try.
            PokemonAnimation lastAnimation = animationQueue.peekLast();
            Logger6.debug(logTag, "授予了存储权限，当前精灵=" + lastAnimation);
            if (lastAnimation == null || !(lastAnimation instanceof PokemonWebpAnimation)) {
                checkPokemonTimeLeft();
            } else {
                ((PokemonWebpAnimation)lastAnimation).start();
            }
        }
    }

    @Override
    public boolean canRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationShowOrHide(AnimationViewShowOrHide animationViewShowOrHide) {
        // Type 1 lets the gift-show setting change hide or show queued animations and re-checks
        // the sender and receiver override.
        updateAnimationsVisibility(1);
    }

    public void onSoundSwitch() {
        Logger6.debug(logTag, "soundSwitch animation holder getCurrentAnimation = " + animationView.getCurrentAnimation());
        // Sound only changes when something is playing.
        if (animationView.getCurrentAnimation() != null) {
            animationView.updateSound();
        }
    }

    /**
     * Shows a 3-2-1 countdown on stream start, each number popping from scale 5 back to 1 with a
     * spring. Skipped when the view was never bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playCountDown(StartStreamingEvent event) {
        if (countDownView == null) {
            return;
        }
        final Spring springScale = SpringSystem.create().createSpring();
        SimpleSpringListener simpleSpringListener = new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                countDownView.setScaleX((float) spring.getCurrentValue());
                countDownView.setScaleY((float) spring.getCurrentValue());
            }
        };
        springScale.addListener(simpleSpringListener);
        SpringConfig config = SpringConfig.fromOrigamiTensionAndFriction(100, 5);
        springScale.setSpringConfig(config);
        // Sets the spring at rest at scale 1 without animating.
        springScale.setCurrentValue(1, true);


        countDownView.post(new Runnable() {
            @Override
            public void run() {
                countDownView.setText("3");
            }
        });
        // A 4 s timer ticking every second; with remaining times just under 4000, 3000 and 2000
        // ms, integer division shows 3, 2 and 1. The tick at 1000 ms or less is skipped, and
        // onFinish hides the view.
        CountDownTimer timer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished > 1000) {
                    Logger6.debug("CountDownAnimation", millisUntilFinished + "");
                    countDownView.setText("" + millisUntilFinished / 1000);
                    springScale.setCurrentValue(5, true);
                    springScale.setEndValue(1);
                }
            }

            @Override
            public void onFinish() {
                countDownView.post(new Runnable() {
                    @Override
                    public void run() {
                        countDownView.setVisibility(View.GONE);
                    }
                });
            }
        };
        countDownView.setVisibility(View.VISIBLE);
        timer.start();
    }
}
