/*
 * Maps server red-packet message types to local type codes, maps local types to claim result codes
 * from RedPackResultType, and classifies types. The local codes are public static fields that
 * start at 0 to 5 and can be changed by the setters. Every comparison reads their current values,
 * so a setter call changes what the mappings and checks return. Some checks compare raw server
 * sub-type literals instead.
 */
package com.ixdevex.uplive.live.utils;

import org.jetbrains.annotations.NotNull;

public final class RedPackTypeConstants {

    @NotNull
    public static final RedPackTypeConstants INSTANCE = new RedPackTypeConstants();

    //红包不过期的
    public static int REDPACK_NORMAL = 0;
    //好友红包
    public static int REDPACK_SHARE = 1;
    //骗人土豪礼物包
    public static int REDPACK_GIFTO = 2;

    //红包延时并确保一定会被领完的
    public static int REDPACK_DELAY = 3;

    //礼包延时的红包
    public static int REDPACK_DELAY_GIFT = 4;

    //周年红包(双旦红包)
    public static int ANNIVERSARY_BOX = 5;


    /**
     * 根据服务端推送的消息体获取本地定义的红包类型
     */
    public final int getLocalRedPackTypeByMsgType(int msgType,int subType){
        // Example: msgType 0 with subType 2 gives REDPACK_DELAY (3 by default), and msgType 1 with
        // subType 0 gives REDPACK_GIFTO; no pair yields REDPACK_SHARE or ANNIVERSARY_BOX.
        if(msgType == 0){
            //普通
            if(subType == 0){
                return REDPACK_NORMAL;
            }
            else if(subType == 2){
                return REDPACK_DELAY;
            }
            else if(subType == 3){
                return REDPACK_DELAY_GIFT;
            }
        }
        else if(msgType == 1){
            //骗人
            if(subType == 0){
                return REDPACK_GIFTO;
            }
        }
        // Any other combination, such as msgType 0 with subType 1, returns -1.
        return -1;
    }

    /**
     * Branches are tested in the order normal, share, delay, gifto, delay gift, so if setters give
     * two types the same code, the earlier branch wins; with defaults, REDPACK_DELAY (3) maps to
     * result 4.
     */
    public final int getRedPackResult(int currentRedPackType){
        if(REDPACK_NORMAL == currentRedPackType){
            //普通红包领取结果类型
            return RedPackResultType.INSTANCE.getREDPACK_NORMAL_RESULT();

        }
        else if(REDPACK_SHARE == currentRedPackType){
            //用户分享红包领取结果类型
            return RedPackResultType.INSTANCE.getREDPACK_SHARE_RESULT();
        }
        else if(REDPACK_DELAY == currentRedPackType){
            return RedPackResultType.INSTANCE.getREDPACK_DELAY_RESULT();
        }
        else if(REDPACK_GIFTO == currentRedPackType){
            //骗人红包
            return RedPackResultType.INSTANCE.getREDPACK_GIFTO_RESULT();
        }
        else if(REDPACK_DELAY_GIFT == currentRedPackType){
            //延时礼物骗人红包
            return RedPackResultType.INSTANCE.getREDPACK_DELAY_GIFT_RESULT();
        }
        // ANNIVERSARY_BOX and unknown types fall through to 0, which is not a supported result
        // code.
        return 0;
    }

    public final boolean isSupportDelayRedPackType(int msgType,int redPackType){
        // Takes the server sub-type, not a local type: true only for msgType 0 with sub-type 2 or
        // 3, the two delay cases in getLocalRedPackTypeByMsgType.
        return msgType  ==  0 && (redPackType == 2 || redPackType == 3);
    }

    private RedPackTypeConstants() {
    }

    public final int getANNIVERSARY_BOX() {
        return ANNIVERSARY_BOX;
    }

    public final int getREDPACK_DELAY() {
        return REDPACK_DELAY;
    }

    public final int getREDPACK_DELAY_GIFT() {
        return REDPACK_DELAY_GIFT;
    }

    public final int getREDPACK_GIFTO() {
        return REDPACK_GIFTO;
    }

    public final int getREDPACK_NORMAL() {
        return REDPACK_NORMAL;
    }

    public final int getREDPACK_SHARE() {
        return REDPACK_SHARE;
    }

    /**
     * 是否延时红包
     */
    public final boolean isDelayRedPackType(int redPackType){
        // Expects a server sub-type value: 2 here and 3 in isDelayGiftType are the sub-types that
        // getLocalRedPackTypeByMsgType maps to the two delay local types.
        return redPackType == 2;
    }

    /**
     * 是否延时礼物红包
     */
    public final boolean isDelayGiftType(int redPackType){
        return redPackType == 3;
    }

    /**
     * 是否延时类型
     */
    public final boolean isDelayType(int redPackType){
        return redPackType == 2 || redPackType == 3;
    }

    /**
     * 是否属于普通红包
     */
    public final boolean isNormalRedPackType(int redPackType){
        // Groups REDPACK_NORMAL, both delay types and ANNIVERSARY_BOX; share and gifto are not
        // counted.
        return redPackType == REDPACK_NORMAL
            || redPackType == REDPACK_DELAY
            || redPackType == REDPACK_DELAY_GIFT
            || redPackType == ANNIVERSARY_BOX; //周年红包
    }

    /**
     * 是否属于延时类型
     */
    public final boolean isDelayLocalType(int type){
        return type == REDPACK_DELAY
            || type == REDPACK_DELAY_GIFT;
    }

    public final void setANNIVERSARY_BOX(int i) {
        ANNIVERSARY_BOX = i;
    }

    public final void setREDPACK_DELAY(int i) {
        REDPACK_DELAY = i;
    }

    public final void setREDPACK_DELAY_GIFT(int i) {
        REDPACK_DELAY_GIFT = i;
    }

    public final void setREDPACK_GIFTO(int i) {
        REDPACK_GIFTO = i;
    }

    public final void setREDPACK_NORMAL(int i) {
        REDPACK_NORMAL = i;
    }

    public final void setREDPACK_SHARE(int i) {
        REDPACK_SHARE = i;
    }

    public final boolean isValidType(int redPackType){
        // Unlike isNormalRedPackType, this check does not accept ANNIVERSARY_BOX.
        return REDPACK_GIFTO == redPackType
            || REDPACK_NORMAL == redPackType
            || REDPACK_SHARE == redPackType
            || REDPACK_DELAY == redPackType
            || REDPACK_DELAY_GIFT == redPackType;
    }
}
