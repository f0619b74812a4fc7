/*
 * Extracts a native library from the app's installed APK files into a given file. installLibrary
 * asks findLibraryEntry for an open ZipFile and the matching entry. findLibraryEntry walks the
 * paths from getApkPaths and tries each ABI in the caller's order. installLibrary then copies that
 * entry into libFile with copyStream, retrying up to MAX_ATTEMPTS times until the byte count
 * written equals the file's length. The ZipFile opened during the search stays open across that
 * handoff and is closed only in installLibrary's finally block.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.extra.relinker.MissingLibraryException;

public class ApkLibraryExtractor implements NativeLibLoader.Installer {
    /**
     * Retry bound shared by the zip-open loop, the entry-search loop and the extraction loop.
     */
    public static final int MAX_ATTEMPTS = 5;
    public static final int BUFFER_SIZE = 4096;

    /**
     * Throws MissingLibraryException when no APK holds the entry. When every attempt fails to
     * produce a full copy, it only logs and returns normally, so a caller cannot tell that case
     * from success by an exception.
     */
    @Override
    public void installLibrary(Context context, String[] abis, String libName, File libFile, LibraryLoadLogger logger) {
        ApkLibraryExtractor.ApkLibrary apkLibrary = null;

        try {
            apkLibrary = this.findLibraryEntry(context, abis, libName, logger);
            if (apkLibrary == null) {
                throw new MissingLibraryException(libName);
            }

            // Each pass reopens the output with FileOutputStream, which truncates the file, so a
            // partial copy from an earlier pass is rewritten from byte zero.
            for (int i = 0; i < MAX_ATTEMPTS; ++i) {
                logger.log("Found %s! Extracting...", new Object[]{libName});

                try {
                    // If the file neither exists nor can be created, the pass copies nothing and
                    // the loop moves on to the next attempt.
                    if (libFile.exists() || libFile.createNewFile()) {
                        InputStream inputStream = null;
                        FileOutputStream outputStream = null;
                        long expectedSize = -1L;
                        long copiedSize = 0L;

                        try {
                            inputStream = apkLibrary.zipFile.getInputStream(apkLibrary.zipEntry);
                            outputStream = new FileOutputStream(libFile);
                            copiedSize = this.copyStream(inputStream, outputStream);
                            // sync forces the bytes to disk before length() is read, so the size
                            // check compares against what was actually written.
                            outputStream.getFD().sync();
                            expectedSize = libFile.length();
                            // Success test: an entry of 10,000 bytes is copied in chunks of 4096,
                            // 4096 and 1808, copiedSize is 10,000, and the synced file must also
                            // report 10,000.
                            if (copiedSize == expectedSize) {
                                this.closeQuietly(inputStream);
                                this.closeQuietly(outputStream);
                                // Readable and executable for every user; setWritable(true)
                                // applies to the owner only.
                                libFile.setReadable(true, false);
                                libFile.setExecutable(true, false);
                                libFile.setWritable(true);
                                return;
                            }

                            this.closeQuietly(inputStream);
                        } catch (FileNotFoundException notFound) {
                            this.closeQuietly(inputStream);
                        } catch (IOException ioException) {
                            this.closeQuietly(inputStream);
                        } catch (Throwable throwable) {
                            this.closeQuietly(inputStream);
                            this.closeQuietly(outputStream);
                            throw throwable;
                        } finally {
                            this.closeQuietly(outputStream);
                        }
                    }
                } catch (IOException ignored) {
                }
            }
            logger.log("FATAL! Couldn't extract the library from the APK!");
        } finally {
            // apkLibrary is null when the search threw or found nothing, and in that case the
            // close is skipped.
            try {
                if (apkLibrary != null && apkLibrary.zipFile != null) {
                    apkLibrary.zipFile.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 拷贝输入输出流
     */
    public final long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Reads in 4096-byte chunks and returns the total number of bytes copied. The output is
        // flushed once, at end of input, and neither stream is closed here.
        long copiedSize = 0L;
        byte[] buffer = new byte[4096];

        while (true) {
            // 从输入流读取数据
            int len = inputStream.read(buffer);
            if (len == -1) {
                outputStream.flush();
                return copiedSize;
            }

            // 输出到输出流
            outputStream.write(buffer, 0, len);
            copiedSize += (long) len;
        }
    }

    /**
     * 查找对应so在apk里面的zip条目
     */
    public final ApkLibraryExtractor.ApkLibrary findLibraryEntry(Context context, String[] abis, String libName, LibraryLoadLogger logger) {
        // Searches the base APK and then the split APKs in the order getApkPaths returns them, and
        // within each APK the ABIs in the caller's order, so the first match wins. The caller owns
        // the returned ZipFile and must close it.
        String[] apkPaths = this.getApkPaths(context);
        ZipFile zipFile = null;
        String[] pathArray = apkPaths;
        int pathCount = apkPaths.length;

        // 遍历多个apk路径
        for (int pathIndex = 0; pathIndex < pathCount; ++pathIndex) {
            String apkPath = pathArray[pathIndex];

            // 重试5次
            for (int i = 0; i < MAX_ATTEMPTS; ++i) {
                try {
                    // Mode 1 is ZipFile.OPEN_READ. A failed open is retried, and after
                    // MAX_ATTEMPTS failures that path is skipped because zipFile stays null.
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException ignored) {
                }
            }

            if (zipFile != null) {

                // 再次重试5次
                for (int i = 0; i < MAX_ATTEMPTS; ++i) {
                    int abiCount = abis.length;

                    // 查找对应so的zip条目
                    for (int abiIndex = 0; abiIndex < abiCount; ++abiIndex) {
                        String abi = abis[abiIndex];
                        // Builds names of the form lib/<abi>/<libName>. No prefix or suffix is
                        // added, so libName must already be the full file name.
                        String libraryEntryName = "lib" + File.separatorChar + abi + File.separatorChar + libName;
                        logger.log("Looking for %s in APK %s...", new Object[]{libraryEntryName, apkPath});
                        ZipEntry entry = zipFile.getEntry(libraryEntryName);
                        if (entry != null) {
                            return new ApkLibraryExtractor.ApkLibrary(zipFile, entry);
                        }
                    }
                }

                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
                // Reset so that a failed open of the next path is not mistaken for an open zip
                // left over from this one.
                zipFile = null;
            }
        }

        // Returned only when no path yielded the entry; any ZipFile opened along the way has been
        // closed by then.
        return null;
    }

    /**
     * 获取app的所有apk的path
     */
    public final String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        // The base APK comes first, then the splits, so two split APKs yield a three-element
        // array.
        if (splitSourceDirs != null && splitSourceDirs.length != 0) {
            String[] apkPaths = new String[splitSourceDirs.length + 1];
            apkPaths[0] = applicationInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, apkPaths, 1, splitSourceDirs.length);
            return apkPaths;
        } else {
            return new String[]{applicationInfo.sourceDir};
        }
    }

    /**
     * Null is ignored and an IOException from close is swallowed.
     */
    public final void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }

    }

    /**
     * Pairs the still-open ZipFile with the located entry, so the caller can stream the entry and
     * later close the zip.
     */
    public static class ApkLibrary {
        public ZipFile zipFile;
        public ZipEntry zipEntry;

        public ApkLibrary(ZipFile zipFile, ZipEntry zipEntry) {
            this.zipFile = zipFile;
            this.zipEntry = zipEntry;
        }
    }
}
