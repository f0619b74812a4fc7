package com.sensetime.stmobile;

import android.content.Context;

/**
 * Stand-in for the SenseTime SDK's licence check (native library, served by no registry). There is
 * no licence server to ask: every licence is refused.
 */
public class STMobileAuthentificationNative {
    public static final int ST_E_INVALID_AUTH = -15;

    public static int checkActiveCodeFromBuffer(Context context, String license, int licenseSize, String activeCode, int activeCodeSize) {
        return ST_E_INVALID_AUTH;
    }
}
