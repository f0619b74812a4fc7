/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app), which no registry reachable here
 * serves: the members that the app calls. No payment service is reached: every payment ends
 * unpaid unless a test sets another answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The status that the stand-in answers: "4000", the order was not paid. */
    public static final String UNPAID = "4000";

    private static volatile String resultStatus = UNPAID;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the status that the next payments answer ("9000" paid, "6001" cancelled). */
    public static void setResultStatus(String status) {
        resultStatus = status == null ? UNPAID : status;
    }

    /** Answers as the SDK does once the user leaves the payment: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status = resultStatus;
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "no Alipay payment service here");
        return result;
    }

    public String getVersion() {
        return "15.8.11";
    }
}
