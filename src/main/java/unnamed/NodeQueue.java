package unnamed;

/**
 * Implementation of queue that uses a linked list of nodes to keep the items.
 */
public final class NodeQueue {

    /**
     * head and tail are either both null or both set; enqueue and dequeue keep that pairing.
     */
    public PendingPost head;
    public PendingPost tail;

    /**
     * Enqueues a new {@link PendingPost} to the tail of the queue and notifies consumers that it has done so.
     *
     * @param node
     * @throws NullPointerException if {@code node} is null
     */
    public synchronized void enqueue(PendingPost node) {
        if (node == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = node;
            tail = node;
        } else {
            if (head != null) {
                // A head without a tail means the pairing rule above was broken.
                throw new IllegalStateException("Head present, but no tail");
            }
            tail = node;
            head = node;
        }
        // Wakes threads blocked in poll.
        notifyAll();
    }

    /**
     * Removes the head node of the queue and returns it; returns {@code null} immediately if the queue was empty.
     *
     * @return PendingPost
     */
    public synchronized PendingPost dequeue() {
        final PendingPost node = head;
        if (node != null) {
            head = node.next;
            if (head == null) {
                // The tail is cleared with the last node so the next enqueue takes the empty-queue
                // branch.
                tail = null;
            }
        }
        return node;
    }

    /**
     * Removes the head node of the queue and returns it; blocks for a maximum of given {@code timeoutMs} if the queue
     * is
     * empty.
     *
     * @param timeoutMs the timeout in milliseconds
     * @return PendingPost or {@code null} if timeout was reached and the queue was empty
     * @throws InterruptedException
     */
    public synchronized PendingPost poll(int timeoutMs) throws InterruptedException {
        // This waits only once, with no loop. After a timeout, a spurious wakeup, or another
        // consumer taking the node, dequeue can still return null. A timeoutMs of 0 waits until
        // notified, and a negative value makes wait throw.
        if (head == null) {
            wait(timeoutMs);
        }
        return dequeue();
    }
}
