/*
 * Runs a Runnable or Callable, each call labeled with a string tag.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface TaskExecutor2 {
    void execute(Runnable runnable, String tag);

    void submit(Callable callable, String tag);
}
