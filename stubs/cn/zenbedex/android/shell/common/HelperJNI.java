package cn.zenbedex.android.shell.common;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * Stand-in for the SDK's native library (HelperJNI's one native entry), which can't be had here.
 * It answers the calls the Java side makes, by code:
 * 2 turns a random UUID into a device id (a name-based UUID of it),
 * 3 gives the key for stored field n (a SHA-256 of n, as hex),
 * 51 records that a bound intent's target package changed (logged; no result).
 * Any other code gives null.
 */
public final class HelperJNI {
    private HelperJNI() {
    }

    public static Object KkkKKkkKkK(int code, Object[] args) {
        switch (code) {
            case 2:
                return UUID.nameUUIDFromBytes(String.valueOf(args[0]).getBytes(StandardCharsets.UTF_8)).toString();
            case 3:
                return sha256Hex("field-key-" + args[0]);
            case 51:
                Log.w("HelperJNI", "bound package changed: " + args[0]);
                return null;
            default:
                return null;
        }
    }

    private static String sha256Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
