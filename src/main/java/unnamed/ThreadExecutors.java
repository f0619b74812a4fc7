package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Executors that run tasks on the main thread or directly on the calling thread. */
public final class ThreadExecutors {

    @VisibleForTesting
    public static void shutdownAndAwait(ExecutorService pool) {
        pool.shutdown();
        try {
            int seconds = 5;
            if (!pool.awaitTermination(seconds, TimeUnit.SECONDS)) {
                pool.shutdownNow();
                if (!pool.awaitTermination(seconds, TimeUnit.SECONDS)) {
                    throw new RuntimeException("Failed to shutdown");
                }
            }
        } catch (InterruptedException e) {
            pool.shutdownNow();
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    /** Returns an {@link Executor} that runs tasks immediately on the calling thread. */
    public static Executor getSameThreadExecutor() {
        return sameThreadExecutor;
    }

    /** Returns an {@link java.util.concurrent.Executor} that posts tasks to the main thread. */
    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public static final Executor mainThreadExecutor =
            new Executor() {
                @Override
                public void execute(@NonNull Runnable runnable) {
                    BitmapUtil.postOnMainThread(runnable);
                }
            };

    public static final Executor sameThreadExecutor =
            new Executor() {
                @Override
                public void execute(@NonNull Runnable command) {
                    command.run();
                }
            };
}
