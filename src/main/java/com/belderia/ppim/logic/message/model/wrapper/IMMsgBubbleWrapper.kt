/*
 * Wraps a bubble message body that may be in either of two protobuf schemas, and builds new ones
 * in the schema chosen by IMCommonManager.isNewProtocol(). The companion builder needs no
 * instance. An instance holds one message, and each property getter checks that message's runtime
 * type on every read, so replacing message changes what every property returns. A message that is
 * neither bubble type makes every property read as an empty string. Both schemas use the same
 * field names here, so the two builder chains set identical fields.
 */
package com.belderia.ppim.logic.message.model.wrapper

import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.login.IMCommonManager
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.google.protobuf.GeneratedMessageV3

class IMMsgBubbleWrapper(var message: GeneratedMessageV3) {
    companion object {
        /**
         * Each argument is copied unchanged into the chosen schema; content, bizBody, title and
         * picUrl can be read back through the properties below.
         */
        fun buildMsgBubble(
            content: String, bizBody: String, gotoType: Int, title: String, picUrl: String
        ): GeneratedMessageV3 {
            return if (IMCommonManager.isNewProtocol()) {
                AigImBody.MsgBubble.newBuilder()
                    .setContent(content)
                    .setBizBody(bizBody)
                    .setGotoType(gotoType)
                    .setTitle(title)
                    .setPicUrl(picUrl)
                    .build()
            } else {
                IMMsgContent.MsgBubble.newBuilder()
                    .setContent(content)
                    .setBizBody(bizBody)
                    .setGotoType(gotoType)
                    .setTitle(title)
                    .setPicUrl(picUrl)
                    .build()
            }
        }
    }

    // Getters always read from the wrapped message; assigned values are only stored in the backing field.
    var content: String = ""
        get() {
            // No smart cast applies after the is-check, because message is a mutable var that
            // could change between check and use, so each branch casts explicitly.
            return if (message is AigImBody.MsgBubble) {
                (message as AigImBody.MsgBubble).content
            } else if (message is IMMsgContent.MsgBubble) {
                (message as IMMsgContent.MsgBubble).content
            } else {
                ""
            }
        }
        set(value) {
            field = value
        }

    var bizBody: String = ""
        get() {
            return if (message is AigImBody.MsgBubble) {
                (message as AigImBody.MsgBubble).bizBody
            } else if (message is IMMsgContent.MsgBubble) {
                (message as IMMsgContent.MsgBubble).bizBody
            } else {
                ""
            }
        }
        set(value) {
            field = value
        }

    var title: String = ""
        get() {
            return if (message is AigImBody.MsgBubble) {
                (message as AigImBody.MsgBubble).title
            } else if (message is IMMsgContent.MsgBubble) {
                (message as IMMsgContent.MsgBubble).title
            } else {
                ""
            }
        }
        set(value) {
            field = value
        }

    var picUrl: String = ""
        get() {
            return if (message is AigImBody.MsgBubble) {
                (message as AigImBody.MsgBubble).picUrl
            } else if (message is IMMsgContent.MsgBubble) {
                (message as IMMsgContent.MsgBubble).picUrl
            } else {
                ""
            }
        }
        set(value) {
            field = value
        }
}
