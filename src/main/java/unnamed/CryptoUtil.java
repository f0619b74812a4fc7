/*
 * Computes HMAC-SHA256 signatures through one shared instance, which is created lazily with
 * double-checked locking.
 */
package unnamed;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs data with a key (HMAC-SHA256).
 */
public class CryptoUtil {

    public static volatile CryptoUtil instance;

    public static CryptoUtil getInstance() {
        if (instance == null) {
            synchronized (CryptoUtil.class) {
                if (instance == null) {
                    instance = new CryptoUtil();
                }
            }
        }
        return instance;
    }

    public byte[] sign(byte[] key, byte[] data) throws Exception {
        // A fresh Mac per call, so concurrent callers share no state; the result is always 32
        // bytes.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }
}
