/*
 * Provides thread pools sized by CPU count and a shared executor that posts work to the Android
 * main thread. The pool factories differ only in whether a ThreadFactory is supplied. Every pool
 * they create lets idle core threads expire after one second, so an unused pool shrinks to zero
 * threads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {

    public final Executor mainExecutor = new MainThreadExecutor();


    public static final long KEEP_ALIVE_SECONDS = 1;

    public static final ThreadPools instance = new ThreadPools();

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Example: on 4 CPUs the core size is 5 and the maximum is 9.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;


    public static ExecutorService newDefaultExecutor() {
        // The LinkedBlockingQueue is unbounded, so once all core threads are busy, extra tasks
        // wait in the queue instead of starting more threads.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());

        // Idle core threads end after KEEP_ALIVE_SECONDS, and new ones start on demand.
        allowCoreTimeout(executor, true);

        return executor;
    }

    public static ExecutorService newDefaultExecutor(ThreadFactory factory) {
        // Same settings as the no-argument factory, with threads created by the given factory.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                factory);
        allowCoreTimeout(executor, true);

        return executor;
    }

    /**
     * Lets idle core threads of the executor time out.
     */
    @LintSuppress("NewApi")
    public static void allowCoreTimeout(ThreadPoolExecutor executor, boolean value) {
        executor.allowCoreThreadTimeOut(value);
    }


    public static class MainThreadExecutor implements Executor {

        @Override
        public void execute(Runnable command) {
            // A new main-looper Handler is made on every call. The command always runs later,
            // never inline, even when execute is called on the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

    public static Executor getMainExecutor() {
        // Always returns the same executor, held by the singleton instance.
        return instance.mainExecutor;
    }
}
