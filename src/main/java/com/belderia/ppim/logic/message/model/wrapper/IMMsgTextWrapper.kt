/*
 * Gives one read path for a text message of either protocol. It picks the branch by the runtime
 * type of the held message and returns an empty string for any other type.
 */
package com.belderia.ppim.logic.message.model.wrapper

import com.belderia.im.transport.protocol.AigImBody
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.google.protobuf.GeneratedMessageV3

class IMMsgTextWrapper(var message: GeneratedMessageV3) {

    // Stored by the setters only; the getters always read from the message.
    private var content: String = ""
    private var bizBody: String = ""

    fun getContent(): String {
        val message = this.message
        return if (message is AigImBody.MsgText) {
            return message.content
        } else if (message is IMMsgContent.MsgText) {
            return message.content
        } else {
            return ""
        }
    }
    /**
     * bizBody has the same name in both schemas, so the branches differ only in the type the
     * message is checked against.
     */
    fun getBizBody(): String {
        val message = this.message
        return if (message is AigImBody.MsgText) {
            return message.bizBody
        } else if (message is IMMsgContent.MsgText) {
            return message.bizBody
        } else {
            return ""
        }
    }

    fun setBizBody(bizBody: String) {
        this.bizBody = bizBody
    }

    fun setContent(content: String) {
        this.content = content
    }
}
