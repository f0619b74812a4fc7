/*
 * Bundles a room info model and a stream parameters model into one holder, with plain getters and
 * setters and no checks. Either one stays null until it is set.
 */
package com.ixdevex.uplive.live.model.json;

import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;

public class ShowParams {
    private RoomInfoModel roomInfoModel;
    private StreamParamsModel streamParamsModel;

    public RoomInfoModel getRoomInfoModel() {
        return roomInfoModel;
    }

    public StreamParamsModel getStreamParamsModel() {
        return streamParamsModel;
    }

    public void setRoomInfoModel(RoomInfoModel roomInfoModel) {
        this.roomInfoModel = roomInfoModel;
    }

    public void setStreamParamsModel(StreamParamsModel streamParamsModel) {
        this.streamParamsModel = streamParamsModel;
    }

    /**
     * Builds the string from each model's own toString, so a null member prints as null and the
     * detail shown depends on those classes.
     */
    @Override
    public String toString() {
        return "ShowParams{" +
                "roomInfoModel=" + roomInfoModel +
                ", streamParamsModel=" + streamParamsModel +
                '}';
    }
}
