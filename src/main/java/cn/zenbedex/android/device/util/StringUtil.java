package cn.zenbedex.android.device.util;

import android.text.TextUtils;

public final class StringUtil {
    private StringUtil() {
    }

    /** True when every string is null or empty (and for no strings at all). */
    public static boolean isAllEmpty(String[] values) {
        if (values != null) {
            for (String value : values) {
                if (!TextUtils.isEmpty(value)) {
                    return false;
                }
            }
        }
        return true;
    }
}
