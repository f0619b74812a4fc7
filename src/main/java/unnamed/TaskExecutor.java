package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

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

    // The names that callers written against other versions use for the same executors.
    public static TaskExecutor instance() { return getInstance(); }
    public static TaskExecutor getDefault() { return getInstance(); }
    public static TaskExecutor getDefaultExecutor() { return getInstance(); }
    public static TaskExecutor getInstance(String name) { return named(name); }
    public static TaskExecutor getExecutor(String name) { return named(name); }
    public static TaskExecutor getPool(String name) { return named(name); }
    public static TaskExecutor getThreadPool(String name) { return named(name); }
    public static TaskExecutor getByName(String name) { return named(name); }
    public static TaskExecutor ofThread(String name) { return named(name); }
    public TaskExecutor getNamedExecutor(String name) { return named(name); }
    /** The main-thread executor: its post and execute both run on the main thread. */
    public static TaskExecutor mainExecutor() { return getInstance(); }
    public static TaskExecutor getMainExecutor() { return getInstance(); }
    public Executor backgroundExecutor() { return background; }
    public Executor ioExecutor() { return background; }
    public Executor getIoExecutor() { return background; }
    public Executor getDiskExecutor() { return background; }
    public Executor getNetworkExecutor() { return background; }
    public void runOnUiThread(Runnable task) { execute(task); }
    public void runOnMainThread(Runnable task) { execute(task); }
    public void executeOnMainThread(Runnable task) { execute(task); }
    public void postToMain(Runnable task) { execute(task); }
    public void runOnUiThread(LifecycleOwner owner, Runnable task) { execute(owner, task); }
    public void runOnMain(LifecycleOwner owner, Runnable task) { execute(owner, task); }
    public void runOnFragmentUiThread(LifecycleOwner owner, Runnable task) { execute(owner, task); }
    public void executeWithLifecycle(LifecycleOwner owner, Runnable task) { execute(owner, task); }
    public void runWithLifecycle(LifecycleOwner owner, Runnable task) { execute(owner, task); }
    public void whenLifecycleReady(LifecycleOwner owner, Runnable task) { execute(owner, task); }
    public void postWithLifecycle(LifecycleOwner owner, Runnable task) { execute(owner, task); }
    public void postWithActivity(LifecycleOwner owner, Runnable task) { execute(owner, task); }
    public void removeCallbacks(Runnable task) { remove(task); }
    public void executeAsync(Runnable task) { executeOnBackgroundThread(task); }

    /** Runs the task on this executor's background thread and hands back its result. */
    public <T> Future<T> submit(Callable<T> task) {
        FutureTask<T> future = new FutureTask<>(task);
        background.execute(future);
        return future;
    }

    /** Runs the task on this executor's background thread unless the owner is destroyed by then. */
    public void runInBackground(LifecycleOwner owner, Runnable task) {
        background.execute(() -> {
            if (isAlive(owner)) {
                task.run();
            }
        });
    }

    /** Runs the task on the main thread unless the owner is destroyed by then. */
    public void execute(LifecycleOwner owner, Runnable task) {
        mainHandler.post(() -> {
            if (isAlive(owner)) {
                task.run();
            }
        });
    }

    /** Runs the task on this executor's thread after delayMillis; it is dropped once the owner is destroyed. */
    public void postDelayed(LifecycleOwner owner, Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
        if (owner != null) {
            owner.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        handler.removeCallbacks(task);
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }

    /** Runs the task on the main thread once the owner is resumed (at once if it is); dropped if it is destroyed first. */
    public void runWhenResumed(LifecycleOwner owner, Runnable task) {
        mainHandler.post(() -> owner.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    source.getLifecycle().removeObserver(this);
                    task.run();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                }
            }
        }));
    }

    private static boolean isAlive(LifecycleOwner owner) {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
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
            if (isAlive(owner)) {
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
