/*
 * Adapts a Subscribable2 source to an AbstractObservable by forwarding each subscriber through
 * SingleToMaybeObserver. The observer passes onSubscribe, onSuccess and onError on to the
 * downstream. On either terminal signal it sets upstream to DISPOSED, so a later dispose reaches
 * the marker instead of the finished source. source() exposes the wrapped source.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToMaybe<T> extends AbstractObservable<T> implements SourceProvider<T> {

    public final Subscribable2<T> source;

    public SingleToMaybe(Subscribable2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> o) {
        source.subscribe(new SingleToMaybeObserver<T>(o));
    }

    @Override
    public Subscribable2<T> source() {
        return source;
    }

    public static final class SingleToMaybeObserver<T> implements SingleObserver2<T>, Disposable {
        public final SingleObserver<? super T> downstream;

        public Disposable upstream;

        public SingleToMaybeObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Disposes the real upstream first, then swaps in the marker so isDisposed reports
            // true.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first disposable; a second onSubscribe does not replace it
            // or notify the downstream again.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(value);
        }
    }

}
