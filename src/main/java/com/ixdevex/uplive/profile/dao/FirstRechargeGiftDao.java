/*
 * Declares one asynchronous call that loads the first-recharge gift dialog data without a request
 * argument, reporting through a success or error listener.
 */
package com.ixdevex.uplive.profile.dao;

import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;

import org.jetbrains.annotations.NotNull;

import unnamed.FirstRechargeDialogData;

public interface FirstRechargeGiftDao {
    /**
     * 获取首充礼包action接口
     */
    void getFirstRechargeDialogData(@NotNull SuccessListener<FirstRechargeDialogData> successListener, @NotNull ErrorListener errorListener);
}
