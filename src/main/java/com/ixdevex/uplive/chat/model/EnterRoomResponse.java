/*
 * Mutable holder for the result of entering a room. It carries the room id, a list position, an
 * optional room status and an optional chat model. The accessors get and set these values without
 * checking them.
 */
package com.ixdevex.uplive.chat.model;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.live.model.RoomStatusResponse;

import org.jetbrains.annotations.Nullable;

public final class EnterRoomResponse {

    private long roomId;
    /**
     * Starts at -1, so a reader can tell that setPosition was never called.
     */
    private int position = -1;

    @Nullable
    private RoomStatusResponse status;

    @Nullable
    private BaseChatModel chatModel;

    @Nullable
    public final BaseChatModel getChatModel() {
        return this.chatModel;
    }

    public final int getPosition() {
        return this.position;
    }

    public final long getRoomId() {
        return this.roomId;
    }

    @Nullable
    public final RoomStatusResponse getStatus() {
        return this.status;
    }

    public final void setChatModel(@Nullable BaseChatModel chatModel) {
        this.chatModel = chatModel;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public final void setStatus(@Nullable RoomStatusResponse status) {
        this.status = status;
    }
}
