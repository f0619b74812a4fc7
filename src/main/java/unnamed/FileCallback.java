/*
 * Callback that receives a single File and may fail with an IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileCallback {

    void accept(File file) throws IOException;
}
