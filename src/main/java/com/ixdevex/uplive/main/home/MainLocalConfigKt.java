/*
 * Holds fixed feature switches, counts and resource ids for the home screen as static constants.
 * The one changeable value, IS_SHOW_U_BEANS, is read and written only through its static getter
 * and setter.
 */
package com.ixdevex.uplive.main.home;

import com.ixdevex.uplive.R;

import org.jetbrains.annotations.NotNull;

public final class MainLocalConfigKt {
    public static final boolean IS_DEFAULT_BG_LOGIN_MOBILE = false;

    public static final int LOGIN_BG = 0;

    public static final boolean IS_SHOW_FB = true;


    public static final boolean IS_SHOW_FIRST_RECHARGE = false;

    public static final boolean IS_VOICE = false;

    public static final int RANK_LUCK_ARRAY = 0;

    public static final int RANK_LUCK_DESC = R.string.rank_desc;


    public static final int SOCIAL_HOT_COUNT = 5;

    public static final int SOCIAL_NEARBY_COUNT = 7;


    public static final boolean IS_SHOW_ADD_FRIEND = false;

    /**
     * The only non-final field here. It starts false and is shared by the whole process, so a
     * setIS_SHOW_U_BEANS call changes what every later getIS_SHOW_U_BEANS caller sees.
     */
    private static boolean IS_SHOW_U_BEANS = false;

    /**
     * These three values are kept as plain hex-format strings, so callers must parse them
     * themselves.
     */
    @NotNull
    public static final String CheckInFlagStart = "#FFAB21";

    @NotNull
    public static final String CheckInFlagEnd = "#FF38D3";

    @NotNull
    public static final String CheckInBorderColor = "#FF3ECB";

    public static final boolean getIS_SHOW_U_BEANS() {
        return IS_SHOW_U_BEANS;
    }

    public static final void setIS_SHOW_U_BEANS(boolean z) {
        IS_SHOW_U_BEANS = z;
    }
}
