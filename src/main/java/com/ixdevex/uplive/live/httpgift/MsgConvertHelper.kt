/*
 * Converts raw chat-room bytes into GMessage protobufs and turns gift messages into LiveMsgModel
 * wrappers. The extended body is parsed according to the subtype and tagged with a code. Only
 * messages that pass msgNeedProcessed are wrapped; any other message or a parse failure yields
 * null.
 */
package com.ixdevex.uplive.live.httpgift

import com.ixdevex.garuda.chatroom.proto.ConnectorUser
import com.ixdevex.garuda.chatroom.proto.Message
import com.ixdevex.uplive.live.model.LiveMsgModel
import unnamed.ChatMessageModel
import unnamed.Logger6 as Logger

object MsgConvertHelper {

    /**
     * 将字节数组转换为消息
     */
    fun convertGMessage(msg: ByteArray?): Message.GMessage? {
        // If parsing fails, the stack trace is printed and null is returned instead of throwing.
        var gMessage: Message.GMessage? = null
        try {
            gMessage = Message.GMessage.parseFrom(msg)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return gMessage
    }

    /**
     * 转换礼物消息
     */
    fun convertLiveMsgModel(message: Message.GMessage): LiveMsgModel? {
        var liveModel: LiveMsgModel? = null
        try {
            val cmdType = message.type
            val msgFormat = message.mFormat
            val msgType = message.mType
            val data = message.extenseBody
            // For example, type 10 with subtype 32 parses UserGiftToUser and sets code 44.
            if (msgNeedProcessed(cmdType, msgType)) {
                val mb = ChatMessageModel()
                mb.setGMessage(message)
                when (msgType) {
                    2 -> {
                        val msg = ConnectorUser.UserGift.parseFrom(data)
                        mb.setCode(1)
                        mb.setProtoMessage(msg)
                    }
                    32 -> {
                        val msg = ConnectorUser.UserGiftToUser.parseFrom(data)
                        mb.setCode(44)
                        mb.setProtoMessage(msg)
                    }
                    55 -> {
                        val msg = ConnectorUser.UserGift.parseFrom(data)
                        mb.setCode(60)
                        mb.setProtoMessage(msg)
                    }
                }
                // Every subtype accepted by msgNeedProcessed has a branch above, so the wrapper
                // always carries a parsed protobuf.
                liveModel = LiveMsgModel()
                liveModel!!.msgModel = mb
            }
        } catch (e: Exception) {
            // An invalid extended body is logged and the method returns null.
            Logger.e(e)
        }

        return liveModel
    }

    /**
     * 消息是否需要处理
     */
    fun msgNeedProcessed(type: Int, subType: Int): Boolean {
        // A message needs processing only when its type is 10 and its subtype is 2, 32 or 55.
        return type == 10 &&
                (subType == 2
                        || subType == 32
                        || subType == 55)
    }

}
