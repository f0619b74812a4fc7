/*
 * Defines integer message codes for the silver coin flow: exchange config, the exchange itself
 * with its outcomes, the silver game room list with paging, and balance queries. The codes run
 * consecutively from 40001 to 40015, but they are not grouped strictly by topic, since the config
 * failure code comes last. Codes are compared as plain ints, so a new one must not repeat an
 * existing value.
 */
package com.ixdevex.uplive.main.model;

import org.jetbrains.annotations.NotNull;

public final class SliverMessageConstant {

    /**
     * 获取银币兑换配置
     */
    public static final int GET_SLIVER_EXCHANGE_CONFIG = 40001;

    /**
     * 获取兑换银币配置回包
     */
    public static final int SLIVER_EXCHANGE_CONFIG_RESPONSE = 40002;

    /**
     * 显示银币兑换弹框
     */
    public static final int SHOW_SLIVER_EXCHANGE_DIALOG = 40003;

    /**
     * 兑换银币
     */
    public static final int EXCHANGE_SLIVER = 40004;

    /**
     * 兑换银币成功回调
     */
    public static final int EXCHANGE_SLIVER_SUCCESS = 40005;

    /**
     * 兑换银币失败回调
     */
    public static final int EXCHANGE_SLIVER_FAILED = 40006;

    /**
     * 请求银币游戏房间列表
     */
    public static final int GET_SLIVER_GAME_LIST = 40007;

    /**
     * 银币游戏房间列表请求成功
     */
    public static final int SLIVER_GAME_LIST_SUCCESS = 40008;

    /**
     * 银币游戏房间列表请求失败
     */
    public static final int SLIVER_GAME_LIST_FAILED = 40009;

    /**
     * 银币游戏房间列表没有更多数据回调
     */
    public static final int SLIVER_GAME_LIST_NO_MORE_DATA = 40010;

    /**
     * 银币游戏房间列表获取下一页数据
     */
    public static final int SLIVER_GAME_LIST_NEXT_PAGE = 40011;

    /**
     * 获取银币余额
     */
    public static final int GET_SILVER_BALANCE = 40012;

    /**
     * 获取银币余额回调
     */
    public static final int GET_SILVER_BALANCE_RESPONSE = 40013;

    /**
     * 兑换银币时钻石不足提示 Silver diamond not enough
     */
    public static final int EXCHANGE_SILVER_DIAMOND_NOT_ENOUGH = 40014;

    /**
     * 可兑换银币配置请求失败
     */
    public static final int SLIVER_EXCHANGE_CONFIG_FAILED = 40015;

    /**
     * The private constructor means this is the only instance, and the constants are reached
     * through the class or INSTANCE.
     */
    @NotNull
    public static final SliverMessageConstant INSTANCE = new SliverMessageConstant();
    private SliverMessageConstant() {
    }
}
