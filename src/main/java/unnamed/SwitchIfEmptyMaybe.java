/*
 * Passes the source's success or error through; when the source completes without a value,
 * subscribes to the other source and relays its result instead. The outer observer is itself an
 * AtomicReference to the current disposable. It starts with the source's, is cleared to null on
 * completion, and then takes the other source's disposable through OtherSingleObserver, so one
 * dispose call cancels whichever stage is active.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchIfEmptyMaybe<T> extends RxObservable<T> implements HasUpstreamSource<T> {

    public final SourceOnSubscribe<T> source;
    public final Subscribable2<? extends T> other;

    public SwitchIfEmptyMaybe(SourceOnSubscribe<T> source, Subscribable2<? extends T> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super T> observer) {
        source.subscribe(new SwitchIfEmptyMaybeObserver<T>(observer, other));
    }

    @Override
    public SourceOnSubscribe<T> source() {
        return source;
    }

    public static final class SwitchIfEmptyMaybeObserver<T>
            extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable {

        private static final long serialVersionUID = 4603919676453758899L;
        public final SingleObserver2<? super T> downstream;
        public final Subscribable2<? extends T> other;

        public SwitchIfEmptyMaybeObserver(SingleObserver2<? super T> actual, Subscribable2<? extends T> other) {
            this.downstream = actual;
            this.other = other;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first disposable; a duplicate is disposed and the
            // downstream is not notified twice.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Switches only if not yet disposed. Clearing to null lets the other source's setOnce
            // succeed. A dispose racing with completion either wins, so the switch never happens,
            // or loses and then disposes the other source's subscription.
            Disposable d = get();
            if (d != DisposableHelper.DISPOSED) {
                if (compareAndSet(d, null)) {
                    other.subscribe(new OtherSingleObserver<T>(downstream, this));
                }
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

        /**
         * Relays the other source's result without calling onSubscribe downstream, since the
         * downstream already holds the outer observer as its disposable.
         */
        public static final class OtherSingleObserver<T> implements SingleObserver2<T> {

            public final SingleObserver2<? super T> downstream;

            public final AtomicReference<Disposable> parent;

            public OtherSingleObserver(SingleObserver2<? super T> actual, AtomicReference<Disposable> parent) {
                this.downstream = actual;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The result is ignored; if the parent was disposed meanwhile, setOnce disposes
                // this new disposable at once.
                DisposableHelper.setOnce(parent, d);
            }

            @Override
            public void onSuccess(T value) {
                downstream.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

        }
    }
}
