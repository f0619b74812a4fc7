/*
 * Subscribes to a Maybe source, maps its one success value to a Publisher, and relays that
 * Publisher's items to the downstream Subscriber. FlatMapSubscriber plays both roles: as
 * MaybeObserver it holds the Maybe's Disposable, and as Subscriber to the inner Publisher it
 * stores that Subscription in itself, the AtomicReference. Downstream requests made before the
 * inner Publisher subscribes are summed in requested and handed over when it arrives.
 */
package unnamed;

import io.reactivex.Flowable;
import unnamed.FlowableSubscriber;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import unnamed.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapFlowable<T, R> extends Flowable<R> {
    public final MaybeSource<T> source;

    public final Function<? super T, ? extends Publisher<? extends R>> mapper;

    public SingleFlatMapFlowable(MaybeSource<T> source,
                                 Function<? super T, ? extends Publisher<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> s) {
        source.subscribe(new FlatMapSubscriber<T, R>(s, mapper));
    }

    public static final class FlatMapSubscriber<T, R>
            extends AtomicReference<Subscription>
            implements FlowableSubscriber<R>, MaybeObserver<T>, Subscription {

        private static final long serialVersionUID = -8948264376121066672L;

        public final Subscriber<? super R> downstream;

        public final Function<? super T, ? extends Publisher<? extends R>> mapper;

        public final AtomicLong requested;

        public Disposable upstream;

        public FlatMapSubscriber(Subscriber<? super R> downstream,
                                 Function<? super T, ? extends Publisher<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.requested = new AtomicLong();
        }

        @Override
        public void cancel() {
            // Cancels both stages: the Maybe upstream is disposed and the inner subscription,
            // present or not yet, is cancelled through the reference.
            upstream.dispose();
            SubscriptionHelper.cancel(this);
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                // Downstream receives this object as its Subscription as soon as the Maybe
                // subscribes, so it can request before any inner Publisher exists.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            Publisher<? extends R> p;
            try {
                p = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other failure, including a null Publisher, ends
                // the downstream with onError.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            p.subscribe(this);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Sets the inner subscription once, then requests the amount accumulated in requested.
            SubscriptionHelper.deferredSetOnce(this, requested, s);
        }

        @Override
        public void onComplete() {
            // Shared by both stages: an empty Maybe completes downstream with no items, just as
            // the inner Publisher finishing does.
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onNext(R item) {
            downstream.onNext(item);
        }

        @Override
        public void request(long n) {
            SubscriptionHelper.deferredRequest(this, requested, n);
        }
    }
}
