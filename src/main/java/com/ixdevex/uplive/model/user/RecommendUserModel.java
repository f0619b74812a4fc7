/*
 * Extends FollowUserModel with the data for one recommended-user row: an int view type, a
 * position, follow, enabled and live flags, and the server's HostInfo. The three constructors
 * differ only in whether they set viewType and followed. followed and enabled both start true.
 * Nothing checks that viewType is one of the TYPE constants, and getUser returns the same hostInfo
 * field as getHostInfo.
 */
package com.ixdevex.uplive.model.user;

import com.ixdevex.uplive.proto.FollowRecommendList;

public class RecommendUserModel extends FollowUserModel {


    /**
     * Starts true, so rows built with the no-arg or viewType-only constructor count as followed
     * until setFollowed(false) is called.
     */
    public boolean followed = true;
    public boolean enabled = true;

    public int position;
    public int viewType;

    public final static int TYPE_1 = 1;
    public final static int TYPE_2 = 2;
    public final static int TYPE_3 = 3;
    public final static int TYPE_4 = 4;

    public FollowRecommendList.HostInfo hostInfo;

    /** Set for the users of the recommendation's type 1: they are live now. */
    public boolean online;

    public RecommendUserModel(int viewType) {
        super();
        this.viewType = viewType;
    }

    public RecommendUserModel(int viewType, boolean isFollowed) {
        super();
        this.viewType = viewType;
        this.followed = isFollowed;
    }


    /**
     * Leaves viewType at 0, which is none of TYPE_1 to TYPE_4, and position at 0, until the
     * setters run.
     */
    public RecommendUserModel() {
        super();
    }


    public FollowRecommendList.HostInfo getHostInfo() {
        return hostInfo;
    }

    /** The recommended user as the server sent it. */
    public FollowRecommendList.HostInfo getUser() {
        // Returns the same field as getHostInfo; both return null until setHostInfo is called.
        return hostInfo;
    }

    /**
     * Returns the online field, so setOnline controls what this reports.
     */
    public boolean isLive() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setHostInfo(FollowRecommendList.HostInfo hostInfo) {
        this.hostInfo = hostInfo;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public int getPosition() {
        return position;
    }

    /**
     * Overrides the parent so the row reports the viewType stored in this subclass.
     */
    @Override
    public int getViewType() {
        return viewType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }


}
