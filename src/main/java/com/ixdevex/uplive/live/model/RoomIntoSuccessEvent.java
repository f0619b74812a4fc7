/*
 * Event that wraps the RoomInfoModel passed in, exposed as a public field.
 */
package com.ixdevex.uplive.live.model;

public class RoomIntoSuccessEvent {
    public RoomInfoModel roomInfoModel;
    public RoomIntoSuccessEvent(RoomInfoModel roomInfoModel) {
        this.roomInfoModel = roomInfoModel;
    }
}
