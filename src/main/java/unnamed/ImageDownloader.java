package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a shared image for a share channel: downloads its bytes off the main thread and saves
 * them in the app's cache, handed out through the FileProvider of the given authority.
 */
public final class ImageDownloader {

    public interface DownloadCallback {
        void onSuccess(byte[] data);

        void onFailure();
    }

    private ImageDownloader() {
    }

    /** The app's external cache folder, or its internal one when there is no external storage. */
    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /** Downloads url on a background thread; the callback hears the bytes on the main thread. */
    public static void download(final String url, final DownloadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            byte[] data = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                        data = out.toByteArray();
                    }
                }
            } catch (Exception e) {
                Logger6.error("ImageDownloader", e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            final byte[] result = data;
            main.post(() -> {
                if (result != null && result.length > 0) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure();
                }
            });
        }, "ImageDownloader").start();
    }

    /** Saves data as a JPEG file in the cache; null when it can't be written or shared. */
    public static Uri saveToUri(Context context, byte[] data, String authority) {
        try {
            File file = new File(getCachePath(context) + "/uplive", "share_" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            return FileProvider.getUriForFile(context.getApplicationContext(), authority, file);
        } catch (Exception e) {
            Logger6.error("ImageDownloader", e.getMessage());
            return null;
        }
    }
}
