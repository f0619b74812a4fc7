/*
 * Provides one process-wide BaseTaskExecutor backed by a cached thread pool, which creates threads
 * on demand and reuses idle ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SharedTaskExecutor extends BaseTaskExecutor {
	public static SharedTaskExecutor INSTANCE = new SharedTaskExecutor(Executors.newCachedThreadPool());
	public static SharedTaskExecutor getInstance() {
		return INSTANCE;
	}
	public SharedTaskExecutor(ExecutorService executorService) {
		super(executorService);
	}
}
