/*
 * Pairs an outgoing RedpacketNormalTake request with the LiveRedPacket it is for.
 * RedPacketResponse carries one of these back, so a result can be tied to its packet.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.proto.RedpacketNormalTake;

public class LiveRedpackRequest {

    /**
     * Both fields are package-private, and the constructor stores whatever it is given, including
     * null.
     */
    RedpacketNormalTake.Request request;

    LiveRedPacket packet;

    public LiveRedpackRequest(RedpacketNormalTake.Request request, LiveRedPacket packet) {
        this.request = request;
        this.packet = packet;
    }

    public RedpacketNormalTake.Request getRequest() {
        return request;
    }

    public void setRequest(RedpacketNormalTake.Request request) {
        this.request = request;
    }

    public LiveRedPacket getPacket() {
        return packet;
    }

    public void setPacket(LiveRedPacket packet) {
        this.packet = packet;
    }
}
