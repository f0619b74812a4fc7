/*
 * Holds string keys for tracking events fired at Activity and Fragment lifecycle callbacks. The
 * value is the text that gets logged, so renaming a constant is harmless but editing its value
 * changes the event name. Spellings such as DESTORY, RESTRT and CRETAED are part of those values.
 */
package com.ixdevex.uplive.utils.firebase;

import org.jetbrains.annotations.NotNull;

public final class FirebaseLifecycleConstantKt {
    /**
     * Activity 各个生命周期埋点定义
     */
    @NotNull
    public static final String ACTIVITY_ON_CREATE = "ACTIVITY_ON_CREATE";

    @NotNull
    public static final String ACTIVITY_ON_START = "ACTIVITY_ON_START";

    @NotNull
    public static final String ACTIVITY_ON_RESUME = "ACTIVITY_ON_RESUME";

    @NotNull
    public static final String ACTIVITY_ON_PAUSE = "ACTIVITY_ON_PAUSE";

    @NotNull
    public static final String ACTIVITY_ON_STOP = "ACTIVITY_ON_STOP";

    @NotNull
    public static final String ACTIVITY_ON_DESTORY = "ACTIVITY_ON_DESTORY";

    @NotNull
    public static final String ACTIVITY_ON_RESTRT = "ACTIVITY_ON_RESTRT";


    /**
     * Fragment 各个生命周期埋点定义
     */
    @NotNull
    public static final String FRAGMENT_ON_CREATE = "FRAGMENT_ON_CREATE";

    @NotNull
    public static final String FRAGMENT_ON_ATTACH = "FRAGMENT_ON_ATTACH";

    @NotNull
    public static final String FRAGMENT_ON_CREATE_VIEW = "FRAGMENT_ON_CREATE_VIEW";

    @NotNull
    public static final String FRAGMENT_VIEW_CRETAED = "FRAGMENT_VIEW_CRETAED";

    /**
     * The value here differs from the constant name because it lacks the ON_ segment, so look up
     * this event by its value, not its name.
     */
    @NotNull
    public static final String FRAGMENT_ON_ACTIVITY_CRETAED = "FRAGMENT_ACTIVITY_CRETAED";

    @NotNull
    public static final String FRAGMENT_ON_START = "FRAGMENT_ON_START";

    @NotNull
    public static final String FRAGMENT_ON_RESUME = "FRAGMENT_ON_RESUME";

    @NotNull
    public static final String FRAGMENT_ON_STOP = "FRAGMENT_ON_STOP";

    @NotNull
    public static final String FRAGMENT_ON_DESTORY = "FRAGMENT_ON_DESTORY";

    @NotNull
    public static final String FRAGMENT_ON_DESTORY_VIEW = "FRAGMENT_ON_DESTORY_VIEW";

    @NotNull
    public static final String FRAGMENT_DETACH = "FRAGMENT_DETACH";
}
