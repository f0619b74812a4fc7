package com.ixdevex.ppdeviceid.main;

/**
 * PPEvent also calls this directly with an empty msg and false when the state check fails or
 * initialisation throws.
 */
public interface PPCallback {
    /**
     * 设备信息获取结束后的回调
     *
     * @param msg  设备信息，失败时为空字符串
     * @param code 是否成功获取
     */
    void onEvent(String msg, boolean code);

}
