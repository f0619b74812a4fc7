/*
 * Map operator: each upstream item goes through the mapper and the result goes downstream, and a
 * null result fails the stream. In fused mode, items are pulled through poll and mapped the same
 * way.
 */
package unnamed;

public final class MapObservable<T, U> extends AbstractObservableWithUpstream<T, U> {

    public final Transformer5<? super T, ? extends U> mapper;

    public MapObservable(StreamSource<T> source, Transformer5<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(RxObserver<? super U> t) {
        source.subscribe(new MapSubscriber<T, U>(t, mapper));
    }

    public static final class MapSubscriber<T, U> extends BaseSubscriber<T, U> {
        public final Transformer5<? super T, ? extends U> mapper;

        public MapSubscriber(RxObserver<? super U> actual, Transformer5<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            // Items arriving after the subscriber has terminated are ignored.
            if (done) {
                return;
            }

            // In fusion mode onNext only signals that items are ready; a null value is passed and
            // the downstream pulls the items through poll.
            if (sourceMode != 0) {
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
        @Nullable2
        public U poll() throws Exception {
            T t = qd.poll();
            return t != null ? ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }
    }

}
