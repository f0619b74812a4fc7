package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

/**
 * 内部工具方法.
 */
public final class ObservableUtils {
    /**
     * Utility class.
     */
    public ObservableUtils() {
        // Throws so that the public constructor cannot be used to create instances.
        throw new IllegalStateException("No instances!");
    }


    /**
     * Returns a function that returns a NoSuchElementException instance.
     *
     * @param <T> the value type
     */
    public static <T> Callable<NoSuchElementException> noSuchElementSupplier() {
        // Every call returns the same shared instance; each call() on it creates a new exception.
        return NoSuchElementSupplier.INSTANCE;
    }

    /**
     * Wraps an Iterable of Subscribable2 sources into an Iterable of Flowable2s.
     *
     * @param <T>    the value type
     * @param source The source Iterable of Subscribable2s
     * @return the Iterable of Flowable2s
     */
    public static <T> Iterable<? extends Flowable2<T>> wrapIterable(Iterable<? extends Subscribable2<? extends T>> source) {
        // The source is wrapped, not copied, and is read lazily when iterated.
        return new NotificationIterable<T>(source);
    }

    /**
     * Returns a mapper Function that turns a Subscribable2 into an Observable2.
     *
     * @param <T> the value type
     * @return the mapper function
     */
    public static <T> Transformer5<Subscribable2<? extends T>, Observable2<? extends T>> toFlowableMapper() {
        // A raw cast lets one enum instance serve every type argument T.
        return (Transformer5) ToFlowableMapper.INSTANCE;
    }

    /**
     * Returns a mapper Function that turns a Subscribable2 into an {@link ConfigObservable}.
     *
     * @param <T> the value type
     * @return the mapper function
     */
    public static <T> Transformer5<Subscribable2<? extends T>, ConfigObservable<? extends T>> toObservableMapper() {
        return (Transformer5) ToObservableMapper.INSTANCE;
    }

    /**
     * Enumeration for implementing the {@link #toObservableMapper()} as singleton instance.
     */
    public enum ToObservableMapper implements Transformer5<Subscribable2, ConfigObservable> {
        /**
         * A single enum constant serves as the stateless singleton.
         */
        INSTANCE;

        @Override
        public ConfigObservable apply(Subscribable2 t) {
            return new SingleToObservable(t);
        }
    }


    /**
     * Enumeration for implementing the {@link #toFlowableMapper()} as singleton instance.
     */
    public enum ToFlowableMapper implements Transformer5<Subscribable2, Observable2> {
        INSTANCE;

        @Override
        public Observable2 apply(Subscribable2 t) {
            return new SingleToFlowable(t);
        }
    }


    /**
     * Singleton supplier behind noSuchElementSupplier(); it holds no state.
     */
    public enum NoSuchElementSupplier implements Callable<NoSuchElementException> {
        INSTANCE;

        @Override
        public NoSuchElementException call() throws Exception {
            return new NoSuchElementException();
        }
    }

    /**
     * Maps an Iterable of Subscribable2 sources into an Iterable of Flowable2s.
     *
     * @param <T> the value type
     */
    public static final class NotificationIterable<T> implements Iterable<Flowable2<T>> {

        public final Iterable<? extends Subscribable2<? extends T>> source;

        public NotificationIterable(Iterable<? extends Subscribable2<? extends T>> source) {
            this.source = source;
        }

        @Override
        public Iterator<Flowable2<T>> iterator() {
            // Each call takes a fresh iterator from the source, so repeat traversals work if the
            // source allows them.
            Iterator<? extends Subscribable2<? extends T>> sourceIterator = source.iterator();
            return new NotificationIterator<T>(sourceIterator);
        }
    }

    /**
     * Maps an Iterator of Subscribable2 sources into an Iterator of Flowable2s.
     *
     * @param <T> the value type
     */
    public static final class NotificationIterator<T> implements Iterator<Flowable2<T>> {

        public final Iterator<? extends Subscribable2<? extends T>> source;

        public NotificationIterator(Iterator<? extends Subscribable2<? extends T>> source) {
            this.source = source;
        }

        @Override
        public boolean hasNext() {
            return source.hasNext();
        }

        @Override
        public Flowable2<T> next() {
            // Each next() wraps the source element in a new SingleToFlowable; results are not
            // cached.
            return new SingleToFlowable<T>(source.next());
        }

        @Override
        public void remove() {
            // Elements cannot be removed through this iterator.
            throw new UnsupportedOperationException();
        }
    }
}
