package unnamed;

/**
 * Maps a CompletableObserver into another CompletableObserver.
 */
public interface ObserverTransformer {

    /**
     * @param source the CompletableObserver to map
     * @throws Exception on failure
     * @return the mapped CompletableObserver
     */
    @NonNull
    CompletableObserver transform(@NonNull CompletableObserver source) throws Exception;
}
