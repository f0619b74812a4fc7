package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * A functional interface (callback) for the Emitter.
 *
 * @param <T> the value type
 */
public interface EmitterAction<T> {
    /**
     * Invoked with the emitter to use.
     * @param emitter the emitter instance
     * @throws Exception on error
     */
    void emit(@NonNull SafeEmitter<T> emitter) throws Exception;
}
