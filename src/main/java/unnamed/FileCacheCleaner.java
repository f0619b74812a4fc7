package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/**
 * Extracts a video's frames as jpg thumbnails into a directory (the clipping strip, the feed's
 * cover choice): one frame every interval microseconds from the start, named 000.jpg, 001.jpg, ...
 * The work runs on a background thread; the callback hears the end or the failure there.
 */
public class FileCacheCleaner {

    public interface CacheCallback {
        void finish();

        void onError(Throwable e);
    }

    /** The feed publisher's name for the same extraction. */
    public static void cleanCache(String videoPath, String outDir, long intervalUs, CacheCallback callback) {
        generateThumbnails(videoPath, outDir, intervalUs, callback);
    }

    public static void generateThumbnails(final String videoPath, final String outDir, final long intervalUs, final CacheCallback callback) {
        TaskExecutor.getDefault().executeOnBackgroundThread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                File dir = new File(outDir);
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IllegalStateException("Can't create " + outDir);
                }
                retriever.setDataSource(videoPath);
                String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long durationUs = durationText == null ? 0 : Long.parseLong(durationText) * 1000L;
                long step = Math.max(intervalUs, 1L);
                int index = 0;
                for (long timeUs = 0; timeUs <= durationUs; timeUs += step) {
                    Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame == null) {
                        continue;
                    }
                    File out = new File(dir, String.format(Locale.US, "%03d.jpg", index++));
                    try (FileOutputStream os = new FileOutputStream(out)) {
                        frame.compress(Bitmap.CompressFormat.JPEG, 80, os);
                    }
                    frame.recycle();
                }
                if (callback != null) {
                    callback.finish();
                }
            } catch (Throwable e) {
                Logger6.e(e);
                if (callback != null) {
                    callback.onError(e);
                }
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        });
    }
}
