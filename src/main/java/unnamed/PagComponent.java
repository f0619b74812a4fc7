/*
 * Plays a PAG animation into a container view, retrying when the player fails to get ready or ends
 * suspiciously fast, and reports completion through an end listener guarded by ended. play asks
 * PagPlayerUtil for a player and arms a 1.5 s watchdog. The prepared callback disarms it, sets the
 * volume and posts timerRunnable, which starts playback and schedules the final stop after
 * duration times playTime plus 1000. The end callback either retries after 100 ms or stops, and
 * the watchdog retry counts against the same retryCount and maxRetry. releasePlayer sets
 * destroyed, which blocks later retries and makes a late prepared player be released, while doStop
 * releases and notifies and destroy also cancels the timers.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.ixdevex.pag.UpPagPlayer;
import com.ixdevex.uplive.live.animation.animation.webpgift.PagPlayerUtil;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;

import java.io.File;

public class PagComponent extends AnimationNode {
    public final String logTag = "PagComponent";
    public final Uri uri;
    public ViewGroup container;

    /**
     * pagPlayer is the player handed to the prepared callback, while giftPlayer is the one
     * returned by playPagGift, and the two may be the same object.
     */
    public UpPagPlayer pagPlayer;
    public UpPagPlayer giftPlayer;
    public PagComponent.StartListener startListener;

    public ComponentCompleteListener endListener;
    /**
     * The watchdog runnable, which is set only while armed; onPlayTimerTick acts only while this
     * field is still set.
     */
    public Runnable playTimerRunnable;
    /**
     * Reset by each play and compared by stopPlayer to detect an end callback that arrives within
     * one second.
     */
    public long startTime;
    public int playTime;
    /**
     * Posted by onPlayerPrepared after retryDelay. If it still runs after destroy has nulled the
     * field, it calls doStop instead of scheduling a stop.
     */
    public Runnable timerRunnable = new Runnable() {
        // doStop calls releasePlayer again, and that second call finds both players null and only
        // sets destroyed.
        private void stopPlay() {
            Logger6.d(logTag, "pagPlay.stop");
            releasePlayer();
            doStop();
        }

        @Override
        public void run() {
            Logger6.d(logTag, "pagPlay.start.timer=" + timerRunnable + ",pagPlayer=" + pagPlayer);
            if (pagPlayer != null) {
                pagPlayer.setPlayWhenReady(true);
            }
            if (timerRunnable == null) {
                doStop();
            } else {
                // Example: duration 3000 with playTime 2 gives a delay of 7000. The stop lambda is
                // a separate runnable, so removing timerRunnable in destroy does not cancel it.
                LifecycleOwner lifecycleOwner = null;
                if (getContext() != null && getContext() instanceof LifecycleOwner) {
                    lifecycleOwner = (LifecycleOwner) getContext();
                }
                // stop once every play of the animation should have finished
                TaskExecutor.getInstance().postDelayed(lifecycleOwner, () -> stopPlay(), duration * playTime + 1000);
            }
        }
    };

    /**
     * Stays null until a player reports no positive duration, so until then getBounds returns an
     * empty rect.
     */
    public Rect clipBounds;

    /**
     * Default that onPlayerPrepared replaces with the player's getDuration divided by 1000.
     */
    public long duration = 5000;
    /**
     * Delay before timerRunnable starts playback, and the three-argument constructor passes 1000.
     */
    public long retryDelay = 1000;

    /**
     * ended lets the end listener fire at most once, and destroyed is set only by releasePlayer.
     */
    public boolean ended = false;
    public boolean destroyed = false;


    /**
     * Counts retries from both the watchdog and the short-play path, each checked against
     * maxRetry, and onPlayerPrepared compares it with the same limit written as 4.
     */
    public int retryCount = 0;
    public final int maxRetry = 4;

    /**
     * url, statName and statLength appear only in the exception reports.
     */
    public String url = "";
    public String statName = "";
    public String statLength = "";

    public PagComponent(ViewGroup container, @NonNull final Uri uri, int playTime) {
        this(container, uri, playTime, 1000);
    }

    public PagComponent(ViewGroup container, @NonNull final Uri uri, int playTime, long retryDelay) {
        this(container, uri, playTime, retryDelay, false);
    }


    /**
     * The stored isMountGift is the inverse of the argument: the argument goes to play and the
     * player util unchanged, while computeVolume reads the stored value, with true choosing the
     * gift sound switch. Field initializers, including isMountGift = true below, run before this
     * body. play runs from the constructor, so values set through the chained setters are seen
     * only by callbacks that fire after construction returns.
     */
    public PagComponent(ViewGroup container, @NonNull final Uri uri, int playTime, long retryDelay, boolean isMountGift) {
        super(container.getContext());
        this.uri = uri;
        this.isMountGift = !isMountGift;
        this.retryDelay = retryDelay;
        play(container, playTime, isMountGift);
    }

    public boolean isMountGift = true;

    @Override
    public Drawable createDrawable() {
        return null;
    }

    @Override
    @NonNull
    public Rect getBounds() {
        if (null == clipBounds) {
            return new Rect(0, 0, 0, 0);
        } else {
            return clipBounds;
        }
    }

    public final void play(ViewGroup container, int playTimes, boolean isMount) {

        // A finishing or destroyed Activity stops and destroys the component without requesting a
        // player, and a context that is not an Activity skips this check.
        if (container != null) {
            if (container.getContext() != null && container.getContext() instanceof Activity) {
                Activity activity = (Activity) container.getContext();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    doStop();
                    destroy();
                    return;
                }
            }
        }

        this.playTime = playTimes;
        this.startTime = System.currentTimeMillis();
        this.container = container;

        if (giftPlayer != null) {
            giftPlayer.stop();
            giftPlayer.release();
        }

        // Armed before the request, so a player that never reports ready triggers onPlayTimerTick
        // after 1.5 s.
        startPlayTimerWatchDog();

        giftPlayer = PagPlayerUtil.INSTANCE.playPagGift(uri.getPath(), container, playTimes, (player) -> {
            onPlayerPrepared(playTimes, player);
        }, (hasError) -> {
            stopPlayer(container, playTimes, isMount, hasError);
        }, isMount, computeVolume());
    }


    /**
     * Disarming the watchdog first keeps it from starting a second play for a player that did get
     * ready.
     */
    private void onPlayerPrepared(int playTimes, UpPagPlayer player) {

        stopPlayTimerWatchDog();
        pagPlayer = player;


        // Set by releasePlayer, so a player that gets ready after a stop or destroy is released at
        // once.
        if (destroyed) {

            Logger6.d(logTag, "pagCheck.destroyed." + "onPlayer=" + player + ",timer=" + timerRunnable + ",this=" + this);

            releasePlayer();
            return;
        }

        // With integer division, a getDuration of 1 to 999 still passes the check below but yields
        // 0, which leaves only the 1000 margin in the stop delay.
        duration = (player == null ? 0 : player.getDuration() / 1000);
        Logger6.d(logTag, "pagDuration=" + duration + "," + "playTimes=" + playTimes + "," + "player=" + player + ",retryCount=" + retryCount + ",uri=" + uri + ",timerRunnable=" + timerRunnable);

        updateSound();

        LifecycleOwner lifecycleOwner = null;
        if (getContext() != null && getContext() instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) getContext();
        }

        // A positive duration counts as a good start, and the retryCount >= 4 branch runs only
        // after destroy has nulled timerRunnable.
        if (null != player && player.getDuration() > 0) {
            if (startListener != null) {
                startListener.onStart();
            }
            if (timerRunnable != null) {
                TaskExecutor.getInstance().postDelayed(lifecycleOwner, timerRunnable, retryDelay);
            } else if (retryCount >= 4) {
                doStop();
            }
        } else {
            // No player or no duration: while retries remain and timerRunnable is set, stop after
            // 5000, and once retryCount reaches 4, stop now and delete the file at the uri path.
            clipBounds = new Rect(0, 0, AnimationConfigs.INSTANCE.getLayoutWidth(), AnimationConfigs.INSTANCE.getLayoutHeight());
            if (timerRunnable != null && retryCount < 4) {
                TaskExecutor.getInstance().postDelayed(lifecycleOwner, this::doStop, 5000);
            } else if (retryCount >= 4) {
                doStop();
                // 下面处理本地文件

                String filePath = uri.getPath();
                if (!TextUtils.isEmpty(filePath)) {
                    FileUtils.deleteFile(new File(filePath));
                }
            }
        }
    }

    /**
     * An end within one second of play counts as a failed start. While retries remain and nothing
     * was released, the current player is stopped and a retry is posted after 100 ms; otherwise
     * the component stops, reporting TooShortPag if the retries ran out. Example: an end 400 ms
     * after play with retryCount 1 retries with retryCount 2, while an end at 1200 ms just stops.
     */
    private void stopPlayer(ViewGroup container, int playTimes, boolean isMount, Boolean hasError) {

        LifecycleOwner lifecycleOwner = null;
        if (getContext() != null && getContext() instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) getContext();
        }
        long timerTemp = System.currentTimeMillis() - startTime;

        if ((timerTemp < 1000 && retryCount < maxRetry && !destroyed)) {
            Logger6.d(logTag, "stopPlayer.time.too.short." + "time=" + timerTemp + "," + "player=" + pagPlayer + ",uri=" + uri + ",retryCount=" + retryCount);

            // The player is stopped directly rather than through releasePlayer, because
            // releasePlayer would set destroyed and block both the retry and the next prepared
            // callback.
            if (null != this.pagPlayer) {

                final UpPagPlayer tempPlayer = this.pagPlayer;
                try {
                    Logger6.d(logTag, "stopPlayer.time.too.short.release.tempPlayer" + tempPlayer);
                    tempPlayer.stop();
                    tempPlayer.release();
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }


            TaskExecutor.getInstance().postDelayed(lifecycleOwner, () -> retryPlay(container, playTimes, isMount), 100);
        } else {

            if (timerTemp < 1000 && retryCount >= maxRetry && !destroyed) {

                Logger6.d(logTag, "stopPlayer.time.too.short.maxRetry." + "time=" + timerTemp + "," + "player=" + pagPlayer + ",uri=" + uri + ",retryCount=" + retryCount);

                GiftAnimLog.INSTANCE.onException("TooShortPag", "PagComponent.time.too.short.time=" + timerTemp + ",retryCount=" + retryCount + ",statLength=" + statLength + ",statName=" + statName + " url=" + url);
            }

            doStop();
        }
    }

    /**
     * The count rises before play, so the new attempt's callbacks see it.
     */
    private void retryPlay(ViewGroup container, int playTimes, boolean isMount) {
        retryCount += 1;
        play(container, playTimes, isMount);
    }

    /**
     * Fires when no player got ready within 1.5 s, and does nothing once the watchdog was disarmed
     * or destroy cleared the container. Otherwise it retries, passing !isMountGift to restore the
     * constructor's flag, until retryCount reaches maxRetry, then reports a timeout and stops.
     */
    private void onPlayTimerTick() {
        Logger6.d(logTag, "playTimerRunnable.mContainer=" + container + "," + "playTime=" + playTime + "," + "isMount=" + !isMountGift + ",retryCount=" + retryCount);
        if (null != playTimerRunnable) {
            if (null != container) {
                if (retryCount < maxRetry) {
                    retryCount += 1;
                    play(container, playTime, !isMountGift);
                } else {
                    GiftAnimLog.INSTANCE.onException("TooShortPag", "PagComponent.playTimerRunnable.timeOut.retryCount=" + retryCount + ",statLength=" + statLength + ",statName=" + statName + " url=" + url);

                    doStop();
                }
            }
        }
    }

    /**
     * Applies only once pagPlayer is set, since the first volume is passed to playPagGift instead.
     */
    public void updateSound() {
        if (null != this.pagPlayer) {
            float volume = computeVolume();
            setVolume(volume);
            Logger6.d(logTag, "soundSwitch this = " + this + ",volume=" + volume + ",soundSwitch=" + LiveBottomHolder.showDefaultFlag
                    + ",isPlayCarSound=" + LiveRoomUtils.isPlayCarSound
                    + ",isPlayGiftSound=" + LiveRoomUtils.isPlayGiftSound + ",mGiftOrMount=" + isMountGift);
        }
    }

    /**
     * Exceptions from the player are logged, not thrown.
     */
    public void setVolume(float volume) {
        try {
            Logger6.d(logTag, "setVolume." + "volume=" + volume + ",pagPlayer=" + pagPlayer);
            if (null != this.pagPlayer) {
                this.pagPlayer.setVolume(volume);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public interface StartListener {
        void onStart();
    }

    /**
     * Reuses an armed runnable, so each retry from onPlayTimerTick posts the same instance that
     * stopPlayTimerWatchDog removes.
     */
    public final void startPlayTimerWatchDog() {
        Logger6.d(logTag, "startPlayTimerWatchDog." + "playTimerRunnable=" + playTimerRunnable);
        if (null == playTimerRunnable) {
            playTimerRunnable = this::onPlayTimerTick;
        }
        LifecycleOwner lifecycleOwner = null;
        if (getContext() != null && getContext() instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) getContext();
        }
        TaskExecutor.getInstance().postDelayed(lifecycleOwner, playTimerRunnable, 1500);
    }

    /**
     * Nulling the field also makes a tick that is already running return without retrying.
     */
    public final void stopPlayTimerWatchDog() {
        Logger6.d(logTag, "stopPlayTimerWatchDog." + "playTimerRunnable=" + playTimerRunnable);
        if (null != playTimerRunnable) {
            TaskExecutor.getInstance().removeCallbacks(playTimerRunnable);
        }
        playTimerRunnable = null;
    }

    /**
     * Each player is stopped, released and nulled with errors logged, so repeat calls only set
     * destroyed again, and destroyed is set even when nothing was playing.
     */
    public final void releasePlayer() {
        destroyed = true;
        Logger6.info(logTag, "stopPlayer." + pagPlayer + ",uri=" + uri);
        if (null != giftPlayer) {
            try {
                // Skips giftPlayer when it is the same object as pagPlayer, which is released just
                // below.
                if (giftPlayer != pagPlayer) {
                    giftPlayer.stop();
                    giftPlayer.release();
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
            giftPlayer = null;
        }
        if (null != pagPlayer) {
            UpPagPlayer temp = pagPlayer;
            try {
                Logger6.info(logTag, "doStopPlayer." + temp);
                if (null != temp) {
                    temp.stop();
                    temp.release();
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
            pagPlayer = null;
        }
    }


    /**
     * Nulling timerRunnable and container turns later runs of the start timer and watchdog into a
     * doStop or a no-op.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (null != timerRunnable) {
            TaskExecutor.getInstance().removeCallbacks(timerRunnable);
            timerRunnable = null;
        }
        stopPlayTimerWatchDog();
        releasePlayer();
        container = null;
    }

    /**
     * Releases the players, then calls the end listener on the UI thread at most once, because
     * ended is read and set there. Nothing is reported when the context is not an Activity, no
     * listener is set, or isDestroyByAnimationView is true.
     */
    public void doStop() {


        Logger6.info(logTag, "doStop." + "isCallBack=" + ended + ",context=" + getContext() + ",mEndListener=" + endListener + ",isDestroyByAnimationView=" + isDestroyByAnimationView);

        releasePlayer();

        if (getContext() != null && getContext() instanceof Activity && endListener != null) {
            Activity activity = (Activity) getContext();
            activity.runOnUiThread(() -> {
                if (!ended && !isDestroyByAnimationView) {
                    ended = true;
                    Logger6.info(logTag, "doStop." + "mEndListener.onComponentComplete" + this);
                    endListener.onComponentComplete(PagComponent.this);
                }
            });
        }
    }

    /**
     * Returns only 0 or 1: 0 when showDefaultFlag is false or the matching sound switch is off,
     * otherwise 1. Example: flag true, isMountGift false and isPlayCarSound true give 1.
     */
    public float computeVolume() {
        float volume;
        boolean playNotEnable;
        if (!LiveBottomHolder.showDefaultFlag) {
            volume = 0f;
        } else {
            if (isMountGift) {
                playNotEnable = !LiveRoomUtils.isPlayGiftSound;
            } else {
                playNotEnable = !LiveRoomUtils.isPlayCarSound;
            }
            if (playNotEnable) {
                volume = 0f;
            } else {
                volume = 1f;
            }
        }
        return volume;
    }

    /**
     * A release on an AvatarCloseBadge node stops and destroys the component, and the hit node is
     * returned either way.
     */
    @Override
    public AnimationNode onTouchEvent(MotionEvent event) {
        AnimationNode lm = super.onTouchEvent(event);
        if (lm != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (lm instanceof AvatarCloseBadge) {

                    Logger6.d(logTag, "onTouchEvent." + "关闭按钮被点击");
                    doStop();
                    this.destroy();
                }
            }
        }
        return lm;
    }

    public PagComponent setStartListener(PagComponent.StartListener startListener) {
        this.startListener = startListener;
        return this;
    }

    public PagComponent setEndListener4(ComponentCompleteListener endListener) {
        this.endListener = endListener;

        return this;
    }

    public PagComponent setStatLength(String statLength) {
        this.statLength = statLength;
        return this;
    }

    public PagComponent setStatName(String statName) {
        this.statName = statName;
        return this;
    }

    public PagComponent setUrl(String url) {
        this.url = url;
        return this;
    }
}
