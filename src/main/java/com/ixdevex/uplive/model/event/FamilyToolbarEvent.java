/*
 * Wraps one nullable FamilyModel reference, given at construction and replaceable through the
 * setter, with no checks on the value.
 */
package com.ixdevex.uplive.model.event;

import com.ixdevex.uplive.family.model.FamilyModel;

import org.jetbrains.annotations.Nullable;

public final class FamilyToolbarEvent {
    @Nullable
    private FamilyModel familyModel;

    /**
     * Null is accepted here and returned unchanged by getFamilyModel, so readers must handle it.
     */
    public FamilyToolbarEvent(@Nullable FamilyModel familyModel) {
        this.familyModel = familyModel;
    }

    @Nullable
    public final FamilyModel getFamilyModel() {
        return familyModel;
    }

    public final void setFamilyModel(@Nullable FamilyModel familyModel) {
        this.familyModel = familyModel;
    }
}
