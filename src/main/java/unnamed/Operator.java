package unnamed;

/**
 * Maps a downstream {@link SingleObserver2} to an upstream SingleObserver2.
 *
 * @param <Downstream> the value type of the downstream SingleObserver2
 * @param <Upstream>   the value type of the returned upstream SingleObserver2
 */
public interface Operator<Downstream, Upstream> {

    /**
     * Applies this operator to the child SingleObserver2 and returns a parent SingleObserver2.
     *
     * @param observer the child SingleObserver2 instance
     * @return the parent SingleObserver2 instance
     * @throws Exception on failure
     */
    @NonNull2
    SingleObserver2<? super Upstream> apply(@NonNull2 SingleObserver2<? super Downstream> observer) throws Exception;
}
