/*
 * Keeps one process-wide record of a timed chat-matching flow: the current status, how many
 * matches have happened, the earliest time the next one may start, the matched user, and a
 * main-thread Handler that fires a delayed start. Callers check canStartMatch, then call
 * scheduleStartMatch, which calls the listener's onStartMatchingChat after delaySeconds.
 * markMatchStarted then records the match, raises the count and pushes nextMatchTime forward by
 * intervalMinutes. stop and cancelScheduledMatch remove the queued start only while pendingRequest
 * is true. reset clears counters and limits but leaves intervalMinutes, the listener and any
 * handler in place.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.flashchat.callback.OnStartMatchingChatListener;
import com.ixdevex.uplive.model.json.FlashChatMatchUserModel;

/**
 * 闪聊匹配总管理类
 */

public class FlashChatMatchManager {

    public static final String LOG_TAG = "FlashChatLog";

    //匹配状态
    public int status = STATUS_IDLE;
    /**
     * Raised only by markMatchStarted and set back by reset or setMatchCount; canStartMatch
     * compares it against maxMatchesPerDay.
     */
    public int matchCount = 0;//当日已匹配次数
    public boolean showFlashChatPop = false;//是否已经弹出过弹窗
    /**
     * Gates cancelScheduledMatch: while this is false, a start queued by scheduleStartMatch stays
     * queued and will still fire.
     */
    public boolean pendingRequest = false;//是否待匹配
    public FlashChatMatchUserModel matchedUser=null;//匹配到的数据模型


    //匹配状态
    public static final int STATUS_IDLE = 0; //空闲
    public static final int STATUS_MATCHING = 1;//匹配中
    public static final int STATUS_MATCHED = 2;//匹配成功
    /**
     * STATUS_CANCELLED and STATUS_TIMEOUT are reached through stop(int) or setStatus;
     * canStartMatch treats both like idle.
     */
    public static final int STATUS_CANCELLED = 3;
    public static final int STATUS_TIMEOUT = 4;


    //匹配配置信息
    public OnStartMatchingChatListener listener;
    /**
     * Created on first use by getInstance and shared by every caller afterwards.
     */
    public static FlashChatMatchManager instance;
    public int intervalMinutes;//闪聊匹配间隔时间 分钟
    public int delaySeconds;//闪聊匹配延迟时间 秒
    public int maxMatchesPerDay;//每日最大匹配次数
    /**
     * A value of 0 means no waiting period; markMatchStarted sets it from the current clock.
     */
    public long nextMatchTime;//下一次匹配开始时间，时间戳

    //闪聊匹配延迟
    public Handler handler;


    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads from both creating one.
     */
    public static FlashChatMatchManager getInstance() {
        if (instance == null) {
            synchronized (FlashChatMatchManager.class) {
                if (instance == null) {
                    instance = new FlashChatMatchManager();
                }
            }
        }
        return instance;
    }


    /**
     * 取消计划的匹配任务
     */
    public void cancelScheduledMatch() {
        // When no request is pending, the queued start is left alone and the handler is kept.
        if (isPendingRequest()) {
            if (handler != null) {
                // what=0 is the only message scheduleStartMatch posts. Dropping the handler means
                // the next scheduleStartMatch builds a fresh one.
                handler.removeMessages(0);
                handler = null;
            }
        }
    }


    /**
     * Ends the matching with the given status (STATUS_CANCELLED or STATUS_TIMEOUT) and drops a
     * scheduled start.
     */
    public void stop(int status) {
        cancelScheduledMatch();
        pendingRequest = false;
        this.status = status;
    }


    /**
     * 也判断应该不应该继续匹配。
     * 1.如果当前正在匹配，则不应继续匹配。
     * 2.不是匹配时间，不应匹配。
     * 3.当日已完成匹配次数，则不应匹配
     */
    public boolean canStartMatch() {
        if (status == STATUS_MATCHING) {
            Logger6.d(LOG_TAG, "匹配中，无需再次发起匹配");
            return false;
        }
        // Example: intervalMinutes 10 and markMatchStarted at time T give nextMatchTime T+600000,
        // so any call before that returns false.
        if (nextMatchTime != 0 && System.currentTimeMillis() < nextMatchTime) {
            Logger6.d(LOG_TAG, "不到下次匹配时间，无需再次发起匹配");
            return false;
        }
        // With maxMatchesPerDay 3, counts 0, 1 and 2 pass and 3 blocks. A count of 0 always
        // passes, even when the limit is 0.
        if (matchCount > 0 && matchCount >= maxMatchesPerDay) {
            Logger6.d(LOG_TAG, "当天已完成匹配次数，无需再次发起匹配");
            return false;
        }
        return true;
    }


    /**
     * 是否应该显示闪聊匹配成功弹窗
     *
     * @return true，应该展示。
     */
    public boolean shouldShowFlashChatPop() {
        Logger6.d(LOG_TAG, "isShowFlashChatPop==  " + showFlashChatPop + "  currentMatchingChatStatus==   " + getStatus());
        // True only after a match is recorded and before setShowFlashChatPop(true) marks the popup
        // as shown.
        return !showFlashChatPop && getStatus() == STATUS_MATCHED;
    }


    /**
     * 重置匹配数据。
     */
    public void reset() {
        status = STATUS_IDLE;
        matchCount = 0;
        // delaySeconds and maxMatchesPerDay are zeroed here, but intervalMinutes is not, so it
        // survives a reset.
        delaySeconds = 0;
        maxMatchesPerDay = 0;
        nextMatchTime = 0;
        showFlashChatPop = false;
        pendingRequest = false;
        matchedUser = null;
    }

    public void scheduleStartMatch() {
        if (handler == null) {
            // Bound to the main looper, so the listener callback always runs on the UI thread,
            // whatever thread scheduled it.
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    Logger6.d(LOG_TAG, "开始请求闪聊匹配接口");
                    if (listener != null) {
                        listener.onStartMatchingChat();
                    }
                }
            };
        }
        // Clearing first keeps at most one queued start, so a repeat call restarts the delay
        // instead of adding a second start.
        handler.removeMessages(0);
        // Example: delaySeconds 3 posts the start 3000 ms later; 0 posts it for the next pass of
        // the main loop.
        handler.sendEmptyMessageDelayed(0, delaySeconds * 1000);
    }

    /**
     * Moves the status straight to STATUS_MATCHED and clears showFlashChatPop, so
     * shouldShowFlashChatPop turns true, and starts the interval before the next match.
     */
    public void markMatchStarted(){
        status = STATUS_MATCHED;
        showFlashChatPop = false;
        matchCount++;
        // 60L makes the sum long arithmetic; intervalMinutes 5 gives now + 300000 ms.
        nextMatchTime = System.currentTimeMillis() + (intervalMinutes * 60L * 1000);
    }

    public FlashChatMatchUserModel getMatchedUser() {
        return matchedUser;
    }

    public int getStatus() {
        return status;
    }

    public boolean isMatching(){
        return status == STATUS_MATCHING;
    }

    public boolean isPendingRequest() {
        return pendingRequest;
    }

    public void setDelaySeconds(int delaySeconds) {
        this.delaySeconds = delaySeconds;
    }

    public void setIntervalMinutes(int intervalMinutes) {
        this.intervalMinutes = intervalMinutes;
    }

    public void setShowFlashChatPop(boolean showFlashChatPop){
        this.showFlashChatPop = showFlashChatPop;
    }

    public void setMatchedUser(FlashChatMatchUserModel matchedUser) {
        this.matchedUser = matchedUser;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMaxMatchesPerDay(int maxMatchesPerDay) {
        this.maxMatchesPerDay = maxMatchesPerDay;
    }

    public void setNextMatchTime(long nextMatchTime) {
        this.nextMatchTime = nextMatchTime;
    }

    public void setPendingRequest(boolean pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    public void setMatchCount(int matchCount){
        this.matchCount = matchCount;
    }

    public void setOnStartMatchingChatListener(OnStartMatchingChatListener listener){
        this.listener = listener;
    }
}
