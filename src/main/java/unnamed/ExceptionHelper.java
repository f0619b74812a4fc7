package unnamed;

/**
 * Utility methods for handling exceptions.
 */
public final class ExceptionHelper {

    /** Utility class. */
    public ExceptionHelper() {
        // Throws so the class can never be instantiated, even through a reflective constructor
        // call.
        throw new IllegalStateException("No instances!");
    }

    /**
     * Rethrows the given throwable if it is a fatal JVM error
     * (VirtualMachineError, ThreadDeath or LinkageError).
     * @param e the Throwable instance
     */
    public static void throwIfFatal(@NonNull Throwable e) {
        // Only these three fatal types are rethrown; any other throwable returns normally so the
        // caller can deliver it elsewhere.
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError)e;
        } else if (e instanceof ThreadDeath) {
            throw (ThreadDeath)e;
        } else if (e instanceof LinkageError) {
            throw (LinkageError)e;
        }
    }

    /**
     * Throws the given throwable wrapped as a RuntimeException; declared with a
     * return type so callers can write {@code throw toRuntime(e)}.
     * @param e the Throwable instance
     * @return never returns normally
     */
    public static @NonNull RuntimeException toRuntime(@NonNull Throwable e) {
        throw ExceptionWrapper.wrap(e);
    }
}
