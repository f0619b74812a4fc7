/*
 * Callback that receives an ObservableEmitter and may throw any Exception while it emits.
 */
package unnamed;

public interface SourceCallback2 {

    void call(@NonNull2 ObservableEmitter emitter) throws Exception;
}
