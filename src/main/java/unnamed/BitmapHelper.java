package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * The feed's picture helpers: a picked or captured photo made ready to publish, the first frame
 * of a video saved as its cover, and telling a video file by its extension.
 */
public final class BitmapHelper {

    /** The longest side a published photo keeps. */
    public static final int MAX_SIDE = 1920;

    private BitmapHelper() {
    }

    /** True when the file's extension is a video type's. */
    public static boolean isVideoFile(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.US));
        return type != null && type.startsWith("video/");
    }

    /**
     * The photo at path scaled down to MAX_SIDE and turned upright as its EXIF orientation says,
     * as a JPEG in the cache; the original path when it can't be read or written.
     */
    public static String prepareImage(PageManager host, String path) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return path;
            }
            int degrees = readRotation(path);
            float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (degrees != 0 || scale < 1f) {
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            String out = writeJpeg(host.getContext(), bitmap, "feed_img_");
            return out != null ? out : path;
        } catch (Exception e) {
            Logger6.logException(e);
            return path;
        }
    }

    /**
     * As prepareImage, and size gets the width and height of the image at the returned path (0
     * when it can't be read).
     */
    public static String scaleImage(PageManager host, String path, int[] size) {
        String out = prepareImage(host, path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out, bounds);
        if (size != null && size.length >= 2) {
            size[0] = Math.max(bounds.outWidth, 0);
            size[1] = Math.max(bounds.outHeight, 0);
        }
        return out;
    }

    /** The bitmap as a JPEG in the cache; its path, or null when it can't be written. */
    public static String saveFrame(PageManager host, Bitmap frame) {
        return frame == null ? null : writeJpeg(host.getContext(), frame, "feed_cover_");
    }

    private static int readRotation(String path) {
        try {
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
        } catch (Exception e) {
            return 0;
        }
    }

    private static String writeJpeg(Context context, Bitmap bitmap, String prefix) {
        File file = new File(context.getCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            Logger6.logException(e);
            return null;
        }
    }
}
