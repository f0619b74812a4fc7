package unnamed;

import com.facebook.imagepipeline.core.DefaultExecutorSupplier;
import com.facebook.imagepipeline.core.ExecutorSupplier;

/** The thread pools of the Fresco image pipeline: one CPU-bound thread a processor. */
public final class ExecutorSupplierProvider {

    private ExecutorSupplierProvider() {
    }

    public static ExecutorSupplier executorSupplier() {
        return new DefaultExecutorSupplier(Runtime.getRuntime().availableProcessors());
    }
}
