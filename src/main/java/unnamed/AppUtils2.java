/*
 * Reads facts about the app's own package from the PackageManager. It always takes the package
 * name and the manager from the context held by AppContextHolder. The results are the MD5
 * fingerprints of the signing certificates, the debuggable flag, the version name, install and
 * update times, and an AppInfo summary. The methods share no state and can be called in any order,
 * since each one does its own lookup. A failed lookup is caught and turned into a fallback result
 * (an empty list, false, an empty string, true, or an AppInfo built from a numeric code) instead
 * of being rethrown.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.ppdeviceid.util.model.AppInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class AppUtils2 {


     /**
     * 获取应用签名的 MD5 指纹列表
     */
     public  @NonNull
    static List<String> getAppSignatures() {
        // Returns one entry per certificate found, each the colon-separated hex of its MD5 digest.
        // A blank package name or a failed lookup gives an empty list, never null.
        String packageName = AppContextHolder.getContext().getPackageName();
        List<String> signatures = new ArrayList<>();
        if(!FileHelper.isBlank(packageName)){
            Signature[] signatureArrays = null;
            if(!FileHelper.isBlank(packageName)){
                try {
                    PackageManager packageManager = AppContextHolder.getContext().getPackageManager();
                    // From API 28 the certificates come from SigningInfo. With several signers the
                    // current APK signers are used; otherwise the certificate history is used,
                    // which can list more than one certificate when the signing key was rotated.
                    // Older releases read the signatures field instead.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName,PackageManager.GET_SIGNING_CERTIFICATES);
                        if(packageInfo != null){
                            SigningInfo signingInfo = packageInfo.signingInfo;
                            if(signingInfo.hasMultipleSigners()){
                                signatureArrays = signingInfo.getApkContentsSigners();
                            }else{
                                signatureArrays = signingInfo.getSigningCertificateHistory();
                            }
                        }
                    }else{
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName,PackageManager.GET_SIGNATURES);
                        if(packageInfo != null){
                            signatureArrays = packageInfo.signatures;
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            if(signatureArrays != null && signatureArrays.length > 0){
                for(Signature sign:signatureArrays){
                    byte[] signBytes = sign.toByteArray();
                    byte[] digested = null;
                    // An empty certificate or a missing MD5 provider leaves digested null; that
                    // signature still adds an entry, but an empty string.
                    if(signBytes != null && signBytes.length > 0){
                        try {
                            MessageDigest md = MessageDigest.getInstance("MD5");
                            md.update(signBytes);
                            digested = md.digest();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    }
                    String sigString = "";
                    if(digested!=null){
                        char[] digits = HexChars.DIGITS;
                        int l = digested.length;
                        if(l > 0){
                            // Each digest byte becomes two characters, so a 16-byte MD5 gives 32.
                            // The masks work on the byte promoted to int, which drops the sign
                            // bits. For byte -1 (0xFF) the high index is 0xF0 >> 4 = 15 and the
                            // low index is 15, so every index stays within 0..15 of
                            // HexChars.DIGITS.
                            char[] out = new char[l << 1];
                            for (int i = 0, j = 0; i < l; i++) {
                                out[j++] = digits[(0xF0 & digested[i]) >> 4];
                                out[j++] = digits[15 & digested[i]];
                            }
                            sigString = new String(out);
                        }
                    }

                    // The lookbehind puts a colon before every two-character group that follows at
                    // least two hex characters, so "AABBCC" becomes "AA:BB:CC". The pattern only
                    // recognizes digits and uppercase A–F, and an empty entry stays empty.
                    signatures.add(sigString.replaceAll("(?<=[0-9A-F]{2})[0-9A-F]{2}", ":$0"));
                }
            }
        }
        return signatures;
    }


    /**
     * 是否为测试包
     */
    public static boolean isDebuggable() {
        String packageName = AppContextHolder.getContext().getPackageName();
        boolean isDebug = false;
        if (!FileHelper.isBlank(packageName)) {
            try {
                ApplicationInfo info = AppContextHolder.getContext().getPackageManager().getApplicationInfo(packageName, 0);
                // Tests the FLAG_DEBUGGABLE bit of the manifest flags. A blank package name, or
                // any exception from the lookup (which is only logged), leaves the result false.
                isDebug = (0 != (info.flags & ApplicationInfo.FLAG_DEBUGGABLE));
            } catch (Exception e) {
                ErrorLogger.log("isAppDebug ", e,"PP_EVENT_LOG");
            }
        }
        return isDebug;
    }


    /**
     * Returns a full AppInfo when the lookup works. Otherwise it returns an AppInfo built from a
     * code for the failure: 1 when no PackageManager is available, 2 when the package is not
     * found, 3 for any other exception. The result is null only if buildAppInfo receives a null
     * PackageInfo.
     */
    public static @Nullable
    AppInfo getAppInfo() {
        AppInfo appInfo = null;
        String packageName = AppContextHolder.getContext().getPackageName();
        try {
            PackageManager pm = AppContextHolder.getContext().getPackageManager();
            if (pm == null) {
                appInfo = new AppInfo(1);
            }else{
                PackageInfo pi = pm.getPackageInfo(packageName, 0);
                appInfo = buildAppInfo(pm, pi);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e. printStackTrace();
            Logger6.error("PP_EVENT_LOG", "" + e);
            appInfo = new AppInfo(2);
        }catch (Exception e){
           Logger6.error("PP_EVENT_LOG", "" + e);
            appInfo = new AppInfo(3);
        }
        return appInfo;
    }

    /**
     * Copies the version and the install and update times from the PackageInfo. When
     * ApplicationInfo is present, it also takes the label and icon loaded through the given
     * PackageManager, the APK path, and whether FLAG_SYSTEM is set. A null PackageInfo gives null.
     */
    public static AppInfo buildAppInfo(PackageManager pm, PackageInfo pi) {
        if (pi == null) {
            return null;
        }
        String versionName = pi.versionName;
        int versionCode = pi.versionCode;
        String pkgName = pi.packageName;
        long firstInstallTime = pi.firstInstallTime;
        long lastUpdateTime = pi.lastUpdateTime;
        ApplicationInfo ai = pi.applicationInfo;
        // Without ApplicationInfo, label and path are empty, the icon is null and the app counts
        // as not a system app.
        if (ai == null) {
            return new AppInfo(firstInstallTime, lastUpdateTime, pkgName, "", null, "", versionName, versionCode, false);
        }
        String appName = ai.loadLabel(pm).toString();
        Drawable icon = ai.loadIcon(pm);
        String path = ai.sourceDir;
        boolean systemApp = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        return new AppInfo(firstInstallTime, lastUpdateTime, pkgName, appName, icon, path, versionName, versionCode, systemApp);
    }

    /**
     * 获取应用版本名称
     */
    @NonNull
    public static String getVersionName() {
        String packageName = AppContextHolder.getContext().getPackageName();
        String versionName = "";
        // A blank package name or a missing package returns the empty string; otherwise the result
        // is whatever versionName the package declares.
        if (FileHelper.isBlank(packageName)) {
            return versionName;
        }
        PackageManager pm = AppContextHolder.getContext().getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            if(pi != null){
                versionName = pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static boolean isNeverUpdated(){
        try {
            PackageInfo pi = AppContextHolder.getContext().getPackageManager().getPackageInfo(AppContextHolder.getContext().getPackageName(), 0);
            // True when the first install time equals the last update time, that is, no update has
            // been installed since the first install. A lookup failure also answers true.
            return pi.firstInstallTime == pi.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return true;
        }

    }
}
