/*
 * Hybrid text encryption that produces one string. The body plus an MD5 sign of md5Key is
 * encrypted with a random AES key. That key is RSA-encrypted, rotated by a random even amount, and
 * Base64 encoded. The output is one version character, then three hex digits encoding the key
 * length, then the key, then the AES ciphertext. decrypt walks these fields in the same order and
 * rejects text whose trailing sign does not match md5Key.
 */
package unnamed;

import com.ixdevex.security.encrypt.impls.SummerCharacterSets;

import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.HashSet;

public class SignedCipher2 {

    public static final String SEPARATOR = "#@#";

    public static String encrypt(String body, String md5Key, String publicKey) throws Exception {
        // 签名
        String md5Sign = Md5Utils.md5Hex(md5Key, "UTF-8");
        StringBuilder borderSource = new StringBuilder(body)
                .append(SEPARATOR + md5Sign);

        HashSet<SummerCharacterSets> base = new HashSet<>(EnumSet.allOf(SummerCharacterSets.class));
        // The AES key comes from a random value over every SummerCharacterSets member and is
        // turned into UTF-8 bytes; the same bytes feed AES and, via RSA, the embedded key.
        RandomKeyGenerator generator = new RandomKeyGenerator(base, 16, 16);
        byte[] keyBytes = String.valueOf(generator.generate()).getBytes(StandardCharsets.UTF_8);

        // AES加密
        String encryptBody = AesUtils.encryptToBase64(keyBytes, borderSource.toString());

        // RSA加密
        String key = RsaUtil.encryptByPublicKey(publicKey, keyBytes);
        // Math.random() is in [0,1), so the cast yields 1 to 28 and confuseBit is an even value
        // from 2 to 56; the rotation confuseBit % 8 is therefore 0, 2, 4 or 6.
        int confuseBit = (int) (Math.random() * 28.0D + 1.0D) * 2;//0,2,4,6...
        String sysVersion = BaseCodec.toBase62Char(confuseBit);
        int rotate = confuseBit % 8;
        key = Base64Codec2.encode(BaseCodec.rotateString(key, rotate, true).getBytes(StandardCharsets.UTF_8), 2);

        // 拼装
        String keyLength = String.format("%03X", key.length() * (rotate % 8 + 1));
        return sysVersion + keyLength + key + encryptBody;
    }

    public static String decrypt(String body, String md5Key, String privateKey) throws Exception {
        String encryptText = body;
        // RSA解密
        int sysVersion = BaseCodec.base62CharToInt(encryptText.substring(0, 1).charAt(0)) % 8;

        String skeyLength = encryptText.substring(1, 4);
        int decryptKeyLength = Integer.parseInt(skeyLength, 16);
        // Reverses the scaling and adds the 4 header characters to get the end index of the key:
        // "408" with rotation 2 gives 1032 / 3 + 4 = 348.
        int keyLength = decryptKeyLength / (sysVersion % 8 + 1) + 4;

        // 拿到AES key
        String key = encryptText.substring(4, keyLength);
        byte[] data = Base64Codec2.decode(key, 2);
        key = new String(data, StandardCharsets.UTF_8);
        key = BaseCodec.rotateString(key, sysVersion, false);
        String splits = AesUtils.decryptBase64(RsaUtil.decryptByPrivateKey(privateKey, key.getBytes(StandardCharsets.UTF_8)), encryptText.substring(keyLength));

        // The last separator is used, so "#@#" inside the body itself does not break the split.
        int signIndex = splits.lastIndexOf(SEPARATOR);
        String[] decodeSet = {splits.substring(0, signIndex), splits.substring(signIndex + SEPARATOR.length())};
        String dstr = decodeSet[0];

        if (decodeSet[1].equals(Md5Utils.md5Hex(md5Key, "UTF-8"))) {
            return dstr;
        } else {
            throw new IllegalArgumentException("The digital signature is inconsistent and the data has been tampered with!");
        }
    }

}
