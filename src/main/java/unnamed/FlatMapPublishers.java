package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.ScalarSubscription;

import java.util.concurrent.Callable;

/**
 * Common methods for working with scalar-mapped publishers.
 */
public final class FlatMapPublishers {

    /** Utility class. */
    public FlatMapPublishers() {
        // Static helpers only; constructing this class always throws.
        throw new IllegalStateException("No instances!");
    }

    /**
     * Subscribes to a Publisher that is potentially a scalar-callable and
     * emit its single item through the mapper function.
     * @param <T> the input source value type
     * @param <R> the mapped value type
     * @param source the source Publisher to check and subscribe to
     * @param s the downstream Subscriber
     * @param mapper the mapper function that returns a Publisher
     * @return true if source is a scalar-callable publisher and the
     * subscription was performed (maybe with an onComplete or onError)
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean tryScalarSubscribe(Observable2<T> source,
            ResultObserver<? super R> s, Transformer5<? super T, ? extends Observable2<? extends R>> mapper) {
        // A source that is not a Callable returns false, leaving the caller to subscribe the usual
        // way.
        if (source instanceof Callable) {
            T t;

            try {
                t = ((Callable<T>)source).call();
            } catch (Throwable ex) {
                // Fatal errors are rethrown; all others go to the subscriber as onError.
                FatalExceptions.throwIfFatal(ex);
                EmptySubscription.error(ex, s);
                return true;
            }

            // A null from a scalar source means empty, so the subscriber just completes.
            if (t == null) {
                EmptySubscription.complete(s);
                return true;
            }

            Observable2<? extends R> r;

            try {
                // A null Publisher from the mapper becomes an error, not a crash.
                r = ObjectChecks.requireNonNull(mapper.apply(t), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                FatalExceptions.throwIfFatal(ex);
                EmptySubscription.error(ex, s);
                return true;
            }

            // When the mapped source is also scalar, its value is emitted directly through a
            // ScalarSubscription without subscribing to it.
            if (r instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>)r).call();
                } catch (Throwable ex) {
                    FatalExceptions.throwIfFatal(ex);
                    EmptySubscription.error(ex, s);
                    return true;
                }

                if (u == null) {
                    EmptySubscription.complete(s);
                    return true;
                }
                s.onSubscribe(new ScalarSubscription<R>(s, u));
            } else {
                r.subscribe(s);
            }

            return true;
        }
        return false;
    }

    /**
     * Maps a scalar value into a Publisher and emits its values.
     *
     * @param <T> the scalar type
     * @param <U> the element type of the Publisher source
     * @param value the scalar value
     * @param mapper the function that gets called with the scalar value
     * and returns a Publisher
     * @return the new Flowable instance
     */
    public static <T, U> Flowable2<U> scalarXMap(T value, Transformer5<? super T, ? extends Observable2<? extends U>> mapper) {
        // The mapper runs on each subscription, not here at assembly.
        return RxPlugins.onAssembly(new ScalarXMapPublisher<T, U>(value, mapper));
    }

    /**
     * A Publisher source that maps a scalar value through a mapper into another
     * Publisher and emits its values.
     * @param <T> the input value type
     * @param <R> the output value type
     */
    public static final class ScalarXMapPublisher<T, R> extends Flowable2<R> {
        public final T value;
        public final Transformer5<? super T, ? extends Observable2<? extends R>> mapper;

        public ScalarXMapPublisher(T value, Transformer5<? super T, ? extends Observable2<? extends R>> mapper) {
            this.value = value;
            this.mapper = mapper;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void subscribeActual(ResultObserver<? super R> s) {
            // A failure in the mapper goes to the subscriber as onError.
            Observable2<? extends R> other;

            try {
                other = ObjectChecks.requireNonNull(
                        mapper.apply(value),
                        "The mapper returned a null Publisher");
            } catch (Throwable e) {
                EmptySubscription.error(e, s);
                return;
            }

            if (other instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>)other).call();
                } catch (Throwable ex) {
                    FatalExceptions.throwIfFatal(ex);
                    EmptySubscription.error(ex, s);
                    return;
                }

                // A null from the mapped scalar completes the subscriber with no items.
                if (u == null) {
                    EmptySubscription.complete(s);
                    return;
                }
                s.onSubscribe(new ScalarSubscription<R>(s, u));
            } else {
                other.subscribe(s);
            }
        }
    }
}
