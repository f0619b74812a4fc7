package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An event waiting in a {@link NodeQueue} for delivery to one subscription. Instances are reused
 * through a small pool.
 */
public final class PendingPost {
    private static final List<PendingPost> pendingPostPool = new ArrayList<>();

    public Object event;
    public Subscription subscription;
    public PendingPost next;

    private PendingPost(Object event, Subscription subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    public static PendingPost obtainPendingPost(Subscription subscription, Object event) {
        synchronized (pendingPostPool) {
            int size = pendingPostPool.size();
            if (size > 0) {
                PendingPost pendingPost = pendingPostPool.remove(size - 1);
                pendingPost.event = event;
                pendingPost.subscription = subscription;
                pendingPost.next = null;
                return pendingPost;
            }
        }
        return new PendingPost(event, subscription);
    }

    public static void releasePendingPost(PendingPost pendingPost) {
        pendingPost.event = null;
        pendingPost.subscription = null;
        pendingPost.next = null;
        synchronized (pendingPostPool) {
            // The pool is bounded so that a burst of events does not keep memory forever.
            if (pendingPostPool.size() < 10000) {
                pendingPostPool.add(pendingPost);
            }
        }
    }
}
