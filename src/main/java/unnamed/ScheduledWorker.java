/*
 * Runs Rx tasks on one ScheduledExecutorService obtained from ExecutorFactory. schedule goes
 * through scheduleActual, which wraps the RxPlugins-decorated runnable in a ScheduledRunnable that
 * a parent DisposableSet may track; schedulePlain and schedulePeriodic create direct tasks
 * instead. Each method stores the executor's Future in the returned disposable, so disposing it
 * can cancel the work. After dispose or shutdown sets canceled, schedule returns EmptyDisposable.
 * The other two methods then hit the executor's RejectedExecutionException, report it to
 * RxPlugins.onError and return EmptyDisposable.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledDirectPeriodicTask;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledWorker extends Scheduler2.Worker implements Disposable {
    public final ScheduledExecutorService executor;

    public volatile boolean canceled;

    public ScheduledWorker(ThreadFactory threadFactory) {
        executor = ExecutorFactory.create(threadFactory);
    }

    @NonNull
    @Override
    public Disposable schedule(@NonNull Runnable run) {
        // A zero delay with a null unit works because scheduleActual submits at once for any delay
        // <= 0 and never reads the unit in that case.
        return schedule(run, 0, null);
    }

    @NonNull
    @Override
    public Disposable schedule(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
        if (canceled) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(run, delay, unit, null);
    }

    @Override
    public void dispose() {
        // dispose interrupts running tasks and drops queued ones through shutdownNow, while
        // shutdown below lets submitted tasks finish; the flag check makes repeat calls no-ops.
        if (!canceled) {
            canceled = true;
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return canceled;
    }

    @NonNull
    public ScheduledRunnable scheduleActual(Runnable run, long delayTime, @NonNull TimeUnit unit, @Nullable DisposableSet parent) {
        Runnable decoratedRun = RxPlugins.onSchedule(run);

        ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, parent);

        if (parent != null) {
            // If the parent does not accept the task, it is returned without ever being submitted
            // to the executor.
            if (!parent.add(sr)) {
                return sr;
            }
        }

        Future<?> f;
        try {
            if (delayTime <= 0) {
                // The cast selects the Callable overload of submit; ScheduledRunnable is both
                // Runnable and Callable, so the call would otherwise be ambiguous.
                f = executor.submit((Callable) sr);
            } else {
                f = executor.schedule((Callable) sr, delayTime, unit);
            }
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // On rejection the task is removed from the parent, so the set keeps no entry that
            // will never run; unlike the other methods, the wrapper is still returned.
            if (parent != null) {
                parent.remove(sr);
            }
            RxPlugins.onError(ex);
        }

        return sr;
    }

    public Disposable schedulePlain(Runnable run, long delayTime, TimeUnit unit) {
        Runnable decoratedRun = RxPlugins.onSchedule(run);

        ScheduledDirectTask task = new ScheduledDirectTask(decoratedRun);

        Future<?> f;
        try {
            if (delayTime <= 0) {
                f = executor.submit(task);
            } else {
                f = executor.schedule(task, delayTime, unit);
            }
            task.setFuture(f);
        } catch (RejectedExecutionException ex) {
            RxPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }

        return task;
    }

    public Disposable schedulePeriodic(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final Runnable decoratedRun = RxPlugins.onSchedule(run);
        // scheduleAtFixedRate rejects a non-positive period with IllegalArgumentException, so that
        // case goes to CancellableCallable, which receives the executor and, through setFirst, the
        // Future of its first run.
        if (period <= 0L) {
            CancellableCallable callable = new CancellableCallable(decoratedRun, executor);

            Future<?> f;
            try {
                if (initialDelay <= 0L) {
                    f = executor.submit(callable);
                } else {
                    f = executor.schedule(callable, initialDelay, unit);
                }
                callable.setFirst(f);
            } catch (RejectedExecutionException ex) {
                RxPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }

            return callable;
        }
        ScheduledDirectPeriodicTask task = new ScheduledDirectPeriodicTask(decoratedRun);

        Future<?> f;
        try {
            f = executor.scheduleAtFixedRate(task, initialDelay, period, unit);
            task.setFuture(f);
        } catch (RejectedExecutionException ex) {
            RxPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }

        return task;
    }

    public void shutdown() {
        if (!canceled) {
            canceled = true;
            executor.shutdown();
        }
    }
}
