/*
 * Declares two room queries that report through callbacks. One reads the anchor's room info and
 * takes no request argument; the other reads room status from a RoomStatusGet request.
 */
package com.ixdevex.uplive.chat.dao;

import com.ixdevex.uplive.chat.model.RoomInfoAnchorQueryResponse;
import com.ixdevex.uplive.live.model.RoomStatusResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.room.RoomStatusGet;

import org.jetbrains.annotations.NotNull;

public interface RoomInfoQueryDao {

    void queryRoomInfoAnchor(@NotNull ResponseCallbacks.SuccessListener<RoomInfoAnchorQueryResponse> model, @NotNull ResponseCallbacks.ErrorListener error);

    void getRoomStatus(@NotNull RoomStatusGet.Request request, @NotNull ResponseCallbacks.SuccessListener<RoomStatusResponse> model, @NotNull ResponseCallbacks.ErrorListener error);
}
