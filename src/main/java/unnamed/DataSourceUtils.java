package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/**
 * Creates {@link DataSource}s from factories.
 */
public final class DataSourceUtils {

  /**
   * Creates a {@link DataSource} with the given factory.
   */
  public static DataSource createDataSource(HttpDataSource.Factory factory) {
    // Delegates to the factory, so whatever is set on the factory applies to the returned source.
    return factory.createDataSource();
  }
}
