package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs a lookup off the calling thread and waits for it at most the given number of seconds. On
 * timeout the lookup is cancelled, onTimeout runs on the caller's thread and null is returned; an
 * exception of the lookup reaches the caller.
 */
public final class TimeoutExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TimeoutExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private TimeoutExecutor() {
    }

    public static <T> T callWithTimeout(Callable<T> task, Runnable onTimeout, long seconds) throws Exception {
        Future<T> future = EXECUTOR.submit(task);
        try {
            return future.get(seconds, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            future.cancel(true);
            if (onTimeout != null) {
                onTimeout.run();
            }
            return null;
        } catch (java.util.concurrent.ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : e;
        }
    }

    public static <T> T execute(Callable<T> task, Runnable onTimeout, long seconds) throws Exception {
        return callWithTimeout(task, onTimeout, seconds);
    }
}
