/*
 * Event that carries a single ext string.
 */
package com.ixdevex.uplive.profile.model;

import org.jetbrains.annotations.Nullable;

public final class InviteRegisterEvent {
    /**
     * Starts as an empty string rather than null, though setExt may still store null.
     */
    @Nullable
    private String ext = "";


    @Nullable
    public final String getExt() {
        return this.ext;
    }

    public final void setExt(@Nullable String ext) {
        this.ext = ext;
    }
}
