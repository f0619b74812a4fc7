/*
 * Starts every completable source at once and completes downstream only after all of them have
 * terminated, collecting errors instead of stopping at the first. The subscribing method and every
 * MergeObserver share one CompositeDisposable, one AtomicThrowable and one countdown. Whichever of
 * them brings the countdown to zero reports the combined result.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeArray extends BaseObservable {

    public final ResultListener3[] sources;

    public CompletableMergeArray(ResultListener3[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletableObserver s) {
        final CompositeDisposable set = new CompositeDisposable();

        // One extra count is held by the subscribing loop, so no source can end the stream while
        // later ones are still being started. For example, with two sources it starts at 3, and
        // each completion and the final decrement after the loop bring it down to 0.
        final AtomicInteger wip = new AtomicInteger(sources.length + 1);

        final AtomicThrowable error = new AtomicThrowable();

        s.onSubscribe(set);

        for (ResultListener3 c : sources) {
            if (set.isDisposed()) {
                return;
            }

            if (c == null) {
                error.addThrowable(new NullPointerException("A completable source is null"));
                wip.decrementAndGet();
                continue;
            }

            c.onResult(new MergeObserver(s, set, error, wip));
        }

        if (wip.decrementAndGet() == 0) {
            Throwable ex = error.terminate();
            if (ex == null) {
                s.onComplete();
            } else {
                s.onError(ex);
            }
        }
    }

    public static final class MergeObserver implements CompletableObserver {
        public final CompletableObserver downstream;

        public final CompositeDisposable parent;

        public final AtomicThrowable errors;

        public final AtomicInteger wip;

        public MergeObserver(CompletableObserver actual,
                      CompositeDisposable set, AtomicThrowable errors, AtomicInteger wip) {
            this.downstream = actual;
            this.parent = set;
            this.errors = errors;
            this.wip = wip;
        }

        @Override
        public void onSubscribe(Disposable d) {
            parent.add(d);
        }

        @Override
        public void onError(Throwable e) {
            // addThrowable returns false once the errors have already been terminated, so such a
            // late error goes to RxPlugins.onError instead of downstream.
            if (errors.addThrowable(e)) {
                tryTerminate();
            } else {
                RxPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            tryTerminate();
        }

        public void tryTerminate() {
            if (wip.decrementAndGet() == 0) {
                Throwable ex = errors.terminate();
                if (ex == null) {
                    downstream.onComplete();
                } else {
                    downstream.onError(ex);
                }
            }
        }
    }
}
