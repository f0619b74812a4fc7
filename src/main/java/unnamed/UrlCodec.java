/*
 * Parses URL query strings into key-sorted maps and percent-encodes and decodes text as UTF-8. The
 * RFC 3986 variant post-processes the form encoding from URLEncoder. Null inputs yield an empty
 * map or an empty string instead of throwing.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.TreeMap;

public final class UrlCodec {

    public static final String CHARSET = "UTF8";

    public static TreeMap<String, String> parseQuery(URI uri, boolean decodeHunhe) {
        // Uses the raw query, so escapes are decoded only when decodeHunhe is true.
        return parseQuery(uri.getRawQuery(), decodeHunhe);
    }

    public static TreeMap<String, String> parseQuery(String query, boolean decodeHunhe) {
        TreeMap<String, String> params = new TreeMap<String, String>();
        // A null query gives an empty map; duplicate keys keep the last value, since put
        // overwrites.
        if (query == null) {
            return params;
        }

        for (String param : query.split("&")) {
            // A trailing "=" is dropped by split, so "a=" and "flag" both map to "". "a=b=c" has
            // three parts, so it is stored as a with "". "=x" stores key "" with value x.
            String pair[] = param.split("=");
            if (pair.length == 2) {
                if (decodeHunhe) {
                    params.put(decode(pair[0]), decode(pair[1]));
                } else {
                    params.put(pair[0], pair[1]);
                }
            } else {
                // Empty segments, such as those between "&&", are skipped.
                if (!TextUtils.isEmpty(pair[0])) {
                    if (decodeHunhe) {
                        params.put(decode(pair[0]), "");
                    } else {
                        params.put(pair[0], "");
                    }
                }
            }
        }
        return params;
    }

    public static String encodeRfc3986(String value) {
        if (value == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        String encoded = encode(value);
        int len = encoded.length();
        for (int i = 0; i < len; i++) {
            char focus = encoded.charAt(i);
            // Turns form encoding into RFC 3986 escapes: "a b*~" encodes to "a+b*%7E", which
            // becomes "a%20b%2A~".
            if (focus == '*') {
                sb.append("%2A");
            } else if (focus == '+') {
                sb.append("%20");
            } else if ((focus == '%')
                    && ((i + 2) < len)
                    && (encoded.charAt(i + 1) == '7')
                    && (encoded.charAt(i + 2) == 'E')) {
                sb.append('~');
                i += 2;
            } else {
                sb.append(focus);
            }
        }
        return sb.toString();
    }

    public static String decode(String value) {
        if (value == null) {
            return "";
        }

        try {
            // Form decoding also turns '+' into a space.
            return URLDecoder.decode(value, CHARSET);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String encode(String value) {
        if (value == null) {
            return "";
        }

        try {
            return URLEncoder.encode(value, CHARSET);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

}
