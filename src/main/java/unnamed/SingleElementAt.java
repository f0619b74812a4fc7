/*
 * Subscribes an ElementAtObserver to the source; it counts items and hands the one at the
 * zero-based index to a SingleObserver as success. Reaching the index disposes the source and
 * ignores later items; a source that ends first yields onComplete, and errors pass through.
 * fuseToObservable instead wraps the same source and index in ObservableElementAt via
 * RxPlugins.onAssembly.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Emits the element at the given index of the source as a single value.
 *
 * @param <T> the value type
 */
public final class SingleElementAt<T> extends AbstractObservable<T> implements FuseableSource<T> {

    public final Source2<T> source;

    public final long index;

    public SingleElementAt(Source2<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public ConfigObservable<T> fuseToObservable() {
        return RxPlugins.onAssembly(new ObservableElementAt<T>(source, index, null, false));
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> t) {
        source.subscribe(new ElementAtObserver<T>(t, index));
    }

    public static final class ElementAtObserver<T> implements RxObserver<T>, Disposable {
        public final SingleObserver<? super T> downstream;

        public final long targetIndex;

        public Disposable upstream;

        public long count;

        public boolean done;

        public ElementAtObserver(SingleObserver<? super T> actual, long index) {
            this.downstream = actual;
            this.targetIndex = index;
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
            // validate rejects a second upstream, so downstream sees onSubscribe only once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // count is the index of the current item: with targetIndex 2 the first two items raise
            // it to 1 and 2, and the third succeeds.
            long c = count;
            if (c == targetIndex) {
                done = true;
                upstream.dispose();
                downstream.onSuccess(t);
                return;
            }

            count = c + 1;
        }

        @Override
        public void onError(Throwable t) {
            // Errors arriving after a terminal signal go to the global RxPlugins handler instead
            // of downstream.
            if (done) {
                RxPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
