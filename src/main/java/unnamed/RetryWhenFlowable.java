/*
 * Resubscribes to a source after errors, under the control of a handler that turns the stream of
 * errors into a stream of resubscribe signals. On subscription, it builds a serialized error
 * processor, applies the handler to it, and subscribes a SignalReceiver to the handler's result.
 * It then feeds the receiver one signal itself so the source runs a first time. Errors from the
 * source go through RetrySubscriber.again, while completion cancels the receiver and completes
 * downstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

public final class RetryWhenFlowable<T> extends SourceWrapper<T, T> {

    public RetryWhenFlowable(Flowable2<T> source, final Transformer5<? super Flowable2<Throwable>, ? extends Observable2<?>> handler) {
        super(source);
        this.handler = handler;
    }

    /**
     * Maps the error stream to the signal stream that drives resubscription. It must not return
     * null.
     */
    public final Transformer5<? super Flowable2<Throwable>, ? extends Observable2<?>> handler;

    @Override
    public void subscribeActual(ResultObserver<? super T> s) {
        // Serialized because completions and errors may come from different source attempts.
        SerializedResultObserver<T> serial = new SerializedResultObserver<T>(s);

        SignalProcessor<Throwable> signaller = QueuedProcessor.<Throwable>create(8).toSerialized();

        Observable2<?> when;

        try {
            // A null result throws here and is handled by the catch like any handler failure.
            when = NullChecks.requireNonNull(handler.apply(signaller), "handler returned a null Publisher");
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Others go to the downstream as an error, and the source
            // is never subscribed.
            FatalErrors.throwIfFatal(ex);
            EmptySubscription.error(ex, s);
            return;
        }

        RepeatWhenFlowable.SignalReceiver receiver = new RepeatWhenFlowable.SignalReceiver<>(source);

        // The subscriber is linked into the receiver before the handler stream is subscribed, so
        // early signals already have a target.
        s.onSubscribe(receiver.subscriber = new RetrySubscriber<>(serial, signaller, receiver));

        when.subscribe(receiver);

        // Starts the first attempt without waiting for any handler signal.
        receiver.onNext(0);
    }

    /**
     * Per-attempt subscriber: errors are handed back to the handler via again, and completion ends
     * the whole retry loop.
     */
    public static final class RetrySubscriber<T> extends RepeatWhenFlowable.SourceSubscriber<T, Throwable> {


        private static final long serialVersionUID = -2680129890138081029L;

        public RetrySubscriber(ResultObserver<? super T> actual, SignalProcessor<Throwable> signaller,
                        UpstreamSubscription receiver) {
            super(actual, signaller, receiver);
        }

        // Each error is handed to the handler, which decides whether to resubscribe
        @Override
        public void onError(Throwable e) {
            again(e);
        }

        @Override
        public void onComplete() {
            // Cancels the handler's signal stream before completing, so no further resubscription
            // happens.
            receiver.cancel();
            downstream.onComplete();
        }
    }
}
