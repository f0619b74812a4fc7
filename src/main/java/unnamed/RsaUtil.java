/*
 * Wraps JCA RSA operations: key-pair generation into a map, loading keys from Base64 text, PKCS1
 * encryption and decryption in both key directions, and SHA256withRSA signing and verification.
 * Each call loads its key and builds a fresh Cipher or Signature, so calls share no state.
 * encryptByPublicKey returns Base64 text and decryptByPrivateKey Base64-decodes its input, so
 * those two pair up, while the Raw variants, encryptByPrivateKey and decryptByPublicKey work on
 * plain bytes. Cipher methods pass exceptions to the caller, whereas signing and verifying catch
 * them and return null or false.
 */
package unnamed;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA helpers that take keys as Base64 strings: public keys in X.509 encoding and private keys in
 * PKCS#8 encoding. Every cipher uses PKCS1 padding, so one doFinal encrypts at most the key length
 * minus 11 bytes. With a 2048-bit key that is 256 - 11 = 245 bytes. Decryption input must be
 * exactly one block as long as the key.
 */
public class RsaUtil {

    //非对称加密密钥算法
    public static final String ALGORITHM = "RSA";

    //加密填充方式
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    //秘钥默认长度
    public static final int KEY_SIZE = 2048;

    //公钥
    public static final String PUBLIC_KEY_NAME = "RSAPublicKey";

    //私钥
    public static final String PRIVATE_KEY_NAME = "RSAPrivateKey";

    /**
     * 使用公钥对签名信息进行验签操作
     * @param publicKey 公钥字符串
     * @param data  原始数据字节数组
     * @param signDataStr 签名base64号串
     */
    public static boolean verifySignature(String publicKey, byte[] data, String signDataStr) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(RsaUtil.ALGORITHM);
            // The key text is Base64 X.509 data, the same form loadPublicKey parses.
            byte[] keyBytes = Base64Codec2.decode(publicKey, 2);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);

            PublicKey key = keyFactory.generatePublic(keySpec);
            java.security.Signature sign = java.security.Signature.getInstance("SHA256WithRSA");
            sign.initVerify(key);
            sign.update(data);
            byte[] signBytes = Base64Codec2.decode(signDataStr, 2);
            // A bad key, bad Base64 or a mismatching signature all end as false, so callers cannot
            // tell a malformed input from a forged signature.
            return sign.verify(signBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    //解密
    public static byte[] decryptByPrivateKey(String privateKey, byte[] encryptedData)
            throws Exception {

        //生成私钥
        PrivateKey key = loadPrivateKey(privateKey);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Decodes Base64 before decrypting, which matches the text produced by encryptByPublicKey;
        // raw cipher bytes belong in decryptRawByPrivateKey.
        return cipher.doFinal(Base64Codec2.decodeBytes(encryptedData, 2));
    }
    public static byte[] decryptRawByPrivateKey(String privateKey, byte[] encryptedData)
            throws Exception {

        //生成私钥
        PrivateKey key = loadPrivateKey(privateKey);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Takes the cipher bytes as they are, pairing with encryptRawByPublicKey.
        return cipher.doFinal(encryptedData);
    }

    //使用公钥解密
    public static byte[] decryptByPublicKey(String publicKey, byte[] encryptedData)
            throws Exception {
        //加载公钥
        PublicKey key = loadPublicKey(publicKey);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Reverses encryptByPrivateKey, with raw bytes on both sides.
        return cipher.doFinal(encryptedData);
    }

    //使用公钥加密
    public static String encryptByPublicKey(String publicKey, byte[] data) throws Exception {
        //加载公钥
        PublicKey key = loadPublicKey(publicKey);
        //构建密码
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        //使用公钥初始化密码
        cipher.init(Cipher.ENCRYPT_MODE, key);
        //获取加密内容使用base64进行编码
        return Base64Codec2.encodeToString(cipher.doFinal(data), 2);
    }
    public static byte[] encryptRawByPublicKey(String publicKey, byte[] data) throws Exception {
        //加载公钥
        PublicKey key = loadPublicKey(publicKey);
        //构建密码
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        //使用公钥初始化密码
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Returns the raw block without Base64 encoding, for use with decryptRawByPrivateKey.
        return cipher.doFinal(data);
    }


    //私钥进行加密
    public static byte[] encryptByPrivateKey(String privateKey, byte[] data) throws Exception {
        //加载私钥
        PrivateKey key = loadPrivateKey(privateKey);
        //构建密码
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        //使用私钥初始化密码
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Output is raw bytes that only decryptByPublicKey with the matching public key turns back
        // into data.
        return cipher.doFinal(data);
    }

    //取得私钥
    public static PrivateKey loadPrivateKey(String key64) throws Exception {
        // getBytes uses the platform charset; a null key string throws NullPointerException, and a
        // key that is not PKCS#8 fails in generatePrivate with the exception passed up.
        byte[] clear = Base64Codec2.decodeBytes(key64.getBytes(), 2);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(clear);
        KeyFactory factory = KeyFactory.getInstance(ALGORITHM);
        PrivateKey privateKey = factory.generatePrivate(keySpec);
        return privateKey;
    }

    //取得私钥
    public static byte[] getPrivateKeyBytes(Map<String, Object> keyMap) {
        // Expects a map from generateKeyPairMap; without the entry, key is null and getEncoded
        // throws NullPointerException.
        Key key = (Key) keyMap.get(PRIVATE_KEY_NAME);
        return key.getEncoded();
    }

    //取得公钥
    public static PublicKey loadPublicKey(String key64) throws Exception {
        byte[] data = Base64Codec2.decodeBytes(key64.getBytes(), 2);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(data);
        KeyFactory factory = KeyFactory.getInstance(ALGORITHM);
        return factory.generatePublic(spec);
    }

    //取得公钥
    public static byte[] getPublicKeyBytes(Map<String, Object> keyMap)
            throws Exception {
        Key key = (Key) keyMap.get(PUBLIC_KEY_NAME);
        // getEncoded on an RSA public key gives X.509 bytes, the form loadPublicKey parses after
        // Base64 decoding, just as the private key bytes suit loadPrivateKey.
        return key.getEncoded();
    }

    //取得公钥私钥
    public static Map<String, Object> generateKeyPairMap()
            throws Exception {
        KeyPairGenerator keyPairGen = KeyPairGenerator
                .getInstance(ALGORITHM);
        // Uses 2048-bit keys, so each cipher block is 256 bytes long.
        keyPairGen.initialize(KEY_SIZE);
        KeyPair keyPair = keyPairGen.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        Map<String, Object> keyMap = new HashMap<String, Object>(2);
        keyMap.put(PUBLIC_KEY_NAME, publicKey);
        keyMap.put(PRIVATE_KEY_NAME, privateKey);
        // Both keys are stored as key objects under the two name constants, which the byte getters
        // read back.
        return keyMap;
    }

    /**
     * 使用私钥对字节数据进行签名操作
     * @param prvKey 私钥字符串
     * @param data 原始数据字节数组
     */
    public static String signWithPrivateKey(String prvKey, byte[] data) {
        // Unlike the cipher methods, any failure here is printed and turned into a null return
        // instead of being thrown.
        try {
            //从原始字符串获得私钥
            byte[] keyBytes = Base64Codec2.decodeBytes(prvKey.getBytes(), 2);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory factory = KeyFactory.getInstance(RsaUtil.ALGORITHM);
            PrivateKey privateKey = factory.generatePrivate(keySpec);

            //创建签名的Signature对象
            java.security.Signature sign = java.security.Signature.getInstance("SHA256WithRSA");
            //用产生的私钥初始化签名运算
            sign.initSign(privateKey);
            sign.update(data);
            //使用私钥自签名，产生签名byte数组
            byte[] signByte = sign.sign();
            // The String is built with the platform charset from the Base64 bytes, and
            // verifySignature decodes that same text.
            String signStr = new String(Base64Codec2.encode(signByte, 2));
            return signStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
