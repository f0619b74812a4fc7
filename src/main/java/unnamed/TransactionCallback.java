/*
 * Single callback run when a transaction ends, receiving its result data and an error.
 */
package unnamed;

public interface TransactionCallback<T> {
  void txFinished(@Experimental2 T data, @Experimental2 Throwable error);
}
