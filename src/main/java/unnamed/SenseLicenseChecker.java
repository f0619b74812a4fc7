package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.sensetime.stmobile.STMobileAuthentificationNative;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Checks the beauty SDK's licence from a chosen file: localPath, when set, names a downloaded
 * licence that is checked instead of the one in the app's assets (LicenseUtils).
 */
public class SenseLicenseChecker {
    public static String localPath = "";

    public static boolean isLocalPathValid(Context context) {
        if (TextUtils.isEmpty(localPath)) {
            return LicenseUtils.checkLicense(context);
        }
        String license = readFile(localPath);
        if (license == null || license.isEmpty()) {
            return false;
        }
        int result = STMobileAuthentificationNative.checkActiveCodeFromBuffer(context, license, license.length(), null, 0);
        Logger6.d("SenseLicenseChecker", "checkActiveCode=" + result + ",path=" + localPath);
        return result == 0;
    }

    private static String readFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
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
