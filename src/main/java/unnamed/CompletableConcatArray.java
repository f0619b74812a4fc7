/*
 * Runs an array of completable sources one after another. Each source starts only after the
 * previous one completes, an error goes straight downstream, and completion is signalled after the
 * last source. ConcatObserver is the one observer shared by every source, holding the position and
 * a SequentialDisposable that tracks the running source.
 */
package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableConcatArray extends BaseObservable {

    public final ResultListener3[] sources;

    public CompletableConcatArray(ResultListener3[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        ConcatObserver parent = new ConcatObserver(s, sources);
        s.onSubscribe(parent.sequentialDisposable);
        parent.next();
    }

    public static final class ConcatObserver extends AtomicInteger implements CompletableObserver {

        private static final long serialVersionUID = -7965400327305809232L;
        public final CompletableObserver downstream;
        public final ResultListener3[] sources;
        public int index;
        public final SequentialDisposable sequentialDisposable;

        public ConcatObserver(CompletableObserver s, ResultListener3[] sources) {
            this.downstream = s;
            this.sources = sources;
            this.sequentialDisposable = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            sequentialDisposable.replace(d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            next();
        }

        public void next() {
            if (sequentialDisposable.isDisposed()) {
                return;
            }

            // The integer value counts pending next calls, so a source that completes
            // synchronously inside onResult does not recurse. For example, the first call moves 0
            // to 1 and starts source 0, and its onComplete raises 1 to 2 and returns.
            // decrementAndGet then gives 1, so the loop starts source 1 instead of nesting.
            if (getAndIncrement() != 0) {
                return;
            }

            final ResultListener3[] sources = this.sources;

            do {
                if (sequentialDisposable.isDisposed()) {
                    return;
                }
                int idx = index;
                index = idx + 1;
                // An empty array completes downstream at once.
                if (idx == sources.length) {
                    downstream.onComplete();
                    return;
                }

                sources[idx].onResult(this);

            } while (decrementAndGet() != 0);
        }
    }
}
