/*
 * Forwards named tasks to one swappable static TaskExecutor2, dropping them while none is set.
 */
package unnamed;

import java.util.concurrent.Callable;

public class AsyncTaskRunner {
    public static TaskExecutor2 executor;

    public static void execute(Runnable r, String taskName) {
        // Copying the field first keeps the null check and the call on one executor if setExecutor
        // runs meanwhile.
        TaskExecutor2 current = executor;
        if (current != null) {
            current.execute(r, taskName);
        }
    }

    public static void submit(Callable c, String taskName) {
        TaskExecutor2 current = executor;
        if (current != null) {
            current.submit(c, taskName);
        }
    }

    public static void setExecutor(TaskExecutor2 newExecutor) {
        executor = newExecutor;
    }
}
