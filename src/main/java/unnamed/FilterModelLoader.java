/*
 * Copies bundled model files from the app's assets into per-app storage so they exist as real
 * files at a known path. getModelPath picks the directory. By default it is the internal files
 * directory. When external storage is mounted and not removable, it is the app folder there, and
 * getExternalFilesDir is used when that folder cannot be created. copyAssetIfMissing builds its
 * target through getModelPath and copies only when no file is there yet. copyFilterModels runs it
 * once for each FILTER_ constant; the face, hand and gif names are left to other callers.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilterModelLoader {
    /**
     * Each name serves both as the asset to open and as the file name under the model directory.
     */
    public static final String FACE_MODEL = "M_SenseME_Face_Video_7.0.3.model";
    public static final String HAND_MODEL = "M_SenseME_Hand_5.4.0.model";

    public static final String FILTER_BABYPINK = "filter_style_babypink_1.5.0.model";
    public static final String FILTER_BRIGHT = "filter_style_bright_1.5.0.model";
    public static final String FILTER_LOVELY = "filter_style_lovely_1.5.0.model";
    public static final String FILTER_MODERN = "filter_style_modern_1.5.0.model";
    public static final String FILTER_PEACH = "filter_style_peach_1.5.0.model";
    public static final String FILTER_PRETTY = "filter_style_pretty_1.5.0.model";
    public static final String FILTER_RUBY = "filter_style_ruby_1.5.0.model";
    public static final String FILTER_SAKURA = "filter_style_sakura_1.5.0.model";
    public static final String FILTER_STAR = "filter_style_star_1.4.0.model";
    public static final String FILTER_SUNNY = "filter_style_sunny_1.5.0.model";
    public static final String FILTER_WALLSTREET = "filter_style_wallstreet_1.4.0.model";
    public static final String FILTER_ICECREAM = "filter_style_icecream.model";
    public static final String FILTER_BAICHA = "filter_style_baicha.model";
    public static final String FILTER_SUNLIGHT = "filter_style_sunlight.model";
    public static final String FILTER_SUNDOWN = "filter_style_sundown.model";
    public static final String FILTER_NATIVE = "filter_style_native.model";
    public static final String WHITEN_GIF = "whiten_gif.zip";

    public static final String DEFAULT = "default";

    /**
     * Returns true when the file already exists or the copy completes, and false when creating,
     * opening or copying throws an IOException. An existing file is kept whatever its content.
     */
    public static boolean copyAssetIfMissing(Context context, String name) {
        String filePath = getModelPath(context, name);
        if (filePath == null) return true;
        File file = new File(filePath);
        if (file.exists()) return true;

        try {
            if (file.exists()) {
                file.delete();
            }
            // The empty file is created before the asset is opened, so a failure while opening or
            // copying reaches the catch, which deletes it; the next call then retries instead of
            // finding an existing file.
            file.createNewFile();

            InputStream in = context.getApplicationContext().getAssets().open(name);
            if (in == null) return false;

            // try-with-resources closes both streams even when read or write throws, before the
            // catch removes the partial file.
            try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[4096];
                int len;
                // Copies in 4096-byte chunks until read reports the end of the asset.
                while ((len = input.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            return true;
        } catch (IOException e) {
            file.delete();
            return false;
        }
    }

    /**
     * Return values are ignored here, so a failed copy is only attempted again on a later call.
     */
    public static void copyFilterModels(Context context) {
        copyAssetIfMissing(context, FILTER_BABYPINK);
        copyAssetIfMissing(context, FILTER_BRIGHT);
        copyAssetIfMissing(context, FILTER_LOVELY);
        copyAssetIfMissing(context, FILTER_MODERN);
        copyAssetIfMissing(context, FILTER_PEACH);
        copyAssetIfMissing(context, FILTER_PRETTY);
        copyAssetIfMissing(context, FILTER_RUBY);
        copyAssetIfMissing(context, FILTER_SAKURA);
        copyAssetIfMissing(context, FILTER_STAR);
        copyAssetIfMissing(context, FILTER_SUNNY);
        copyAssetIfMissing(context, FILTER_WALLSTREET);
        copyAssetIfMissing(context, FILTER_ICECREAM);
        copyAssetIfMissing(context, FILTER_BAICHA);
        copyAssetIfMissing(context, FILTER_SUNLIGHT);
        copyAssetIfMissing(context, FILTER_SUNDOWN);
        copyAssetIfMissing(context, FILTER_NATIVE);
    }

    /**
     * Never returns null: every failure is logged and the result is whatever cachePath held at
     * that moment with a separator and str appended. For example, with only internal storage, the
     * result is the files directory followed by "/" and str.
     */
    public static String getModelPath(Context context, String str) {
        String cachePath = context.getFilesDir().getAbsolutePath();
        try {
            // 外部存储是否已挂载且不可移除
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !Environment.isExternalStorageRemovable() && Environment.getExternalStorageDirectory() != null) {
                try {
                    // The external app folder is built by hand from the storage root and package
                    // name; mkdirs runs only when it is not there yet.
                    cachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + context.getPackageName() + "/files/";
                    File file = new File(cachePath);
                    if (!file.exists()) {
                        boolean mkdir = file.mkdirs();
                        Logger6.debug("FileUtils", "getFilePath.use.string.cachePath=" + cachePath + ",mkdir.result=" + mkdir);
                        if (!mkdir) {
                            // On the main thread getExternalFilesDir goes through TimeoutExecutor
                            // with a limit of 1 and a hook that only logs; off the main thread it
                            // is called directly.
                            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                                cachePath = TimeoutExecutor.callWithTimeout(() -> getExternalFilesPath(context),
                                        () -> logExternalFilesTimeout(), 1);
                            } else {
                                cachePath = context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure here keeps whichever path cachePath held when it happened, which
                    // may be the external folder that could not be created.
                    Logger6.debug("FileUtils", "getExternalFilesDir.error.cachePath=" + cachePath);
                    Logger6.logThrowable(e);
                }
            }
        } catch (Exception e) {
            Logger6.logThrowable(e);
        }
        return cachePath + File.separator + str;
    }

    /**
     * A null result from getExternalFilesDir reaches the caller as an exception from
     * getAbsolutePath.
     */
    public static String getExternalFilesPath(Context context) throws Exception {
        return context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * Passed as the timeout hook from getModelPath; it only writes a log line.
     */
    public static void logExternalFilesTimeout() {
        Logger6.debug("FileUtils", "getExternalFilesDir 超时");
    }
}
