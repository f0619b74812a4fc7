/*
 * Exposes TelephonyManager.getPhoneCount through InvokeHandler. invoke returns the count boxed as
 * an Integer.
 */
package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

class PhoneCountHandler implements InvokeHandler {
    public final TelephonyManager telephonyManager;

    public PhoneCountHandler(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    public Integer getPhoneCount() {
        // The count is read from the platform on every call and is not cached.
        return Integer.valueOf(this.telephonyManager.getPhoneCount());
    }

    @Override
    public Object invoke() {
        return getPhoneCount();
    }
}
