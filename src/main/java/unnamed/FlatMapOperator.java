/*
 * Flowable that maps each source item through mapper to an inner source. The work is handed to a
 * subscriber built by FlatMapSubscribers.
 */
package unnamed;

import io.reactivex.internal.util.ErrorMode;

public final class FlatMapOperator<T, R> extends Flowable2<R> {

    public final Observable2<T> source;

    public final Transformer5<? super T, ? extends Observable2<? extends R>> mapper;

    /**
     * Holds the maxConcurrency argument and passes it on as the subscriber's buffer size.
     */
    public final int bufferSize;

    public final ErrorMode errorMode;

    public FlatMapOperator(Observable2<T> source,
                           Transformer5<? super T, ? extends Observable2<? extends R>> mapper, int maxConcurrency, ErrorMode errorMode) {
        this.source = source;
        this.mapper = mapper;
        this.bufferSize = maxConcurrency;
        this.errorMode = errorMode;
    }

    @Override
    public void subscribeActual(ResultObserver<? super R> observer) {
        // When tryScalarSubscribe returns true, subscription stops here and the source is never
        // subscribed.
        if (FlatMapPublishers.tryScalarSubscribe(source, observer, mapper)) {
            return;
        }
        source.subscribe(FlatMapSubscribers.create(observer, mapper, bufferSize, errorMode));
    }
}
