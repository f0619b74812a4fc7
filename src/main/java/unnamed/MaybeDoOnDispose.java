/*
 * Operator that runs an Action when a subscriber disposes, then disposes the upstream. The source
 * is subscribed with a DoOnDisposeObserver that forwards success and error unchanged. The observer
 * hands itself downstream as the Disposable, so disposal from downstream passes through it.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeDoOnDispose<T> extends RxObservable<T> {
    public final Subscribable2<T> source;
    public final Action action;

    public MaybeDoOnDispose(Subscribable2<T> source, Action action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public void subscribeActual(final SingleObserver2<? super T> observer) {
        source.subscribe(new DoOnDisposeObserver<T>(observer, action));
    }

    public static final class DoOnDisposeObserver<T>
            extends AtomicReference<Action> implements SingleObserver2<T>, Disposable {
        private static final long serialVersionUID = -8583764624474935784L;

        public final SingleObserver2<? super T> downstream;

        public Disposable upstream;

        public DoOnDisposeObserver(SingleObserver2<? super T> downstream, Action onDispose) {
            this.downstream = downstream;
            this.lazySet(onDispose);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription, so upstream is set once and downstream is
            // notified once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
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
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            // getAndSet(null) lets only the first dispose run the action and dispose the upstream;
            // later calls do nothing.
            Action action = getAndSet(null);
            if (action != null) {
                try {
                    action.run();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown by throwIfFatal, and others go to
                    // RxPlugins.onError. The upstream is still disposed in both cases.
                    Exceptions.throwIfFatal(ex);
                    RxPlugins.onError(ex);
                }
                upstream.dispose();
            }
        }
    }
}
