/*
 * Builds request URLs against a fixed HTTPS host or a caller-supplied base, and produces an
 * ASCII-only user-agent string from the app name, version and the device's build fields. userAgent
 * joins the fields, then normalize splits accented characters apart with NFD, and filterAscii
 * drops everything outside printable ASCII.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;

import java.text.Normalizer;

public class ApiEndpoint2 {
    public static final String HOST = "api.twitter.com";
    public static final String BASE_URL = "https://" + HOST;
    public final String baseUrl;
    public ApiEndpoint2() {
        this(BASE_URL);
    }
    public ApiEndpoint2(String baseUrl) {
        this.baseUrl = baseUrl;
    }
    public String getBaseUrl() {
        return baseUrl;
    }
    public static String userAgent(String appName, String version) {
        final StringBuilder ua = new StringBuilder(appName)
                .append('/').append(version)
                .append(' ').append(Build.MODEL)
                .append('/').append(Build.VERSION.RELEASE)
                .append(" (").append(Build.MANUFACTURER)
                .append(';').append(Build.MODEL)
                .append(';').append(Build.BRAND)
                .append(';').append(Build.PRODUCT)
                .append(')');
        // Build fields can hold non-ASCII text, and this keeps the header to printable ASCII. For
        // example, an "é" in a model name becomes "e" once its combining accent is dropped.
        return normalize(ua.toString());
    }
    public static String normalize(String str) {
        // non US-ASCII to be removed
        final String normalized = Normalizer.normalize(str, Normalizer.Form.NFD);
        return filterAscii(normalized);
    }
    public static String filterAscii(String str) {
        final StringBuilder filtered = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char current = str.charAt(i);
            // Keeps only 0x20 (space) through 0x7E (tilde); control characters, DEL and every char
            // above 0x7E are skipped.
            if (!((current > 0x1F && current < 0x7F))) continue;
            filtered.append(current);
        }
        return filtered.toString();
    }
    public Uri.Builder buildUrl(String... paths) {
        final Uri.Builder urlBuilder = Uri.parse(getBaseUrl()).buildUpon();
        // A null varargs array returns the base URL unchanged; otherwise each path is appended in
        // order as its own encoded segment.
        if (paths != null) {
            for (String path : paths) {
                urlBuilder.appendPath(path);
            }
        }
        return urlBuilder;
    }
}
