/*
 * Opens, reads, measures and closes resources by path, passing an opaque handle between calls.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public interface ResourceAccessor
{
    Object open(String path) throws IOException;
    Reader openReader(Object res, String encoding) throws IOException;
    long getLength(Object res);
    void close(Object res) throws IOException;
}
