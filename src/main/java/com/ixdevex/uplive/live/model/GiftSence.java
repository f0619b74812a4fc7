/*
 * Integer constants for the scenes in which a gift can be sent, plus getSimpleDbSence, which
 * shifts a scene by a fixed offset. The shifted number is a separate value from the scene
 * constants themselves.
 */
package com.ixdevex.uplive.live.model;

/**
 * 定义Gift 在IM中可能的场景
 */
public class GiftSence {
    /**
     * 0 普通直播间
     */
    public static final int LIVE_ROOM = 0;
    /**
     * 1 IM
     */
    public static final int IM = 1;
    /**
     * 2 小视频
     */
    public static final int SMALL_VIDEO = 2;
    /**
     * 3 语音通话
     */
    public static final int LIVE_ROOM_VOICE = 3;
    /**
     * 4 私密直播
     */
    public static final int LIVE_ROOM_PRIVATE = 4;
    /**
     * 6 语音直播间
     */
    public static final int LIVE_ROOM_MULTI = 6;
    /**
     * 9 游戏直播
     */
    public static final int LIVE_ROOM_GAME = 9;
    /**
     * 11 拍照直播间
     */
    public static final int LIVE_ROOM_AVATAR = 11;
    /**
     * 12 半屏游戏直播间
     */
    public static final int LIVE_ROOM_HALF_GAME = 12;
    /**
     * 13 常驻msg
     */
    public static final int LIVE_ROOM_PERNAMENT = 13;
    /**
     * 14 bc直播间
     */
    public static final int LIVE_ROOM_BC = 14;

    public static final int LIVE_ROOM_VIDEO_SILVER_GAME = 15;
    public static final int FANS_GROUP_POP = 16;

    /*
     * 用来区分，IM，小视频的
     * */
    private static final int dbSenceBar = 20;

    /**
     * 获取字段 用来区分IM和小视频
     */
    public static int getSimpleDbSence(int sence) {
        // Adds 20 to the scene, so IM (1) becomes 21 and SMALL_VIDEO (2) becomes 22. Negative
        // input is shifted the same way, with no check.
        return sence + dbSenceBar;
    }

}
