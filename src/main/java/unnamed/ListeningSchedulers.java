/*
 * Static pass-throughs to a Guava ListeningScheduledExecutorService that hand back its futures
 * typed as raw ScheduledFuture. scheduleRunnable and scheduleCallable run once after the delay;
 * scheduleAtFixedRate spaces the starts of runs by period, while scheduleWithFixedDelay waits the
 * delay after each run finishes. All times are read in the given TimeUnit.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ListeningSchedulers {
    public static ScheduledFuture scheduleRunnable(ListeningScheduledExecutorService service, Runnable command, long delay, TimeUnit unit) {
        return service.schedule(command, delay, unit);
    }

    public static ScheduledFuture scheduleCallable(ListeningScheduledExecutorService service, Callable callable, long delay, TimeUnit unit) {
        return service.schedule(callable, delay, unit);
    }

    public static ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService service, Runnable command, long initialDelay, long period, TimeUnit unit) {
        return service.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    public static ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService service, Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return service.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
