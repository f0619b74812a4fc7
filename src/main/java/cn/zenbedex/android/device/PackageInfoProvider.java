package cn.zenbedex.android.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

class PackageInfoProvider implements InvokeHandler {

	public final DeviceCollector owner;
	public final Context context;

	//构造器
	public PackageInfoProvider(DeviceCollector owner,Context context) {
		this.owner = owner;
		this.context = context;
	}

	
	public PackageInfo getPackageInfo2() {

        try {

            PackageManager packageManager = this.context.getPackageManager();

            return packageManager.getPackageInfo(context.getPackageName(), 0);

        } catch (Exception e) {

            return null;
        }
    }

	
	@Override
	public Object invoke() {
		return getPackageInfo2();
	}

   

}
