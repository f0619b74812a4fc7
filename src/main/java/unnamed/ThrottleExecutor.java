/*
 * Runs a task only when at least intervalMs has passed since the previous run finished,
 * serialising calls on a lazily created lock. The interval starts at 0, so every call runs until
 * setInterval changes it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class ThrottleExecutor {
    public volatile Object lock;
    public long lastRunTime = 0;
    public String tag = ThrottleExecutor.class.getSimpleName();
    public long intervalMs = 0;

    public final void runThrottled(Runnable runnable) {
        synchronized (getLock()) {
            long startTime = this.lastRunTime;
            if (System.currentTimeMillis() - startTime >= this.intervalMs) {
                if (runnable != null) {
                    runnable.run();
                }
                // The timestamp is taken after the task returns, so the interval counts from the
                // end of the last run. If the task throws, the timestamp is not updated; a null
                // task still updates it.
                this.lastRunTime = System.currentTimeMillis();
                if (ModelConfig.DISABLED) {
                    AvatarLog.debug(this.tag, "Execution method time cost：" + (System.currentTimeMillis() - startTime));
                }
            } else if (ModelConfig.DISABLED) {
                AvatarLog.debug(this.tag, "Do not execute method time cost：" + (System.currentTimeMillis() - startTime));
            }
        }
    }

    public final Object getLock() {
        Object local = this.lock;
        if (local == null) {
            // The volatile read skips locking once the lock exists, and the inner check stops two
            // threads from creating different lock objects.
            synchronized (this) {
                local = this.lock;
                if (local == null) {
                    Object local2 = new Object();
                    this.lock = local2;
                    local = local2;
                }
            }
        }
        return local;
    }

    public void setInterval(long time, TimeUnit timeUnit) {
        // Negative durations are clamped to 0; for example, 2 seconds becomes 2000 ms.
        this.intervalMs = Math.max(timeUnit.toMillis(time), (long) 0);
    }
}
