/*
 * Saves a JPEG of the video frame at every interval step into a directory, naming each file after
 * its position in microseconds. Work runs on the calling thread; the callback, which may be null,
 * gets finish after the loop or onError when the directory, data source or duration step fails.
 * Failures on single frames are only printed and the loop moves on.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 视频抽帧
 **/
public class VideoFrameExtractor {

    /**
     * At most one of the two methods is called per run: onError on an early failure, finish after
     * the frame loop.
     */
    public static interface FrameCallback {
        void finish();

        void onError(Throwable error);
    }

    /**
     * interval is in microseconds, since it is added to positions compared against the duration in
     * microseconds, and it must be positive for the loop to advance.
     */
    public static void extractFrames(String videoPath, String outputDir, long interval, FrameCallback frameCallback) {
        try {
            FileUtils2.prepareDirectory(new File(outputDir));
            File file = new File(outputDir);
            if (!file.exists()) {
                // Creates the directory and any missing parents when preparing it did not leave
                // one in place.
                file.mkdirs();
            }
        } catch (Exception e) {
            Logger6.logException(e);
            if (frameCallback != null) {
                frameCallback.onError(e);
            }
            return;
        }
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(videoPath);
        } catch (Exception e) {
            Logger6.logException(e);
            // The retriever is released before onError so it is not left open on early exit.
            releaseRetriever(mediaMetadataRetriever);
            if (frameCallback != null) {
                frameCallback.onError(e);
            }
            return;
        }
        // duration is reported in milliseconds, frame positions are in microseconds
        long duration;
        try {
            // Metadata gives milliseconds; for example "5000" becomes 5,000,000 µs. A missing
            // value makes parseLong throw NumberFormatException, which becomes 0 and is reported
            // as a duration error.
            duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000;
        } catch (NumberFormatException e) {
            duration = 0;
        }
        if (duration <= 0) {
            releaseRetriever(mediaMetadataRetriever);
            if (frameCallback != null) {
                frameCallback.onError(new Throwable("duration error"));
            }
            return;
        }
        long position = 0;
        // The do-while always tries position 0. Example: duration 5,000,000 with interval
        // 1,000,000 tries 0 to 4,000,000, giving up to five files from 0.jpg to 4000000.jpg.
        do {
            // OPTION_CLOSEST_SYNC returns the nearest sync frame, so close positions can save the
            // same image twice; a null bitmap skips that position.
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(position, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frameAtTime != null) {
                File frameFile = new File(outputDir + File.separator + position + ".jpg");
                boolean fileReady = true;
                if (!frameFile.exists()) {
                    try {
                        // A file that cannot be created is skipped, and later positions are still
                        // tried.
                        frameFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        fileReady = false;
                    }
                }
                if (fileReady) {
                    BufferedOutputStream bufferedOutputStream = null;
                    try {
                        bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(frameFile));
                        // JPEG quality 90 of 100.
                        frameAtTime.compress(Bitmap.CompressFormat.JPEG, 90, bufferedOutputStream);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        // Closing in finally flushes the buffered bytes and frees the file handle
                        // even when the open failed part way.
                        if (bufferedOutputStream != null) {
                            try {
                                bufferedOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            position += interval;
        } while (position < duration);
        // Released only after the last frame, then finish is reported.
        releaseRetriever(mediaMetadataRetriever);
        if (frameCallback != null) {
            frameCallback.finish();
        }
    }

    /**
     * Release errors are logged and swallowed so the caller's callback still runs.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
}
