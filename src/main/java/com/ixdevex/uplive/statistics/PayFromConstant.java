/*
 * Collects the int codes that tag where a payment or recharge flow started, plus two String key
 * names, PAY_FROM and PAY_FROM_1. The class is a holder with a private constructor and a single
 * INSTANCE. Declaration order does not follow value order: the block from 6 comes first, then 0 to
 * 5, then 27 to 30 and 37 to 39. No constant here takes 15, 21, 23 to 26 or 31 to 36, so scan the
 * whole class before choosing a number for a new source.
 */
package com.ixdevex.uplive.statistics;

import org.jetbrains.annotations.NotNull;

public final class PayFromConstant {
    private PayFromConstant() {
    }

    @NotNull
    public static final PayFromConstant INSTANCE = new PayFromConstant();
    /**
     * Codes 6 to 22 are listed in increasing order but skip 15 and 21. The lower codes 0 to 5 are
     * declared further down.
     */
    public static final int PAY_FROM_DANMU = 6;
    public static final int PAY_FROM_GIFT = 7;
    public static final int PAY_FROM_GIFT_CLICK = 8;
    public static final int PAY_FROM_GIFT_OTHER = 9;
    public static final int PAY_FROM_GIFT_MUL = 10;
    public static final int PAY_FROM_GIFT_CLICK_MUL = 11;
    public static final int PAY_FROM_GIFT_OTHER_MUL = 12;
    public static final int PAY_FROM_GIFT_ALL_MUL = 13;
    public static final int PAY_FROM_BALLOON = 14;
    public static final int PAY_FROM_FIRST_RECHARGE = 16;
    public static final int PAY_FROM_HEART = 17;
    public static final int PAY_FROM_TRANSLATE = 18;
    public static final int PAY_FROM_GIFT_RECORD = 19;
    public static final int PAY_FROM_GIFT_IM = 20;
    public static final int PAY_FROM_WALLET = 22;
    /**
     * PAY_FROM is a key name, not a code. PAY_FROM_1 further down is a second, separate key.
     */
    @NotNull
    public final static String PAY_FROM = "pay_from_id";

    /**
     * 默认
     */
    public static final int PAY_FROM_DEFAULT = 0;
    /**
     * 模块 - 公会
     */
    public static final int PAY_FROM_FANS_GROUP = 3;
    /**
     * Together with PAY_FROM_FANS_GROUP at 3, this code and the next fill 3 to 5 just below the
     * block that starts at 6.
     */
    public static final int PAY_FROM_FANS_GROUP_DIALOG = 4;
    public static final int PAY_FROM_GUARD = 5;

    /**
     * 提示金币不足
     */
    public static final int PAY_FROM_REWARD_NOT_ENOUTH = 1;
    /**
     * 充值界面充值成功
     */
    public static final int PAY_FROM_REWARD_RECHARGE = 2;

    /**
     * 首充弹窗触发点
     */
    public static final int PAY_FIRST_RECHARGE = 27;


    /**
     * 每日任务-充值按钮点击入口
     */
    public static final int PAY_FROM_USER_BACK_REWARD_TASK_RECHARGE = 28;


    /**
     * PAY_FROM_1 is the second String key. The silver codes after it are declared as 38, 37, 39,
     * out of numeric order.
     */
    @NotNull
    public static final String PAY_FROM_1 = "pay_from_1";



    /**
     * 半屏游戏充值入口
     */
    public static final int PAY_FROM_HALF_SCREEN_GAME = 29;


    /**
     * 兑换金币弹窗
     */
    public static final int PAY_FROM_EXCHANGE_COIN = 30;

    /**
     * 钱包 - 银币
     */
    public static final int PAY_FROM_WALLET_SILVER = 38;

    /**
     * 娱乐页-游戏商城 金币兑换银币
     */
    public static final int PAY_FROM_ENT_SILVER = 37;

    /**
     * 游戏内 - 银币兑换
     */
    public static final int PAY_FROM_GAME_SILVER = 39;

}
