/*
 * Names two rank periods, each tied to an int code: PREVIOUS_TYPE is -1 and CURRENT_TYPE is 0.
 */
package com.ixdevex.uplive.family.rank;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RankDataType {
    PREVIOUS_TYPE(-1),
    CURRENT_TYPE(0);

    /**
     * Built once from values() at class load, so getEntries returns the same Kotlin EnumEntries
     * list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private RankDataType(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<RankDataType> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    private final int value;
}
