/*
 * Counts from start to end inclusive on a periodic schedule, emitting one value per tick and
 * completing after end. The observer is handed downstream before scheduling, so downstream can
 * dispose it at once. The scheduled task or worker is stored as the observer's resource, and
 * disposing the observer cancels it. For start 3 and end 5 it emits 3, 4 and 5, then completes.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits a range of long values at specified time intervals.
 */
public final class ObservableIntervalRange extends Observable<Long> {
    public final long start;

    public final long end;

    public final long initialDelay;

    public final long period;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public ObservableIntervalRange(long start, long end,
                                   long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.start = start;
        this.end = end;
    }

    @Override
    public void subscribeActual(Observer<? super Long> s) {
        IntervalRangeObserver is = new IntervalRangeObserver(s, start, end);
        s.onSubscribe(is);

        Scheduler sch = scheduler;

        // A tu7 scheduler gets a dedicated worker kept as the resource; any other scheduler runs a
        // direct periodic task whose disposable is kept instead.
        if (sch instanceof tu7) {
            Scheduler.Worker w = sch.createWorker();
            is.setResource(w);
            w.schedulePeriodically(is, initialDelay, period, unit);
        } else {
            Disposable d = sch.schedulePeriodicallyDirect(is, initialDelay, period, unit);
            is.setResource(d);
        }
    }

    /**
     * The AtomicReference holds the scheduled resource, and DISPOSED in it marks cancellation.
     */
    public static final class IntervalRangeObserver extends AtomicReference<Disposable>
            implements Disposable, Runnable {

        private static final long serialVersionUID = 1891866368734007884L;

        public final Observer<? super Long> downstream;

        public final long end;

        /**
         * Next value to emit; it starts at start and grows by one each tick.
         */
        public long count;

        public IntervalRangeObserver(Observer<? super Long> downstream, long start, long end) {
            this.downstream = downstream;
            this.count = start;
            this.end = end;
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void run() {
            if (!isDisposed()) {
                long c = count;
                downstream.onNext(c);

                // The end value is emitted before the check, so it is included. The schedule is
                // disposed before onComplete, so no further ticks emit.
                if (c == end) {
                    DisposableHelper.dispose(this);
                    downstream.onComplete();
                    return;
                }
                count = c + 1;
            }
        }

        public void setResource(Disposable d) {
            // setOnce keeps only the first resource; if the observer was disposed before
            // scheduling finished, the incoming resource is disposed at once.
            DisposableHelper.setOnce(this, d);
        }
    }
}
