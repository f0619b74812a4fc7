package unnamed;

/**
 * The app's event bus facade. notifier is the push handler that the push services hand each
 * message and token to; it stays null until the app registers one.
 */
public final class EventBus {
    public static PushNotifier notifier;

    private EventBus() {
    }
}
