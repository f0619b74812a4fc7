/*
 * Looks up the package named at construction, together with its signatures, through the context's
 * package manager. The result is handed out through the InvokeHandler invoke call.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

class PackageInfoHandler implements InvokeHandler {

    public final Context context;
    public final String packageName;

    public PackageInfoHandler(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public PackageInfo getPackageInfo3() {
        PackageInfo packageInfo = null;
        try {
            // Any exception is swallowed, including the NameNotFoundException thrown for a package
            // that is not installed. Callers then get null instead of an error and must check for
            // it.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
        }
        return packageInfo;
    }

    @Override
    public Object invoke() {
        return getPackageInfo3();
    }
}
