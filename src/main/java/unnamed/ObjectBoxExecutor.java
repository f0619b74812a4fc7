/*
 * Runs tasks on an on-demand thread pool and, after each task, releases the per-thread resources
 * the BoxStore holds for that worker. With zero core threads and a SynchronousQueue, each task
 * goes to an idle thread or starts a new one, and idle threads end after 20 seconds. Its threads
 * are normal-priority, non-daemon and named per factory.
 */
package unnamed;

import io.objectbox.BoxStore;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@Experimental
public class ObjectBoxExecutor extends ThreadPoolExecutor {
    public final BoxStore boxStore;

    public ObjectBoxExecutor(BoxStore boxStore) {
        super(0, Integer.MAX_VALUE, 20, TimeUnit.SECONDS, new SynchronousQueue<>(),
                new ObjectBoxThreadFactory());
        this.boxStore = boxStore;
    }

    @Override
    public void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        // Runs on the worker thread after each task, including one that threw.
        boxStore.closeThreadResources();
    }

    public static class ObjectBoxThreadFactory implements ThreadFactory {
        public static final AtomicInteger threadCounter = new AtomicInteger();

        public final ThreadGroup group;
        public final AtomicInteger threadNumber = new AtomicInteger();
        public final String namePrefix;

        public ObjectBoxThreadFactory() {
            // The static counter gives each factory its own prefix: the first factory names
            // threads "ObjectBox-1-Thread-1", "ObjectBox-1-Thread-2" and so on.
            namePrefix = "ObjectBox-" + threadCounter.incrementAndGet() + "-Thread-";
            SecurityManager securityManager = System.getSecurityManager();
            group = (securityManager != null) ? securityManager.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
        }

        @Override
        public Thread newThread(Runnable runnable) {
            String name = namePrefix + threadNumber.incrementAndGet();
            Thread thread = new Thread(group, runnable, name);
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            return thread;
        }
    }
}
