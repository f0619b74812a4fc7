/*
 * Describes one anchor in a multi-PK layout, adding a room id, slot index, voice and video flags,
 * and a reference to the anchor's view on top of the base profile. The video accessors are not
 * final, unlike the others, so subclasses may override them. toString reports the index, identity,
 * avatar, video flag and view.
 */
package com.ixdevex.uplive.live.multipk.model;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveAnchorInfo extends BaseUpUserInfo {

    private boolean isVideoFlag;
    /**
     * Voice defaults to on, while video defaults to off.
     */
    private boolean isVoiceFlag = true;
    private long roomId;
    /**
     * Holds a live View reference, so an instance kept after its view leaves the screen keeps that
     * view reachable.
     */
    @Nullable
    private View videoView;
    private int index;

    public final int getIndex() {
        return this.index;
    }

    public final long getRoomId() {
        return this.roomId;
    }

    @Nullable
    public View getVideoView() {
        return this.videoView;
    }

    public boolean isVideoFlag() {
        return this.isVideoFlag;
    }

    public final boolean isVoiceFlag() {
        return this.isVoiceFlag;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setVideoFlag(boolean isVideoFlag) {
        this.isVideoFlag = isVideoFlag;
    }

    public void setVideoView(@Nullable View videoView) {
        this.videoView = videoView;
    }

    public final void setVoiceFlag(boolean isVoiceFlag) {
        this.isVoiceFlag = isVoiceFlag;
    }

    @Override
    @NotNull
    public String toString() {
        // A null user name, avatar or view prints as "null" through string concatenation.
        return "index = " + this.index + " ,uid = " + this.getUid() + " ,userName = " + this.getUserName()
                + " ,avatar = " + this.getAvatar() + " ,isVideoFlag = " + this.isVideoFlag()
                + " ,videoView = " + this.getVideoView();
    }
}
