/*
 * Holds a shared, mutable list of BannerModel in a static field, which stays null until some
 * caller assigns it.
 */
package com.ixdevex.uplive.live.utils;

import com.ixdevex.uplive.model.json.BannerModel;

import java.util.ArrayList;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveUserDataCenter {

    /**
     * Public and non-final, so any code may replace it; readers must handle null.
     */
    @JvmField
    @Nullable

    public static ArrayList<BannerModel> liveStartActivityModels = null;

    @NotNull
    public static final LiveUserDataCenter INSTANCE = new LiveUserDataCenter();

    private LiveUserDataCenter() {
    }
}
