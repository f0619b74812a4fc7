package unnamed;

/**
 * String keys and MIME types for media format setup. All members are static, and the constructor
 * throws.
 */
public class MediaConstants {

    // Encoder profile
    public static final String PROFILE           = "profile";
    // Encoder level
    public static final String LEVEL             = "level";
    // Codec-specific data buffer 0
    public static final String CSD_0             = "csd-0";
    // Codec-specific data buffer 1
    public static final String CSD_1             = "csd-1";
    // Video rotation
    public static final String ROTATION_DEGREES  = "rotation-degrees";

    /**
     *  H.264/AVC video
     */
    public static final String MIME_AVC = "video/avc";

    /**
     * 3gpp video
     */
    public static final String MIME_3GPP = "video/3gpp";

    /**
     * VP8 video
     */
    public static final String MIME_VP8 = "video/x-vnd.on2.vp8";

    /**
     * AAC audio encoding
     */
    public static final String MIME_AAC = "audio/mp4a-latm";

    // Constants holder, not meant to be instantiated
    public MediaConstants() {
        // Any instantiation fails at runtime. The constructor is public, so the compiler will not
        // reject a call.
        throw new RuntimeException();
    }
}
