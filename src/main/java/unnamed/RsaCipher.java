/*
 * Encrypts data with RSA using a built-in X.509-encoded public key. encryptString and encryptBytes
 * both call encryptWithKey, which decodes the base64 key, builds a PKCS#1 RSA cipher and encrypts
 * input of any length block by block. encryptString also base64-encodes the result. Both wrappers
 * log and swallow failures, returning the encoding of an empty array or an empty array instead of
 * throwing. decryptBytes uses the same key in decrypt mode on a single block.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * RsaCipher
 * use the api of "Cipher" to encrypt the data with RSA-algorithm
 */
public class RsaCipher
{
    /**
     * Base64 text of an X.509-encoded public key, parsed again on every call to encryptWithKey and
     * decryptBytes.
     */
    private static final String PUB_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDIxHA9yAi16YbRRJqi+UB5jhbb\n" +
            "s3MlTsGxv0eFf3LSzPbIcbc0lIDzRIZQstKo/4oN/drDg5JWqShCmxERA+KM0D4h\n" +
            "pD6CFRNtN1DVvpw+H4tNkF5yB1TwAUlbNNhSuc7hi4YpttiZlSqEnl8UlX+9OWOi\n" +
            "0L7IU9mCkDdQY4ErLwIDAQAB";

    /**
     * 加密字符串使用RSA算法
     *
     * @param s 需要加密的字符串
     * @return 加密后的字符串
     */
    public static String encryptString(String s)
    {
        // getBytes uses the platform default charset, so the same string can produce different
        // bytes on platforms with different defaults.
        byte[] data = s.getBytes();
        // Starts empty so that a failed encryption still yields a defined result.
        byte[] encryptedData = new byte[0];
        try {
            encryptedData = encryptWithKey(data, PUB_KEY);
        } catch (Exception e) {
            Logger2.logVerbose("Rsa encrypt encounter error: " + e.getMessage());
        }
        // The result is base64 text; after a failure it is the encoding of zero bytes.
        return EncodingUtils.base64Encode(encryptedData);
    }

    /**
     * 加密字节数组使用RSA算法
     *
     * @param data 需要加密的字节数组
     * @return 加密后的字节数组
     */
    public static byte[] encryptBytes(byte[] data)
    {
        byte[] encryptedData = new byte[0];
        try {
            encryptedData = encryptWithKey(data, PUB_KEY);
        } catch (Exception e) {
            Logger2.logVerbose("Rsa encrypt encounter error: " + e.getMessage());
        }
        return encryptedData;
    }

    /**
     * Passes all key, cipher and I/O errors to the caller, unlike the two wrappers above.
     */
    public static byte[] encryptWithKey(byte[] data, String publicKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException, IOException
    {
        byte[] encryptedBytes = EncodingUtils
                .base64Decode(publicKey);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(
                encryptedBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key = keyFactory.generatePublic(keySpec);

        // 对数据加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Encrypting with PKCS#1 padding adds random padding to each block, so encrypting the same
        // data twice gives different bytes.
        cipher.init(Cipher.ENCRYPT_MODE, key);

        int srcLen = data.length;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] tempBytes;
        // Input is cut into blocks of the key's PKCS1 limit (modulus bytes minus 11), each encrypted
        // with its own doFinal, and the outputs are concatenated. E.g. with a 1024-bit key 300 bytes
        // become blocks of 117, 117 and 66.
        int blockSize = (((RSAPublicKey) key).getModulus().bitLength() + 7) / 8 - 11;
        // The loop runs while unprocessed bytes remain, so empty input runs no iterations and
        // returns an empty array.
        for (int i = 0; srcLen - blockSize * i > 0; i++) {
            int last = srcLen - blockSize * i;
            if (last > blockSize) {
                // Full blocks take blockSize bytes; the final partial block takes the remaining
                // count.
                tempBytes = cipher.doFinal(data, blockSize * i, blockSize);
            } else {
                tempBytes = cipher.doFinal(data, blockSize * i, last);
            }
            // Each output block is as long as the modulus in bytes, e.g. 128 for a 1024-bit key,
            // so three input blocks give 384 bytes.
            bos.write(tempBytes, 0, tempBytes.length);
        }
        byte[] encryptedData = bos.toByteArray();
        bos.close();
        return encryptedData;
    }

    /**
     * 通过RSA解密加密后的字节数组
     * 注意待解密的数组的长度必须小于等于128个字节
     *
     * @param data 待解密的字节数组
     * @return 解密后的字节数组
     */
    public static byte[] decryptBytes(byte[] data)
            throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, InvalidKeySpecException
    {
        // Input longer than 128 bytes is rejected with a warning and a null return instead of an
        // exception.
        if (data.length > 128) {
            Logger2.logWarningMessage("");
            return null;
        }

        // 创建公钥
        byte[] encryptedBytes = EncodingUtils.base64Decode(PUB_KEY);

        // 创建密要
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(
                encryptedBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key = keyFactory.generatePublic(keySpec);

        // 对数据解密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);

        // Decrypts in a single doFinal call, so unlike encryptWithKey it handles only one block.
        return cipher.doFinal(data);
    }
}
