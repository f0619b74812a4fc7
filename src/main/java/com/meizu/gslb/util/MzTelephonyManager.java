/*
 * Wraps TelephonyManager for one SIM slot. The constructor turns the slot into a subscription id
 * through the reflected SubscriptionManager.getSubId, and the other methods pass that id to
 * per-subscription TelephonyManager methods, also by reflection. Integer.MIN_VALUE marks a slot
 * with no subscription id, and then the queries return null or false without calling anything.
 */
package com.meizu.gslb.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class MzTelephonyManager {
    public enum SimPosition {
        FIRST, SECOND
    }

    private static final int SLOT_ID_1 = 0;
    private static final int SLOT_ID_2 = 1;

    private TelephonyManager mTm;
    private int mSubId;

    public MzTelephonyManager(Context context, SimPosition slot) {
        mTm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any position other than FIRST, including null, selects slot 1.
        mSubId = slotIdToSubId(SimPosition.FIRST.equals(slot) ? SLOT_ID_1 : SLOT_ID_2);
    }

    private int slotIdToSubId(int slotId) {
        try {
            int[] subIds = (int[]) ReflectHelper.invokeStatic("android.telephony.SubscriptionManager", "getSubId",
                    new Class[] { int.class }, new Object[] { slotId } );
            if (subIds != null && subIds.length > 0) {
                // Only the first subscription id of the slot is used.
                return subIds[0];
            }
        } catch (Exception e) {
            GslbLog.w("slotIdToSubId error");
        }
        return Integer.MIN_VALUE;
    }

    @SuppressWarnings("TryWithIdenticalCatches")
    public String getSimOpCode() {
        try {
            if (mSubId != Integer.MIN_VALUE) {
                return (String) ReflectHelper.invoke(mTm, "getSimOperator", new Class[]{int.class}, new Object[]{mSubId});
            }
        } catch (Exception e) {
            GslbLog.e("getSimOpCode error");
            e.printStackTrace();
        }
        return null;
    }

    @SuppressWarnings("TryWithIdenticalCatches")
    public boolean isSimConnected() {
        if (mSubId != Integer.MIN_VALUE) {
            try {
                int simDataState = (int) ReflectHelper.invoke(mTm, "getDataState", new Class[] { int.class },
                        new Object[] { mSubId });
                // 1 and 2 are TelephonyManager's DATA_CONNECTING and DATA_CONNECTED, so a
                // connection in progress also counts as connected; a null result fails unboxing
                // and ends as false.
                return simDataState == 2 || simDataState == 1;
            } catch (Exception e) {
                GslbLog.e("isSimConnected error");
                e.printStackTrace();
            }
        }
        return false;
    }
}
