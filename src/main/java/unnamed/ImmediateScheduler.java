/*
 * Runs tasks synchronously on the calling thread. Direct scheduling runs the task at once, or
 * after sleeping the caller for the delay. Workers instead keep a priority queue ordered by due
 * time and enqueue order, and the thread that moves the wip counter up from zero drains it,
 * running every task on that thread, including tasks added meanwhile by other threads or by
 * running tasks. Delayed worker tasks sleep the draining thread until they are due, and disposing
 * a worker makes the drain loop clear the queue and stop.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A scheduler that queues tasks on the enqueuing thread.
 */
public final class ImmediateScheduler extends iy6 {
    /** Singleton instance. */
    public static final ImmediateScheduler instance = new ImmediateScheduler();

    /**
     * Runs the task returned by mw6.b0 before returning, so the caller is blocked for its whole
     * run; the returned EmptyDisposable cannot cancel anything.
     */
    @Override
    @yg5
    public o01 f(@yg5 Runnable run) {
        mw6.b0(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    @yg5
    public o01 g(@yg5 Runnable run, long delay, TimeUnit unit) {
        // Blocks the calling thread for the delay first; on interrupt the interrupt flag is
        // restored, the exception goes to mw6.Y and the task is skipped.
        try {
            unit.sleep(delay);
            mw6.b0(run).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            mw6.Y(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    public static ImmediateScheduler getInstance() {
        return instance;
    }

    @Override
    @yg5
    public iy6.c d() {
        return new Worker();
    }

    public static final class Worker extends iy6.c implements o01 {

        /**
         * Ordered by TimedTask.compareTo: earliest execTime first, equal times by enqueue
         * sequence.
         */
        public final PriorityBlockingQueue<TimedTask> queue = new PriorityBlockingQueue<TimedTask>();

        /**
         * Counts enqueues not yet accounted for by the drain loop; only the caller that raises it
         * from 0 drains.
         */
        public final AtomicInteger wip = new AtomicInteger();

        public final AtomicInteger sequence = new AtomicInteger();
        @Override
        @yg5
        public o01 c(@yg5 Runnable run, long delay,
                                   @yg5 TimeUnit unit) {

            // Due time in milliseconds on the worker's clock, e.g. now 1000 with a 2 second delay
            // gives 3000.
            long execTime = a(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new DelayedRunnable(run, this, execTime), execTime);
        }

        public o01 enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            TimedTask timedTask = new TimedTask(run, execTime, sequence.incrementAndGet());

            queue.add(timedTask);
            // A task enqueued from inside a running task sees wip above zero and just returns, so
            // nested scheduling runs later in the outer loop rather than recursively.
            if (wip.getAndIncrement() == 0) {

                int missed = 1;

                for (;;) {
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    TimedTask polled = queue.poll();
                    if (polled == null) {
                        // Subtracts the enqueues seen so far; a nonzero result means other threads
                        // added tasks meanwhile, so the loop polls again instead of exiting.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else

                    if (!polled.disposed) {
                        // Skips tasks whose DisposeTask set the flag but which were polled before
                        // being removed from the queue.
                        polled.task.run();
                    }

                }

            }
            // queue wasn't empty, a task is already running and will pick up our task
            return x01.f(new DisposeTask(timedTask));
        }

        @Override
        @yg5
        public o01 b(@yg5 Runnable run) {
            // Immediate tasks use the current time as due time, so they sort after already queued
            // tasks with the same or an earlier time.
            return enqueue(run, a(TimeUnit.MILLISECONDS));
        }

        /**
         * Volatile so a dispose from another thread is seen by the drain loop on its next pass.
         */
        public volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        public final class DisposeTask implements Runnable {

            public final TimedTask timedTask;

            public DisposeTask(TimedTask timedTask) {
                this.timedTask = timedTask;
            }

            @Override
            public void run() {
                // Setting the flag before removal lets the drain loop skip the task even if it was
                // polled in between.
                timedTask.disposed = true;
                queue.remove(timedTask);
            }

        }
    }

    public static final class DelayedRunnable implements Runnable {

        public final Runnable task;
        public final Worker worker;
        public final long execTime;

        public DelayedRunnable(Runnable task, Worker worker, long execTime) {
            this.task = task;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Disposal is checked before and after sleeping, so a worker disposed during the wait
            // does not run the task.
            if (!worker.disposed) {

                // Remaining wait, e.g. execTime 3000 at time 2500 gives 500 ms; zero or less means
                // already due. The sleep holds up the drain loop, so later queued tasks wait as
                // well.
                long timeLeft = execTime - worker.a(TimeUnit.MILLISECONDS);

                if (timeLeft > 0) {
                    try {
                        Thread.sleep(timeLeft);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        mw6.Y(e);
                        return;
                    }
                }

                if (!worker.disposed) {
                    task.run();
                }
            }
        }


    }

    public static final class TimedTask implements Comparable<TimedTask> {

        public final Runnable task;
        public final long execTime;
        public final int sequence;

        public volatile boolean disposed;

        public TimedTask(Runnable task, Long execTime, int sequence) {
            this.task = task;
            this.execTime = execTime;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(TimedTask o) {
            // Due times decide first; the sequence number only breaks ties, keeping
            // first-in-first-out order among tasks due at the same time.
            int timeCompare = ok5.b(execTime, o.execTime);
            if (timeCompare == 0) {
                return ok5.a(sequence, o.sequence);
            }
            return timeCompare;
        }

    }

}
