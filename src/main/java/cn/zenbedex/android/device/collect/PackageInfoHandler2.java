/*
 * InvokeHandler that returns the PackageInfo of the Context's own package. It is fetched from
 * PackageManager with flags 0, so only the basic fields are filled.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

class PackageInfoHandler2 implements InvokeHandler {

    public final Context context;

    public PackageInfoHandler2(Context context) {
        super();
        this.context = context;
    }

    public PackageInfo getPackageInfo4() {
        PackageInfo packageInfo = null;
        // A failed lookup of any kind is swallowed, so callers must expect null rather than an
        // exception.
        try {
            packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
        }
        catch(Exception e) {
        }

        return packageInfo;
    }

    @Override  // cn.zenbedex.android.shell.inter.InvokeHandler
    public Object invoke() {
        return this.getPackageInfo4();
    }
}
