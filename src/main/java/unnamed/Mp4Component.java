/*
 * Plays an MP4 gift or mount animation inside a container view, limits how long it runs, and
 * retries attempts that stall or end too quickly. The constructor calls playMp4, which arms a 1500
 * ms watchdog and passes the file to LRMp4Util with three callbacks. When the clip has a positive
 * duration, onPlayerReady cancels the watchdog, keeps the player and schedules startTimer, which
 * starts playback and schedules forceStop after the clip length times the play count. Watchdog
 * retries and too-short retries share retryCount, capped at maxRetryCount. finishPlayback stops
 * the player and notifies endListener at most once, and player calls are posted to a Handler on
 * the player's application looper.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.ixdevex.uplive.live.animation.animation.webpgift.LRMp4Util;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;

public class Mp4Component extends AnimationNode {

    public Uri uri;
    public ComponentCompleteListener endListener;
    /**
     * Clip length in milliseconds, replaced by player.getDuration() in onPlayerReady; startTimer
     * multiplies it by playTime to schedule the stop.
     */
    public long mp4Duration = 5000;
    public int playTime;
    public Rect bounds;
    public SimpleExoPlayer player;
    public Mp4Component.StartListener startListener;
    public final String TAG = "Mp4Component";
    /**
     * Guards notifyComplete so endListener fires at most once, even when several paths call
     * finishPlayback.
     */
    public boolean callbackSent = false;
    /**
     * Set by stopPlayer; once true, onPlayerReady releases any player that arrives and
     * handleTooShortPlay stops retrying.
     */
    public boolean destroyed = false;
    /**
     * True for gifts and false for mounts, because the constructor stores !isMount; getVolume uses
     * it to pick which sound switch applies.
     */
    public boolean isGiftOrMount = true;
    public ViewGroup container = null;

    public Runnable playTimerRunnable;
    /**
     * Shared by the watchdog and too-short paths, so together they restart the load at most
     * maxRetryCount (4) times.
     */
    public int retryCount = 0;
    public final int maxRetryCount = 4;
    /**
     * Runs timerDelay ms after the player reports a positive duration. destroy sets this field to
     * null, and a run that finds it null ends playback instead of scheduling the stop.
     */
    public Runnable startTimer = new Runnable() {
        @Override
        public void run() {
            // setPlayWhenReady has to run on the player's application looper, so it is posted
            // through getPlayerHandler.
            getPlayerHandler().post(() -> {
                Logger6.d(TAG, "mp4play.start.timer=" + startTimer + ",mp4Player=" + player + ",from="+ this);
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
            });
            if (startTimer == null) {
                finishPlayback();
            } else {
                LifecycleOwner context = null;
                if (getContext() != null && getContext() instanceof LifecycleOwner) {
                    context = (LifecycleOwner) getContext();
                }
                // Example: mp4Duration 4000 and playTime 3 schedule forceStop 12000 ms later.
                TaskExecutor.getInstance().postDelayed(context, stopRunnable, mp4Duration * playTime);
            }
        }
    };

    /**
     * Delay in ms from onPlayerReady to startTimer; the shorter constructors pass 1000.
     */
    public long timerDelay = 1000;

    public Runnable stopRunnable = () -> forceStop();
    /**
     * Returned by LRMp4Util.playMp4Gift and replaced on each playMp4 call; it is given the old
     * player before a retry and the player on completion.
     */
    public CallbackHolder.Callback2<SimpleExoPlayer> releaseListener;

    public Mp4Component(ViewGroup view, @NonNull final Uri uri, int time) {
        this(view, uri, time, 1000);
    }

    public Mp4Component(ViewGroup view, @NonNull final Uri uri, int time, long timerDelay) {
        this(view, uri, time, timerDelay, false);
    }

    /**
     * Loading starts inside the constructor, so listeners set later through the chained setters
     * are assigned after the load has already begun.
     */
    public Mp4Component(ViewGroup view, @NonNull final Uri uri, int time, long timerDelay, boolean isMount) {
        super(view.getContext());
        this.uri = uri;
        isGiftOrMount = !isMount;
        this.timerDelay = timerDelay;
        playMp4(view, time, isMount,false);
    }

    public final void playMp4(ViewGroup view, int time, boolean isMount, boolean isRetry) {
        // Only an Activity context is checked; if it is finishing or destroyed, playback is ended
        // and torn down before any player is requested.
        if (view != null && view.getContext() != null && view.getContext() instanceof Activity) {
            Activity activity = ((Activity) view.getContext());
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                finishPlayback();
                destroy();
                return;
            }
        }
        this.playTime = time;
        // handleTooShortPlay measures elapsed time from this stamp, so each attempt restarts the
        // clock.
        startTime = System.currentTimeMillis();
        this.container = view;
        // Armed before the load so that a load which never reports a ready player is retried by
        // onPlayTimerTick after 1500 ms.
        startWatchdog();
        // restartWatchdog pushes the watchdog 1500 ms past each call, onPlayerReady receives the
        // prepared player, and the third callback is routed to handleTooShortPlay.
        releaseListener = LRMp4Util.INSTANCE.playMp4Gift(uri.getPath(), view, time, this::restartWatchdog,
                readyPlayer -> onPlayerReady(time, readyPlayer),
                isLoading -> handleTooShortPlay(view, time, isMount, isLoading), isMount, getVolume(), this.toString());
    }

    /**
     * Reapplies getVolume to the current player so changes to the room sound switches take effect;
     * does nothing before a player exists.
     */
    public void updateVolume() {
        if (player != null) {
            float volume = getVolume();
            setVolume(volume);
            Logger6.d(TAG, "soundSwitch this = " + this
                    + ",volume=" + volume
                    + ",soundSwitch=" + LiveBottomHolder.showDefaultFlag
                    + ",isPlayCarSound=" + LiveRoomUtils.isPlayCarSound
                    + ",isPlayGiftSound=" + LiveRoomUtils.isPlayGiftSound
                    + ",mGiftOrMount=" + isGiftOrMount);
        }
    }

    public void setVolume(float volume) {
        try {
            Logger6.d(TAG, "setVolume.volume=" + volume + ",mp4Player=" + player);
            if (player != null) {
                player.setVolume(volume);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    private void restartWatchdog(SimpleExoPlayer player) {
        if (playTimerRunnable != null) {
            TaskExecutor.getInstance().remove(playTimerRunnable);
        }
        startWatchdog();
    }

    /**
     * The watchdog is stopped first so that a retry cannot replace a player that has just become
     * ready.
     */
    private void onPlayerReady(int playTimes, SimpleExoPlayer player) {
        stopWatchdog();
        this.player = player;


        if (destroyed) {
            Logger6.d("Mp4Component", "mp4Check.destroyed.onPlayer=" + player + ",timer=" + startTimer + ",this=" + this);
            stopPlayer();
            return;
        }

        // A null player gives 0, and ExoPlayer reports an unknown duration as a negative value;
        // both lead to the no-duration branch below.
        mp4Duration = player == null ? 0 : player.getDuration();
        Logger6.d("Mp4Component", "mp4Duration=" + mp4Duration + ",playTimes=" + playTimes + ",player=" + player + ",retryCount="+retryCount+",uri=" + uri);
        updateVolume();
        LifecycleOwner context = null;
        if (getContext() != null && getContext() instanceof LifecycleOwner) {
            context = (LifecycleOwner) getContext();
        }
        if (player != null && player.getDuration() > 0) {
            if (startListener != null) {
                startListener.onPlay();
            }

            // Any start or stop task left from an earlier attempt is removed so that only one of
            // each is pending.
            if (startTimer != null) {
                TaskExecutor.getInstance().remove(startTimer);
                TaskExecutor.getInstance().remove(stopRunnable);
                TaskExecutor.getInstance().postDelayed(context, startTimer, timerDelay);
            } else {
                if (retryCount >= maxRetryCount) {
                    //如果这个时候中断了，走到这里就终止掉吧，不能让mStartTimer为空，然后就走不到endListener去了，告诉他播放完毕吧
                    finishPlayback();
                }
            }
        } else {
            // Without a usable duration, the bounds become the full animation layout size and, if
            // the node is still active, playback ends 5000 ms later through onStartTimeout.
            bounds = new Rect(0, 0, AnimationConfigs.INSTANCE.getLayoutWidth(), AnimationConfigs.INSTANCE.getLayoutHeight());
            if (startTimer != null) {
                TaskExecutor.getInstance().postDelayed(context, () -> onStartTimeout(), 5000);
            } else {
                if (retryCount >= maxRetryCount) {
                    //如果这个时候中断了，走到这里就终止掉吧，不能让mStartTimer为空，然后就走不到endListener去了，告诉他播放完毕吧
                    finishPlayback();
                    String path = uri.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        FileUtils.delete(new File(path));
                    }
                }
            }
        }
    }

    private void onStartTimeout() {
        finishPlayback();
    }

    public long startTime = 0;

    /**
     * Example: a callback 400 ms after playMp4, with retryCount 1 and the node not destroyed,
     * stops the current player on its thread and runs retryPlay 100 ms later, raising retryCount
     * to 2. At 1000 ms or more, or once four retries are used, playback is finished instead.
     */
    private void handleTooShortPlay(ViewGroup view, int time, boolean isMount, Boolean isLoading) {
        LifecycleOwner context = null;
        //如果回调过来的时间小于1秒，那就有点问题，因为太快结束了，延时下重播吧
        if (getContext() != null && getContext() instanceof LifecycleOwner) {
            context = (LifecycleOwner) getContext();
        }
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 < 1000
                && retryCount < maxRetryCount
                && !destroyed) {
            Logger6.d(TAG, "stopPlayer.time.too.short.time=" + time2 + ",player=" + player + ",uri=" + uri+",retryCount="+retryCount);
            // Captured so that the posted stop and the delayed retry both act on this attempt's
            // player, even if the field changes first.
            SimpleExoPlayer tempPlayer = player;
            if (tempPlayer != null) {
                getPlayerHandler().post(() -> stopPlayerQuietly(tempPlayer));
            }
            TaskExecutor.getInstance().postDelayed(context, () -> retryPlay(tempPlayer, view, time, isMount), 100);
        } else {
            if (time2 < 1000
                    && retryCount >= maxRetryCount
                    && !destroyed) {
                Logger6.d(TAG, "stopPlayer.time.too.short.maxRetry.time=" + time2 + ",player=" + player + ",uri=" + uri+",retryCount="+retryCount);
                // 这是不正常的行为，这里预报警，有问题需要查一查
                GiftAnimLog.INSTANCE.onException("TooShortMp4", "Mp4Component.time.too.short.time=" + time2 + ",retryCount="+retryCount+",statLength="+statLength+",statName="+statName+" url="+url);
            }
            finishPlayback();
        }
    }

    /**
     * Hands the old player back through releaseListener before counting the retry and starting a
     * new load, which also replaces releaseListener.
     */
    private void retryPlay(SimpleExoPlayer tempPlayer, ViewGroup view, int time, boolean isMount) {
        Logger6.d(TAG, "stopPlayer.time.too.short.playMp4.releaseListener=" + releaseListener + ",from=" + this);
        if (releaseListener != null) {
            releaseListener.onResponse(tempPlayer);
        }
        retryCount++;
        playMp4(view, time, isMount, true);
    }

    private void stopPlayerQuietly(SimpleExoPlayer tempPlayer) {
        try {
            Logger6.d("Mp4Component", "stopPlayer.time.too.short.release.tempPlayer" + tempPlayer);
            tempPlayer.stop();
            tempPlayer.release();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
    /**
     * Callers post this to the player's looper, because ExoPlayer must be accessed from its
     * application thread; failures are logged.
     */
    public static void releasePlayer(SimpleExoPlayer player) {
        try {
            player.stop();
            player.release();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Runs when no ready player has arrived within 1500 ms of the last watchdog arm. It releases
     * the old player directly instead of calling stopPlayer, because stopPlayer sets destroyed and
     * the next onPlayerReady would then discard the new player.
     */
    private void onPlayTimerTick() {
        Logger6.d("Mp4Component", "playTimerRunnable.mContainer=" + container + ",playTime=" + playTime + ",isMount=" + !isGiftOrMount + ",retryCount=" + retryCount + ",releaseListener=" + releaseListener + ",from=" + this);
        // A null playTimerRunnable means stopWatchdog has already run, and a null container means
        // destroy has run; in either case the tick does nothing.
        if (playTimerRunnable != null && container != null) {
            if (retryCount < maxRetryCount) {
                retryCount++;
                SimpleExoPlayer tempPlayer = player;
                if (tempPlayer != null) {
                    getPlayerHandler().post(() -> releasePlayer(tempPlayer));
                }
                if (releaseListener != null) {
                    releaseListener.onResponse(tempPlayer);
                }

                playMp4(container, playTime, !isGiftOrMount, true);
            } else {
                // 重试规定次数后还没有播放成功，报告一个异常
                GiftAnimLog.INSTANCE.onException("TooShortMp4", "Mp4Component.playTimerRunnable.timeOut.retryCount=" + retryCount+",statLength="+statLength+",statName="+statName+" url="+url);
                finishPlayback();
            }
        }
    }

    /**
     * These three values appear only in the exception reports sent to GiftAnimLog.
     */
    public String statLength = "";
    public String statName = "";
    public String url = "";

    private void doStopPlayer(SimpleExoPlayer mp4Player) {
        try {
            Logger6.info("Mp4Component", "doStopPlayer." + mp4Player + ",mp4Player=" + player);
            mp4Player.stop();
            mp4Player.release();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Reached only through finishPlayback, which posts it to the UI thread and only when
     * endListener is non-null; it is also skipped when isDestroyByAnimationView is set.
     */
    private void notifyComplete() {
        if (!callbackSent && !isDestroyByAnimationView) {
            callbackSent = true;
            Logger6.d("Mp4Component", "doStop.mEndListener.onComponentComplete,releaseListener=" + releaseListener + ",from=" + this);
            if (releaseListener != null) {
                releaseListener.onResponse(player);
            }
            endListener.onComponentComplete(Mp4Component.this);
        }
    }

    private void forceStop() {
        Logger6.d("Mp4Component", "");
        stopPlayer();
        finishPlayback();
    }

    /**
     * Creates the watchdog task on first use and posts it 1500 ms ahead; restartWatchdog removes
     * the pending post first so posts do not pile up.
     */
    public final void startWatchdog() {
        Logger6.d("Mp4Component", "startPlayTimerWatchDog.playTimerRunnable=" + playTimerRunnable + ",from=" + this);
        if (playTimerRunnable == null) {
            playTimerRunnable = () -> onPlayTimerTick();
        }
        LifecycleOwner context = null;
        if (getContext() != null && getContext() instanceof LifecycleOwner) {
            context = (LifecycleOwner) getContext();
        }
        TaskExecutor.getInstance().postDelayed(context, playTimerRunnable, 1500);
    }

    /**
     * After this, onPlayTimerTick ignores calls until startWatchdog creates a new task.
     */
    public final void stopWatchdog() {
        Logger6.d("Mp4Component", "stopPlayTimerWatchDog.playTimerRunnable=" + playTimerRunnable + ",from=" + this);
        if (playTimerRunnable != null) {
            TaskExecutor.getInstance().remove(playTimerRunnable);
        }
        playTimerRunnable = null;
    }

    /**
     * The handler has to be fetched before player is nulled, because getPlayerHandler needs a
     * player to build one; afterwards the node counts as destroyed.
     */
    public final void stopPlayer() {
        destroyed = true;
        Logger6.info("Mp4Component", "stopPlayer." + player + ",uri=" + uri);
        SimpleExoPlayer tempPlayer = player;
        if (tempPlayer != null) {
            getPlayerHandler().post(() -> doStopPlayer(tempPlayer));
        }
        player = null;
        handler = null;
    }

    /**
     * Nulling startTimer sends later checks down the ending paths: onPlayerReady no longer
     * schedules a start, and a startTimer run already in progress calls finishPlayback.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (startTimer != null) {
            TaskExecutor.getInstance().remove(startTimer);
            startTimer = null;
        }
        stopWatchdog();
        stopPlayer();
        container = null;
        releaseListener = null;
    }

    @Override
    public AnimationNode onTouchEvent(MotionEvent ev) {
        AnimationNode node = super.onTouchEvent(ev);
        if (node != null && ev.getAction() == MotionEvent.ACTION_UP) {
            if (node instanceof AvatarCloseBadge) {
                // 点击了关闭键
                Logger6.d(TAG, "");
                finishPlayback();
                destroy();
            }
        }
        return node;
    }

    /**
     * Several paths call this: stopPlayer accepts a null player, and callbackSent limits
     * endListener to one call. Completion is reported only for an Activity context, since
     * runOnUiThread is how it reaches the UI thread.
     */
    public void finishPlayback() {
        Logger6.info("Mp4Component", "doStop.isCallBack=" + callbackSent + ",context=" + getContext() + ",mEndListener=" + endListener + ",isDestroyByAnimationView=" + isDestroyByAnimationView);
        // A pending start timer would post to the handler that stopPlayer drops.
        TaskExecutor.getInstance().remove(startTimer);
        stopPlayer();
        if (getContext() != null && getContext() instanceof Activity && endListener != null) {
            ((Activity) getContext()).runOnUiThread(() -> notifyComplete());
        }
    }

    public Handler handler;

    /**
     * Rebuilds the handler when the current player uses a different looper; with no player it
     * returns the cached handler, which may be null.
     */
    public final Handler getPlayerHandler() {
        if (player != null) {
            if (handler == null || handler.getLooper() != player.getApplicationLooper()) {
                handler = new Handler(player.getApplicationLooper());
            }
        }
        return handler;
    }

    /**
     * Returns only 1.0 or 0.0. LiveBottomHolder.showDefaultFlag off mutes everything; otherwise
     * gifts follow isPlayGiftSound and mounts follow isPlayCarSound. Example: a mount with the
     * flag on and isPlayCarSound false plays at 0.0.
     */
    public float getVolume() {

        float volume = 1.0f;

        if (!LiveBottomHolder.showDefaultFlag) {
            volume = 0.0f;
        } else {
            if (isGiftOrMount) {
                if (!LiveRoomUtils.isPlayGiftSound) {
                    volume = 0.0f;
                }
            } else {
                if (!LiveRoomUtils.isPlayCarSound) {
                    volume = 0.0f;
                }
            }
        }

        return volume;
    }

    /**
     * The setters return this so they can be chained after the constructor.
     */
    public Mp4Component setStartListener(Mp4Component.StartListener startListener) {
        this.startListener = startListener;
        return this;
    }

    @Override
    public Drawable createDrawable() {
        return null;
    }

    @Override
    public Rect getBounds() {
        // Empty rectangle until onPlayerReady sets the full layout bounds for a player without a
        // usable duration.
        return bounds == null ? new Rect(0, 0, 0, 0) : bounds;
    }

    public interface StartListener {
        void onPlay();
    }

    public Mp4Component setEndListener2(ComponentCompleteListener stopListener) {
        this.endListener = stopListener;
        return this;
    }

    public Mp4Component setStatLength(String stateLength) {
        this.statLength = stateLength;
        return this;
    }

    public Mp4Component setStatName(String statName) {
        this.statName = statName;
        return this;
    }

    public Mp4Component setUrl(String url) {
        this.url = url;
        return this;
    }
}
