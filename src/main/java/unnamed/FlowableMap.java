/*
 * Applies a mapper function to each upstream item and passes the non-null result downstream.
 * subscribeActual picks a conditional or plain wrapper according to the subscriber's type. Both
 * wrappers map in onNext, but when fused they instead map queued items lazily in poll. A mapper
 * that throws or returns null ends the stream through fail.
 */
package unnamed;

/**
 * Maps the upstream value into some other value based on a mapper function.
 *
 * @param <T> - the upstream value type
 * @param <U> - the downstream value type
 */
public final class FlowableMap<T, U> extends SourceWrapper<T, U> {

    public final Transformer5<? super T, ? extends U> mapper;

    public FlowableMap(Flowable2<T> source, Transformer5<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ResultObserver<? super U> s) {
        // Conditional subscribers get a wrapper that also implements tryOnNext, so their
        // accept-or-skip answer for each mapped value reaches upstream.
        if (s instanceof ConditionalSubscriber) {
            source.subscribe(new MapConditionalSubscriber<>((ConditionalSubscriber<? super U>) s, mapper));
        } else {
            source.subscribe(new MapSubscriber<>(s, mapper));
        }
    }

    public static final class MapSubscriber<T, U> extends BasicSubscriber<T, U> {

        public final Transformer5<? super T, ? extends U> mapper;

        public MapSubscriber(ResultObserver<? super U> actual, Transformer5<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // In fused mode no mapping happens here: null is forwarded as a signal and the
            // downstream pulls mapped values through poll.
            if (fusionMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                // requireNonNull turns a null mapper result into an exception, so it takes the
                // same fail path as a throwing mapper.
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(v);
        }

        @Override
        public int requestFusion(int m) {
            return transitiveBoundaryFusion(m);
        }

        @Nullable2
        @Override
        public U poll() throws Exception {
            T t = queue.poll();
            // An empty queue yields null, which is returned unchanged; only real items go through
            // the mapper, which must not return null.
            return t != null ? ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }
    }

    public static final class MapConditionalSubscriber<T, U> extends BaseFuseableSubscriber<T, U> {

        public final Transformer5<? super T, ? extends U> mapper;

        public MapConditionalSubscriber(ConditionalSubscriber<? super U> actual,
                                        Transformer5<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            if (fusionMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(v);
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            U v;

            try {
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                // After a mapper failure it reports true, so the failed item counts as handled
                // rather than as skipped.
                return true;
            }
            // Returns the downstream answer, so a value the downstream rejects is reported as not
            // consumed.
            return downstream.tryOnNext(v);
        }

        @Override
        public int requestFusion(int m) {
            return requestFusionMode(m);
        }

        @Nullable2
        @Override
        public U poll() throws Exception {
            T t = queue.poll();
            return t != null ? ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }
    }
}
