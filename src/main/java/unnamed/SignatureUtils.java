/*
 * Builds text values about the running app: its signing-certificate SHA-256 fingerprint, a check
 * on the files directory path, and several flags. Each method catches exceptions and returns a
 * fixed fallback string instead of throwing. Fingerprints are computed once and kept in a static
 * map under the key SHA256.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

public final class SignatureUtils {

    /**
     * Maps an algorithm name to one digest per signature, and only the SHA256 entry is written. An
     * empty list is cached too, so a failed lookup is not repeated.
     */
    public static final HashMap<String, ArrayList<String>> signatureCache = new HashMap<>();

    public static String getReportedConfig() {
        String configStr;
        try {
            configStr = "" + ((EventConfig.Holder) null).config.reportEnabled;
        } catch (Exception e) {
            Logger6.d("PP_EVENT_LOG", "PP_EVENT_LOG" + e);
            configStr = "fasle";
        }
        return configStr;
    }

    /**
     * Returns the first signature's fingerprint. It returns an empty string when the context or
     * package name is null or no digest was collected.
     */
    public static String getAppSignatureSha256(Context context) {
        String packageName = null;
        if (context == null || (packageName = context.getPackageName()) == null) {
            return "";
        }

        ArrayList digests;
        // The cache ignores which context is passed. After the first call, the stored result is
        // returned for any package name.
        if (signatureCache.get("SHA256") != null) {
            digests = signatureCache.get("SHA256");
        } else {
            digests = new ArrayList();
            Signature[] signatures = null;

            try {
                // Flag 64 is PackageManager.GET_SIGNATURES. If this lookup throws, signatures
                // stays null, and the loop below throws into its catch, leaving the list empty.
                signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                int i = 0;

                for (int length = signatures.length; i < length; ++i) {
                    Signature signature = signatures[i];
                    digests.add(getSignatureDigest(signature, "SHA256"));
                }
            } catch (Exception e) {
                Logger6.error("PP_EVENT_LOG", e.toString());
            }

            signatureCache.put("SHA256", digests);
        }

        return digests != null && digests.size() != 0 ? (String) digests.get(0) : "";
    }

    public static String isPackageNameMatch() {
        String value;
        try {
            value = "" + TextUtils.equals(((EventConfig.Holder) null).config.packageName, AppContextHolder.getContext().getPackageName());
        } catch (Exception e) {
            Logger6.d("PP_EVENT_LOG", "PP_EVENT_LOG" + e);
            value = "true";
        }
        return value;
    }

    public static String isSignatureMatch() {
        String value;
        try {
            value = "" + TextUtils.equals(((EventConfig.Holder) null).config.signatureSha256, getAppSignatureSha256(AppContextHolder.getContext()));
        } catch (Exception e) {
            Logger6.d("PP_EVENT_LOG", "PP_EVENT_LOG" + e);
            value = "true";
        }
        return value;
    }

    /**
     * Hashes the certificate bytes and writes each byte as two uppercase hex digits joined by
     * colons. For example, bytes 0x0A and 0xFF give "0A:FF".
     */
    public static String getSignatureDigest(Signature signature, String algorithm) {
        // This placeholder is returned when hashing fails, for example when an unknown algorithm
        // name makes getInstance throw.
        String result = "error!";
        byte[] cert = signature.toByteArray();

        try {
            MessageDigest e = MessageDigest.getInstance(algorithm);
            if (e != null) {
                byte[] dig = e.digest(cert);
                StringBuilder hexString = new StringBuilder();
                int length = dig.length;

                for (int i = 0; i < length; ++i) {
                    byte v = dig[i];
                    // OR-ing with 256 forces three hex digits, so substring(1,3) keeps a leading
                    // zero. Traced for 0x0A: "10a", then "0a", then "0A".
                    String t = Integer.toHexString(v & 255 | 256).substring(1, 3).toUpperCase();
                    hexString.append(t);
                    hexString.append(":");
                }

                // Drops the colon appended after the last byte.
                result = hexString.substring(0, hexString.length() - 1);
            }
        } catch (Exception ex) {
            Logger6.error("PP_EVENT_LOG", "getSignatureByteString failed" + ex);
            result = "error!";
        }

        return result;
    }

    /**
     * Returns "true" or "false" text for whether the files directory path contains user/999. An
     * empty path or any exception yields the fallback string instead.
     */
    public static String isSandboxedDataDir() {
        String filePath;
        try {
            if (!TextUtils.isEmpty(filePath = AppContextHolder.getContext().getFilesDir().toString())) {
                filePath = "" + filePath.contains("user/999");
            } else {
                filePath = "fasle";
            }
        } catch (Exception e) {
            Logger6.d("PP_EVENT_LOG", "PP_EVENT_LOG" + e);
            filePath = "fasle";
        }
        return filePath;
    }
}
