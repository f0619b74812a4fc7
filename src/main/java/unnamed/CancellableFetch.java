/*
 * Cancellation contract for a fetch, with a callback through which it reports its start, its
 * fetched data with keys and source, or its failure.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;

public interface CancellableFetch {

  interface FetchCallback {
    void onFetchReady(Key2 sourceKey, @Nullable Object data, DataFetcher<?> fetcher,
                      DataSource dataSource, Key2 attemptedKey);

    void onFetchFailed(Key2 sourceKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);

    void onFetchStarted();
  }

  void cancel();

  boolean isCancelled();
}
