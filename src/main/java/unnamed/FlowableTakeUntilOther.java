/*
 * Mirrors the source Flowable2 until a second Observable2 emits or completes, then completes the
 * downstream; an error from either side is passed on. One TakeUntilSubscriber serves both as the
 * downstream's subscription and as the source's subscriber. Its inner OtherSubscriber watches the
 * second stream. Every item and terminal signal goes through DrainUtils, which receives the
 * subscriber itself (an AtomicInteger) and the shared error holder on each call.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlowableTakeUntilOther<T, U> extends SourceWrapper<T, T> {

    public final Observable2<? extends U> other;

    public FlowableTakeUntilOther(Flowable2<T> source, Observable2<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> s) {
        final TakeUntilSubscriber<T> parent = new TakeUntilSubscriber<T>(s);
        // onSubscribe runs first so downstream requests and cancels can arrive before the source
        // subscription exists; requests are held in requested until then. The other stream is
        // subscribed before the source, so it can end the sequence before any source item is
        // emitted.
        s.onSubscribe(parent);
        other.subscribe(parent.other);
        source.subscribe(parent);
    }

    public static final class TakeUntilSubscriber<T> extends AtomicInteger
    implements FlowSubscriber<T>, StreamSubscription {

        private static final long serialVersionUID = -4945480365982832967L;

        public final ResultObserver<? super T> downstream;

        public final AtomicLong requested;

        public final AtomicReference<StreamSubscription> upstream;

        public final OtherSubscriber other;

        public final AtomicThrowable error;

        public TakeUntilSubscriber(ResultObserver<? super T> downstream) {
            this.downstream = downstream;
            this.requested = new AtomicLong();
            this.upstream = new AtomicReference<StreamSubscription>();
            this.other = new OtherSubscriber();
            this.error = new AtomicThrowable();
        }

        @Override
        public void cancel() {
            SubscriptionHelper.cancel(upstream);
            SubscriptionHelper.cancel(other);
        }

        @Override
        public void onComplete() {
            // When the source ends, the other stream is cancelled so it sends nothing more; the
            // other side's terminal signals cancel upstream in the same way.
            SubscriptionHelper.cancel(other);
            DrainUtils.drainTerminalObserver(downstream, this, error);
        }

        @Override
        public void onError(Throwable t) {
            SubscriptionHelper.cancel(other);
            DrainUtils.addErrorObserver(downstream, t, this, error);
        }

        @Override
        public void onNext(T t) {
            DrainUtils.emitNextObserver(downstream, t, this, error);
        }

        @Override
        public void onSubscribe(StreamSubscription s) {
            // Stores the source subscription once and forwards any amount requested before it
            // arrived.
            SubscriptionHelper.deferredSetOnce(upstream, requested, s);
        }

        @Override
        public void request(long n) {
            SubscriptionHelper.deferredRequest(upstream, requested, n);
        }

        public final class OtherSubscriber extends AtomicReference<StreamSubscription>
        implements FlowSubscriber<Object> {

            private static final long serialVersionUID = -3592821756711087922L;

            @Override
            public void onSubscribe(StreamSubscription s) {
                // The other stream gets an unbounded request, since a single item from it is
                // enough to stop.
                SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
            }

            @Override
            public void onNext(Object t) {
                // The first item cancels the other stream and then ends the same way as its
                // completion: the source is cancelled and the downstream completes.
                SubscriptionHelper.cancel(this);
                onComplete();
            }

            @Override
            public void onError(Throwable t) {
                SubscriptionHelper.cancel(upstream);
                DrainUtils.addErrorObserver(downstream, t, TakeUntilSubscriber.this, error);
            }

            @Override
            public void onComplete() {
                SubscriptionHelper.cancel(upstream);
                DrainUtils.drainTerminalObserver(downstream, TakeUntilSubscriber.this, error);
            }
        }
    }
}
