/*
 * Runs a task at most once, when a lifecycle source emits the chosen event, ON_DESTROY or ON_ANY.
 * The constructor registers the instance as a listener right away if the source is non-null.
 * onStateChanged guards the run with an atomic flag, so repeated or concurrent events cannot run
 * the task twice. ON_DESTROY also removes the listener, whether or not the task has already run.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.ixdevex.uplive.utils.scheduler.lifecycle.LifecycleEventSource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 订阅Lifecycle.Event，订阅的事件（或ON_DESTROY、ON_ANY）触发后只执行任务一次，不会重复执行
 */
public class LifecycleOneShot implements LifecycleEventSource.LifecycleEventListener {
    public final Lifecycle.Event event;
    public final Runnable task;
    public final LifecycleEventSource lifecycle;
    /**
     * Set by the first matching event even when task is null, so a null task still uses up the
     * single shot.
     */
    public final AtomicBoolean executed = new AtomicBoolean();

    public LifecycleOneShot(LifecycleEventSource lifecycleEventSource, Lifecycle.Event event, Runnable task) {
        this.event = event;
        this.lifecycle = lifecycleEventSource;
        this.task = task;

        if (lifecycle != null) {
            lifecycle.addListener(this);
        }
    }


    @Override
    public void onStateChanged(@NonNull Lifecycle.Event event) {
        if ((this.event == event || event == Lifecycle.Event.ON_DESTROY || event == Lifecycle.Event.ON_ANY)
                && executed.compareAndSet(false, true) && task != null) {
            task.run();
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            unregister();
        }
    }


    public void unregister() {
        if (lifecycle != null) {
            lifecycle.removeListener(this);
        }
    }


    /**
     * 绑定生命周期
     */
    public synchronized static LifecycleOneShot create(LifecycleEventSource lifecycle,
                                                       Runnable task) {
        // Binds to ON_DESTROY, so the task runs when the source is destroyed or emits ON_ANY,
        // whichever comes first.
        return new LifecycleOneShot(lifecycle, Lifecycle.Event.ON_DESTROY, task);
    }
}
