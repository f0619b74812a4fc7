/*
 * Holds int tab constants; several share a value, so code comparing by value cannot tell those
 * tabs apart.
 */
package com.ixdevex.uplive.model.event;

public final class MainTabJumpEventKt {
    public static final int MAIN_TAB_BATTLE = 0;
    public static final int MAIN_TAB_SOCIAL = 1;
    public static final int MAIN_TAB_LIVE = 2;
    public static final int MAIN_TAB_PROFILE = 3;
    /**
     * Equals MAIN_TAB_LIVE (2), and MAIN_TAB_HOT equals MAIN_TAB_BATTLE (0).
     */
    public static final int MAIN_TAB_FOCUS = 2;
    public static final int MAIN_TAB_HOT = 0;//热门
    public static final int MAIN_TAB_MESSAGE = 4;
}
