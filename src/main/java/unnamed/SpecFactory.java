/*
 * Static factories for MediaEncoderConfig: a default config, one with an index, or one with a
 * beauty id and a start width and height. EMPTY_INSTANCE is a single shared empty config, while
 * createEmpty builds a new one on each call.
 */
package unnamed;

public class SpecFactory {

    public static final int UNSET_INDEX = -1;

    public static final int UNSET_SIZE = -1;

    public static final @Deprecated MediaEncoderConfig EMPTY_INSTANCE = new EmptyMediaEncoderConfig();

    public static MediaEncoderConfig createDefault() {
        return new DefaultMediaEncoderConfig();
    }

    public static MediaEncoderConfig createWithIndex(int index) {
        return new DefaultMediaEncoderConfig(index);
    }

    public static MediaEncoderConfig create(int beautyId, int startWidth, int startHeight) {
        return new DefaultMediaEncoderConfig(beautyId, startWidth, startHeight);
    }

    public static MediaEncoderConfig createEmpty() {
        return new EmptyMediaEncoderConfig();
    }

}
