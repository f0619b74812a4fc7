/*
 * Response listing friends available for PK. It keeps the request that produced it, each friend's
 * basic host info and the offered PK durations, all as protobuf objects.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkFriendsList;
import com.ixdevex.uplive.proto.pk.PkHostBasicInfoOuterClass;

import java.util.List;

public class PkFriendsResponse extends ResponseBaseModel {

    /**
     * request
     */
    private PkFriendsList.Request request;
    /**
     * 好友pk信息
     */
    private List<PkHostBasicInfoOuterClass.PkHostBasicInfo> friends;
    /**
     * pk时长
     */
    private List<PkFriendsList.Durations> times;


    public List<PkHostBasicInfoOuterClass.PkHostBasicInfo> getFriends() {
        return friends;
    }

    public PkFriendsList.Request getRequest() {
        return request;
    }

    public List<PkFriendsList.Durations> getTimes() {
        return times;
    }

    public void setFriends(List<PkHostBasicInfoOuterClass.PkHostBasicInfo> friends) {
        this.friends = friends;
    }

    public void setRequest(PkFriendsList.Request request) {
        this.request = request;
    }

    public void setTimes(List<PkFriendsList.Durations> times) {
        this.times = times;
    }

    /**
     * Each list prints through its elements' own toString, so a large friend list makes long
     * output. A null field prints as "null".
     */
    @Override
    public String toString() {
        return "PkFriendsResponse{" +
                "request=" + request +
                ", friends=" + friends +
                ", times=" + times +
                '}';
    }
}
