/*
 * Singleton with one navigation helper that opens the entertainment list activity through
 * ActivityNavigator.
 */
package com.ixdevex.uplive.utils;

import android.content.Context;

import com.ixdevex.uplive.main.livelist.entertainment.EntertainmentActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityNavigator;

public final class EnterJumpUtils {
    @NotNull
    public static final EnterJumpUtils INSTANCE = new EnterJumpUtils();

    private EnterJumpUtils() {
    }

    /**
     * The context is passed on unchanged, null included, and ActivityNavigator decides what
     * happens then.
     */
    public final void jumpEnterActivity(@Nullable Context context) {
        ActivityNavigator.startActivity(context, EntertainmentActivity.class);
    }
}
