/*
 * Request holder for loading an audience list. It records where the request came from (one of the
 * FROM_TYPE constants), an audience type, a haya list flag and type, and the protobuf request sent
 * to the backend. No setter validates anything, so each field keeps whatever value it last
 * received.
 */
package com.ixdevex.uplive.live.model;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.proto.RoomCommonUserlist;

public class LiveAudienceRequest {

    private int fromType; //来自哪里
    private int audienceType;
    private RoomCommonUserlist.Request request; //后端请求 所需

    public static final int FROM_TYPE_TOP_AUDIENCE = 0; //头部观众列表
    public static final int FROM_TYPE_AUDIENCE_POP = 1; //观众列表弹窗

    /**
     * These two haya fields stay false and 0 until their setters run.
     */
    private boolean hayaUserList = false;
    private int hayaRequestType = 0;

    public int getAudienceType() {
        return audienceType;
    }

    public int getFromType() {
        return fromType;
    }

    public int getHayaRequestType() {
        return hayaRequestType;
    }

    public RoomCommonUserlist.Request getRequest() {
        return request;
    }

    public boolean isHayaUserList() {
        return hayaUserList;
    }

    public void setAudienceType(int audienceType) {
        this.audienceType = audienceType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setHayaRequestType(int hayaRequestType) {
        this.hayaRequestType = hayaRequestType;
    }

    public void setHayaUserList(boolean hayaUserList) {
        this.hayaUserList = hayaUserList;
    }

    public void setRequest(RoomCommonUserlist.Request request) {
        this.request = request;
    }

    @Override
    @NonNull
    public String toString() {
        // Leaves out the haya flag and type, and prints null for the request when none is set.
        return "fromType " + fromType + " audienceType " + audienceType + " request " + request;
    }
}
