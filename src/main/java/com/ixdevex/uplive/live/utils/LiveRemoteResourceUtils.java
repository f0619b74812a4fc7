/*
 * Builds the full addresses of a few remote image assets once, when the class loads, by appending
 * fixed file paths to the Android or common base prefixes from RemoteResourceUtils. The results
 * are static constants read directly; the game-room loading icon is also exposed through a getter.
 */
package com.ixdevex.uplive.live.utils;

import com.ixdevex.uplive.utils.RemoteResourceUtils;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class LiveRemoteResourceUtils {

    @NotNull
    public static final LiveRemoteResourceUtils INSTANCE = new LiveRemoteResourceUtils();

    @NotNull
    public static final String ICON_GAME_ROOM_CHANGE_LOADING;

    @NotNull
    @JvmField
    public static final String ICON_LIVE_BALLOON_ENTER;

    @NotNull
    @JvmField
    public static final String GESTURE_ICON_ON_TAP;

    @NotNull
    @JvmField
    public static final String GESTURE_ICON_ON_SCROLL;

    @NotNull
    @JvmField
    public static final String GESTURE_ICON_ON_DOUBLE_CLICK;

    @NotNull
    public final String getICON_GAME_ROOM_CHANGE_LOADING() {
        return ICON_GAME_ROOM_CHANGE_LOADING;
    }


    private LiveRemoteResourceUtils() {
    }

    static {
        // Runs once at class load, so later changes to the prefixes do not reach these constants.
        // The paths have no leading slash and are appended as is.
        RemoteResourceUtils remo = RemoteResourceUtils.INSTANCE;

        ICON_GAME_ROOM_CHANGE_LOADING = remo.getREMOTE_ANDROID() + "upcommon/icon_live_game_change_loading_occ.webp";
        ICON_LIVE_BALLOON_ENTER = remo.getREMOTE_ANDROID() + "upcommon/live_balloon_entrance_anim_new.webp";
        GESTURE_ICON_ON_TAP = remo.getREMOTE_COMMON() + "animation/gesture_icon_ontap.webp";
        GESTURE_ICON_ON_SCROLL = remo.getREMOTE_COMMON() + "animation/gesture_icon_scroll.webp";
        GESTURE_ICON_ON_DOUBLE_CLICK = remo.getREMOTE_COMMON() + "animation/gesture_icon_double_click.webp";
    }
}
