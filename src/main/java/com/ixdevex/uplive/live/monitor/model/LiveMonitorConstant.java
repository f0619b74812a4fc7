package com.ixdevex.uplive.live.monitor.model;

import org.jetbrains.annotations.NotNull;

/**
 * Integer codes grouped by prefix. Groups reuse the same numbers (SDK_TYPE_ZEGO is 1,
 * PLAYER_TYPE_ZEGO is 2), so a value only has meaning together with its group.
 */
public final class LiveMonitorConstant {
    /**
     * Private constructor with one INSTANCE: all codes are static constants, so the instance
     * carries no state.
     */
    private LiveMonitorConstant() {
    }

    /**
     * NETWORK_TYPE_NONE and DATA_REPORT_STATUS_DEFAULT are 0, the same as an unset int field. The
     * other groups start at 1, so 0 there matches no code.
     */
    @NotNull
    public static final LiveMonitorConstant INSTANCE = new LiveMonitorConstant();

    /**
     * 数据表中字段“数据复述状态”的字段类型： 默认
     */
    public static final int DATA_REPORT_STATUS_DEFAULT = 0;
    /**
     * 数据表中字段“数据复述状态”的字段类型： 上传
     */
    public static final int DATA_REPORT_STATUS_UPLOAD = 1;

    /**
     * 数据表中字段“数据类型”的字段类型： 进房
     */
    public static final int DATA_TYPE_INTO = 1;
    /**
     * 数据表中字段“数据类型”的字段类型： 推流
     */
    public static final int DATA_TYPE_PUSH = 2;
    /**
     * 数据表中字段“数据类型”的字段类型： 拉流
     */
    public static final int DATA_TYPE_PULL = 3;
    /**
     * 数据表中字段“数据类型”的字段类型： 其他
     */
    public static final int DATA_TYPE_OTHER = 4;

    /**
     * SDK 类型： Zego
     */
    public static final int SDK_TYPE_ZEGO = 1;
    /**
     * SDK 类型： Trtc
     */
    public static final int SDK_TYPE_TRTC = 2;
    /**
     * SDK 类型： Agora
     */
    public static final int SDK_TYPE_AGORA = 3;

    /**
     * 网络类型： 无网
     */
    public static final int NETWORK_TYPE_NONE = 0;
    /**
     * 网络类型： Wi-Fi
     */
    public static final int NETWORK_TYPE_WIFI = 1;
    /**
     * 网络类型： 移动网络
     */
    public static final int NETWORK_TYPE_MOBILE = 2;
    /**
     * 网络类型： 3G
     */
    public static final int NETWORK_TYPE_3G = 3;
    /**
     * 网络类型： 4G
     */
    public static final int NETWORK_TYPE_4G = 4;
    /**
     * 网络类型： 5G
     */
    public static final int NETWORK_TYPE_5G = 5;

    /**
     * 角色： 主播
     */
    public static final int ROLE_TYPE_ANCHOR = 1;
    /**
     * 角色： 连麦嘉宾
     */
    public static final int ROLE_TYPE_GUEST = 2;
    /**
     * 角色： 观众
     */
    public static final int ROLE_TYPE_AUDIENCE = 3;

    /**
     * 媒体状态： 打开
     */
    public static final int MEDIA_STATE_OPEN = 1;
    /**
     * 媒体状态： 关闭
     */
    public static final int MEDIA_STATE_CLOSE = 2;

    /**
     * APP 状态： 前台
     */
    public static final int APP_ACTIVE_STATE_FRONT = 1;
    /**
     * APP 状态： 后台
     */
    public static final int APP_ACTIVE_STATE_BACKGROUND = 2;

    /**
     * 拉流地址类型：RTC
     */
    public static final int PULL_STREAM_TYPE_RTC = 1;
    /**
     * 拉流地址类型：WebRTC
     */
    public static final int PULL_STREAM_TYPE_WEBRTC = 2;
    /**
     * 拉流地址类型：CDN
     */
    public static final int PULL_STREAM_TYPE_CDN = 3;

    /**
     * 播放器内核： IJK
     */
    public static final int PLAYER_TYPE_IJK = 1;
    /**
     * 播放器内核： Zego
     */
    public static final int PLAYER_TYPE_ZEGO = 2;
    /**
     * 播放器内核： TRTC
     */
    public static final int PLAYER_TYPE_TRTC = 3;
    /**
     * 播放器内核： Agora
     */
    public static final int PLAYER_TYPE_AGORA = 4;
}
