/*
 * Maybe operator that calls one two-argument callback on each terminal event before passing that
 * event downstream. Success calls it with (value, null), empty completion with (null, null), and
 * error with (null, error). If the callback throws on success or completion, the downstream gets
 * that exception as onError instead of the event. On the error path, the callback's exception is
 * combined with the original in a CompositeException.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleDoOnEvent<T> extends MaybeWithUpstream<T, T> {
    public final PairConsumer<? super T, ? super Throwable> onEvent;

    public SingleDoOnEvent(SourceOnSubscribe<T> source, PairConsumer<? super T, ? super Throwable> onEvent) {
        super(source);
        this.onEvent = onEvent;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new DoOnEventObserver<>(observer, onEvent));
    }

    public static final class DoOnEventObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;

        public final PairConsumer<? super T, ? super Throwable> onEvent;

        /**
         * Replaced by the DISPOSED sentinel on every terminal event.
         */
        public Disposable upstream;

        public DoOnEventObserver(MaybeObserver<? super T> actual, PairConsumer<? super T, ? super Throwable> onEvent) {
            this.downstream = actual;
            this.onEvent = onEvent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Marked as disposed first, so isDisposed is already true while the callback runs.
            this.upstream = DisposableHelper.DISPOSED;
            try {
                onEvent.accept(value, null);
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                // When the callback throws, the value is never delivered; the downstream sees only
                // the error.
                downstream.onError(ex);
                return;
            }

            downstream.onSuccess(value);
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            try {
                onEvent.accept(null, null);
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.upstream = DisposableHelper.DISPOSED;
            try {
                onEvent.accept(null, e);
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                // Both throwables are kept, the original error first.
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);
        }

        @Override
        public boolean isDisposed() {
            // After termination this asks the DISPOSED sentinel, which reports true.
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }
    }
}
