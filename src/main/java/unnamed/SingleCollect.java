/*
 * Folds every item of a source into one container and emits that container as a single success.
 * subscribeActual gets a fresh container from initialSupplier for each subscription and hands it
 * to a CollectSubscriber. The subscriber calls the collector for each item and passes the
 * container downstream on completion. fuseToFlowable returns a SingleCollectFlowable assembled
 * from the same source, supplier and collector.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class SingleCollect<T, U> extends RxObservable<U> implements FuseableSource<U> {

    public final Source2<T> source;

    public final Callable<? extends U> initialSupplier;

    public final BiConsumer<? super U, ? super T> collector;

    public SingleCollect(Source2<T> source, Callable<? extends U> initialSupplier, BiConsumer<? super U, ? super T> collector) {
        this.source = source;
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super U> observer) {
        U u;
        try {
            // A supplier that throws or returns null fails the observer through
            // EmptyDisposable.error, and the source is never subscribed.
            u = ObjectHelper.requireNonNull(initialSupplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable e) {
            EmptyDisposable.error(e, observer);
            return;
        }

        source.subscribe(new CollectSubscriber<T, U>(observer, u, collector));
    }

    @Override
    public ConfigObservable<U> fuseToFlowable() {
        return RxPlugins.onAssembly(new SingleCollectFlowable<T, U>(source, initialSupplier, collector));
    }

    public static final class CollectSubscriber<T, U> implements RxObserver<T>, Disposable {
        public final SingleObserver2<? super U> downstream;

        public final BiConsumer<? super U, ? super T> collector;

        public final U u;

        public Disposable upstream;

        /**
         * Set by the first terminal event. After it, items are dropped, a later error goes to
         * RxPlugins.onError and a later completion is ignored.
         */
        public boolean done;

        public CollectSubscriber(SingleObserver2<? super U> actual, U u, BiConsumer<? super U, ? super T> collector) {
            this.downstream = actual;
            this.collector = collector;
            this.u = u;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only a valid first Disposable is kept, and downstream receives this subscriber as
            // its handle, so its dispose and isDisposed reach upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }
            try {
                collector.accept(u, value);
            } catch (Throwable e) {
                // A throwing collector disposes the upstream first and then errors downstream.
                // onError sets done, so any items still arriving are ignored.
                upstream.dispose();
                onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onSuccess(u);
        }
    }
}
