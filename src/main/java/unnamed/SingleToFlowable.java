/*
 * Adapts a single-value source to a ResultObserver stream. Each subscription wraps the observer in
 * a DeferredScalarSubscription that also acts as the source's SingleObserver2. A success value is
 * passed to complete(), errors go straight downstream, and cancelling also disposes the upstream
 * handle.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

public final class SingleToFlowable<T> extends Flowable2<T> {
    public final Subscribable2<? extends T> source;

    public SingleToFlowable(Subscribable2<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(new SingleToFlowableSubscriber<>(observer));
    }

    public static final class SingleToFlowableSubscriber<T> extends DeferredScalarSubscription<T>
            implements SingleObserver2<T> {

        private static final long serialVersionUID = 187782011903685568L;

        public o01 upstream;

        public SingleToFlowableSubscriber(ResultObserver<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void cancel() {
            super.cancel();
            // upstream is set in onSubscribe, so cancel relies on that having run first.
            upstream.dispose();
        }

        @Override
        public void onSubscribe(o01 d) {
            // A repeated onSubscribe is rejected by validate, so upstream is set once and
            // downstream receives this subscription only once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
