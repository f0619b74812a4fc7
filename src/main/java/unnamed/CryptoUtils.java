/*
 * Static helpers for AES/ECB encryption of strings in Base64 or hex form, MD5-based key
 * derivation, random key strings, and a per-install 16-character password kept in shared
 * preferences. The string methods convert text to UTF-8 and size the key with keyBytes16, then
 * call aesEncryptBytes or aesDecryptBytes, which hold the Cipher calls. Failures inside the
 * encrypt and decrypt methods are caught, logged and turned into a fallback return value rather
 * than thrown, and most are also sent to CrashReport.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.ixdevex.uplive.utils.CrashReport;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    /**
     * 密钥算法
     */
    public static final String ALGORITHM = "AES";
    //算法/模式/补码方式
    public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    public static final String TAG = "AES_TAG";
    /**
     * Null constant returned by aesDecrypt on failure, so callers must null-check that result.
     */
    public static final String NULL_VALUE = null;
    public static final String CHARSET_UTF8 = "UTF-8";
    /**
     * Length of randomString output, the same 16 that the key helpers cut or pad keys to.
     */
    public static final int KEY_LENGTH = 16;
    /**
     * Cache of the last password read or generated by getImPassword; every call to that method
     * rewrites it.
     */
    public static String imPassword;

    public static String randomString() {
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        // Each of the 16 characters is picked independently and uniformly from 62 letters and
        // digits with SecureRandom.
        for (int i = 0; i < KEY_LENGTH; i++) {
            int number = random.nextInt(62);// 0~61
            String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            sb.append(chars.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Derives a 16-character key. For example, userId 42 becomes "42", then its 32-character
     * upper-case MD5 hex, then the first 16 of those characters. A digest shorter than 16 gives
     * "".
     */
    public static String getKeyFromLong(long userId) {
        String userIdString = "" + userId;
        String md5UserId = md5Hex(userIdString);
        return !TextUtils.isEmpty(md5UserId) && md5UserId.length() >= 16 ? md5UserId.substring(0, 16) : "";
    }

    /**
     * Same derivation for a string. md5Hex calls text.getBytes(), so a null entity throws
     * NullPointerException here.
     */
    public static String getKeyFromString(String entity) {
        String md5UserId = md5Hex(entity);
        return !TextUtils.isEmpty(md5UserId) && md5UserId.length() >= 16 ? md5UserId.substring(0, 16) : "";
    }

    /**
     * 将字节数组转为 16进制字符串 并转为大写
     *
     * @param data 待转换的字节数组
     * @return 大写的16进制字符串
     */
    public static String bytesToHex(byte[] data) {

        int length = data.length;
        StringBuffer stringBuffer = new StringBuffer(length * 2);
        for (int i = 0; i < length; i++) {
            // Masking with 0xff maps negative bytes into 0–255; for example, (byte)-1 becomes 255,
            // which is "ff".
            String hex = Integer.toHexString(data[i] & 0xff);
            // Single-digit values get a leading zero so that every byte takes two characters; for
            // example, 5 becomes "05".
            if (hex.length() == 1) {
                stringBuffer.append("0");
            }
            stringBuffer.append(hex);
        }
        return stringBuffer.toString().toUpperCase();
    }

    /**
     * AES解密
     *
     * @param content 待解密内容
     * @param key     解密密钥
     * @return 明文
     */
    public static byte[] aesDecryptBytes(byte[] content, byte[] key) {

        try {
            SecretKeySpec secretKey = new SecretKeySpec(key, ALGORITHM);
            // ECB with PKCS5 padding uses no IV, so the key alone is enough to decrypt. A key that
            // is not 16, 24 or 32 bytes makes init throw.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);

            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] result = cipher.doFinal(content);
            return result;
        } catch (Exception e) {
            Logger6.d(TAG, "" + e);
            CrashReport.INSTANCE.report(e);
        }

        // Any failure, including a null key or bad padding, ends here with null.
        return null;
    }

    /**
     * AES解密
     *
     * @param content base64编码
     * @param key     密钥
     * @return 明文
     */
    public static String aesDecrypt(String content, String key) {
        try {
            // Expects Base64 without line wraps, the same form that aesEncrypt produces.
            byte[] bytesContent = Base64.decode(content, Base64.NO_WRAP);
            byte[] decryptBytes = aesDecryptBytes(bytesContent, keyBytes16(key));
            // If aesDecryptBytes returned null, this constructor throws and the catch below
            // returns NULL_VALUE.
            return new String(decryptBytes, CHARSET_UTF8);
        } catch (Exception e) {

            Logger6.d(TAG, "" + e);
            CrashReport.INSTANCE.report(e);
        }

        return NULL_VALUE;
    }

    /**
     * AES解密对于传来的传16进制进行判断处理  如果不是16进制的不处理，直接输出原始内容
     *
     * @param content 待解密内容
     * @param key     密钥
     * @return 明文
     */
    public static String aesDecryptOrSelf(String content, String key) {

        try {
            // Non-hex content makes hexToBytes throw NumberFormatException, and a failed or empty
            // decryption gives null or no bytes. Both paths return the input unchanged, so plain
            // text passes through.
            byte[] decryptBytes = aesDecryptBytes(hexToBytes(content), keyBytes16(key));
            if (decryptBytes != null && decryptBytes.length != 0) {
                return new String(decryptBytes, CHARSET_UTF8);
            } else {
                return content;
            }
        } catch (NumberFormatException e) {
            Logger6.d(TAG, "cipherText:" + content + "----------" + e);
            return content;
        } catch (UnsupportedEncodingException e) {

            Logger6.d(TAG, "" + e);
            CrashReport.INSTANCE.report(e);
        } catch (Exception e) {

            Logger6.d(TAG, "" + e);
            CrashReport.INSTANCE.report(e);
        }

        // Reached only after an encoding or other unexpected exception, which returns an empty
        // string rather than the input.
        return "";
    }

    /**
     * AES加密
     *
     * @param content 待加密内容
     * @param key     密钥
     * @return 密文
     */
    public static byte[] aesEncryptBytes(byte[] content, byte[] key) {

        try {
            SecretKeySpec secretKey = new SecretKeySpec(key, ALGORITHM);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] result = cipher.doFinal(content);
            return result;
        } catch (Exception e) {

            // Unlike most decrypt-side failures, failures here are only logged, not sent to
            // CrashReport.
            Logger6.d(TAG, "" + e);
        }

        return null;
    }

    /**
     * AES加密
     *
     * @param content 待加密内容
     * @param key     密钥
     * @return base64编码的密文
     */
    public static String aesEncrypt(String content, String key) {
        try {
            byte[] dataStr = content.getBytes(CHARSET_UTF8);
            byte[] encryptBytes = aesEncryptBytes(dataStr, keyBytes16(key));
            // The ciphertext is Base64 without line wraps, so aesDecrypt can read it back with the
            // same key.
            return Base64.encodeToString(encryptBytes, Base64.NO_WRAP);
        } catch (Exception e) {

            Logger6.d(TAG, "" + e);
            CrashReport.INSTANCE.report(e);
        }

        return "";
    }

    /**
     * AES加密
     *
     * @param dataStr 待加密内容
     * @param key     密钥
     * @return 16进制密文
     */
    public static String aesEncryptHex(String dataStr, String key) {
        try {
            byte[] dataBytes = dataStr.getBytes(CHARSET_UTF8);
            byte[] encryptBytes = aesEncryptBytes(dataBytes, keyBytes16(key));
            // The hex output is upper case, and hexToBytes lower-cases its input, so
            // aesDecryptOrSelf accepts this form.
            return bytesToHex(encryptBytes);
        } catch (Exception e) {

            Logger6.d(TAG, "" + e);
            CrashReport.INSTANCE.report(e);
        }

        return "";
    }

    public static byte[] hexToBytes(String hexStr) {
        byte[] mData = null;
        // Null input or input of one character gives an empty array.
        if (hexStr == null || hexStr.length() < 2) {
            mData = new byte[0];
        } else {
            int byteLen;
            String tmpStr = hexStr.toLowerCase();
            // An odd length drops the last character; for example, "0aF" becomes the single byte
            // 0x0a.
            byteLen = tmpStr.length() / 2;
            mData = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                // A non-hex pair throws NumberFormatException to the caller.
                int tmpInt = Integer.parseInt(tmpStr.substring(i * 2, i * 2 + 2), 16);
                mData[i] = (byte) (tmpInt & 0xff);
            }
        }
        return mData;
    }

    public static byte[] keyBytes16(String key) throws UnsupportedEncodingException {
        byte[] keyBytes = null;
        if (key != null) {
            keyBytes = key.getBytes(CHARSET_UTF8);
            // A key under 16 characters is copied into a 16-byte array, and the remaining bytes
            // keep their default value. A longer key is used as its UTF-8 bytes unchanged, and a
            // null key stays null.
            if (key.length() < 16) {
                byte[] keyBytes16 = new byte[16];
                System.arraycopy(keyBytes, 0, keyBytes16, 0, keyBytes.length);
                keyBytes = keyBytes16;
            }
        }
        return keyBytes;
    }

    /**
     * MD5方法
     *
     * @param text 明文
     * @return 大写的32位md5字符串
     */
    public static String md5Hex(String text) {

        byte[] digest;
        try {
            // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 计算后获得字节数组
            digest = md.digest(text.getBytes());
        } catch (NoSuchAlgorithmException e) {
            Logger6.d(TAG, "MD5算法不存在！" + e);
            CrashReport.INSTANCE.report(e);
            return "";
        }
        // 把数组每一字节换成16进制连成md5字符串
        String md5 = new BigInteger(1, digest).toString(16);
        // BigInteger会把0省略掉，需补全至32位
        int fill0 = 32 - md5.length();
        // For example, a digest whose first byte is 0x0a prints as 31 digits, so this loop runs
        // once.
        for (int i = 0; i < fill0; i++) {
            md5 = "0" + md5;
        }
        // The result is upper case, so getKeyFromLong and getKeyFromString return upper-case hex
        // characters.
        return md5.toUpperCase();

    }

    /**
     * Synchronized so that concurrent callers cannot interleave the read, regenerate and save
     * steps. The stored value is re-read on every call, and a value that is empty or longer than
     * 16 characters is replaced.
     */
    public static synchronized String getImPassword() {
        imPassword = getSharedPreferences("s_name").getString("IMPassword", "");
        if (TextUtils.isEmpty(imPassword) || imPassword.length() > 16) {
            // A random UUID string is always 36 characters, so its first 16 characters are kept
            // and saved.
            imPassword = generateUuid();
            if (!TextUtils.isEmpty(imPassword) && imPassword.length() > 16) {
                imPassword = imPassword.substring(0, 16);
            } else {
                imPassword = getDefaultKey();
            }
            // apply() writes asynchronously, and the in-memory value is returned right away.
            saveImPassword(imPassword);
            Logger6.d(TAG, "imPassword regenerated----------");
        }
        if (DebugConfig2.isDebug()) {
            Logger6.d("IMPassword", "IMPassword-------loaded");
        }
        return imPassword;
    }

    public static String getDefaultKey() {
        // Requires the stored password to have at least 16 characters; otherwise substring throws
        // StringIndexOutOfBoundsException.
        String key = getImPassword().substring(0, 16);
        return key;
    }

    public static String generateUuid() {
        String activationId = UUID.randomUUID().toString();
        return activationId;
    }

    public static void saveImPassword(String password) {
        getSharedPreferences("s_name").edit().putString("IMPassword", password).apply();
    }

    public static SharedPreferences getSharedPreferences(String name) {
        // All preference access goes through PrefsManager under the given file name, which is
        // always "s_name" in this class.
        return PrefsManager.getInstance().getPreferences(name);
    }
}
