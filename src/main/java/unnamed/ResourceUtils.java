package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Simple class to load resources as binary.
 */
public class ResourceUtils {
  /**
   * Get a resource stream.
   * @param path path to the resource
   * @return an input stream loaded with the demanded resource
   */
  public static BufferedInputStream openResource(String path) {
    // The path is resolved relative to this class's package unless it starts with "/".
    final InputStream inputStream = ResourceUtils.class.getResourceAsStream(path);
    return new BufferedInputStream(inputStream);
  }
}
