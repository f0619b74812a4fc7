package unnamed;

/**
 * The app's event bus facade. notifier is the push handler that the push services hand each
 * message and token to; it stays null until the app registers one. The subscriber and event calls
 * go to the app's one bus behind ReferenceUtil (EventBus2).
 */
public final class EventBus {
    public static PushNotifier notifier;

    private EventBus() {
    }

    public static void register(Object subscriber) {
        ReferenceUtil.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        ReferenceUtil.unretain(subscriber);
    }

    public static void retain(Object subscriber) {
        ReferenceUtil.retain(subscriber);
    }

    public static void recycle(Object subscriber) {
        ReferenceUtil.recycle(subscriber);
    }

    public static void post(Object event) {
        ReferenceUtil.post(event);
    }

    public static void release(Object event) {
        ReferenceUtil.release(event);
    }
}
