/*
 * Stores values in a chain of fixed-size arrays that grows on demand. Each block has one extra
 * last slot that links to the next block. `head` never changes; `add` fills `tail` and chains a
 * new block when `tail` is full. Every reader walks from `head` through the links and stops at the
 * first null slot, at the end of the chain, or when its callback returns true. A stored null
 * therefore ends every walk.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

/**
 * 动态添加缓存块
 */
public class BlockQueue<T> {

    public final Object[] head;
    public final int blockSize;
    /**
     * `tail` is the block being filled. `size` counts only the used slots in `tail`, not the total
     * across blocks.
     */
    public Object[] tail;
    public int size;

    public BlockQueue(int blockSize) {
        this.blockSize = blockSize;
        // the extra last slot links to the next block
        this.head = new Object[blockSize + 1];
        tail = head;
    }


    /**
     * Replays the stored NotificationLite-encoded items to the observer in insertion order.
     * Returns true as soon as `acceptFull` reports a terminal item, and false if the chain ends
     * first.
     */
    public <U> boolean acceptObserver(Observer2<? super U> observer) {
        Object[] block = this.head;
        int capacity = this.blockSize;
        while (true) {
            if (block == null) {
                return false;
            } else {
                for (int i = 0; i < capacity; i++) {
                    Object e = block[i];
                    if (e == null) {
                        break;
                    }
                    if (NotificationLite.acceptFull(e, observer)) {
                        return true;
                    }
                }
                // Follows the link slot at index `capacity`. The last block's link is null, which
                // ends the loop.
                block = (Object[]) block[capacity];
            }
        }
    }

    /**
     * Same walk as `acceptObserver`, delivering the items to a `SingleObserver2`.
     */
    public <U> boolean acceptSubscriber(SingleObserver2<? super U> subscriber) {
        Object[] block = this.head;
        int capacity = this.blockSize;
        while (true) {
            if (block == null) {
                return false;
            } else {
                for (int i = 0; i < capacity; i++) {
                    Object e = block[i];
                    if (e == null) {
                        break;
                    }
                    if (NotificationLite.acceptFull(e, subscriber)) {
                        return true;
                    }
                }
                block = (Object[]) block[capacity];
            }
        }
    }


    /**
     * Example with blockSize 4: when `size` is 4, a new 5-slot block is linked in, the value goes
     * to its slot 0, and `size` becomes 1.
     */
    public void add(T value) {
        int s = this.blockSize;
        int b = size;

        if (b == s) {
            Object[] next = new Object[s + 1];
            // The link is written before `tail` moves, so walks starting at `head` can reach the
            // new block.
            this.tail[s] = next;
            tail = next;
            b = 0;
        }
        this.tail[b] = value;

        size = b + 1;
    }

    public void forEachWhile(ItemPredicate<? super T> consumer) {
        Object[] block = this.head;
        int capacity = this.blockSize;

        while (true) {
            if (block == null) {
                break;
            } else {
                for (int i = 0; i < capacity; i++) {
                    Object e = block[i];
                    if (e == null) {
                        break;
                    }

                    // A true result ends the whole walk, not just the current block.
                    if (consumer.test((T) e)) {
                        return;
                    }
                }
                block = (Object[]) block[capacity];
            }

        }
    }


    public <S> void forEachWithState(final S state, final BiPredicate<? super S, ? super T> consumer) throws Exception {
        Object[] block = this.head;
        int capacity = this.blockSize;

        while (true) {
            if (block == null) {
                break;
            } else {
                for (int i = 0; i < capacity; i++) {
                    Object e = block[i];
                    if (e == null) {
                        // Returns on a null slot instead of following the link. The result matches
                        // `forEachWhile`, because only `tail` has empty slots. Exceptions thrown
                        // by `consumer` propagate.
                        return;
                    }
                    if (consumer.a(state, (T) e)) {
                        return;
                    }
                }
                block = (Object[]) block[capacity];
            }
        }
    }

    public void setFirst(T value) {
        // Writes slot 0 of `head` directly, without touching `size` or `tail`.
        this.head[0] = value;
    }

    /**
     * Redeclares `test` without a throws clause, so `forEachWhile` needs none.
     */
    public interface ItemPredicate<T> extends ThrowingPredicate<T> {
        @Override
        boolean test(T t);
    }
}
