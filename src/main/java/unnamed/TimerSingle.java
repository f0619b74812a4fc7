/*
 * Emits a single 0L to an observer after a fixed delay on the given scheduler. scheduleTimer gives
 * the observer a TimerDisposable, then schedules that same object as the task and stores the
 * scheduler's handle inside it. The disposable is itself the atomic reference holding that handle,
 * so disposing it disposes the pending scheduled task.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerSingle extends AbstractObservable<Long> {

    public final Scheduler2 scheduler;
    public final long delay;
    public final TimeUnit unit;

    public TimerSingle(long delay, TimeUnit unit, Scheduler2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void scheduleTimer(SingleResultObserver<? super Long> observer) {
        TimerDisposable disposable = new TimerDisposable(observer);
        // onSubscribe runs before the timer is scheduled, so the observer may dispose first;
        // DisposableHelper.replace then sees the disposed marker and disposes the newly returned
        // handle at once.
        observer.onSubscribe(disposable);
        disposable.setFuture(scheduler.schedule(disposable, delay, unit));
    }

    public static final class TimerDisposable extends AtomicReference<DisposableResource>
            implements DisposableResource, Runnable {

        private static final long serialVersionUID = 2875964065294031672L;

        public final SingleResultObserver<? super Long> downstream;

        public TimerDisposable(SingleResultObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void run() {
            downstream.onSuccess(0L);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        public void setFuture(DisposableResource d) {
            DisposableHelper.replace(this, d);
        }
    }
}
