package unnamed;

/**
 * Opens the login's sealed secret: the payload, AES-sealed with the login key as the long link's
 * other data is.
 */
public class CryptoHelper {

    public static volatile CryptoHelper instance;

    public static CryptoHelper getInstance() {
        if (instance == null) {
            synchronized (CryptoHelper.class) {
                if (instance == null) {
                    instance = new CryptoHelper();
                }
            }
        }
        return instance;
    }

    public byte[] decryptBytes(byte[] key, byte[] data) throws Exception {
        return AesCipher.getInstance().decrypt(data, key);
    }
}
