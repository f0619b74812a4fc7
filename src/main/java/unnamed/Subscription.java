package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/**
 * One subscriber method of one registered object on {@link EventBus2}: the method, the event type
 * it takes and how it is delivered.
 */
public final class Subscription {
    public final Object subscriber;
    public final Method method;
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;
    /**
     * Cleared on unregister, so that events already queued for this subscription are dropped.
     */
    public volatile boolean active;

    public Subscription(Object subscriber, Method method, Class<?> eventType, ThreadMode threadMode,
                        int priority, boolean sticky) {
        this.subscriber = subscriber;
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
        this.active = true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Subscription)) {
            return false;
        }
        Subscription that = (Subscription) other;
        return subscriber == that.subscriber && method.equals(that.method);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(subscriber) + method.getName().hashCode();
    }
}
