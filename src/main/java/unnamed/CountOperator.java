/*
 * Counts the items a source emits and, when the source completes, sends that single Long count
 * downstream followed by completion. Errors are passed straight downstream with no count.
 * CountSubscriber is both the observer of the source and the disposable handed downstream, so
 * disposing downstream disposes the upstream subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class CountOperator<T> extends SourceWrapper2<T, Long> {
    public CountOperator(Source2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(RxObserver<? super Long> t) {
        this.sourceData.subscribe(new CountSubscriber(t));
    }

    public static final class CountSubscriber implements RxObserver<Object>, Disposable {
        public final RxObserver<? super Long> downstream;
        public long count;
        public Disposable upstream;

        public CountSubscriber(RxObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription while upstream is already set, so downstream
            // gets onSubscribe once, with this subscriber as its disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            // Items are only counted and never forwarded, so an empty source yields 0.
            this.count++;
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        // Emits the number of received items once the source completes
        @Override
        public void onComplete() {
            this.downstream.onNext(Long.valueOf(this.count));
            this.downstream.onComplete();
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
