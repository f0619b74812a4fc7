/*
 * Response model carrying the sensitive words from a compliance check as a single nullable string.
 */
package com.ixdevex.uplive.family.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import org.jetbrains.annotations.Nullable;

public final class FamilyCheckComplianceModel extends ResponseBaseModel {
    /**
     * Null when unset; the string is kept as given, not split into words.
     */
    @Nullable
    private String sensitiveWords;

    public FamilyCheckComplianceModel() {
    }

    @Nullable
    public final String getSensitiveWords() {
        return this.sensitiveWords;
    }

    public final void setSensitiveWords(@Nullable String sensitiveWords) {
        this.sensitiveWords = sensitiveWords;
    }
}
