package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * AES (AesCipher) of text under a text key, the cipher text written as hex: the pay layer's order
 * requests and the keyed messages that KeyedStringCipher reads.
 */
public class CipherUtils {

    /** The hex cipher text of data under key; an AES failure throws. */
    public static String encrypt(String data, String key) throws Exception {
        byte[] bytes = AesCipher.getInstance().encrypt(data.getBytes(StandardCharsets.UTF_8),
                key.getBytes(StandardCharsets.UTF_8));
        return HexUtils.encodeHex(bytes);
    }

    /** The plain bytes of hex cipher text under key; a wrong key or malformed text throws. */
    public static byte[] decrypt(String enContent, String key) throws Exception {
        return AesCipher.getInstance().decrypt(HexUtils.decodeString(enContent, 2),
                key.getBytes(StandardCharsets.UTF_8));
    }
}
