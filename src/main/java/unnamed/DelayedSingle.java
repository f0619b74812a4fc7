/*
 * Delays the outcome of a single-value source. The source is subscribed at once, and its value is
 * re-emitted on the scheduler after delay in unit; an error waits the same delay only when
 * delayError is set. One SequentialDisposable is handed downstream first. It holds the upstream
 * handle and is then replaced by the handle of the scheduled task, so disposing downstream cancels
 * whichever stage is current.
 */
package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;

public final class DelayedSingle<T> extends RxObservable<T> {

    public final SingleSource2<? extends T> source;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;
    public final boolean delayError;

    public DelayedSingle(SingleSource2<? extends T> source, long delay, TimeUnit unit, Scheduler2 scheduler, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super T> s) {
        SequentialDisposable sd = new SequentialDisposable();
        // Downstream gets the disposable before the source is subscribed, so it can cancel while
        // the source is still working.
        s.onSubscribe(sd);

        source.subscribe(new DelayObserver(sd, s));
    }

    public final class DelayObserver implements SingleObserver2<T> {

        public final SequentialDisposable sd;
        public final SingleObserver2<? super T> observer;

        public DelayObserver(SequentialDisposable sd, SingleObserver2<? super T> observer) {
            this.sd = sd;
            this.observer = observer;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            sd.replace(d);
        }

        @Override
        public void onSuccess(final T t) {
            sd.replace(scheduler.schedule(new OnSuccessTask(t), delay, unit));

        }

        @Override
        public void onError(final Throwable e) {
            // Example: with a delay of 2 seconds and delayError false, the error is scheduled at
            // 0, so only successes are held back.
            sd.replace(scheduler.schedule(new OnErrorTask(e), delayError ? delay : 0, unit));
        }

        public final class OnSuccessTask implements Runnable {
            public final T value;

            public OnSuccessTask(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                observer.onSuccess(value);
            }
        }

        public final class OnErrorTask implements Runnable {
            public final Throwable e;

            public OnErrorTask(Throwable e) {
                this.e = e;
            }

            @Override
            public void run() {
                observer.onError(e);
            }
        }
    }
}
