/*
 * Contract for a password dialog during payment: raise it from a result code and an object, ask
 * whether it is showing, close it, release resources, and report whether payment is limited.
 */
package com.ixdevex.uplive.profile;

import com.ixdevex.uplive.proto.ResultResponse;

import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;

public interface PayLimitCallBack {

    /**
     * 支付时进行密码限制的弹框
     */
    void payLimitNew(@Nullable BaseView baseView, @Nullable Object obj, @Nullable ResultResponse.Code resultCode);

    /**
     * 支付时弹的密码弹框，是否正在显示
     */
    boolean isDialogShowing();

    /**
     * 关闭支付时密码弹框
     */
    void closePayPwdDialog();

    /**
     * 释放资源
     */
    void release();

    boolean isLimitPay();
}
