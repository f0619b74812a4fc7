/*
 * Delays subscribing to the main source until the other source signals: subscribeActual subscribes
 * a TakeUntilSubscriber to other, and when other emits its first item or completes, that
 * subscriber subscribes the source with a DisposableReplacingObserver forwarding to the downstream
 * observer. The done flag keeps the source from being subscribed twice and routes late errors to
 * RxPlugins instead of downstream. The subscriber doubles as the Disposable given to downstream,
 * holding the current upstream in its AtomicReference.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilObservable<T, U> extends RxObservable<T> {
    public final Subscribable2<T> source;
    public final Source2<U> other;

    public TakeUntilObservable(Subscribable2<T> subscribable2, Source2<U> source2) {
        this.source = subscribable2;
        this.other = source2;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super T> subscriber) {
        TakeUntilSubscriber<T, U> parent = new TakeUntilSubscriber<>(subscriber, this.source);
        this.other.subscribe(parent);
    }

    /**
     * Observes the other source and holds its Disposable so that disposing this object cancels it.
     */
    public static final class TakeUntilSubscriber<T, U> extends AtomicReference<Disposable> implements RxObserver<U>, Disposable {
        private static final long serialVersionUID = -8565274649390031272L;
        public final SingleObserver2<? super T> downstream;
        public boolean done;
        public final Subscribable2<T> source;

        public TakeUntilSubscriber(SingleObserver2<? super T> downstream, Subscribable2<T> subscribable2) {
            this.downstream = downstream;
            this.source = subscribable2;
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
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            // Subscribes the main source once, after other has signalled; the new observer gets
            // this object and the downstream observer.
            this.source.subscribe(new DisposableReplacingObserver<>(this, this.downstream));
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // After done is set, a second terminal signal cannot reach downstream and goes to
                // the global error hook.
                RxPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onNext(U u) {
            get().dispose();
            onComplete();
        }

        @Override
        public void onSubscribe(Disposable s) {
            // DisposableHelper.set returns false once this object is disposed, and in that case
            // downstream is not told of the subscription.
            if (DisposableHelper.set(this, s)) {
                this.downstream.onSubscribe(this);
            }
        }
    }
}
