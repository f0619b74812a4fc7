/*
 * Delivers queued events to subscribers on the looper's thread, in time-limited slices. enqueue
 * wraps each subscription and event in a PendingPost, adds it to the queue and sends a handler
 * message if none is outstanding. handleMessage then drains the queue and invokes each subscriber
 * through the bus. The handlerPosted flag is guarded by the handler's own monitor and keeps at
 * most one message in flight.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

public final class EventBusHandler extends Handler {
    private final NodeQueue queue;
    private final int maxMillisPerTick;
    private final EventBus2 eventDispatcher;
    /**
     * True while a message is queued or being handled; read and written only under
     * synchronized(this).
     */
    private boolean handlerPosted;

    public EventBusHandler(EventBus2 eventBus, Looper looper, int maxMillisPerTick) {
        super(looper);
        this.eventDispatcher = eventBus;
        this.maxMillisPerTick = maxMillisPerTick;
        this.queue = new NodeQueue();
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        boolean cleared = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingPost pendingPost = queue.dequeue();
                if (pendingPost == null) {
                    // Rechecking under the same lock that enqueue uses closes a race. A post
                    // arriving now is either seen here, or comes after handlerPosted turns false
                    // and so sends a new message; nothing is stranded.
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.dequeue();
                        if (pendingPost == null) {
                            handlerPosted = false;
                            cleared = true;
                            return;
                        }
                    }
                }
                eventDispatcher.invokeSubscriber(pendingPost);

                // Hand the looper back once the time budget is used up
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // Once maxMillisPerTick is used up, a fresh message is sent and this call returns,
                // so other looper work can run between slices.
                if (timeInMethod >= maxMillisPerTick) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // If invokeSubscriber throws, rescheduled is still false, so the flag is reset and the
            // next enqueue sends a new message instead of waiting.
            if (!cleared) {
                synchronized (this) {
                    handlerPosted = rescheduled;
                }
            }
        }
    }

    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!handlerPosted) {
                handlerPosted = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }
}
