/*
 * Lists four family edit types with int codes 0, 1, 2 and -1. getEntries returns a Kotlin
 * EnumEntries list built once from values() in declaration order.
 */
package com.ixdevex.uplive.family.create;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FamilyEditType {

    EDIT_NAME_TYPE(0),

    EDIT_PAI_TYPE(1),

    EDIT_NOTICE_TYPE(2),

    EDIT_ERROR_TYPE(-1);

    private static final EnumEntries<FamilyEditType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    // The code value is accepted but not stored.
    FamilyEditType(int value) {}

    @NotNull
    public static EnumEntries<FamilyEditType> getEntries() {
        return $ENTRIES;
    }
}
