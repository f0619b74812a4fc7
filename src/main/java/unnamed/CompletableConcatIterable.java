/*
 * Runs every source from the Iterable side by side, handing each one a MergeObserver that shares
 * the downstream observer, one CompositeDisposable, one AtomicThrowable and one AtomicInteger
 * counter. The loop pulls sources until the iterator is exhausted or fails, or the composite is
 * disposed. A dispose seen at any of the three checks returns at once with no terminal signal from
 * this method. Otherwise the final decrement after the loop decides whether this method emits
 * onComplete or the collected error.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscribes to all sources of the Iterable at once and signals completion,
 * or the collected errors, once none of them is active any more.
 */
public final class CompletableConcatIterable extends BaseObservable {

    public final Iterable<? extends ResultListener3> sources;


    public CompletableConcatIterable(Iterable<? extends ResultListener3> sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        CompositeDisposable set = new CompositeDisposable();
        s.onSubscribe(set);

        Iterator<? extends ResultListener3> it;

        try {
            it = ObjectHelper.requireNonNull(sources.iterator(), "The source iterator returned is null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            s.onError(e);
            return;
        }

        AtomicInteger wip = new AtomicInteger(1);
        AtomicThrowable error = new AtomicThrowable();

        for (; ; ) {
            if (set.isDisposed()) {
                return;
            }

            boolean b;

            try {
                b = it.hasNext();
            } catch (Throwable exc) {
                Exceptions.throwIfFatal(exc);
                // A failing hasNext or next is recorded, not signalled at once, so it reaches the
                // observer through the same end check as source errors.
                error.addThrowable(exc);
                break;
            }

            if (!b) {
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            ResultListener3 c;

            try {
                c = ObjectHelper.requireNonNull(it.next(), "The iterator returned a null CompletableSource");
            } catch (Throwable exc) {
                Exceptions.throwIfFatal(exc);
                error.addThrowable(exc);
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            // Incremented before onResult, so the count already includes this source when it is
            // handed its observer.
            wip.getAndIncrement();

            c.onResult(new CompletableMergeArray.MergeObserver(s, set, error, wip));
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

}
