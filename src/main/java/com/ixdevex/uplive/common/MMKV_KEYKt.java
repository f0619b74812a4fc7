/*
 * Holds one string key constant whose value equals its own name.
 */
package com.ixdevex.uplive.common;

import org.jetbrains.annotations.NotNull;

public final class MMKV_KEYKt {

    @NotNull
    public static final String KEY_NOVEL_LIVE_SWITCH = "KEY_NOVEL_LIVE_SWITCH";
}
