/*
 * Reports the SIM operator code from the device's default TelephonyManager.
 */
package com.meizu.gslb.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SimUtil {
    public static String getConnectedSimOpCode(Context context) {
        return getSimOpCode(context);
    }

    /**
     * Checks slot one first and asks slot two only when slot one has no data connection; returns
     * null if neither is connected.
     */
    private static String getConnectedSimOpCodeMz(Context context) {
        String simOpCode = null;
        MzTelephonyManager in1 = new MzTelephonyManager(context, MzTelephonyManager.SimPosition.FIRST);
        if (in1.isSimConnected()) {
            simOpCode = in1.getSimOpCode();
        } else {
            MzTelephonyManager in2 = new MzTelephonyManager(context, MzTelephonyManager.SimPosition.SECOND);
            if (in2.isSimConnected()) {
                simOpCode = in2.getSimOpCode();
            }
        }
        return simOpCode;
    }

    private static String getSimOpCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The operator code is read only when the SIM state is READY; otherwise an empty string is
        // returned, not null.
        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            return telephonyManager.getSimOperator();
        }
        return "";
    }
}
