/*
 * Enumerates five avatar review states, each given a number equal to its ordinal, from STATELESS
 * at 0 to CHECK_FAILURE_AGAIN at 4.
 */
package com.ixdevex.uplive.family.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FamilyAvatarCheckState {
    STATELESS(0),
    CHECKING(1),
    CHECK_FAILURE(2),
    CHECK_SUCCESS(3),
    CHECK_FAILURE_AGAIN(4);

    /**
     * Built once from values(), so getEntries returns one shared read-only list.
     */
    private static final EnumEntries<FamilyAvatarCheckState> entries = EnumEntriesKt.enumEntries(values());

    FamilyAvatarCheckState(int value) {}

    @NotNull
    public static EnumEntries<FamilyAvatarCheckState> getEntries() {
        return entries;
    }
}
