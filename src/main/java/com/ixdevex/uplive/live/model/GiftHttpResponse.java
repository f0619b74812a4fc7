/*
 * Response naming a user id and room id together with a nullable list of chat-room messages
 * waiting to be played. It is plain fields and accessors.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class GiftHttpResponse extends ResponseBaseModel{

    private long uid;

    private long roomId;

    /**
     * Null when the response carried no list. Callers must check it before iterating.
     */
    @Nullable
    private List<Message.GMessage> waitPlayGiftList;

    public final long getUid() {
        return uid;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final long getRoomId() {
        return roomId;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    @Nullable
    public final List<Message.GMessage> getWaitPlayGiftList() {
        return waitPlayGiftList;
    }

    public final void setWaitPlayGiftList(@Nullable List<Message.GMessage> waitPlayGiftList) {
        this.waitPlayGiftList = waitPlayGiftList;
    }
}
