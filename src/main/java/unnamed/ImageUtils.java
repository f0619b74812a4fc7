/*
 * Image helpers for byte arrays and files. They shrink JPEG bytes under a size limit, download raw
 * bytes on a background thread, read the EXIF rotation, rotate a file, and scale files down to a
 * longest side before saving. The file paths run through getImageInfo for bounds, then scaleDown
 * decodes with a power-of-two sample size and scales the rest of the way. Every file writer ends
 * in save, which writes JPEG at quality 90.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageUtils {

    /**
     * Returns data unchanged when it is null or already under limit, and an empty array when it
     * cannot be decoded. Otherwise it returns the first JPEG re-encoding under limit, so the
     * output is JPEG even for other input formats.
     */
    public static byte[] compressToLimit(byte[] data, int limit) {
        if (data == null || data.length < limit) {
            Logger6.debug("PPThird.Sina.Image", "weibo data size:" + (data != null ? data.length : 0));
            return data;
        }

        ByteArrayOutputStream result = new ByteArrayOutputStream();
        boolean flag = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return new byte[0];
        }
        int i = 1;
        // Up to 20 tries, stopping at the first output under limit. Quality is 0.8^i*100: 80, 64,
        // 51, and down to 1 at i=20. If none fits, the output at quality 1 is returned.
        while (!flag && i <= 20) {
            int quality = (int) (Math.pow(0.8, i) * 100);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, result);
            if (result.size() < limit) {
                flag = true;
            } else {
                // Skipping the reset on the twentieth pass is what keeps the quality-1 bytes in
                // result when nothing met the limit.
                if (i < 20) result.reset();
                i++;
            }
        }
        data = result.toByteArray();
        // The bitmap is recycled only after its bytes are copied out, so the returned array does
        // not depend on it.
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
     * Returns at once. The callback runs on the new thread, not the caller's, and gets the whole
     * body in memory. For a null or empty url, onFailure is called synchronously on the caller's
     * thread; callback may be null in both cases.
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
                    // getContent is cast to InputStream; any other content type throws
                    // ClassCastException, which the catch turns into onFailure.
                    inputStream = (InputStream) urlConnection.getContent();

                    Logger6.debug("image", "getting image from url" + url);
                    byte[] buffer = new byte[1024 * 4];
                    int bytesRead = -1;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, bytesRead);
                    }
                    Logger6.debug("image", "getting image success");
                    if (callback != null) {
                        callback.onImageLoaded(byteArrayOutputStream.toByteArray());
                    }
                } catch (Exception e) {
                    Logger6.error("image", e.getMessage());
                    if (callback != null) {
                        callback.onFailure();
                    }
                } finally {
                    // The nested finally makes sure the output stream is closed even when closing
                    // the input throws.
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

    /** The rotation in degrees that the image's EXIF orientation asks for; 0 when it names none. */
    public static int readRotation(String path) {
        try {
            // A missing tag reads as ORIENTATION_NORMAL; flipped and transposed orientations fall
            // to the default as well.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A file ExifInterface cannot read also gives 0 rather than an error.
            return 0;
        }
    }

    /** Writes src turned by degrees to dst (which may be src) as JPEG. */
    public static void rotate(String src, String dst, int degrees) throws IOException {
        // An undecodable src returns quietly and leaves dst untouched.
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // For 90 or 270 degrees the new bitmap's sides swap, e.g. 4000x3000 becomes 3000x4000.
        save(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), dst);
    }

    /** A picture for upload: at most 1280 px on its longer side, as JPEG. */
    public static void compress(String src, String dst) throws IOException {
        scaleDown(src, dst, 1280);
    }

    /** A large picture for upload (a feed's image or cover): at most 1920 px on its longer side. */
    public static void compressBig(String src, String dst) throws IOException {
        scaleDown(src, dst, 1920);
    }

    /** An avatar for upload: at most 640 px on its longer side. */
    public static void compressAvatar(String src, String dst) throws IOException {
        scaleDown(src, dst, 640);
    }

    /** Width, height and length in bytes of an image file; 0 width and height when it is none. */
    public static int[] getImageInfo(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // outWidth and outHeight are -1 when the bounds cannot be read, hence the clamp to 0;
        // File.length gives 0 for a missing file.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0), (int) new File(path).length()};
    }

    /** Whether the file is no image that this device can decode. */
    public static boolean isUnsupported(String path) {
        return getImageInfo(path)[0] <= 0;
    }

    /**
     * Does nothing, and writes no dst, when src has no readable size or cannot be decoded.
     */
    private static void scaleDown(String src, String dst, int maxSide) throws IOException {
        int[] info = getImageInfo(src);
        int longer = Math.max(info[0], info[1]);
        if (longer <= 0) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size only while the next halving still stays at or above maxSide, so
        // sampling never undershoots the target. Example: longer 5000, maxSide 1280: 5000/2 = 2500
        // qualifies, giving 2; 5000/4 = 1250 does not, so the decode is about 2500.
        while (longer / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        if (bitmap == null) {
            return;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Continuing the example, a 5000x3750 source decodes near 2500x1875 and is scaled by
        // 1280/2500 = 0.512 to 1280x960. A decode already within maxSide is saved at its own size.
        if (side > maxSide) {
            float scale = (float) maxSide / side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        save(bitmap, dst);
    }

    /**
     * Overwrites dst with quality-90 JPEG; the stream is closed by try-with-resources.
     */
    private static void save(Bitmap bitmap, String dst) throws IOException {
        try (FileOutputStream out = new FileOutputStream(dst)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
