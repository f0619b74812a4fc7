package unnamed;

/**
 * Rewrites a stream URL before it is pulled (NetConfig's http2https callback).
 */
public interface Http2HttpsConverter {

    String http2https(String httpUrl);
}
