/*
 * Delays a single-value subscription until another source succeeds. Subscribing first subscribes
 * the other source, and only when it succeeds is the main source subscribed, with its result or
 * error going to the same downstream observer. DelayObserver sits between the two and hands itself
 * to downstream as the disposable, so disposing before the switch cancels the other source.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the main source only after the other source has succeeded.
 *
 * @param <T> the element type of the main source
 * @param <U> the element type of the other source
 */
public final class DelayUntilOtherSingle<T, U> extends RxObservable<T> {

    public final Subscribable2<T> source;

    public final Subscribable2<U> other;

    public DelayUntilOtherSingle(Subscribable2<T> source, Subscribable2<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(final SingleObserver2<? super T> s) {
        other.subscribe(new DelayObserver<T, U>(s, source));
    }

    public static final class DelayObserver<T, U> extends AtomicReference<DisposableHandle> implements SingleObserver2<U>, DisposableHandle {

        private static final long serialVersionUID = -8565274649390031272L;

        public final SingleObserver2<? super T> downstream;

        public final Subscribable2<T> source;

        public DelayObserver(SingleObserver2<? super T> actual, Subscribable2<T> source) {
            this.downstream = actual;
            this.source = source;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // Only the first upstream handle is stored and announced downstream; setOnce rejects
            // any later one.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(U value) {
            // The other value is dropped and the main source is subscribed only now; this observer
            // and downstream are both handed to the new observer.
            source.subscribe(new DisposableReplacingObserver<T>(this, downstream));
        }

    }
}
