/*
 * Adapts URL models to a loader keyed by UrlModelKey: each URL is wrapped in a key and
 * buildLoadData is delegated with the same size and options, and handles accepts every URL. The
 * Factory gets the UrlModelKey-to-InputStream loader from the registry, and teardown has nothing
 * to release.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader<URL, InputStream> {
  public final ModelLoader<UrlModelKey, InputStream> delegate;

  public UrlModelLoader(ModelLoader<UrlModelKey, InputStream> delegate) {
    this.delegate = delegate;
  }

  @Override
  public LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height,
      @NonNull DecodeOptions options) {
    return delegate.buildLoadData(new UrlModelKey(url), width, height, options);
  }

  @Override
  public boolean handles(@NonNull URL url) {
    return true;
  }

  public static class Factory implements ModelLoaderFactory<URL, InputStream> {

    @NonNull
    @Override
    public ModelLoader<URL, InputStream> build(ModelLoaderRegistry2 registry) {
      return new UrlModelLoader(registry.build(UrlModelKey.class, InputStream.class));
    }

    @Override public void teardown() {
      // Do nothing.
    }
  }
}
