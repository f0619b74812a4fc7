package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageUtils {

    public static byte[] compressToLimit(byte[] data, int limit) {
        // Null data, or data already under limit, is returned unchanged; a length equal to limit
        // is still compressed.
        if (data == null || data.length < limit) {
            Logger6.debug("PPThird.Sina.Image", "weibo data size:" + (data != null ? data.length : 0));
            return data;
        }

        ByteArrayOutputStream result = new ByteArrayOutputStream();
        boolean flag = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        int i = 1;
        // Up to 20 tries, stopping at the first output under limit. Quality is 0.8^i*100: 80, 64,
        // 51, and down to 1 at i=20. If none fits, result was reset, so an empty array is
        // returned.
        while (!flag && i <= 20) {
            int quality = (int) (Math.pow(0.8, i) * 100);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, result);
            if (result.size() < limit) {
                flag = true;
            } else {
                result.reset();
                i++;
            }
        }
        data = result.toByteArray();
        // The bitmap is recycled after its bytes have been copied out of result.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return data;
    }

    public interface ImageCallback {
        void onImageLoaded(byte[] bitmapBytes);

        void onFailure();
    }

    /**
     * An empty url fails synchronously on the caller's thread; otherwise both callbacks run on a
     * new background thread.
     */
    public static void downloadImage(final String url, final ImageCallback callback) {
        if (TextUtils.isEmpty(url)) {
            Logger6.debug("image", "Url cannot be null");
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }

        new Thread() {
            @Override
            public void run() {
                super.run();
                InputStream inputStream = null;
                ByteArrayOutputStream byteArrayOutputStream = null;
                try {
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                    // A non-InputStream content type throws ClassCastException, which the catch
                    // below turns into onFailure.
                    inputStream = (InputStream) urlConnection.getContent();

                    Logger6.debug("image", "getting image from url" + url);
                    byte[] buffer = new byte[1024 * 4];
                    int bytesRead = -1;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, bytesRead);
                    }
                    Logger6.debug("image", "getting image success");
                    if (callback != null) {
                        // An exception from onImageLoaded is also caught below, so onFailure can
                        // follow onImageLoaded.
                        callback.onImageLoaded(byteArrayOutputStream.toByteArray());
                    }
                } catch (Exception e) {
                    Logger6.error("image", e.getMessage());
                    if (callback != null) {
                        callback.onFailure();
                    }
                } finally {
                    // Nested finally so the output stream is still closed if closing the input
                    // throws.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        Logger6.logThrowable(e);
                    } finally {
                        try {
                            if (byteArrayOutputStream != null) {
                                byteArrayOutputStream.close();
                            }
                        } catch (IOException e) {
                            Logger6.logThrowable(e);
                        }
                    }
                }
            }
        }.start();
    }
}
