package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads the URLs and addresses that the server sends as byte fields (play and push URLs, chat-room
 * addresses) as UTF-8 text.
 */
public final class BytesToStringUtil {

    private BytesToStringUtil() {
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
