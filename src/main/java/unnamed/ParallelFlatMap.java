package unnamed;

import io.reactivex.internal.util.ErrorMode;

/**
 * Applies the mapper to each rail of the source, with the given prefetch and error mode per rail.
 *
 * @param <T> the value type of the source
 * @param <R> the value type of the mapped sequences
 */
public final class ParallelFlatMap<T, R> extends ParallelFlowable<R> {

    public final ParallelFlowable<T> source;

    public final Transformer5<? super T, ? extends Observable2<? extends R>> mapper;

    public final int prefetch;

    public final ErrorMode errorMode;

    public ParallelFlatMap(ParallelFlowable<T> source,
                           Transformer5<? super T, ? extends Observable2<? extends R>> mapper,
                           int prefetch, ErrorMode errorMode) {

        this.source = source;
        // Only mapper and errorMode are null-checked; source and prefetch are stored as given.
        this.mapper = ObjectHelper.requireNonNull(mapper, "mapper");
        this.prefetch = prefetch;
        this.errorMode = ObjectHelper.requireNonNull(errorMode, "errorMode");
    }

    @Override
    public int parallelism() {
        return source.parallelism();
    }

    @Override
    public void subscribeActual(ResultObserver<? super R>[] subscribers) {
        // When validate rejects the array, nothing is subscribed.
        if (!validate(subscribers)) {
            return;
        }

        // One inner subscriber per rail: parents[i] wraps subscribers[i], so the rail count stays
        // that of the source.
        int n = subscribers.length;
        ResultObserver[] parents = new ResultObserver[n];

        for (int i = 0; i < n; i++) {
            parents[i] = FlatMapSubscribers.createSubscriber(subscribers[i], mapper, prefetch, errorMode);
        }

        source.subscribeActual(parents);
    }

}
