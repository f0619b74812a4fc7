package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Inspect, advance or trigger timed events for testing purposes.
 * 检测、修改或者测试过程中用于有时间的事件触发
 * <p>{@code TimedScheduler} can be used as a standalone scheduler.
 * TimedScheduler能被当做独立的Scheduler使用
 * 可以在初始化的时候设置指定初始时间, 或者使用{@link #advanceTimeTo(long, TimeUnit)}, {@link #advanceTimeBy(long, TimeUnit)}等
 */
public final class TimedScheduler extends Scheduler2 {

    /** The queue of timed execution entries. */
    final Queue<TimedRunnable> queue = new PriorityBlockingQueue<TimedRunnable>(11);

    /** The current time in nanoseconds to support fast time manipulation. */
    /** 当前时间(纳秒)用于支持快速修改时间 */
    volatile long timeNanos;

    /** The sequential counter to prevent TimedRunnables with the same time to reorder. */
    /** 序列计数器防止同一时间内的TimedRunnables */
    long sequenceCounter;

    public TimedScheduler() {
        // constructor to be called explicitly
    }

    /**
     * Create a {@code TimedScheduler} with a time
     * offset different than the current time.
     * @param time the time to offset, zero allowed
     * @param unit the time unit
     */
    public TimedScheduler(long time, TimeUnit unit) {
        // Initial virtual clock, e.g. (5, SECONDS) starts at 5_000_000_000 ns.
        this.timeNanos = unit.toNanos(time);
    }

    @yg5
    @Override
    public Scheduler2.Worker createWorker() {
        return new Worker();
    }

    @Override
    public long now(@yg5 TimeUnit unit) {
        return unit.convert(timeNanos, TimeUnit.NANOSECONDS);
    }

    // --------------------------------------------------------------
    // Time advancing operations that trigger actions
    // 使状态往前触发
    // --------------------------------------------------------------

    /**
     * Moves the Scheduler's clock forward by a specified amount of time
     * 向前移动指定时间的一部分
     * <p>This method triggers any normal scheduled actions.
     * 这个方法使得任何一般的调度动作实现
     * @param delayTime the amount of time to move the Scheduler's clock forward
     * @param unit the units of time that {@code delayTime} represents
     */
    public void advanceTimeBy(long delayTime, TimeUnit unit) {
        // Relative to the current virtual clock, e.g. at 2 s advancing by 3 s targets 5 s.
        advanceTimeTo(this.timeNanos + unit.toNanos(delayTime), TimeUnit.NANOSECONDS);
    }

    /**
     * Moves the Scheduler's clock to a particular moment in time.
     * 移动Scheduler的时间到一个特定的时刻
     * <p>This method triggers any normal scheduler actions.
     * @param delayTime the point in time to move the Scheduler's clock to
     * @param unit the units of time that {@code delayTime} is expressed in
     */
    public void advanceTimeTo(long delayTime, TimeUnit unit) {
        // A target earlier than now still runs tasks due by then and moves the clock back.
        long targetTimeNanos = unit.toNanos(delayTime);
        runDueTasks(targetTimeNanos);
    }

    /**
     * Triggers any actions that have not yet been triggered and that are scheduled to be
     * triggered at or before this {@code TimedScheduler}'s present time.
     * 触发尚未触发的任何事件，并且按照计划在{@code TimedScheduler}当前时间或之前被触发
     */
    public void triggerActions() {
        runDueTasks(this.timeNanos);
    }

    // --------------------------------------------------------------
    // Internals
    // 内部工具
    // --------------------------------------------------------------

    /**
     * Run tasks due at targetTimeNanos and
     * set the current time to targetTimeNanos
     * @param targetTimeNanos the target time
     */
    /**
     * 获取targetTimeNanos状态的运行任务
     * 设置当前剩余时间至targetTimeNanos
     */
    private void runDueTasks(long targetTimeNanos) {
        for (; ; ) {
            TimedRunnable current = queue.peek();
            // Tasks due exactly at the target run, and the loop stops at the first later one.
            if (current == null || current.timeNanos > targetTimeNanos) {
                break;
            }
            // if the due time of the next task is after the delay time used in the actual triggering
            // use the delay time to avoid time jumps back and forth.
            //
            // Consider the task scheduler at t=10s, running a scheduler + delay to 60s, then running
            // the scheduler directly to 20s
            // if the task is scheduled at t=1, then t=2 ... t=10, then t=15,
            // the trigger call should not jump back between T=10 and T=20
            // how it works: 1) if there is a task at t > targetTimeNanos then advance to targetTimeNanos
            // 如果这次触发的实际时间大于延迟时间，使用延迟时间避免时间跳动
            // 任务调度器在T=10s，运行调度器并且延迟60s，然后直接运行一个调度器到20s
            // 如果任务调度在T=1,T=2...T=10,T=15，触发调用不应该跳跃在T=10,20之间
            // 使用： 1) 如果任务在t > targetTimeNanos则设置时间到targetTimeNanos
            //  2) if there is a task at t <= targetTimeNanos, then advance to the task's time first, then advance to targetTimeNanos
            timeNanos = current.timeNanos == 0 ? timeNanos : current.timeNanos;
            // Removed before running, so a task that schedules work due by the target is run in
            // this same pass. Immediate tasks carry time 0, sort first and leave the clock
            // unchanged.
            queue.remove(current);
            // Only execute if not disposed
            if (!current.worker.disposed) {
                // Tasks of a disposed worker are dropped without running.
                current.runnable.run();
            }
        }
        // The clock ends at the target even if the last task ran earlier.
        timeNanos = targetTimeNanos;
    }

    /** Represents a timed runnable task. */
    /** 表明是否是有时间的一个任务 */
    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final long timeNanos;
        final Runnable runnable;
        final Worker worker;
        final long sequence;

        TimedRunnable(Worker worker, long timeNanos, Runnable runnable, long sequence) {
            this.timeNanos = timeNanos;
            this.runnable = runnable;
            this.worker = worker;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(TimedRunnable o) {
            // Equal due times fall back to sequence, so they run in submission order.
            if (timeNanos == o.timeNanos) {
                return ok5.b(sequence, o.sequence);
            }
            return ok5.b(timeNanos, o.timeNanos);
        }

        @Override
        public String toString() {
            return String.format("TimedRunnable(time = %d, run = %s)", timeNanos, runnable.toString());
        }
    }

    final class Worker extends Scheduler2.Worker {
        volatile boolean disposed;

        @yg5
        @Override
        public o01 schedule(@yg5 Runnable run, long delayTime, @yg5 TimeUnit unit) {
            // A disposed worker queues nothing.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            // Due time is the virtual clock plus the delay, e.g. at 1 s with 500 ms it is
            // 1_500_000_000 ns.
            TimedRunnable timedRunnable = new TimedRunnable(this,
                    timeNanos + unit.toNanos(delayTime), run, sequenceCounter++);

            queue.add(timedRunnable);

            // Disposing the result removes this entry from the queue.
            return x01.f(new RemoveTask(timedRunnable));
        }

        @yg5
        @Override
        public o01 schedule(@yg5 Runnable run) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            // Time 0 runs at the next trigger, ahead of every delayed task.
            TimedRunnable timedRunnable = new TimedRunnable(this, 0, run, sequenceCounter++);

            queue.add(timedRunnable);

            return x01.f(new RemoveTask(timedRunnable));
        }

        @Override
        public long now(@yg5 TimeUnit unit) {
            return TimedScheduler.this.now(unit);
        }

        @Override
        public void dispose() {
            // Queued tasks stay in the queue and are discarded when they come due.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        final class RemoveTask implements Runnable {
            private final TimedRunnable timedRunnable;

            RemoveTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                queue.remove(timedRunnable);
            }
        }
    }
}
