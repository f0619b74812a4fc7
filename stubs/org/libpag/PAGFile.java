/*
 * Stand-in for org.libpag.PAGFile (libpag, served by Maven Central as com.tencent.tav:libpag, but its
 * loader and decoder are native code that does not run on the JVM). Load accepts a file that
 * carries the PAG signature and keeps its bytes; the stand-in decodes no layers, so the
 * composition's size and duration are unknown (0) and it carries no audio.
 */
package org.libpag;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

public class PAGFile {
    private final String path;
    private final byte[] data;

    private PAGFile(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    /** Null when the file can't be read or is no PAG file. */
    public static PAGFile Load(String path) {
        if (path == null) {
            return null;
        }
        try {
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            if (bytes.length < 3 || bytes[0] != 'P' || bytes[1] != 'A' || bytes[2] != 'G') {
                return null;
            }
            return new PAGFile(path, bytes);
        } catch (IOException e) {
            return null;
        }
    }

    public String path() {
        return path;
    }

    public int width() {
        return 0;
    }

    public int height() {
        return 0;
    }

    /** In microseconds, as libpag gives it. */
    public long duration() {
        return 0;
    }

    /** The audio track embedded in the file; the stand-in extracts none. */
    public ByteBuffer audioBytes() {
        return null;
    }
}
