/*
 * Each iterator() call subscribes a fresh subscriber to the source. The subscriber overwrites one
 * volatile latest slot with the newest value, error or completion, and its iterator reads that
 * slot. Iteration never waits: next returns whatever is stored at that moment, so one value can
 * repeat until onNext replaces it.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Converts an observable source into a blocking {@link Iterable} that always returns
 * the latest received value (or the supplied default value if an onNext hasn't been received yet).
 * @param <T> the element type of the source
 */
public final class ValueIterable<T> implements Iterable<T> {

    public final r02<T> source;

    public final T value;

    public ValueIterable(r02<T> source, T value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public Iterator<T> iterator() {
        ValueSubscriber<T> s = new ValueSubscriber<T>(value);
        // Subscribing before the iterator is created means any emission made during subscription
        // is already stored when iteration starts.
        source.h6(s);
        return s.newIterator();
    }

    public static final class ValueSubscriber<T> extends yx0<T> {
        public volatile Object latest;
        public ValueSubscriber(T value) {
            // Seeded with the default value, so before any onNext, hasNext is true and next
            // returns that default.
            this.latest = NotificationLite.next(value);
        }

        @Override
        public void onNext(T t) {
            latest = NotificationLite.next(t);
        }

        @Override
        public void onError(Throwable e) {
            latest = NotificationLite.error(e);
        }

        @Override
        public void onComplete() {
            latest = NotificationLite.complete();
        }

        public ValueSubscriber<T>.LatestIterator newIterator() {
            return new LatestIterator();
        }

        public final class LatestIterator implements Iterator<T> {
            public Object buf;
            @Override
            public boolean hasNext() {
                // Snapshots latest into buf so that next returns the state hasNext saw. hasNext is
                // false only after completion; after an error it still reports true, so that next
                // can throw the error.
                Object o = latest;
                buf = o;
                return !NotificationLite.isComplete(o);
            }

            @Override
            public T next() {
                try {
                    // A null buf means hasNext was not called first, so next reads latest itself.
                    if (buf == null) {
                        buf = latest;
                    }
                    Object b = buf;
                    if (NotificationLite.isComplete(b)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(b)) {
                        throw f81.f(NotificationLite.getError(b));
                    }
                    return NotificationLite.getValue(b);
                } finally {
                    // Clearing buf makes each next call see fresh state. Example: seeded "x", then
                    // onNext("y"): next returns "y", and "y" again on the next call. After
                    // onComplete, hasNext is false and next throws NoSuchElementException.
                    buf = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }
}
