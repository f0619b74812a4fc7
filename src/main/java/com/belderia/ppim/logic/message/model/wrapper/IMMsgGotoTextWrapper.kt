/*
 * Hides the choice between two generated MsgGotoText protobuf types, one from AigImBody and one
 * from IMMsgContent, behind one set of calls. The builder and the ByteString parser pick the type
 * from IMCommonManager.isNewProtocol() at call time. The other readers pick it from the runtime
 * type of the message passed in, so a message reads correctly even after the protocol flag
 * changes. Readers do not throw: any exception is logged, reported to CrashReport and replaced by
 * an empty string or zero.
 */
package com.belderia.ppim.logic.message.model.wrapper

import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.login.IMCommonManager
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.utils.CrashReport
import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageV3
import unnamed.Logger6 as Logger

object IMMsgGotoTextWrapper {


    /**
     * Both branches set the same three fields. The common protobuf base type is returned, so
     * callers need not know which protocol is active.
     */
    fun buildMsgGotoText(content: String, gotoType: Int, bizBody: String): GeneratedMessageV3 {
        return if (IMCommonManager.isNewProtocol()) {
            AigImBody.MsgGotoText.newBuilder().setContent(content).setGotoType(gotoType).setBizBody(bizBody).build()
        } else {
            IMMsgContent.MsgGotoText.newBuilder().setContent(content).setGotoType(gotoType).setBizBody(bizBody).build()
        }

    }

    fun getMsgGotoTextBizBody(message: GeneratedMessageV3): String {
        // Starts as the fallback, so both an unrecognised message type and a thrown exception give
        // an empty string.
        var content = ""
        try {
            content = if (message is AigImBody.MsgGotoText) {
                message.bizBody
            } else if (message is IMMsgContent.MsgGotoText) {
                message.bizBody
            } else {
                ""
            }
        } catch (e: Exception) {
            Logger.d(TAG, "IMMsgGotoTextWrapper $e")
            CrashReport.report(e)
        }

        return content
    }

    fun getMsgGotoTextButtonText(message: GeneratedMessageV3): String {
        var content = ""
        try {
            content = if (message is AigImBody.MsgGotoText) {
                message.buttonText
            } else if (message is IMMsgContent.MsgGotoText) {
                message.buttonText
            } else {
                ""
            }
        } catch (e: Exception) {
            Logger.d(TAG, "IMMsgGotoTextWrapper $e")
            CrashReport.report(e)
        }

        return content
    }

    /**
     * This overload has no type to inspect, so the bytes are parsed as whichever MsgGotoText the
     * current protocol flag selects. The bytes must therefore have been encoded for that same
     * protocol. A parse failure, such as malformed bytes, is caught and returns an empty string.
     */
    fun getMsgGotoTextContent(message: ByteString?): String {
        var text = ""
        try {
            if (IMCommonManager.isNewProtocol()) {
                text = AigImBody.MsgGotoText.parseFrom(message).content
            } else {
                text = IMMsgContent.MsgGotoText.parseFrom(message).content
            }
        } catch (e: Exception) {
            Logger.d(TAG, "IMMsgGotoTextWrapper $e")
            CrashReport.report(e)
        }

        return text
    }

    fun getMsgGotoTextGotoType(message: GeneratedMessageV3): Int {
        // Zero is returned both for a non-MsgGotoText message and after an exception, so callers
        // cannot tell either case from a real goto type of 0.
        var content = 0
        try {
            content = if (message is AigImBody.MsgGotoText) {
                message.gotoType
            } else if (message is IMMsgContent.MsgGotoText) {
                message.gotoType
            } else {
                0
            }
        } catch (e: Exception) {
            Logger.d(TAG, "IMMsgGotoTextWrapper $e")
            CrashReport.report(e)
        }
        return content
    }

    fun getMsgGotoTextContent(message: GeneratedMessageV3): String {
        var text = ""
        try {
            text = if (message is AigImBody.MsgGotoText) {
                message.content
            } else if (message is IMMsgContent.MsgGotoText) {
                message.content
            } else {
                ""
            }
        } catch (e: Exception) {
            Logger.d(TAG, "IMMsgGotoTextWrapper $e")
            CrashReport.report(e)
        }

        return text
    }

    private const val TAG = "IMMsgGotoTextWrapper"
}
