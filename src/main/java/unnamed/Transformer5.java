package unnamed;

/**
 * A function that turns an upstream value into a downstream value.
 *
 * @param <Upstream> the upstream value type
 * @param <Downstream>   the downstream value type
 */
public interface Transformer5<Upstream, Downstream> {

    /**
     * Applies this function to the upstream value.
     *
     * @param upstream the upstream value
     * @return the transformed value
     * @throws Exception on failure
     */
    Downstream apply(@NonNull2 Upstream upstream) throws Exception;
}
