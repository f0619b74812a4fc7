/*
 * Holds fixed values for live rooms: HTML-styled fragments for turntable messages, colors and a
 * ratio used when drawing, and default flags for room type.
 */
package com.ixdevex.uplive.live.base;

import org.jetbrains.annotations.NotNull;

public final class LiveConstantsConfig {

    /**
     * 转盘消息格式
     */
    @NotNull
    public static final String turntable_msg_header = "<![CDATA[<font color=\"#d1ccff\">";
    @NotNull
    public static final String turntable_msg_header_new = "<![CDATA[<font color=\"#ffffff\">";
    /**
     * Closes the running font tag, shows argument 1 in a second color, then reopens the header
     * color so the text after it keeps that color; the _new variants use white in all three
     * places.
     */
    @NotNull
    public static final String turntable_msg_replace = "</font><font color=\"#fff5c4\">%1$s</font><font color=\"#d1ccff\">";
    @NotNull
    public static final String turntable_msg_replace_new = "</font><font color=\"#ffffff\">%1$s</font><font color=\"#ffffff\">";

    /**
     * 分享是否请求奖励
     */
    public static final boolean requestShareReward = true;

    /**
     * Both end-of-live coin colors are ARGB ints with full alpha and the same value.
     */
    public static final int liveEndShowCoinsColor1 = 0xffd7acf3;
    public static final int liveEndShowCoinsColor2 = 0xffd7acf3;
    public static final float multi_spin_inner_circle_rate = 0.81f;
    public static final int multi_spin_line_color = 0xfffac146;

    /**
     * 默认是否多人直播间
     */
    public static final boolean isMultiLiveRoomDefaul = false;

    /**
     * 是否语音直播间
     */
    public static final boolean isVoiceLiveDefaul = false;

    /**
     * 是否永久房间
     */
    public static final boolean isPermanentRoomDefault = false;

    @NotNull
    public static final LiveConstantsConfig INSTANCE = new LiveConstantsConfig();

    /**
     * Private constructor, so INSTANCE is the only instance; every other member is static.
     */
    private LiveConstantsConfig(){}

    /**
     * 送礼面板场景，原样返回
     */
    public static int getGiftSence(int giftSence) {
        return giftSence;
    }
}
