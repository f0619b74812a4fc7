/*
 * Holds final GSLB settings produced by GslbConfiguration$Builder. getDefault turns GSLB and retry
 * on with one retry, and leaves success codes and timeout to the builder's fallbacks of {200, 304}
 * and 20000 ms. Custom params stay null unless set on the builder.
 */
package com.meizu.gslb;

import java.util.Map;

public class GslbConfiguration {
    public static final int     DEFAULT_MAX_RETRY_COUNT  = 1;
    public static final int[]   DEFAULT_SUCCESS_CODES    = {200, 304};
    public static final long    DEFAULT_TIMEOUT_FOR_USAGE= 20 * 1000; // 20s
    public static final boolean DEFAULT_GSLB_ENABLE      = true;
    public static final boolean DEFAULT_GSLB_RETRY_ENABLE = true;

    private final boolean mGslbEnable;
    private final boolean mRetryEnable;         // 使用旧的url和新url两种请求重试
    private final long mTimeoutForUsage;        // 将新的地址应用到正常业务中，至少elapse多久时间之后，才应用
    private final int[] mSuccessCodes;          // 响应时，正常的响应码
    private final int mMaxRetryCount;           // 在响应结果为error时（不在mSuccessCodes中），最大的重试次数
    private final Map<String, String> mCustomParams;

    public static GslbConfiguration getDefault() {
        return GslbConfiguration.builder().gslbEnable(DEFAULT_GSLB_ENABLE).retryEnable(DEFAULT_GSLB_RETRY_ENABLE).maxRetryCount(DEFAULT_MAX_RETRY_COUNT).build();
    }

    /**
     * Copies the builder's fields as they are; callers reach it through build, so the builder's
     * checks have already run.
     */
    GslbConfiguration(GslbConfiguration$Builder builder) {
        mGslbEnable = builder.mGslbEnable;
        mRetryEnable = builder.mRetryEnable;
        mMaxRetryCount = builder.mMaxRetryCount;
        mSuccessCodes = builder.mSuccessCodes;
        mTimeoutForUsage = builder.mTimeoutForUsage;
        mCustomParams = builder.mCustomParams;
    }

    public static GslbConfiguration$Builder builder() {
        return new GslbConfiguration$Builder();
    }

    public Map<String, String> getCustomParams() {
        return mCustomParams;
    }

    public int getMaxRetryCount() {
        return mMaxRetryCount;
    }

    /**
     * Returns the internal array, which by default is DEFAULT_SUCCESS_CODES itself, so writing
     * into it changes the shared defaults.
     */
    public int[] getSuccessCodes() {
        return mSuccessCodes;
    }

    public long getTimeoutForUsage() {
        return mTimeoutForUsage;
    }

    public boolean isGslbEnable() {
        return mGslbEnable;
    }

    public boolean isRetryEnable() {
        return mRetryEnable;
    }

}
