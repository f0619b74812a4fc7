/*
 * Holds a user's fan-group state: a status code, a fan level and a group name that may be null.
 * The fields have plain getters and setters with no checks, and toString prints status first, then
 * level and name.
 */
package com.ixdevex.uplive.live.model.json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FansGroupInfo {
    private int fansLevel;
    private int status;
    @Nullable
    private String fansGroupName;

    @Nullable
    public final String getFansGroupName() {
        return this.fansGroupName;
    }

    public final int getFansLevel() {
        return this.fansLevel;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setFansGroupName(@Nullable String fansGroupName) {
        this.fansGroupName = fansGroupName;
    }

    public final void setFansLevel(int fansLevel) {
        this.fansLevel = fansLevel;
    }

    public final void setStatus(int status) {
        this.status = status;
    }


    @NotNull
    public String toString() {
        return "FansGroupInfo(status = " + this.status + " ,fansLevel = " + this.fansLevel + ", fansGroupName = " + this.fansGroupName + ")";
    }

}
