/*
 * Copies up to three string entries from a result map into fields, which the getters then return
 * unchanged.
 */
package com.ixdevex.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map that PayTask.payV2 returns, read by its three keys.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, as does a map that lacks those keys; nothing is
        // thrown.
        if (rawResult == null) {
            return;
        }
        // Every key is visited. A key matching none of the three names is skipped, and a key whose
        // value is null stores null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
