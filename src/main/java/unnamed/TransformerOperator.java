package unnamed;

public interface TransformerOperator<Upstream, Downstream> {
  /**
   * Applies this operator to the given upstream and returns the downstream.
   *
   * @param subscription the upstream source
   * @return the transformed downstream source
   */
  @NonNull2
  StreamSource<Downstream> apply(@NonNull2 StreamSource<Upstream> subscription);
}
