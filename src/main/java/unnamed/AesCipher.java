/*
 * Encrypts and decrypts byte arrays with AES in ECB mode with PKCS5 padding, through one lazily
 * created shared instance. Both directions first turn the caller's key into a 32-byte AES key with
 * padKey, so a round trip succeeds only when encrypt and decrypt get the same key bytes.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static AesCipher instance;

    /**
     * 获取实例
     */
    public static AesCipher getInstance() {
        if (instance == null) {
            instance = new AesCipher();
        }
        return instance;
    }

    /**
     * Copies at most 32 key bytes into a fresh zero-filled array. For example, a 10-byte key gets
     * 22 trailing zero bytes, and a 40-byte key loses its last 8.
     */
    public final byte[] padKey(byte[] key) {
        byte[] padded = new byte[32];
        if (key.length < 32) {
            System.arraycopy(key, 0, padded, 0, key.length);
        } else {
            System.arraycopy(key, 0, padded, 0, 32);
        }

        return padded;
    }

    /**
     * 解密
     */
    public byte[] decrypt(byte[] content, byte[] key) throws Exception {
        long timeStamp = System.currentTimeMillis();
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(this.padKey(key), "AES"));
        // The logged time covers only the cipher lookup and init, not doFinal.
        Logger6.d("aes", "decrypt： " + (System.currentTimeMillis() - timeStamp));
        return cipher.doFinal(content);
    }

    /**
     * 加密
     */
    public byte[] encrypt(byte[] content, byte[] key) throws Exception {
        long timeStamp = System.currentTimeMillis();
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(this.padKey(key), "AES"));
        Logger6.d("aes", "encrypt： " + (System.currentTimeMillis() - timeStamp));
        return cipher.doFinal(content);
    }

}
