package unnamed;

/**
 * The app's access to its event bus (EventBus2, the one ReferenceUtil uses): a subscriber is registered once and only
 * while registered is it unregistered; one with no @Subscribe method is left out (logged).
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        if (subscriber == null || EventBus2.getDefault().isRegistered(subscriber)) {
            return;
        }
        try {
            EventBus2.getDefault().register(subscriber);
        } catch (RuntimeException e) {
            Logger6.logException(e);
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null && EventBus2.getDefault().isRegistered(subscriber)) {
            EventBus2.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        if (event != null) {
            EventBus2.getDefault().post(event);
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
