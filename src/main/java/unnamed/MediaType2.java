package unnamed;

/**
 * The content type of a request body of the small HTTP client, sent as it was given
 * ("application/json; charset=utf-8").
 */
public final class MediaType2 {
    public final String mediaType;

    public MediaType2(String mediaType) {
        this.mediaType = mediaType;
    }

    /** Returns the media type of the given text, or null for null text. */
    public static MediaType2 parse(String string) {
        return string == null ? null : new MediaType2(string.trim());
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
