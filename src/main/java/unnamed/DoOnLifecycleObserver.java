/*
 * Wraps an observer so that a callback runs when the upstream subscription arrives and an action
 * runs when the chain is disposed. onSubscribe calls the callback first; if it throws, the
 * upstream is disposed and the downstream receives the error through an empty disposable. onError,
 * onComplete and dispose each check for the DISPOSED marker and set it, so only the first of them
 * reaches the downstream or runs the dispose action.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class DoOnLifecycleObserver<T> implements RxObserver<T>, Disposable {
    public final RxObserver<? super T> downstream;
    public final ConsumerFunction<? super Disposable> onSubscribeAction;
    public final Action onDisposeAction;

    /**
     * Real upstream disposable, or DISPOSED once a terminal event, a failed callback or dispose
     * has happened.
     */
    public Disposable upstream;

    public DoOnLifecycleObserver(RxObserver<? super T> actual, ConsumerFunction<? super Disposable> offerSubscriptionAction, Action disposeAction) {
        this.downstream = actual;
        this.onSubscribeAction = offerSubscriptionAction;
        this.onDisposeAction = disposeAction;
    }

    @Override
    public void onSubscribe(Disposable s) {
        try {
            onSubscribeAction.accept(s);
        } catch (Throwable ex) {
            ExceptionHelper.throwIfFatal(ex);
            // Marking upstream DISPOSED here makes a later onError go to RxPlugins, and a later
            // onComplete or dispose do nothing.
            s.dispose();
            upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(ex, downstream);
            return;
        }

        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        Disposable s = upstream;
        if (s != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        } else {
            // Errors arriving after termination or dispose go to the global handler instead of the
            // downstream.
            RxPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        Disposable s = upstream;
        if (s != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        Disposable s = upstream;
        if (s != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            // A failing dispose action is reported globally and does not stop the upstream from
            // being disposed below.
            try {
                onDisposeAction.run();
            } catch (Throwable ex) {
                ExceptionHelper.throwIfFatal(ex);
                RxPlugins.onError(ex);
            }

            s.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
