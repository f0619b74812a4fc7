package unnamed;

/**
 * Transforms an upstream source into a downstream one.
 * @param <Upstream>
 * @param <Downstream>
 */
public interface StreamTransformer<Upstream, Downstream> {

    /**
     * Transforms the given upstream source.
     *
     * @param upstream the upstream source to transform
     * @return the transformed source
     */
    @NonNull2
    Subscribable2<Downstream> transform(@NonNull2 RxObservable<Upstream> upstream);

}
