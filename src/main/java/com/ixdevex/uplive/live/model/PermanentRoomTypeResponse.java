/*
 * Holds the follow state returned by a check of whether the host is followed.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import org.jetbrains.annotations.NotNull;

/**
 * 查看是否主播关注状态
 */
public final class PermanentRoomTypeResponse extends ResponseBaseModel {
    /**
     * Stays -1 until a value is set, which keeps an unset state apart from a returned one.
     */
    private int followType = -1;

    public final int getFollowType() {
        return this.followType;
    }

    public final void setFollowType(int followType) {
        this.followType = followType;
    }

    @NotNull
    @Override
    public String toString() {
        // Only a value of 1 prints as true; -1, 0 and every other value print as false.
        return super.toString() + "code = " + this.code + " 关注状态 = " + (this.followType == 1);
    }
}
