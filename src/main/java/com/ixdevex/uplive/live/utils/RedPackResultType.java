/*
 * Holds the five fixed result codes, 1 to 5, used when a red packet is claimed, exposes them
 * through getters on the single INSTANCE, and checks whether an incoming result code is one of
 * them; RedPackTypeConstants.getRedPackResult maps local packet types onto these codes.
 */
package com.ixdevex.uplive.live.utils;

import org.jetbrains.annotations.NotNull;

public final class RedPackResultType {

    @NotNull
    public static final RedPackResultType INSTANCE = new RedPackResultType();

    //普通红包领取结果类型
    private static final int REDPACK_NORMAL_RESULT = 1;
    //用户分享红包领取结果类型
    private static final int REDPACK_SHARE_RESULT = 2;
    //骗人礼物红包领取结果类型
    private static final int REDPACK_GIFTO_RESULT = 3;
    //延时红包领取结果类型
    private static final int REDPACK_DELAY_RESULT = 4;
    //延时礼物骗人红包领取结果类型
    private static final int REDPACK_DELAY_GIFT_RESULT = 5;

    private RedPackResultType() {
    }

    public final int getREDPACK_DELAY_GIFT_RESULT() {
        return REDPACK_DELAY_GIFT_RESULT;
    }

    public final int getREDPACK_DELAY_RESULT() {
        return REDPACK_DELAY_RESULT;
    }

    public final int getREDPACK_GIFTO_RESULT() {
        return REDPACK_GIFTO_RESULT;
    }

    public final int getREDPACK_NORMAL_RESULT() {
        return REDPACK_NORMAL_RESULT;
    }

    public final int getREDPACK_SHARE_RESULT() {
        return REDPACK_SHARE_RESULT;
    }

    /**
     * 是否支持领取红包对应的resultType
     */
    public final boolean isSupportResultType(int resultType){
        // True only for 1 through 5, so the 0 that getRedPackResult returns for unmapped types
        // fails here, as does any other value.
        return REDPACK_NORMAL_RESULT == resultType
            || REDPACK_SHARE_RESULT == resultType
            || REDPACK_GIFTO_RESULT == resultType
            || REDPACK_DELAY_RESULT == resultType
            || REDPACK_DELAY_GIFT_RESULT == resultType;
    }
}
