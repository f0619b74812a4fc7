/*
 * Passes on at most count items from the source, then completes downstream and disposes the
 * upstream. Each subscription gets its own TakeSubscriber, which holds the remaining count and a
 * done flag. The flag blocks any further signals after completion or an error.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * 取前n个对象发送出去
 *
 * @param <T>
 */
public final class TakeObservable<T> extends SourceWrapper2<T, T> {
    public final long count;

    public TakeObservable(DataSource2<T> source, long count) {
        super(source);
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        sourceData.subscribe(new TakeSubscriber<T>(observer, count));
    }

    public static final class TakeSubscriber<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;

        public Disposable upstream;

        public long remaining;

        public boolean done;

        public TakeSubscriber(Observer2<? super T> actual, long count) {
            this.downstream = actual;
            this.remaining = count;
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal error goes to the global error hook instead of downstream.
            if (done) {
                RxErrorHooks.onError(t);
                return;
            }
            done = true;
            upstream.dispose();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                upstream.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            long r = remaining;
            // remaining drops on every item, but an item is forwarded only while it was still
            // positive. With count 2, the second item takes it from 1 to 0, is sent, and then
            // triggers completion.
            long r2 = remaining = r - 1;
            if (r > 0) {
                boolean stop = r2 == 0;

                downstream.onNext(t);

                if (stop) {
                    onComplete();
                }
            }
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // A count of zero completes at once and disposes the source, and this subscriber
                // is never handed downstream.
                if (remaining == 0) {
                    // empty sequence indicator
                    done = true;
                    s.dispose();

                    EmptyDisposable.complete(downstream);
                } else {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
