/*
 * Wraps each subscriber in HideObserver, which forwards every signal unchanged but gives
 * downstream itself instead of the upstream Disposable, so downstream cannot reach or cast the
 * upstream object.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Hides the identity of the upstream Observable and the Disposable as well.
 *
 * @param <T> the value type
 */
public final class ObservableHide<T> extends SourceWrapper2<T, T> {

    public ObservableHide(Source2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        sourceData.subscribe(new HideObserver<T>(observer));
    }

    public static final class HideObserver<T> implements Observer2<T>, Disposable {

        public final Observer2<? super T> downstream;

        public Disposable upstream;

        public HideObserver(Observer2<? super T> delegate) {
            this.downstream = delegate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe: the new Disposable is disposed and the
            // violation reported, and the first upstream is kept.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // dispose and isDisposed need onSubscribe to have run first, since upstream is null
            // until then.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
