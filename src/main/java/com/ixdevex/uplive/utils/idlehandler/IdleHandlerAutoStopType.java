/*
 * Lists the kinds of idle handler that stop themselves, with THIRD_SDK as the only kind.
 */
package com.ixdevex.uplive.utils.idlehandler;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 自动停止idler 的类型
 *
 */
public enum IdleHandlerAutoStopType {
    THIRD_SDK;

    @NotNull
    public static EnumEntries<IdleHandlerAutoStopType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once during class initialisation from values(); enum constants are created before this
     * static field, so the list always holds THIRD_SDK.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
