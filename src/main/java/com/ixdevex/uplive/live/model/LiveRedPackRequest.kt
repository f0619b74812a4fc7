/*
 * Turns a red-packet packet into the matching protobuf take request for a room. The constructor
 * reads packet.type and sets at most one of requestNormal or requestGifTo. It sets neither when
 * the packet is null or its type matches none of the handled constants. requestNormal() and
 * getRedPackType() let callers pick which field to send, and both read the same type. That type is
 * -1 when there is no packet.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.live.utils.RedPackTypeConstants
import com.ixdevex.uplive.proto.RedpacketNormalTake
import com.ixdevex.uplive.proto.gift.GiftoRedpacketNormalTake

class LiveRedPackRequest {

    var packet: BasePacket? = null

    var requestNormal: RedpacketNormalTake.Request? = null

    var requestGifTo: GiftoRedpacketNormalTake.Request? = null

    /**
     * True for exactly the five types whose request the constructor puts in requestNormal,
     * ANNIVERSARY_BOX included; REDPACK_GIFTO, unknown types and a null packet give false.
     */
    fun requestNormal(): Boolean {
        return getRedPackType() == RedPackTypeConstants.REDPACK_NORMAL
                || getRedPackType() == RedPackTypeConstants.REDPACK_SHARE
                || getRedPackType() == RedPackTypeConstants.REDPACK_DELAY
                || getRedPackType() == RedPackTypeConstants.REDPACK_DELAY_GIFT
                || getRedPackType() == RedPackTypeConstants.ANNIVERSARY_BOX
    }

    /**
     * Returns an empty string when there is no packet or it carries no transaction id.
     */
    fun getRedPackTranslateId(): String {
        return packet?.transactionId ?: ""
    }

    fun getRedPackType(): Int {
        return packet?.type ?: -1
    }

    /**
     * This is the only constructor; a null packet leaves both requests null.
     */
    constructor(packet: BasePacket?, roomId: Long) {
        this.packet = packet
        packet?.let {

            // The chained assignments just OR together normal, share, delay and delay-gift, which
            // share one request shape.
            var requestNormalType = packet.type == RedPackTypeConstants.REDPACK_NORMAL ||
                    packet.type == RedPackTypeConstants.REDPACK_SHARE

            requestNormalType = if (requestNormalType) requestNormalType else packet.type == RedPackTypeConstants.REDPACK_DELAY

            requestNormalType = if (requestNormalType) requestNormalType else packet.type == RedPackTypeConstants.REDPACK_DELAY_GIFT

            if (requestNormalType) {
                // The cast means these types must arrive as LiveRedPacket, or it throws
                // ClassCastException; a missing transaction id or sender falls back to "" or 0.
                requestNormal = RedpacketNormalTake.Request.newBuilder()
                        .setGiftId((this.packet as LiveRedPacket).giftId)
                        .setRedpacketTransaction(this.packet?.transactionId?:"")
                        .setUid(this.packet?.sendUid?:0L)
                        .setRoomId(roomId)
                        .build()

            } else if (packet.type == RedPackTypeConstants.ANNIVERSARY_BOX) {
                // The anniversary box sends no gift id and is distinguished by type 1 in the same
                // normal request.
                requestNormal = RedpacketNormalTake.Request.newBuilder()
                        .setRedpacketTransaction(this.packet?.transactionId?:"")
                        .setUid(this.packet?.sendUid?:0L)
                        .setType(1)
                        .setRoomId(roomId)
                        .build()

            } else if (packet.type == RedPackTypeConstants.REDPACK_GIFTO) {

                // GIFTO uses its own request class, with the same fields and the same
                // LiveRedPacket cast.
                requestGifTo = GiftoRedpacketNormalTake.Request.newBuilder()
                        .setGiftId((this.packet as LiveRedPacket).giftId)
                        .setRedpacketTransaction(this.packet?.transactionId?:"")
                        .setUid(this.packet?.sendUid?:0L)
                        .setRoomId(roomId)
                        .build()
            }

        }
    }

    /**
     * Lists the packet and both requests, printing null for whichever was not built.
     */
    override fun toString(): String {
        return "LiveRedPackRequest(packet=$packet, requestNormal=$requestNormal, requestGifTo=$requestGifTo)"
    }


}
