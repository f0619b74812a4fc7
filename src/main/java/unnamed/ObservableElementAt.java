/*
 * Relays only the upstream item at a zero-based index, then disposes upstream and completes. If
 * upstream completes first, the result depends on defaultValue and defaultIfEmpty: a non-null
 * default is emitted before completing; with a null default, defaultIfEmpty true signals
 * NoSuchElementException and false completes empty. For index 2 and items a, b, c, d only c is
 * emitted, and d never arrives because upstream is disposed. The done flag shuts out any signal
 * after the first terminal event.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

/**
 * Returns the element at the specified index or a default item if
 * the upstream is shorter.
 *
 * @param <T> the value type
 */
public final class ObservableElementAt<T> extends AbstractObservableWithUpstream<T, T> {

    public final long index;

    public final T defaultValue;

    public final boolean defaultIfEmpty;

    public ObservableElementAt(ObservableSource<T> source,
                               long index,
                               T defaultValue, boolean defaultIfEmpty) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.defaultIfEmpty = defaultIfEmpty;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        source.subscribe(new ElementAtObserver<T>(t, index, defaultValue, defaultIfEmpty));
    }

    public static final class ElementAtObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        public final long index;

        public final T defaultValue;

        public final boolean defaultIfEmpty;

        public Disposable upstream;

        /**
         * Number of items skipped so far; an item is emitted when this equals index.
         */
        public long count;

        /**
         * Set on the first terminal event. Later items are dropped and later errors go to
         * RxJavaPlugins.onError.
         */
        public boolean done;

        public ElementAtObserver(Observer<? super T> actual, long index, T defaultValue, boolean defaultIfEmpty) {
            this.downstream = actual;
            this.index = index;
            this.defaultValue = defaultValue;
            this.defaultIfEmpty = defaultIfEmpty;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription and keeps the first upstream; downstream sees
            // this observer, so its dispose reaches upstream.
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
            if (c == index) {
                // done is set before disposing and emitting so that upstream signals arriving
                // during downstream's calls are ignored.
                done = true;
                upstream.dispose();
                downstream.onNext(t);
                downstream.onComplete();
                return;
            }
            count = c + 1;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Runs only if the index was never reached. Example: index 5 with three items and
            // default x emits x and then completes.
            if (!done) {
                done = true;
                T v = defaultValue;
                if (v == null && defaultIfEmpty) {
                    downstream.onError(new NoSuchElementException());
                } else {
                    if (v != null) {
                        downstream.onNext(v);
                    }
                    downstream.onComplete();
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
