/*
 * Extends ResponseBaseModel with a multi-live user list, a time, a message version, the room id
 * and the MultiListRequest it answers. Every value is a plain field with no checks, filled by
 * whoever builds the response. multiliveMessageVersion has no accessor, so it is read only through
 * the public field or toString.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;

import java.util.List;

public class LiveMultiListResponse extends ResponseBaseModel {
    private MultiListRequest request;
    public List<MultiliveUserOuterClass.MultiliveUser> users;
    public long time;
    public int multiliveMessageVersion;
    /**
     * Starts false and changes only through setValid; nothing here computes it from the other
     * fields.
     */
    private boolean isValid = false;
    private long roomId;

    public MultiListRequest getRequest() {
        return request;
    }

    public void setRequest(MultiListRequest request) {
        this.request = request;
    }

    public List<MultiliveUserOuterClass.MultiliveUser> getUsers() {
        return users;
    }

    public void setUsers(List<MultiliveUserOuterClass.MultiliveUser> users) {
        this.users = users;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        // roomId is left out of this text. users is printed through the list's own toString, and a
        // null list prints as "null".
        return "LiveMultiListResponse{" +
                "request=" + request +
                ", users=" + users +
                ", time=" + time +
                ", version="+multiliveMessageVersion +
                ", isValid=" + isValid +
                '}';
    }
}
