package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 编码工具类
 */
public class EncodingUtils {
    /**
     * 使用UTF-8编码对字符串进行编码
     * @param str 要编码的字符串
     * @return 编码后的字符串
     */
    public static String urlEncode(String str) {
        // UTF-8 is always supported, so this never falls back to the original string.
        return urlEncodeWithCharset(str, "UTF-8");
    }

    /**
     * 使用指定的字符集对字符串进行编码
     * @param str 要编码的字符串
     * @param charsetName 编码使用的字符集名称
     * @return 编码后的字符串；字符集不支持时返回原文
     */
    public static String urlEncodeWithCharset(String str, String charsetName) {
        // If the charset is unsupported, the input is returned unchanged.
        String encodeStr = str;
        try {
            // This is form encoding, so a space becomes '+' rather than %20. A null string throws.
            encodeStr = URLEncoder.encode(str, charsetName);
        } catch (UnsupportedEncodingException e) {
            // 不支持的字符集，返回原文
        }
        return encodeStr;
    }

    /**
     * 对byte数组进行Base64编码
     * @param buffer 被编码的byte数组
     * @return Base64编码字符串
     */
    public static String base64Encode(byte[] buffer) {
        /**
         * {@link android.util.Base64#DEFAULT}
         * {@link android.util.Base64#NO_PADDING}
         * {@link android.util.Base64#NO_WRAP}
         * {@link android.util.Base64#CRLF}
         * {@link android.util.Base64#URL_SAFE}
         * {@link android.util.Base64#NO_CLOSE}
         */
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }

    /**
     * 解码Base64编码的字符串
     * @param encodedStr 被编码字符串
     * @return 解码后的byte数组
     */
    public static byte[] base64Decode(String encodedStr) {
        // The encoder uses NO_WRAP and emits no line breaks. Input that is not valid Base64 throws
        // IllegalArgumentException.
        return Base64.decode(encodedStr, Base64.NO_WRAP);
    }
}
