/*
 * Singleton that returns two fixed mipmap resource ids: a title back icon and a right-side icon
 * for the family rank screen.
 */
package com.ixdevex.uplive.utils;

import com.ixdevex.uplive.R;

import org.jetbrains.annotations.NotNull;

public final class BackIconBlackUtils {
    @NotNull
    public static final BackIconBlackUtils INSTANCE = new BackIconBlackUtils();

    private BackIconBlackUtils() {
    }

    public final int getResource() {
        return R.mipmap.title_back;
    }

    public final int getFamilyRankRightIcon() {
        return R.mipmap.guardian_rules_icon;
    }
}
