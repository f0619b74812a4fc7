/*
 * Checks EventBus2 through the ReferenceUtil entry points: retain registers a subscriber, release
 * posts an event, and recycle unregisters it. Subscriber methods are marked with @Subscribe.
 * ThreadMode picks the delivery thread, priority orders subscribers of one event type, and a
 * handler for a superclass type also receives subclass events. Worker threads post events to show
 * that main-thread delivery waits for the looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The app's event bus as its subscribers use it: ReferenceUtil.retain/release/recycle. */
@RunWith(RobolectricTestRunner.class)
public class EventBus2Test {

    public static class RoomEvent {
        final String name;

        RoomEvent(String name) {
            this.name = name;
        }
    }

    /**
     * As a subclass, one GiftEvent reaches both the GiftEvent handler and the RoomEvent handler.
     */
    public static class GiftEvent extends RoomEvent {
        GiftEvent(String name) {
            super(name);
        }
    }

    public static class Holder {
        final List<String> seen = new ArrayList<>();
        final List<Thread> mainThreads = new ArrayList<>();

        /**
         * POSTING runs on whichever thread posted the event.
         */
        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onPosting(GiftEvent event) {
            seen.add("posting:" + event.name);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMain(RoomEvent event) {
            seen.add("main:" + event.name);
            mainThreads.add(Thread.currentThread());
        }
    }

    public static class Urgent {
        final List<String> log;

        Urgent(List<String> log) {
            this.log = log;
        }

        @Subscribe(priority = 5)
        public void onEvent(String event) {
            log.add("urgent:" + event);
            if (event.equals("first")) {
                // Posted from inside a subscriber: delivered after the current event is done.
                ReferenceUtil.release("second");
            }
        }
    }

    public static class Plain {
        final List<String> log;

        Plain(List<String> log) {
            this.log = log;
        }

        @Subscribe
        public void onEvent(String event) {
            log.add("plain:" + event);
        }
    }

    @Test
    public void retainedSubscriberGetsEventsOnItsThreadUntilRecycled() throws Exception {
        Holder holder = new Holder();
        ReferenceUtil.retain(holder);
        // Retaining twice must not register twice: the release below yields two entries, not four.
        ReferenceUtil.retain(holder);
        assertTrue(EventBus2.getInstance().contains(holder));

        ReferenceUtil.release(new GiftEvent("rose"));
        // One entry from each handler. Posted from the main thread, MAIN is delivered at once.
        assertEquals(2, holder.seen.size());
        assertTrue(holder.seen.contains("posting:rose"));
        assertTrue(holder.seen.contains("main:rose"));

        // From a worker thread, MAIN waits for the main looper while POSTING runs at once.
        Thread worker = new Thread(() -> ReferenceUtil.release(new RoomEvent("enter")));
        worker.start();
        worker.join();
        assertEquals(2, holder.seen.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("main:enter", holder.seen.get(2));
        // Index 1 is the enter delivery; index 0 was rose.
        assertEquals(Looper.getMainLooper().getThread(), holder.mainThreads.get(1));

        // An event queued for the main thread before recycle is dropped with the subscriber.
        worker = new Thread(() -> ReferenceUtil.release(new RoomEvent("late")));
        worker.start();
        worker.join();
        // recycle comes after a post still waiting on the looper. After idling, seen stays at 3,
        // so neither late nor after arrives.
        ReferenceUtil.recycle(holder);
        ReferenceUtil.release(new GiftEvent("after"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, holder.seen.size());
        assertFalse(EventBus2.getInstance().contains(holder));
    }

    @Test
    public void higherPriorityFirstAndNestedPostsWaitTheirTurn() {
        List<String> log = new ArrayList<>();
        Plain plain = new Plain(log);
        Urgent urgent = new Urgent(log);
        ReferenceUtil.retain(plain);
        ReferenceUtil.retain(urgent);
        // Urgent's priority 5 runs before Plain's default, and the nested "second" waits until
        // "first" has reached both subscribers.
        ReferenceUtil.post("first");
        // EventBusUtils.unregister removes subscribers that were added through
        // ReferenceUtil.retain.
        EventBusUtils.unregister(plain);
        EventBusUtils.unregister(urgent);
        List<String> expected = new ArrayList<>();
        expected.add("urgent:first");
        expected.add("plain:first");
        expected.add("urgent:second");
        expected.add("plain:second");
        assertEquals(expected, log);
    }
}
