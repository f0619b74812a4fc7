/*
 * Encrypts and decrypts byte arrays with AES in CBC mode, under a key derived from the caller's
 * bytes. advAESEncrypt draws a fresh IV for every call, so encrypting the same data twice gives
 * different text. Both methods go through keyOf, so the same key bytes must be passed to both.
 */
package cn.zenbedex.android.device.crypto;

import android.util.Base64;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC with a random IV. The key bytes given are hashed (SHA-256, first 16 bytes) into the
 * AES key. Encrypting gives Base64 text (IV then cipher text) as bytes; decrypting takes that back.
 */
public final class AESCipher {
    /**
     * Matches the AES block size, which CBC requires of its IV.
     */
    private static final int IV_SIZE = 16;

    private AESCipher() {
    }

    public static byte[] advAESEncrypt(byte[] data, byte[] key) throws Exception {
        byte[] iv = new byte[IV_SIZE];
        new java.security.SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(key), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(data);
        // The layout is 16 IV bytes, then the body. For example, 20 bytes of data pad to 32,
        // giving 48 bytes before Base64.
        byte[] out = new byte[IV_SIZE + body.length];
        System.arraycopy(iv, 0, out, 0, IV_SIZE);
        System.arraycopy(body, 0, out, IV_SIZE, body.length);
        // NO_WRAP keeps the text on one line, and advAESDecrypt decodes with the same flag.
        return Base64.encode(out, Base64.NO_WRAP);
    }

    public static byte[] advAESDecrypt(byte[] data, byte[] key) throws Exception {
        byte[] raw = Base64.decode(data, Base64.NO_WRAP);
        // A 16-byte input holds an IV but no block, so it is refused here. A body with bad padding
        // or a partial block throws from doFinal instead.
        if (raw.length <= IV_SIZE) {
            throw new IllegalArgumentException("too short");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyOf(key), new IvParameterSpec(Arrays.copyOf(raw, IV_SIZE)));
        return cipher.doFinal(raw, IV_SIZE, raw.length - IV_SIZE);
    }

    private static SecretKeySpec keyOf(byte[] key) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key);
        // AES-128 takes 16 key bytes, so the 32-byte digest is cut, and a key of any length maps
        // to a valid AES key.
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}
