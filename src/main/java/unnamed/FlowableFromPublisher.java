/*
 * Adapts a Source2 into a completable-style stream. Items are dropped, and only errors and
 * completion reach the CompletableObserver. SourceObserver hands itself downstream as the
 * Disposable, so disposing downstream disposes the upstream subscription. toFlowable wraps the
 * same source in a PassThroughObservable2 through RxPlugins.onAssembly.
 */
package unnamed;

/**
 * Subscribes to the source, ignores its items and relays
 * only the terminal events to the downstream observer.
 * @param <T> the value type
 */
public final class FlowableFromPublisher<T> extends BaseObservable implements FuseableSource<T> {

    public final Source2<T> source;

    public FlowableFromPublisher(Source2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver rxSubscriber) {
        source.subscribe(new SourceObserver<T>(rxSubscriber));
    }

    @Override
    public ConfigObservable<T> toFlowable() {
        return RxPlugins.onAssembly(new PassThroughObservable2<T>(source));
    }

    public static final class SourceObserver<T> implements RxObserver<T>, Disposable {

        public final CompletableObserver downstream;
        /**
         * Set only in onSubscribe. dispose() and isDisposed() dereference it, so they need
         * onSubscribe to have run first.
         */
        public Disposable upstream;

        public SourceObserver(CompletableObserver RxSubscriber) {
            this.downstream = RxSubscriber;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // Stored before calling downstream, because downstream may call dispose() from inside
            // its onSubscribe.
            this.upstream = s;
            downstream.onSubscribe(this);
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        /**
         * Values are ignored on purpose; only terminal events matter to a CompletableObserver.
         */
        @Override
        public void onNext(T t) {

        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
