/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app), which no registry reachable here
 * serves: the members that the app calls. No payment service is reached: every payment ends
 * unpaid unless a test sets another answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

/** The SDK's web payment page: it wakes the waiting task when it closes. */
public class H5PayActivity extends Activity {

    public void wakeAuthTask() {
    }

    @Override
    public void finish() {
        super.finish();
        wakeAuthTask();
    }
}
