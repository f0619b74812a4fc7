package unnamed;

import com.ixdevex.security.encrypt.impls.SummerCharacterSets;
import com.ixdevex.security.encrypt.model.MergeBytes;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;

/**
 * 数字签名工具
 */
public class SignedCipher {

    /**
     * Decrypts packed data and checks it against the MD5 of the given text.
     *
     * @param packed 待解密的数据
     * @param text   明文
     * @param key    RSA key
     * @return 验签后的数据
     */
    public static byte[] decryptVerified(byte[] packed, String text, String key) throws Exception {
        MergeBytes outer = ByteUtils.unpack(packed);
        MergeBytes keyPart = ByteUtils.unpack(outer.getData1());
        byte[] length = keyPart.getData1();
        byte[] inverseEncryptMethod = keyPart.getData2();
        int offset = ByteUtils.readInt(length) % 8;
        byte[] aesKeyMsg = BaseCodec.rotateBytes(inverseEncryptMethod, offset, false);
        byte[] aesKeyOutput = RsaUtil.decryptRawByPrivateKey(key, aesKeyMsg);
        byte[] payloadMsg = AesUtils.decryptBytes(aesKeyOutput, outer.getData2());
        MergeBytes payload = ByteUtils.unpack(payloadMsg);
        byte[] data = payload.getData1();
        byte[] compareSignature = payload.getData2();

        byte[] signature = Md5Utils.md5Bytes(text, "UTF-8");
        if (!Arrays.equals(compareSignature, signature)) {
            throw new IllegalArgumentException("The digital signature is inconsistent and the data has been tampered with!");
        }
        return data;
    }

    /**
     * Decrypts packed data and checks it against the MD5 of the data itself.
     *
     * @param packed 待解密的数据
     * @param key    RSA key
     * @return 解密后的数据
     */
    public static byte[] decryptSelfVerified(byte[] packed, String key) throws Exception {
        MergeBytes outer = ByteUtils.unpack(packed);
        MergeBytes keyPart = ByteUtils.unpack(outer.getData1());
        byte[] length = keyPart.getData1();
        byte[] inverseEncryptMethod = keyPart.getData2();
        int offset = ByteUtils.readInt(length) % 8;
        byte[] aesKeyMsg = BaseCodec.rotateBytes(inverseEncryptMethod, offset, false);
        byte[] aesKeyOutput = RsaUtil.decryptByPublicKey(key, aesKeyMsg);
        byte[] payloadMsg = AesUtils.decryptBytes(aesKeyOutput, outer.getData2());
        MergeBytes payload = ByteUtils.unpack(payloadMsg);
        byte[] data = payload.getData1();
        byte[] compareSignature = payload.getData2();

        byte[] signature = Md5Utils.md5Digest(data);
        if (!Arrays.equals(compareSignature, signature)) {
            throw new IllegalArgumentException("The digital signature is inconsistent and the data has been tampered with!");
        }
        return data;
    }

    /**
     * Signs data with the MD5 of the given text and encrypts it.
     *
     * @param data 待加密的数据
     * @param text 明文
     * @param key  RSA key
     * @return 签名后的数据
     */
    public static byte[] encryptSigned(byte[] data, String text, String key) throws Exception {
        byte[] signature = Md5Utils.md5Bytes(text, "UTF-8");
        byte[] payload = ByteUtils.packWithHeader(data, signature);
        // 生成AES密钥
        HashSet<SummerCharacterSets> charSets = new HashSet<>(EnumSet.allOf(SummerCharacterSets.class));
        byte[] aesKey = String.valueOf(new fj6(charSets, 16, 16).generate()).getBytes(StandardCharsets.UTF_8);

        byte[] encryptMsg = AesUtils.encryptBytes(aesKey, payload);
        byte[] inverseEncryptMethod = RsaUtil.encryptRawByPublicKey(key, aesKey);
        int offset = (int) (Math.random() * 28 + 1) * 2;
        int alot = offset % 8;
        return ByteUtils.packWithHeader(ByteUtils.packWithHeader(ByteUtils.intToBytes(offset), BaseCodec.rotateBytes(inverseEncryptMethod, alot, true)), encryptMsg);
    }

    /**
     * Signs data with its own MD5 and encrypts it.
     *
     * @param data 待加密的数据
     * @param key  RSA key
     * @return 签名后的数据
     */
    public static byte[] encryptSelfSigned(byte[] data, String key) throws Exception {
        byte[] signature = Md5Utils.md5Digest(data);
        byte[] payload = ByteUtils.packWithHeader(data, signature);
        // 生成AES密钥
        HashSet<SummerCharacterSets> charSets = new HashSet<>(EnumSet.allOf(SummerCharacterSets.class));
        byte[] aesKey = String.valueOf(new fj6(charSets, 16, 16).generate()).getBytes(StandardCharsets.UTF_8);

        byte[] encryptMsg = AesUtils.encryptBytes(aesKey, payload);
        byte[] inverseEncryptMethod = RsaUtil.encryptByPrivateKey(key, aesKey);
        int offset = (int) (Math.random() * 28 + 1) * 2;
        int alot = offset % 8;
        return ByteUtils.packWithHeader(ByteUtils.packWithHeader(ByteUtils.intToBytes(offset), BaseCodec.rotateBytes(inverseEncryptMethod, alot, true)), encryptMsg);
    }
}
