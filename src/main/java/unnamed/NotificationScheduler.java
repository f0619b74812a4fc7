/*
 * Keeps a list of pending notifications and, while any remain, passes each one to
 * PushMessageHandler.showLiveNotification every thirty seconds on a dedicated background thread.
 * add stores an item only if shouldNotify is set and its id is new, creates the HandlerThread and
 * Handler on first use, and starts the repeating round if none is running. Each round reposts
 * itself before showing a copy of the list, and it stops once the list is found empty. clear
 * empties the list and cancels the posted round. The lock object guards pushList and the running
 * flag.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知的排程器
 */
public class NotificationScheduler {

    public List<NotificationData> pushList;
    public HandlerThread thread;
    public Handler handler;
    public Context context;
    /**
     * Interval between rounds: 1000 * 30 = 30000 ms. It is static, so a change applies from the
     * next post onward.
     */
    public static int delayMs = 1000 * 30;
    /**
     * True while a round is posted or running. It is read and set under lock, so add starts at
     * most one chain.
     */
    public boolean running = false;
    public static NotificationScheduler instance;

    public Object lock = new Object();

    /**
     * Stores the application context rather than ctx itself, so an Activity passed in is not held
     * by the singleton.
     */
    public static NotificationScheduler getInstance(Context ctx) {
        if (instance == null) {
            instance = new NotificationScheduler(ctx.getApplicationContext());
        }

        return instance;
    }

    public NotificationScheduler(Context ctx) {
        context = ctx;
    }

    /**
     * A round that is already posted is cancelled, so the chain stops.
     */
    public void clear() {
        synchronized (lock) {
            if (pushList != null) {
                pushList.clear();
            }

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }

            running = false;
        }
    }

    /**
     * Removes only the first entry whose id matches; an unknown id leaves the list as it is. If
     * this empties the list, the chain keeps running until its next round finds the list empty.
     */
    public void removeById(long pushid) {
        if (pushList == null) {
            pushList = new ArrayList<>();
        }

        synchronized (lock) {
            try {
                int index = -1;
                int size = pushList.size();
                for (int i = 0; i < size; i++) {
                    if (pushList.get(i).id == pushid) {
                        index = i;
                        break;
                    }
                }

                if (index != -1) {
                    pushList.remove(index);
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
    }

    /**
     * Items with shouldNotify false are ignored entirely. A duplicate id keeps the earlier item
     * and drops the new one, so adding id 7 twice stores only the first.
     */
    public void add(NotificationData pushData) {
        if (pushData.shouldNotify) {
            synchronized (lock) {
                if (pushList == null) {
                    pushList = new ArrayList<>();
                }

                try {
                    int index = -1;
                    int size = pushList.size();
                    for (int i = 0; i < size; i++) {
                        if (pushList.get(i).id == pushData.id) {
                            index = i;
                            break;
                        }
                    }

                    if (index == -1) {
                        pushList.add(pushData);

                        try {
                            StringBuilder sb = new StringBuilder();
                            for (NotificationData pd : pushList) {
                                sb.append("pushid=" + pd.id + ",," + "title=" + pd.title + ",content=" + pd.content);
                            }
                            Logger6.info("now data=" + sb.toString());
                        } catch (Exception e) {
                            Logger6.error(e);
                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }

            // The thread and handler are created once and reused for every round; clear does not
            // stop the thread.
            if (thread == null) {
                thread = new HandlerThread("notification");
                thread.start();
            }

            if (handler == null) {
                handler = new Handler(thread.getLooper());
            }

            synchronized (lock) {
                // Only the first add after the chain goes idle starts it; later adds join the list
                // and are picked up on the next round.
                if (!running) {
                    running = true;
                    scheduleNext();
                }
            }
        }
    }

    public final void scheduleNext() {
        // Each call posts one delayed dispatchPending, and the chain continues because
        // dispatchPending calls this again.
        handler.postDelayed(() -> dispatchPending(), delayMs);
    }

    private void dispatchPending() {
        List<NotificationData> items;
        synchronized (lock) {
            // When isListNotEmpty reports no items, running is cleared and no repost happens, so
            // the next add restarts the chain with a fresh 30-second delay.
            if (!CommonUtils.isListNotEmpty(pushList)) {
                running = false;
                return;
            }

            running = true;
            // Reposting before the items are shown keeps the cadence even if showing throws.
            scheduleNext();
            // Copying under the lock lets the loop below run without it, so add and removeById are
            // not blocked while notifications are shown.
            items = new ArrayList<>(pushList);
        }

        try {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                NotificationData item = items.get(i);
                Logger6.info("通知更新=" + item.id + ",Thread=" + Thread.currentThread().getName());

                // The copy holds the same object references, so this flag is set on the item still
                // stored in pushList.
                item.shown = true;
                PushMessageHandler.showLiveNotification(context, item);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }
}
