/*
 * Bridges a Subscribable2 source to a SingleObserver2 through a relay observer, which is also the
 * Disposable handed downstream. The relay delivers at most one terminal signal. It clears its
 * downstream reference on success, error or dispose, so nothing reaches the observer afterwards.
 * Upstream is replaced by DISPOSED on every one of those paths.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToObservable3<T> extends RxObservable<T> {

    public final Subscribable2<T> source;

    public SingleToObservable3(Subscribable2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final SingleObserver2<? super T> observer) {
        // Each subscription gets its own relay wrapping that observer.
        source.subscribe(new ToObservableObserver<T>(observer));
    }

    public static final class ToObservableObserver<T>
            implements SingleObserver2<T>, Disposable {

        /**
         * Null once a terminal signal is delivered or dispose is called; this is what stops any
         * further delivery.
         */
        public SingleObserver2<? super T> downstream;

        public Disposable upstream;

        public ToObservableObserver(SingleObserver2<? super T> observer) {
            this.downstream = observer;
        }

        /**
         * Precondition: onSubscribe must already have set upstream, because it is dereferenced
         * here.
         */
        @Override
        public void dispose() {
            downstream = null;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            // Also returns true after success or error, because upstream is DISPOSED on those
            // paths.
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second onSubscribe when upstream is already set, which keeps the
            // first subscription.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                // The downstream receives this relay, not the raw upstream, so its dispose also
                // clears the downstream reference.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Downstream is read into a local and cleared before the call, so a re-entrant signal
            // or dispose sees null.
            upstream = DisposableHelper.DISPOSED;
            SingleObserver2<? super T> observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onSuccess(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            SingleObserver2<? super T> observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onError(e);
            }
        }
    }
}
