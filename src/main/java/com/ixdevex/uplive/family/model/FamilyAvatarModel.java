/*
 * Response model for a family avatar, holding an end time, a numeric avatar status and the avatar
 * string under review, all plain fields with setters.
 */
package com.ixdevex.uplive.family.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import org.jetbrains.annotations.Nullable;

public final class FamilyAvatarModel extends ResponseBaseModel {
    private long updateEndTime;
    /**
     * Raw int defaulting to 0, the same number as FamilyAvatarCheckState.STATELESS; nothing here
     * converts between the two.
     */
    private int avatarStatus;
    /**
     * Null until set, and returned as stored.
     */
    @Nullable
    private String auditIngAvatar;

    public FamilyAvatarModel() {
    }

    public final long getUpdateEndTime() {
        return this.updateEndTime;
    }

    public final int getAvatarStatus() {
        return this.avatarStatus;
    }

    @Nullable
    public final String getAuditIngAvatar() {
        return this.auditIngAvatar;
    }

    public final void setUpdateEndTime(long updateEndTime) {
        this.updateEndTime = updateEndTime;
    }

    public final void setAvatarStatus(int avatarStatus) {
        this.avatarStatus = avatarStatus;
    }

    public final void setAuditIngAvatar(@Nullable String auditIngAvatar) {
        this.auditIngAvatar = auditIngAvatar;
    }
}
