package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's access to the default greenrobot event bus: a subscriber is registered once and only
 * while registered is it unregistered; one with no @Subscribe method is left out (logged).
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        if (subscriber == null || EventBus.getDefault().isRegistered(subscriber)) {
            return;
        }
        try {
            EventBus.getDefault().register(subscriber);
        } catch (RuntimeException e) {
            Logger6.logException(e);
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }

    public static void retain(Object subscriber) {
        register(subscriber);
    }

    public static void recycle(Object subscriber) {
        unregister(subscriber);
    }

    public static void release(Object event) {
        post(event);
    }
}
