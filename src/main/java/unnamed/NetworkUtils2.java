package unnamed;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * URL helpers of the downloads and the players: the local file name of a URL, the https form of a
 * play URL and the CDN host a stream comes from.
 */
public class NetworkUtils2 {

    /**
     * The name a URL's file is kept under in the cache and resource folders: the MD5 of the whole
     * URL, with the extension of its path, so one URL always maps to the same name.
     */
    public static String getPathKey(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        StringBuilder key = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) {
                key.append(String.format("%02x", b & 0xff));
            }
        } catch (NoSuchAlgorithmException e) {
            key.append(Integer.toHexString(url.hashCode()));
        }
        String name = getNetFileName(url);
        int dot = name.lastIndexOf('.');
        if (dot > 0 && dot < name.length() - 1) {
            key.append(name.substring(dot));
        }
        return key.toString();
    }

    /** The last segment of the URL's path, without query or fragment; "" when it has none. */
    public static String getNetFileName(String url) {
        if (url == null) {
            return "";
        }
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** An http:// URL in its https:// form; others as they are. */
    public static String upgradeToHttps(String url) {
        if (url != null && url.regionMatches(true, 0, "http://", 0, 7)) {
            return "https://" + url.substring(7);
        }
        return url;
    }

    public static String http2https(String url) {
        return upgradeToHttps(url);
    }

    /** The host of the stream URL (the CDN it is pulled from); "" when it has none. */
    public static String getCdnProvider(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host == null ? "" : host;
    }
}
