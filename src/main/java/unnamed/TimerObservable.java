/*
 * A flowable that emits one 0L after the delay on the given scheduler and then completes. If the
 * subscriber has not requested anything by the time the timer fires, it gets
 * MissingBackpressureException instead. TimerSubscriber is both the Subscription given downstream
 * and the Runnable that is scheduled. Its AtomicReference holds the scheduled task's Disposable,
 * so cancel also cancels the pending timer.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import unnamed.Subscription;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Flowable2<Long> {
    public final Scheduler2 scheduler;
    public final long delay;
    public final TimeUnit unit;

    public TimerObservable(long delay, TimeUnit unit, Scheduler2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ResultObserver<? super Long> s) {
        TimerObservable.TimerSubscriber ios = new TimerObservable.TimerSubscriber(s);
        // onSubscribe runs before scheduling, so the subscriber can request or cancel before the
        // timer can fire.
        s.onSubscribe(ios);
        // If cancel has already stored DISPOSED, trySet disposes the scheduled task at once.
        ios.setResource(this.scheduler.scheduleDirect(ios, this.delay, this.unit));
    }

    public static final class TimerSubscriber extends AtomicReference<Disposable> implements Subscription, Runnable {
        private static final long serialVersionUID = -2809475196591179431L;
        public final ResultObserver<? super Long> downstream;
        /**
         * Any valid request sets this to true. The amount is not tracked, because at most one
         * value is emitted.
         */
        public volatile boolean requested;

        public TimerSubscriber(ResultObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void request(long n) {
            // A non-positive n is rejected and leaves the flag false.
            if (SubscriptionHelper.validate(n)) {
                this.requested = true;
            }
        }

        @Override
        public void cancel() {
            // Stores DISPOSED and disposes the scheduled task if it has been set.
            DisposableHelper.dispose(this);
        }

        @Override
        public void run() {
            // After cancel nothing is delivered, not even the error.
            if (this.get() != DisposableHelper.DISPOSED) {
                if (this.requested) {
                    this.downstream.onNext(0L);
                    // After the value is emitted, the task reference is replaced by an empty
                    // disposable, so a later cancel has nothing left to stop.
                    this.lazySet(EmptyDisposable.INSTANCE);
                    this.downstream.onComplete();
                } else {
                    this.lazySet(EmptyDisposable.INSTANCE);
                    // No request was made in time, so the timer value is dropped and the stream
                    // fails.
                    this.downstream.onError(new MissingBackpressureException("Can't deliver value due to lack of requests"));
                }

            }
        }

        public void setResource(Disposable resource) {
            DisposableHelper.trySet(this, resource);
        }
    }
}
