/*
 * Size estimates from dimensions: frame bytes at 12 per pixel (16 × 0.75), e.g. 1280x720 gives
 * 11059200, and bitrate as factor × 2 × pixels × frame rate.
 */
package unnamed;

public class MediaEstimator {

    private static final double OPTIMUM_COEF = 0.75;

    /**
     * 根据宽高估算帧大小。
     */
    public static long estimateFrameBytes(int width, int height) {
        return (long) ((long) 16 * height * width * OPTIMUM_COEF);
    }

    /**
     * 根据宽高、帧率和系数估算码率。
     */
    public static long estimateBitrate(int width, int height, int frameRate, double factor) {
        return (long) (factor * 2.0 * width * height * frameRate);
    }


}
