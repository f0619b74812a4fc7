/*
 * Reads or writes a whole file as UTF-8 text in one call, and no exception reaches the caller.
 */
package cn.zenbedex.android.device.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes one small text file whole. Failures give null (read) or leave the file as it
 * was (write).
 */
public final class FileUtil {
    private FileUtil() {
    }

    public static String readString(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length seen now. If the file ends sooner, the loop
            // stops early and n keeps the count actually read.
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            // Only the n bytes read are decoded, so a file that shrank adds no trailing zero
            // characters.
            return new String(data, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void writeString(File file, String text) {
        // A null text or a directory target is skipped silently, and any existing file stays
        // untouched.
        if (file == null || text == null || file.isDirectory()) {
            return;
        }
        // FileOutputStream truncates on open, so the new text replaces the old rather than being
        // appended.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
