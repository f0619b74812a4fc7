/*
 * Wraps a source so that each subscriber is served through a PassThroughObserver subscribed to
 * that source. The inner observer saves the upstream handle in onSubscribe and then hands itself
 * to the downstream as its Disposable. dispose and isDisposed use that saved handle, so
 * onSubscribe must run first. Errors and completion go to the downstream unchanged.
 */
package unnamed;

public final class PassThroughObservable2<T> extends SourceWrapper2<T, T> {

    public PassThroughObservable2(Source2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(RxObserver<? super T> observer) {
        this.sourceData.subscribe(new PassThroughObserver<>(observer));
    }

    public static final class PassThroughObserver<T> implements RxObserver<T>, Disposable {

        public final RxObserver<? super T> downstream;
        public Disposable upstream;

        public PassThroughObserver(RxObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {

        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
