/*
 * Keeps three static flags for whether the get-guide, go-game and give-gift dialogs are showing,
 * with getters and setters around them. It asks for dialogs by building an event and handing it to
 * ReferenceUtil.release. The give-gifts request is dropped while either of the first two flags is
 * set, while the go-game request goes out without any flag check.
 */
package com.ixdevex.uplive.gvp;

import com.ixdevex.uplive.model.event.GVPGoGameEvent;
import com.ixdevex.uplive.model.event.SharkHomeDialogEvent;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

import unnamed.Logger6;
import unnamed.ReferenceUtil;

public final class GVPDialogUtils {
    @NotNull
    public static final GVPDialogUtils INSTANCE = new GVPDialogUtils();
    public static boolean SHOW_GVP_GET_GUIDE_DIALOG;
    public static boolean SHOW_GVP_GO_GAME_DIALOG;
    public static boolean SHOW_GVP_GIVE_GIFT_DIALOG;

    private GVPDialogUtils() {}

    public static boolean getSHOW_GVP_GET_GUIDE_DIALOG() {
        return SHOW_GVP_GET_GUIDE_DIALOG;
    }

    public static boolean getSHOW_GVP_GO_GAME_DIALOG() {
        return SHOW_GVP_GO_GAME_DIALOG;
    }

    public static boolean getSHOW_GVP_GIVE_GIFT_DIALOG() {
        return SHOW_GVP_GIVE_GIFT_DIALOG;
    }

    public static void setSHOW_GVP_GET_GUIDE_DIALOG(boolean z) {
        SHOW_GVP_GET_GUIDE_DIALOG = z;
    }

    public static void setSHOW_GVP_GO_GAME_DIALOG(boolean z) {
        SHOW_GVP_GO_GAME_DIALOG = z;
    }

    public static void setSHOW_GVP_GIVE_GIFT_DIALOG(boolean z) {
        SHOW_GVP_GIVE_GIFT_DIALOG = z;
    }


    @JvmStatic
    public static final void showGVPGoGameDialog(long validTime) {
        ReferenceUtil.release(new GVPGoGameEvent(validTime));
    }


    @JvmStatic
    public static final void showGiveGVPGiftsDialog(long validTime) {
        Logger6.debug("GiveGVP", " show validTime : " + validTime);
        // For example, with SHOW_GVP_GO_GAME_DIALOG true the call logs and returns without
        // releasing any event; SHOW_GVP_GIVE_GIFT_DIALOG is not consulted here.
        if (SHOW_GVP_GET_GUIDE_DIALOG || SHOW_GVP_GO_GAME_DIALOG) {
            return;
        }
        // third constructor argument left at its default value
        ReferenceUtil.release(new SharkHomeDialogEvent<Long>(10001, validTime, false));
    }

}
