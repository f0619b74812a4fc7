/*
 * Wraps a source so that onFinally runs on each terminal signal before the downstream hears of it.
 * If the action throws during success or completion, the downstream gets that error instead of the
 * original signal. If it throws during an error, both errors reach the downstream together in a
 * CompositeException. Fatal throwables are rethrown through Exceptions.throwIfFatal rather than
 * delivered.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

/**
 * Calls an action before signalling each terminal event to the downstream.
 *
 * @param <T> the value type
 */
public final class SingleDoAfterTerminate2<T> extends AbstractObservable<T> {

    public final SourceOnSubscribe<T> source;

    public final Action onFinally;

    public SingleDoAfterTerminate2(SourceOnSubscribe<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        // Each subscriber gets its own wrapping observer around the same source and action.
        source.subscribe(new DoAfterTerminateObserver(observer));
    }

    public final class DoAfterTerminateObserver implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public DoAfterTerminateObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream Disposable is passed on unwrapped, so disposing it runs no action;
            // onFinally runs only in the terminal methods.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            try {
                onFinally.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            try {
                onFinally.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The original error comes first in the composite and the action's failure second.
                e = new CompositeException(e, ex);
            }
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            try {
                onFinally.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            downstream.onComplete();
        }
    }
}
