package unnamed;

import android.content.Context;

import com.sensetime.stmobile.STMobileAuthentificationNative;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The beauty SDK's licence: read from the app's assets (LICENSE_FILE) and checked by the SDK. The
 * key stays null while no licence file is found.
 */
public class LicenseUtils {
    public static final String LICENSE_FILE = "SenseME.lic";
    public static String licenseKey;

    public static boolean checkLicense(Context context) {
        licenseKey = readAsset(context, LICENSE_FILE);
        if (licenseKey == null || licenseKey.isEmpty()) {
            return false;
        }
        int result = STMobileAuthentificationNative.checkActiveCodeFromBuffer(context, licenseKey, licenseKey.length(), null, 0);
        Logger6.d("LicenseUtils", "checkActiveCode=" + result);
        return result == 0;
    }

    private static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
