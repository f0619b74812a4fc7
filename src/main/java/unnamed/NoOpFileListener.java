/*
 * FileCallback whose accept ignores the file and does nothing.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * No-op {@link FileCallback}.
 */
public class NoOpFileListener implements FileCallback {

    @Override
    public void accept(File file) throws IOException {
    }
}
