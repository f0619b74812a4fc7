/*
 * String constants for Android MediaFormat keys (profile, level, codec-specific data buffers,
 * rotation) and MIME type strings for AVC, 3GPP, VP8, AAC and raw audio.
 */
package unnamed;

/**
 * 功能:音视频关键字
 */
public class MediaCodecKeys {
    public static final String PROFILE = "profile";

    public static final String LEVEL = "level";

    public static final String CSD_0 = "csd-0";

    public static final String CSD_1 = "csd-1";

    public static final String ROTATION_DEGREES = "rotation-degrees";

    public static final String MIME_AVC = "video/avc";

    public static final String MIME_3GPP = "video/3gpp";

    public static final String MIME_VP8 = "video/x-vnd.on2.vp8";

    public static final String MIME_AAC = "audio/mp4a-latm";

    public static final String MIME_AUDIO_RAW = "audio/raw";
}
