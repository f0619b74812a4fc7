/*
 * Zips an iterable of sources into one result: the sources are collected into an array and the
 * zipper combines one value from each. An empty input or a null source becomes an error for the
 * subscriber. A single source skips the coordinator and maps its value through a one-element
 * array. Two or more sources share a ZipCoordinatorState, which the subscriber receives before any
 * source is subscribed.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ObservableZipIterable<T, R> extends RxObservable<R> {

    public final Iterable<? extends Subscribable2<? extends T>> sources;

    public final Transformer5<? super Object[], ? extends R> zipper;

    public ObservableZipIterable(Iterable<? extends Subscribable2<? extends T>> sources, Transformer5<? super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super R> s) {
        // Starts with room for eight and grows by a quarter when full, so a size of 8 becomes 10,
        // and 10 becomes 12.
        Subscribable2<? extends T>[] sourcesArray = new Subscribable2[8];
        int n = 0;

        try {
            Iterator<? extends Subscribable2<? extends T>> iterator = sources.iterator();
            while (iterator.hasNext()) {
                Subscribable2<? extends T> o = iterator.next();
                if (o == null) {
                    EmptyDisposable.error(new NullPointerException("One of the sources is null"), s);
                    return;
                }

                if (n == sourcesArray.length) {
                    sourcesArray = Arrays.copyOf(sourcesArray, n + (n >> 2));
                }
                sourcesArray[n++] = o;
            }

        } catch (Throwable e) {
            // Fatal JVM errors are rethrown. Any other failure while iterating the sources goes to
            // onError, and no source is subscribed.
            ExceptionHelper.throwIfFatal(e);
            EmptyDisposable.error(e, s);
            return;
        }

        if (n == 0) {
            EmptyDisposable.error(new NoSuchElementException(), s);
            return;
        }

        if (n == 1) {
            sourcesArray[0].subscribe(new mapper.Inner<>(s, new ZipSingleMapper()));
            return;
        }

        ZipCoordinator.ZipCoordinatorState<T, R> parent = new ZipCoordinator.ZipCoordinatorState<T, R>(s, n, zipper);

        s.onSubscribe(parent);

        for (int i = 0; i < n; i++) {
            // Stops subscribing the remaining sources once downstream disposes, which can happen
            // during an earlier subscribe.
            if (parent.isDisposed()) {
                return;
            }

            sourcesArray[i].subscribe(parent.observers[i]);
        }
    }

    public final class ZipSingleMapper implements Transformer5<T, R> {

        @Override
        public R apply(T t) throws Exception {
            // Wraps the lone value in a one-element array so the zipper gets the same shape as in
            // the multi-source case; a null result becomes an error.
            return ObjectHelper.requireNonNull(zipper.apply(new Object[]{t}), "The zipper returned a null value");
        }
    }
}
