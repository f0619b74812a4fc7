/*
 * Extends the anchor record from the team-PK package with per-anchor state for a multi-person PK:
 * mute and enlarge id lists, stream addresses, a result code, a team index, and nested team fight
 * and border details. Each field has a plain getter and setter with no validation, so the object
 * is a mutable holder filled in step by step. Anchors can nest, because connectAnchorList holds
 * further instances of this same class. toString mixes fields from this class with the uid, name,
 * room and video view read from the parent, then appends the parent's own text.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.live.multipk.model.LiveAnchorInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 这是组队pk的主播
 */
public final class MultiPkAnchorModel extends LiveAnchorInfo {

    /**
     * Defaults to 0; no set of allowed values is defined in this class.
     */
    private int type;
    private boolean isEnlarged;
    private boolean isFriend;
    /**
     * Both id lists stay null until set; nothing keeps them free of duplicates or in step with
     * isEnlarged and isMuted.
     */
    @Nullable
    private List<Long> enlargeUids;
    @Nullable
    private List<Long> muteUids;
    /**
     * Holds instances of this same class, so a model can contain others; toString prints each
     * nested entry in full, including that entry's own list.
     */
    @Nullable
    private List<MultiPkAnchorModel> connectAnchorList;
    @Nullable
    private String multiId;
    @Nullable
    private String multiPkUuid;
    private int fight;
    @Nullable
    private String friendName;
    private boolean isMuted;
    private long joinTime;
    /**
     * Starts as an empty string rather than null, though setCdnAlias still accepts null, so
     * readers need to handle both.
     */
    @Nullable
    private String cdnAlias = "";
    @Nullable
    private String streamId;
    @Nullable
    private String httpFlvPlayUrl;
    private int status;
    /**
     * Starts at -2, so a model whose result was never set can be told apart from results written
     * by setPkResult; the meaning of each value is not defined here.
     */
    private int pkResult = -2;
    private int actionStatus;
    @Nullable
    private String signature;
    /**
     * Starts true, so starting a PK counts as allowed unless setAllowStartPk(false) is called.
     */
    private boolean allowStartPk = true;
    private boolean isOurSideUser;

    /**
     * Nested fight totals for this anchor's team, null until assigned.
     */
    @Nullable
    private MultiPkTeamFightInfo teamFightInfo;

    /**
     * Defaults to 0 and is not bounded here.
     */
    private int teamIndex;
    @Nullable
    private VideoBorderInfo videoBorderInfo;

    /**
     * The flag and the URL below are set separately; nothing ties isFastLive being true to a
     * non-null fastLiveUrl.
     */
    private boolean isFastLive;
    @Nullable
    private String fastLiveUrl;

    /**
     * Builds a debug string in which one closing brace follows connectAnchorList and a second
     * follows friendName, then super.toString() is appended with no separator. The uid, userName,
     * roomId and videoView values come from the parent's getters. Several fields, such as
     * signature, cdnAlias and teamIndex, are left out.
     */
    @NotNull
    @Override
    public String toString() {
        return "{ type=" + type +
                ", uid = " + super.getUid() +
                " ,userName = " + super.getUserName() +
                " ,roomId = " + super.getRoomId() +
                " ,fight = " + fight +
                " ,isMuted = " + isMuted +
                " ,joinTime = " + joinTime +
                " ,allowStartPk = " + allowStartPk +
                " ,videoView = " + super.getVideoView() +
                " ,streamId = " + streamId +
                " ,connectAnchorList = " + connectAnchorList + "}" +
                " ,isFriend = " + isFriend + " friendName=" + friendName + "}" +
                super.toString();
    }

    public final int getActionStatus() {
        return this.actionStatus;
    }

    public final boolean getAllowStartPk() {
        return this.allowStartPk;
    }

    @Nullable
    public final String getCdnAlias() {
        return this.cdnAlias;
    }

    @Nullable
    public final List<MultiPkAnchorModel> getConnectAnchorList() {
        return this.connectAnchorList;
    }

    @Nullable
    public final List<Long> getEnlargeUids() {
        return this.enlargeUids;
    }

    @Nullable
    public final String getFastLiveUrl() {
        return this.fastLiveUrl;
    }

    public final int getFight() {
        return this.fight;
    }

    @Nullable
    public final String getFriendName() {
        return this.friendName;
    }

    @Nullable
    public final String getHttpFlvPlayUrl() {
        return this.httpFlvPlayUrl;
    }

    public final long getJoinTime() {
        return this.joinTime;
    }

    @Nullable
    public final String getMultiId() {
        return this.multiId;
    }

    @Nullable
    public final String getMultiPkUuid() {
        return this.multiPkUuid;
    }

    @Nullable
    public final List<Long> getMuteUids() {
        return this.muteUids;
    }

    public final int getPkResult() {
        return this.pkResult;
    }

    @Nullable
    public final String getSignature() {
        return this.signature;
    }

    public final int getStatus() {
        return this.status;
    }

    @Nullable
    public final String getStreamId() {
        return this.streamId;
    }

    @Nullable
    public final MultiPkTeamFightInfo getTeamFightInfo() {
        return this.teamFightInfo;
    }

    public final int getTeamIndex() {
        return this.teamIndex;
    }

    public final int getType() {
        return this.type;
    }

    @Nullable
    public final VideoBorderInfo getVideoBorderInfo() {
        return this.videoBorderInfo;
    }

    /**
     * Boolean getters use an is prefix while their setters drop it, as in isEnlarged and
     * setEnlarged.
     */
    public final boolean isEnlarged() {
        return this.isEnlarged;
    }

    public final boolean isFastLive() {
        return this.isFastLive;
    }

    public final boolean isFriend() {
        return this.isFriend;
    }

    public final boolean isMuted() {
        return this.isMuted;
    }

    public final boolean isOurSideUser() {
        return this.isOurSideUser;
    }

    public final void setActionStatus(int actionStatus) {
        this.actionStatus = actionStatus;
    }

    public final void setAllowStartPk(boolean allowStartPk) {
        this.allowStartPk = allowStartPk;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public final void setCdnAlias(@Nullable String cdnAlias) {
        this.cdnAlias = cdnAlias;
    }

    public final void setConnectAnchorList(@Nullable List<MultiPkAnchorModel> connectAnchorList) {
        this.connectAnchorList = connectAnchorList;
    }

    public final void setEnlargeUids(@Nullable List<Long> enlargeUids) {
        this.enlargeUids = enlargeUids;
    }

    public final void setEnlarged(boolean isEnlarged) {
        this.isEnlarged = isEnlarged;
    }

    public final void setFastLive(boolean isFastLive) {
        this.isFastLive = isFastLive;
    }

    public final void setFastLiveUrl(@Nullable String fastLiveUrl) {
        this.fastLiveUrl = fastLiveUrl;
    }

    public final void setFight(int fight) {
        this.fight = fight;
    }

    public final void setFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public final void setFriendName(@Nullable String friendName) {
        this.friendName = friendName;
    }

    public final void setHttpFlvPlayUrl(@Nullable String httpFlvPlayUrl) {
        this.httpFlvPlayUrl = httpFlvPlayUrl;
    }

    public final void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public final void setMultiId(@Nullable String multiId) {
        this.multiId = multiId;
    }

    public final void setMultiPkUuid(@Nullable String multiPkUuid) {
        this.multiPkUuid = multiPkUuid;
    }

    public final void setMuteUids(@Nullable List<Long> muteUids) {
        this.muteUids = muteUids;
    }

    public final void setMuted(boolean isMuted) {
        this.isMuted = isMuted;
    }

    public final void setOurSideUser(boolean isOurSideUser) {
        this.isOurSideUser = isOurSideUser;
    }

    /**
     * Overwrites the -2 default; no range is checked.
     */
    public final void setPkResult(int pkResult) {
        this.pkResult = pkResult;
    }

    public final void setSignature(@Nullable String signature) {
        this.signature = signature;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setStreamId(@Nullable String streamId) {
        this.streamId = streamId;
    }

    public final void setTeamFightInfo(@Nullable MultiPkTeamFightInfo teamFightInfo) {
        this.teamFightInfo = teamFightInfo;
    }

    public final void setTeamIndex(int teamIndex) {
        this.teamIndex = teamIndex;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setVideoBorderInfo(@Nullable VideoBorderInfo videoBorderInfo) {
        this.videoBorderInfo = videoBorderInfo;
    }
}
