package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's task executor. {@link #getInstance()} posts to the main thread and runs background
 * work on a shared pool; {@link #named(String)} gives the executor of a thread of that name, which
 * takes both its posts and its background work, one task after another. {@link #execute} always
 * runs on the main thread. A task posted with a lifecycle owner is dropped once the owner is
 * destroyed.
 */
public final class TaskExecutor {
    private static final Map<String, TaskExecutor> NAMED = new HashMap<>();
    private static TaskExecutor instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Handler handler;
    private final Executor background;

    private TaskExecutor(Handler handler, Executor background) {
        this.handler = handler;
        this.background = background;
    }

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "TaskExecutor");
                t.setDaemon(true);
                return t;
            });
            instance = new TaskExecutor(new Handler(Looper.getMainLooper()), pool);
        }
        return instance;
    }

    public static synchronized TaskExecutor named(String name) {
        TaskExecutor executor = NAMED.get(name);
        if (executor == null) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            Handler handler = new Handler(thread.getLooper());
            executor = new TaskExecutor(handler, handler::post);
            NAMED.put(name, executor);
        }
        return executor;
    }

    /** Runs the task on the main thread. */
    public void execute(Runnable task) {
        mainHandler.post(task);
    }

    public void executeOnBackgroundThread(Runnable task) {
        background.execute(task);
    }

    /** The shared background pool, for callers that submit work or wait on its result. */
    public ExecutorService getExecutor() {
        return (ExecutorService) getInstance().background;
    }

    /** Runs the task on this executor's thread. */
    public void post(Runnable task) {
        handler.post(task);
    }

    /** Runs the task on this executor's thread unless the owner is destroyed by then. */
    public void post(LifecycleOwner owner, Runnable task) {
        handler.post(() -> {
            if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                task.run();
            }
        });
    }

    /** Runs the task on this executor's thread after delayMillis. */
    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /** Drops the task if it is still waiting. */
    public void remove(Runnable task) {
        handler.removeCallbacks(task);
    }
}
