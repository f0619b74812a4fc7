package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Completes once every source completes. The first error is passed downstream and all
 * subscriptions are disposed.
 */
public final class ArrayCompletable extends BaseObservable {

    public final ResultListener3[] sources;

    public ArrayCompletable(ResultListener3[] sources) {
        this.sources = sources;
    }

    @Override
    public void doSubscribe(final CompletableObserver s) {
        final CompositeDisposable set = new CompositeDisposable();

        final AtomicBoolean once = new AtomicBoolean();
        // The extra count of one is released by the final onComplete after the loop. Downstream
        // therefore cannot complete while sources are still being subscribed. With 3 sources the
        // count starts at 4: three completions bring it to 1, and the loop's own onComplete brings
        // it to 0.
        final PendingCounter counter = new PendingCounter(s, once, set, sources.length + 1);

        s.onSubscribe(set);

        for (ResultListener3 c : sources) {
            if (set.isDisposed()) {
                return;
            }

            // Sources already subscribed are disposed before the error is reported.
            if (c == null) {
                set.dispose();
                counter.onError(new NullPointerException("A completable source is null"));
                return;
            }

            c.onResult(counter);
        }

        counter.onComplete();
    }

    public static final class PendingCounter extends AtomicInteger implements CompletableObserver {
        private static final long serialVersionUID = -8360547806504310570L;

        public final CompletableObserver downstream;
        public final AtomicBoolean once;
        public final CompositeDisposable set;

        public PendingCounter(CompletableObserver actual, AtomicBoolean once, CompositeDisposable set, int count) {
            this.downstream = actual;
            this.once = once;
            this.set = set;
            this.lazySet(count);
        }

        @Override
        public void onComplete() {
            if (decrementAndGet() == 0) {
                if (once.compareAndSet(false, true)) {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            set.dispose();
            // once allows a single terminal signal. Any later error goes to RxPlugins.reportError
            // instead.
            if (once.compareAndSet(false, true)) {
                downstream.onError(e);
            } else {
                RxPlugins.reportError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            set.add(d);
        }

    }

}
