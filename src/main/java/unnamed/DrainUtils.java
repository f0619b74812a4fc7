package unnamed;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers that serialize onNext, onError and onComplete signals to a downstream.
 */
public final class DrainUtils {

    private DrainUtils() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Drains the terminal state of the downstream.
     *
     * @param counter the atomic counter
     * @param e       the error indicator
     * @param actual  the subscriber
     */
    public static void drainTerminalSubscriber(RxObserver<?> actual, AtomicInteger counter, AtomicThrowable e) {
        // A terminal signal is delivered only by the call that moves the counter from 0. If an
        // onNext is in progress, the emitter sees the counter is still nonzero after its decrement
        // and delivers the terminal signal itself. The counter never returns to 0 afterwards, so
        // later calls do nothing.
        if (counter.getAndIncrement() == 0) {
            Throwable ex = e.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    /**
     * Drains the terminal state of the downstream.
     *
     * @param counter the atomic counter
     * @param e       the error indicator
     * @param actual  the observer
     */
    public static void drainTerminalObserver(ResultObserver<?> actual, AtomicInteger counter, AtomicThrowable e) {
        if (counter.getAndIncrement() == 0) {
            Throwable ex = e.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    /**
     * Adds an error to the AtomicThrowable and drains the terminal state if this is the first error.
     *
     * @param actual  the subscriber
     * @param ex      the exception to add
     * @param counter the atomic counter
     * @param e       the error indicator
     */
    public static void addErrorSubscriber(RxObserver<?> actual, Throwable ex, AtomicInteger counter, AtomicThrowable e) {
        // addThrowable fails once the container is terminated. The error then goes to the global
        // handler instead of the downstream.
        if (e.addThrowable(ex)) {
            if (counter.getAndIncrement() == 0) {
                // If the counter was nonzero, the emitter that is running picks up this error when
                // it decrements.
                actual.onError(e.terminate());
            }
        } else {
            RxPlugins.onError(ex);
        }
    }

    /**
     * Adds an error to the AtomicThrowable and drains the terminal state if this is the first error.
     *
     * @param actual  the observer
     * @param ex      the exception to add
     * @param counter the atomic counter
     * @param e       the error indicator
     */
    public static void addErrorObserver(ResultObserver<?> actual, Throwable ex, AtomicInteger counter, AtomicThrowable e) {
        if (e.addThrowable(ex)) {
            if (counter.getAndIncrement() == 0) {
                actual.onError(e.terminate());
            }
        } else {
            RxPlugins.onError(ex);
        }
    }

    /**
     * Tries to emit the value and drain the terminal state if successful.
     *
     * @param <T>     the value type
     * @param actual  the subscriber
     * @param value   the value to emit
     * @param counter the atomic counter
     * @param e       the error indicator
     */
    public static <T> void emitNextSubscriber(RxObserver<? super T> actual, T value, AtomicInteger counter, AtomicThrowable e) {
        // onNext calls are expected to come one at a time. The only contention is with a terminal
        // signal, and once one has claimed the counter, the value is dropped.
        if (counter.get() == 0 && counter.compareAndSet(0, 1)) {
            actual.onNext(value);
            // A result other than 0 means a terminal signal arrived during onNext, and it is
            // delivered here instead.
            if (counter.decrementAndGet() != 0) {
                Throwable ex = e.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    /**
     * Tries to emit the value and drain the terminal state if successful.
     *
     * @param <T>     the value type
     * @param actual  the observer
     * @param value   the value to emit
     * @param counter the atomic counter
     * @param e       the error indicator
     */
    public static <T> void emitNextObserver(ResultObserver<? super T> actual, T value, AtomicInteger counter, AtomicThrowable e) {
        if (counter.get() == 0 && counter.compareAndSet(0, 1)) {
            actual.onNext(value);
            if (counter.decrementAndGet() != 0) {
                Throwable ex = e.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }
}
