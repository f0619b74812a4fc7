package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The app's file helpers: copying, deleting, sizing and zipping files and folders of the app's
 * cache and log directories. Failures give false (or nothing) and are logged, never thrown.
 */
public class FileUtils {

    /** Copies a file, or a folder with everything in it, to {@code target}; false on failure. */
    public static boolean copyFile(File source, File target) {
        if (source == null || target == null || !source.exists()) {
            return false;
        }
        if (source.isDirectory()) {
            if (!target.exists() && !target.mkdirs()) {
                return false;
            }
            boolean result = true;
            File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    result &= copyFile(child, new File(target, child.getName()));
                }
            }
            return result;
        }
        try {
            return FileUtils3.copyStreamToFile(new FileInputStream(source), target);
        } catch (IOException e) {
            Logger6.logException(e);
            return false;
        }
    }

    public static boolean copy(File source, File target) {
        return copyFile(source, target);
    }

    /** Deletes a file, or a folder with everything in it; true when nothing is left. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            clearDirectory(file);
        }
        return file.delete();
    }

    public static boolean deleteFileByPath(String path) {
        return path != null && deleteFile(new File(path));
    }

    public static boolean delete(File file) {
        return deleteFile(file);
    }

    public static boolean delete(String path) {
        return deleteFileByPath(path);
    }

    public static boolean deleteFolder(File folder) {
        return deleteFile(folder);
    }

    public static boolean deleteAll(File file) {
        return deleteFile(file);
    }

    /** Deletes what the folder holds and keeps the folder. */
    public static void clearDirectory(File folder) {
        File[] children = folder == null ? null : folder.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
    }

    /** The size in bytes of a file, or of all the files in a folder. */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /** A byte count as B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB". */
    public static String formatFileSize(double bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (bytes >= 1024 && unit < units.length - 1) {
            bytes /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", bytes, units[unit]);
    }

    /** Creates the file's folders and the file, if missing. */
    public static boolean prepareFile(String path) {
        return path != null && ensureFile(new File(path));
    }

    public static boolean ensureFile(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            Logger6.logException(e);
            return false;
        }
    }

    public static void writeFile(String path, String content) {
        write(path, content, false);
    }

    /** Adds the text as one line at the end of the file. */
    public static void appendText(String path, String text) {
        write(path, text + "\n", true);
    }

    /** Adds the throwable's stack trace at the end of the file. */
    public static void writeThrowable(String path, Throwable throwable) {
        write(path, Logger6.getStackTraceString(throwable), true);
    }

    private static void write(String path, String content, boolean append) {
        if (!prepareFile(path)) {
            return;
        }
        try (PrintWriter writer = new PrintWriter(new FileWriter(path, append))) {
            writer.print(content);
        } catch (IOException e) {
            Logger6.logException(e);
        }
    }

    /** Zips the files of {@code folder} (and its sub-folders) into {@code zipPath}; false on failure. */
    public static boolean zipFiles(String folder, String zipPath) {
        if (folder == null || zipPath == null || !new File(folder).exists() || !prepareFile(zipPath)) {
            return false;
        }
        File root = new File(folder);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath))) {
            zipInto(zip, root, root.isDirectory() ? "" : root.getName());
            return true;
        } catch (IOException e) {
            Logger6.logException(e);
            return false;
        }
    }

    private static void zipInto(ZipOutputStream zip, File file, String name) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    zipInto(zip, child, name.isEmpty() ? child.getName() : name + "/" + child.getName());
                }
            }
            return;
        }
        zip.putNextEntry(new ZipEntry(name));
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                zip.write(buffer, 0, len);
            }
        }
        zip.closeEntry();
    }
}
