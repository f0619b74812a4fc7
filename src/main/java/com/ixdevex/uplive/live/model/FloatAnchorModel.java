/*
 * Describes one anchor shown in a floating view: its position, uid, name, avatar, stream id, an
 * HTTP-FLV url, a fast-live url, an isFastLive flag, and video and audio state flags. There is no
 * constructor taking values, so strings start null and numbers 0 until the setters run. Every
 * property is mutable with no validation, and callers must null-check the string getters.
 */
package com.ixdevex.uplive.live.model;

import org.jetbrains.annotations.Nullable;

public final class FloatAnchorModel {
    private int position;
    private long uid;
    private boolean isFastLive;
    @Nullable
    private String username;
    @Nullable
    private String httpFlvUrl;
    @Nullable
    private String fastLiveUrl;
    @Nullable
    private String avatar;
    @Nullable
    private String streamId;
    /**
     * Unlike isFastLive, both of these start as true, so a fresh model reports video and audio as
     * true until a setter clears them.
     */
    private boolean videoState = true;
    private boolean audioState = true;

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final long getUid() {
        return this.uid;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * The getter keeps the is prefix, with setFastLive as its setter.
     */
    public final boolean isFastLive() {
        return this.isFastLive;
    }

    public final void setFastLive(boolean isFastLive) {
        this.isFastLive = isFastLive;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    public final void setUsername(@Nullable String username) {
        this.username = username;
    }

    @Nullable
    public final String getHttpFlvUrl() {
        return this.httpFlvUrl;
    }

    public final void setHttpFlvUrl(@Nullable String httpFlvUrl) {
        this.httpFlvUrl = httpFlvUrl;
    }

    @Nullable
    public final String getFastLiveUrl() {
        return this.fastLiveUrl;
    }

    public final void setFastLiveUrl(@Nullable String fastLiveUrl) {
        this.fastLiveUrl = fastLiveUrl;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    @Nullable
    public final String getStreamId() {
        return this.streamId;
    }

    public final void setStreamId(@Nullable String streamId) {
        this.streamId = streamId;
    }

    public final boolean getVideoState() {
        return this.videoState;
    }

    public final void setVideoState(boolean videoState) {
        this.videoState = videoState;
    }

    public final boolean getAudioState() {
        return this.audioState;
    }

    public final void setAudioState(boolean audioState) {
        this.audioState = audioState;
    }
}
