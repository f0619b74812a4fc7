/*
 * Reads track formats from a MediaExtractor and combines several formats into single targets: an
 * average I-frame interval, a representative resolution, the highest channel count, and the lowest
 * sample and frame rates. getResizedResolution feeds getAverageResolution into resizeSize, where a
 * caller-supplied transformer turns the chosen size into the final width and height.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/***
 * Static tools for using MediaFormats
 */
public class MediaFormats {
    public static final String ROTATION_DEGREES_KEY = "rotation-degrees";

    /**
     * Keeps the tracks whose MIME starts with video/ or audio/, depending on the flag; a null
     * extractor gives an empty list.
     */
    public static List<MediaFormat> getTrackFormats(MediaExtractor extractor, boolean isVideo) {
        List<MediaFormat> formats = new ArrayList<>();
        if (extractor != null) {

            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (isVideo) {
                    if (mime.startsWith("video/")) {
                        formats.add(format);
                    }
                } else {
                    if (mime.startsWith("audio/")) {
                        formats.add(format);
                    }
                }
            }
        }
        return formats;
    }


    /**
     * Averages only the formats that carry the key, then rounds: intervals 1 and 2 give 1.5, which
     * rounds to 2. Returns -1 when no format has the key.
     */
    public static int averageIFrameInterval(@NonNull List<MediaFormat> formats) {
        int iFrameCount = 0, iFrameIntervalCount = 0;
        for (MediaFormat format : formats) {
            if (format.containsKey(MediaFormat.KEY_I_FRAME_INTERVAL)) {
                iFrameCount++;
                iFrameIntervalCount += format.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL);
            }
        }
        return iFrameCount > 0 ? Math.round((float) iFrameIntervalCount / iFrameCount) : -1;
    }

    /**
     * Expects at least one format. It returns the size of the real format whose display aspect
     * ratio is closest to the mean, rather than averaging the sizes. Example: 1920x1080 (1.78),
     * 1080x1920 (0.56) and 1280x720 (1.78) have a mean of 1.37; the deltas are 0.41, 0.81 and
     * 0.41, so 1920x1080 wins.
     */
    public static GridSize getAverageResolution(@NonNull List<MediaFormat> formats) {
        int formatCount = formats.size();
        float ratios[] = new float[formatCount];
        // 是否旋转标志
        boolean rotations[] = new boolean[formatCount];
        // 宽高比 总
        float ratioSum = 0;
        for (int i = 0; i < formatCount; i++) {
            MediaFormat format = formats.get(i);
            float width = format.getInteger(MediaFormat.KEY_WIDTH);
            float height = format.getInteger(MediaFormat.KEY_HEIGHT);
            int degrees = format.containsKey(ROTATION_DEGREES_KEY)
                    ? format.getInteger(ROTATION_DEGREES_KEY)
                    : 0;
            // 旋转角度不是180的倍数时宽高互换
            boolean isRotated = degrees % 180 != 0;
            rotations[i] = isRotated;
            ratios[i] = isRotated
                    ? height / width
                    : width / height;
            // 当前宽高比
            ratioSum += ratios[i];
        }
        // 平均宽高比
        float ratioAverage = ratioSum / formatCount;
        int originalIndex = 0;
        float min_delta = Float.MAX_VALUE;
        for (int i = 0; i < formatCount; i++) {
            float delta = Math.abs(ratios[i] - ratioAverage);
            // The strict comparison lets the earlier format win a tie.
            if (delta < min_delta) {
                min_delta = delta;
                originalIndex = i;
            }
        }
        MediaFormat format = formats.get(originalIndex);

        int width = format.getInteger(MediaFormat.KEY_WIDTH);
        int height = format.getInteger(MediaFormat.KEY_HEIGHT);

        // Width and height are swapped back for rotated formats, so the result is in display
        // orientation.
        return new GridSize(rotations[originalIndex] ? height : width, rotations[originalIndex] ? width : height);
    }


    /**
     * If the resizer returns a GridSize, it is used as is; if it returns a plain min/max pair, the
     * pair is oriented to match the input, with max as the width for landscape or square input.
     * Example: input 720x1280 with min 480 and max 854 gives 480x854. Resizer exceptions are
     * rethrown as a RuntimeException.
     */
    public static GridSize resizeSize(
            @NonNull GridSize bestResolution, ThrowingTransformer resizer) {
        int inWidth = bestResolution.getWidth();
        int inHeight = bestResolution.getHeight();

        MinMaxPair minMax;
        try {
            minMax = resizer.apply(bestResolution);
        } catch (Exception e) {
            throw new RuntimeException("Resizer error:", e);
        }
        int width, height;
        if (minMax instanceof GridSize) {
            width = ((GridSize) minMax).getWidth();
            height = ((GridSize) minMax).getHeight();
        } else {
            if (inWidth >= inHeight) {
                width = minMax.getMax();
                height = minMax.getMin();
            } else {
                width = minMax.getMin();
                height = minMax.getMax();
            }
        }
        return new GridSize(width, height);
    }

    public static GridSize getResizedResolution(@NonNull List<MediaFormat> formats, ThrowingTransformer resizer) {
        return resizeSize(getAverageResolution(formats), resizer);
    }

    /**
     * Returns 0 for an empty list; the key is read unconditionally, so each format needs a channel
     * count.
     */
    public static int maxChannelCount(@NonNull List<MediaFormat> formats) {
        int max = 0;
        for (MediaFormat format : formats) {
            max = Math.max(max, format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        }
        return max;
    }

    /**
     * Returns Integer.MAX_VALUE for an empty list.
     */
    public static int minSampleRate(@NonNull List<MediaFormat> formats) {
        int min = Integer.MAX_VALUE;
        for (MediaFormat format : formats) {
            min = Math.min(min, format.getInteger(MediaFormat.KEY_SAMPLE_RATE));
        }
        return min;
    }

    /**
     * Formats without a frame rate are skipped; the result is -1 when none of them has one.
     */
    public static int minFrameRate(@NonNull List<MediaFormat> formats) {
        int min = Integer.MAX_VALUE;
        for (MediaFormat format : formats) {
            if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                min = Math.min(min, format.getInteger(MediaFormat.KEY_FRAME_RATE));
            }
        }
        if (min == Integer.MAX_VALUE) {
            return -1;
        }
        return min;
    }
}
