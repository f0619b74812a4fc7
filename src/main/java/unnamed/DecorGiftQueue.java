/*
 * Plays decoration gifts one at a time. enqueue2 puts a task in readyQueue when its zip is cached;
 * otherwise the task waits in pendingQueue while the zip downloads, and onDownloadComplete later
 * moves it to readyQueue. playNext, guarded by the playing flag, takes the next ready task and
 * calls play. play runs the task on its own Timer thread: it applies the reward sticker, shows the
 * gift and its message, waits, removes the sticker, then calls back into playNext. When readyQueue
 * runs dry, the anchor's own decoration is put back. The queue methods are synchronized on this
 * instance, but play itself is not.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.GiftResourceUtils;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.model.DecorGiftModel;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

public class DecorGiftQueue {
    public final BaseLiveDc host;
    public BaseView hostContext;
    /**
     * Written on the timer thread and read by playNext on other threads, hence volatile; while it
     * is true, playNext returns without dequeuing anything.
     */
    public volatile boolean playing;
    public Timer decorTimer;

    public final List<GiftTask> pendingQueue = new LinkedList<>();
    public final Queue<GiftTask> readyQueue = new LinkedList<>();

    public DecorGiftQueue(BaseLiveDc host, BaseView hostContext) {
        this.host = host;
        this.hostContext = hostContext;
    }

    /**
     * Tasks with a null model are rejected with a warning. Either way, playNext is tried
     * afterwards, and that call does nothing while a gift is playing.
     */
    public synchronized void enqueue2(GiftTask task) {
        DecorGiftModel model = task.model;
        if (model == null) {
            Logger6.warn("Can not enqueue a null gift");
            return;
        }
        Logger6.info("enqueue() called with: model = [" + model + "]");
        model.checkDecorZipInCache();
        if (!model.isZipInCache()) {
            pendingQueue.add(task);
            GiftResourceUtils.INSTANCE.dealDecorZipDownload(model,true,true);
        } else {
            readyQueue.add(task);
        }
        this.playNext();
    }

    /**
     * 下载完成后调用到这里
     *
     * @param model 下载完成的礼物Model
     */
    public synchronized void onDownloadComplete(DecorGiftModel model) {
        Logger6.info("装饰礼物下载完成 id = " + model.giftId);
        // Moves every pending task whose gift id matches, in pending order, so several tasks for
        // the same gift all become ready together.
        for (Iterator<GiftTask> it = pendingQueue.iterator(); it.hasNext(); ) {
            GiftTask task = it.next();
            if (task.model.getGiftId() == model.getGiftId()) {
                readyQueue.add(task);
                it.remove();
            }
        }
        this.playNext();
    }

    public final synchronized void playNext() {
        if (isPlaying()) {
            return;
        }
        GiftTask task = readyQueue.poll();
        if (task != null) {
            final DecorGiftModel model = task.model;
            // The cache is checked again because the zip may be gone since the task was queued. A
            // task whose zip is missing is dropped, not requeued, and the next one is tried
            // through a recursive call.
            model.checkDecorZipInCache();
            if (model.isZipInCache()) {
                play(task, new PlayCallback() {
                    @Override
                    public void onFinished(GiftTask task) {
                        playNext();
                    }
                });
            } else {
                playNext();
            }
        } else {
            Logger6.info("恢复原来主播自己的穿戴");
            // With nothing ready, the anchor's own decoration is reapplied under the anchor
            // sticker mark; if there is no bottom holder, null is passed as the decoration.
            LiveBottomHolder bottomHolder = host.getBottomHolder();
            LiveDecorHolder.applySticker(host, bottomHolder == null ? null :
                    bottomHolder.getDecorGift(), "st_anchor_sticker_mark");
        }
    }

    public synchronized void clear() {
        // Timer.cancel does not stop a task that is already running, so a gift in progress still
        // finishes its sleeps and callback. The playing flag is not reset here.
        if (decorTimer != null) {
            decorTimer.cancel();
            decorTimer = null;
        }

        if (AppUtils.isListNotEmpty(pendingQueue)) {
            pendingQueue.clear();
        }
        if (readyQueue != null && !readyQueue.isEmpty()) {
            readyQueue.clear();
        }
    }

    public void play(final GiftTask task, final PlayCallback callback) {
        final DecorGiftModel model = task.model;
        if (!model.isZipInCache()) {
            callback.onFinished(task);
            return;
        }

        // Set before the timer starts, so a playNext that arrives meanwhile sees a gift in
        // progress and returns.
        playing = true;

        // A new Timer, and so a new thread, is made for each gift. The task cancels its own timer
        // when it ends, and clear() cancels the most recent one.
        final Timer timer = new Timer("DecorGiftTimer");
        decorTimer = timer;
        Logger6.info("Start playing decor gift");
        TimerTask decorTask = new TimerTask() {
            @Override
            public void run() {
                LiveDecorHolder.applySticker(host, model, "st_user_reward_sticker_mark");
                host.showDecorGift(task.gameTitle, task.model);
                host.showDecorGiftMessage(task.gameTitle, task.senderName, model.getName(), task.count,task.userInfo);
                try {
                    if (!hostContext.getContext().isFinishing()) {
                        // The log counts both waits. With a time limit of 5 it prints 7000ms, then
                        // sleeps 5000ms, removes the reward sticker and sleeps 2000ms more.
                        Logger6.info("Sleep for " + (model.getTimeLimit() + 2) * 1000 + "ms");
                        Thread.sleep(model.getTimeLimit() * 1000);
                        if (!hostContext.getContext().isFinishing()) {
                            LiveDecorHolder.applySticker(host, null, "st_user_reward_sticker_mark");
                            Thread.sleep(2 * 1000);
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt cuts the wait short but still falls through to the callback
                    // below, so the queue keeps advancing.
                    playing = false;
                    e.printStackTrace();
                }
                playing = false;
                // The callback calls playNext. It is skipped once the activity is finishing, so
                // the queue stops there.
                if (!hostContext.getContext().isFinishing() && callback != null) {
                    callback.onFinished(task);
                }
                Logger6.info("Finish playing decor gift");
                timer.cancel();
            }
        };
        decorTimer.schedule(decorTask, 0);
    }

    public boolean isPlaying() {
        return playing;
    }

    public static class GiftTask {
        public final DecorGiftModel model;
        public final String gameTitle;
        public final String senderName;
        public final int count;
        public final Constant.UserInfo userInfo;

        /**
         * A null title or sender becomes an empty string. The model is stored as given and is only
         * checked for null in enqueue2.
         */
        public GiftTask(String gameTitle, String senderName, DecorGiftModel model, int count,Constant.UserInfo userInfo) {
            this.gameTitle = gameTitle != null ? gameTitle : "";
            this.senderName = senderName != null ? senderName : "";
            this.model = model;
            this.count = count;
            this.userInfo = userInfo;
        }
    }

    public interface PlayCallback {
        void onFinished(GiftTask task);
    }
}
