/*
 * Completes or fails downstream with whichever of several completable sources terminates first,
 * and disposes the rest. subscribeObserver takes the sources from the array or, when the array is
 * null, from the iterable. It then hands downstream one shared CompositeDisposable and subscribes
 * each source with an AmbInner, and all the AmbInners share the same AtomicBoolean. The first
 * AmbInner to win the compare-and-set on that flag forwards its event; later errors go to
 * RxPlugins.onError and later completions are dropped.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableAmb extends BaseObservable {
    public final ResultListener3[] sources;
    public final Iterable<? extends ResultListener3> sourcesIterable;

    public CompletableAmb(ResultListener3[] sources, Iterable<? extends ResultListener3> sourcesIterable) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
    }

    @Override
    public void subscribeObserver(final CompletableObserver downstream) {
        int count;

        ResultListener3[] sources = this.sources;
        if (sources == null) {
            // Starts with room for 8 and grows by a quarter of the count when full: 8 slots become
            // 10, then 12, then 15.
            sources = new ResultListener3[8];
            count = 0;
            try {
                Iterator<? extends ResultListener3> iterator = sourcesIterable.iterator();
                while (iterator.hasNext()) {
                    ResultListener3 element = iterator.next();

                    if (element == null) {
                        // A null source from the iterable fails downstream before any source is
                        // subscribed.
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), downstream);
                        return;
                    }

                    if (count == sources.length) {
                        ResultListener3[] b = new ResultListener3[count + (count >> 2)];
                        System.arraycopy(sources, 0, b, 0, count);
                        sources = b;
                    }
                    sources[count++] = element;
                }
            } catch (Throwable exc) {
                ExceptionHelper.throwIfFatal(exc);
                // An exception from the iterable itself fails downstream with nothing subscribed.
                EmptyDisposable.error(exc, downstream);
                return;
            }
        } else {
            count = sources.length;
        }

        CompositeDisposable set = new CompositeDisposable();
        // Downstream gets the composite before any source is subscribed, so disposing it can stop
        // the loop below.
        downstream.onSubscribe(set);

        AtomicBoolean once = new AtomicBoolean();

        for (int i = 0; i < count; i++) {
            ResultListener3 c = sources[i];

            // Stops subscribing once downstream has disposed, or once an earlier source has
            // already terminated and disposed the set.
            if (set.isDisposed()) {
                return;
            }

            if (c == null) {
                NullPointerException npe = new NullPointerException("One of the sources is null");
                // A null array entry reaches downstream only if no source has terminated yet;
                // otherwise the error goes to RxPlugins.
                if (once.compareAndSet(false, true)) {
                    set.dispose();
                    downstream.onError(npe);
                } else {
                    RxPlugins.onError(npe);
                }
                return;
            }

            c.onResult(new AmbInner(once, set, downstream));
        }

        // With no sources the result completes at once.
        if (count == 0) {
            downstream.onComplete();
        }
    }

    public static final class AmbInner implements CompletableObserver {

        public final AtomicBoolean winner;

        public final CompositeDisposable composite;

        public final CompletableObserver downstream;
        public Disposable disposable;

        public AmbInner(AtomicBoolean once, CompositeDisposable composite, CompletableObserver downstream) {
            this.winner = once;
            this.composite = composite;
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            // The compare-and-set on the shared flag lets only the first terminal event through; a
            // completion after the winner is dropped silently.
            if (winner.compareAndSet(false, true)) {
                composite.remove(disposable);
                composite.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable exc) {
            if (winner.compareAndSet(false, true)) {
                // The winner's own disposable is taken out before the composite holding the other
                // sources' disposables is disposed.
                composite.remove(disposable);
                composite.dispose();
                downstream.onError(exc);
            } else {
                RxPlugins.onError(exc);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Kept so that this inner can remove it from the composite if it wins.
            this.disposable = disposable;
            composite.add(disposable);
        }
    }
}
