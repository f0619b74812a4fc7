/*
 * Declares two UI styles and keeps a read-only list of them, built once from values() and returned
 * by getEntries.
 */
package com.ixdevex.uplive.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UIStyle {

    DEFAULT,
    OCCIDENT;

    @NotNull
    private static final EnumEntries<UIStyle> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UIStyle> getEntries() {
        return entries;
    }
}
