/*
 * InvokeHandler that looks up the PackageInfo for a named package through the Context's
 * PackageManager. The flags are 0, so optional sections such as activities or permissions stay
 * unfilled.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

class PackageInfoByNameHandler implements InvokeHandler {

    public final Context context;
    public final String packageName;

    public PackageInfoByNameHandler(Context context, String packageName) {
        super();
        this.context = context;
        this.packageName = packageName;
    }

    public PackageInfo getPackageInfo5() {
        PackageInfo packageInfo = null;
        // Any exception is swallowed and null is returned instead, including NameNotFoundException
        // for a package that is not installed.
        try {
            packageInfo = this.context.getPackageManager().getPackageInfo(this.packageName, 0);
        }
        catch(Exception e) {
        }

        return packageInfo;
    }

    @Override  // cn.zenbedex.android.shell.inter.InvokeHandler
    public Object invoke() {
        return this.getPackageInfo5();
    }
}
