/*
 * Declares one fetch of first-recharge dialog data, reported through a success listener and an
 * error listener, both marked non-null.
 */
package com.ixdevex.uplive.live.dao;

import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;

import org.jetbrains.annotations.NotNull;

import unnamed.FirstRechargeDialogData;

/**
 * desc   : 充值大礼包数据接口
 */
public interface FirstRechargeGiftDao {

    void getFirstRechargeDialogData(@NotNull SuccessListener<FirstRechargeDialogData> sl, @NotNull ErrorListener el);

}
