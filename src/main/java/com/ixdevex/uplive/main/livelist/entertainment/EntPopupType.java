/*
 * Two popup kinds for the entertainment page, with a Kotlin EnumEntries list built once from
 * values() in declaration order.
 */
package com.ixdevex.uplive.main.livelist.entertainment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 娱乐页弹窗类型枚举
 */
public enum EntPopupType {
    ENT_POPUP_REWARD,
    ENT_POPUP_ACTIVITY;

    @NotNull
    public static EnumEntries<EntPopupType> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
