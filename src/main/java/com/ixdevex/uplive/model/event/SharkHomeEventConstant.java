/*
 * Groups int event type codes, each distinct, from 10001 to 10007, in a class that cannot be
 * instantiated from outside.
 */
package com.ixdevex.uplive.model.event;

import org.jetbrains.annotations.NotNull;

/**
 * 事件类型
 */
public final class SharkHomeEventConstant {
    /**
     * The codes are not declared in numeric order; 10006 comes first.
     */
    public static final int HOME_DIALOG_BACK_TO_GAME = 10006;
    public static final int HOME_DIALOG_GVP_EVENT = 10001;//GVP事件
    public static final int HOME_DIALOG_FIRST_RECHARGE_EVENT = 10002;//首充事件
    public static final int HOME_DIALOG_LIMITED_TIME_EVENT = 10003;//限时优惠事件
    public static final int HOME_DIALOG_PAY_RECHARGE_SUCCESSFULLY = 10004;//充值成功事件
    public static final int HOME_DIALOG_POPUP = 10005;//通用弹框
    public static final int HOME_DIALOG_SHARK_REWARD = 10007;//鲨鱼奖励
    /**
     * The only instance, since the constructor is private; the codes are static, so reading them
     * needs no instance.
     */
    @NotNull
    public static final SharkHomeEventConstant INSTANCE = new SharkHomeEventConstant();

    private SharkHomeEventConstant() {}
}
