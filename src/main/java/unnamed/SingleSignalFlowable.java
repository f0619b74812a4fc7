/*
 * Turns a Maybe into a Single of Long that reports whether a value arrived, discarding the value
 * itself. SignalObserver sits between the source and the downstream SingleObserver and passes
 * itself down as the Disposable.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.HasUpstreamMaybeSource;

/**
 * Signals 1L if the source succeeds, 0L if it completes empty, otherwise relays
 * any errors.
 */
public final class SingleSignalFlowable<T> extends Single<Long> implements HasUpstreamMaybeSource<T> {

    public final MaybeSource<T> source;

    public SingleSignalFlowable(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> o) {
        source.subscribe(new SignalObserver(o));
    }

    @Override
    public MaybeSource<T> source() {
        // Exposes the wrapped Maybe through HasUpstreamMaybeSource so other operators can reach
        // it.
        return source;
    }

    public static final class SignalObserver implements MaybeObserver<Object>, Disposable {

        public final SingleObserver<? super Long> downstream;

        public Disposable upstream;

        public SignalObserver(SingleObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Accepts only the first Disposable; validate rejects any later one.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            // Each terminal handler swaps upstream for DISPOSED before signalling, so isDisposed
            // reports true afterwards and the finished upstream is no longer referenced.
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(1L);
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(0L);
        }

        @Override
        public void dispose() {
            // Disposes the live upstream, then replaces it with DISPOSED, as the terminal handlers
            // do.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
