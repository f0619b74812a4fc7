/*
 * Emits the element at a zero-based index of a source as a single result. ElementAtObserver counts
 * onNext calls; when the count reaches index, it disposes the upstream and reports success with
 * that element. If the source completes first, defaultValue is reported, or NoSuchElementException
 * when the default is null. The done flag makes later signals no-ops, and errors arriving after
 * done go to RxPlugins.onError.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class ElementAtSingle<T> extends AbstractSingle<T> implements FuseableSource<T> {
    public final Source2<T> source;

    public final long index;

    public final T defaultValue;

    public ElementAtSingle(Source2<T> source, long index, T defaultValue) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public ConfigObservable<T> toObservable() {
        return RxPlugins.onAssembly(new ObservableElementAt<T>(source, index, defaultValue, true));
    }

    @Override
    public void subscribeActual(SingleObserver2<? super T> t) {
        source.subscribe(new ElementAtObserver<T>(t, index, defaultValue));
    }

    public static final class ElementAtObserver<T> implements RxObserver<T>, Disposable {
        public final SingleObserver2<? super T> downstream;

        public final long index;

        public final T defaultValue;

        public Disposable upstream;

        public long count;

        public boolean done;

        public ElementAtObserver(SingleObserver2<? super T> actual, long index, T defaultValue) {
            this.downstream = actual;
            this.index = index;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate accepts d only when no upstream is set yet, so a second
            // onSubscribe does not reach the downstream again.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            // Example with index 2: the first item moves count from 0 to 1, the second from 1 to
            // 2, and the third matches and is delivered.
            if (c == index) {
                done = true;
                // The upstream is disposed before onSuccess so the source stops emitting; any item
                // still delivered is dropped by the done check.
                upstream.dispose();
                downstream.onSuccess(t);
                return;
            }

            count = c + 1;
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // A result or error was already sent downstream, so this error can only go to the
                // global handler.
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

            T v = defaultValue;
            // With a null default, completing before the index is reached ends in an error.
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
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
