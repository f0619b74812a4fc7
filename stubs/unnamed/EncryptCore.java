/*
 * Stand-in for the maker's request-encryption library (EncryptUtils wraps every API body in it; the
 * library itself is not in the sources and its wire scheme is the server's). It does the plain mode
 * only: a body that is not to be encrypted goes out as it is, and an answer's payload comes back as
 * it is, marked as not encrypted. Asked to encrypt, it refuses (EncryptUtils then logs it and sends
 * the request without data).
 */
package unnamed;

import com.ixdevex.security.encrypt.model.DecryptBytesResult;

public final class EncryptCore {

    public static byte[] encryptBytes(byte[] data, boolean isEncry, String clientType, String publicKey, int version) {
        if (isEncry) {
            throw new IllegalStateException("request encryption is not available in this build");
        }
        return data;
    }

    public static DecryptBytesResult decryptBytes(byte[] data, String publicKey) {
        return new DecryptBytesResult(false, data);
    }
}
