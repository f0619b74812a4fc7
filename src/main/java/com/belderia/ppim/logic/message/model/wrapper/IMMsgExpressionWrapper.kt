/*
 * Builds and reads expression message bodies in the two protobuf schemas. The builder picks the
 * schema from IMCommonManager.isNewProtocol(), while the two getters dispatch on the message's
 * runtime type, so they read either schema regardless of the current flag. Non-expression messages
 * and read failures both yield an empty string, and failures are also logged and reported.
 */
package com.belderia.ppim.logic.message.model.wrapper

import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.login.IMCommonManager
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.utils.CrashReport
import com.google.protobuf.GeneratedMessageV3
import unnamed.Logger6 as Logger

object IMMsgExpressionWrapper {
    fun buildMsgExpression(
        emojiId: Long, emojiType: Int, name: String, showPic: String, resultPic: String
    ): GeneratedMessageV3 {
        return if (IMCommonManager.isNewProtocol()) {
            AigImBody.MsgExpression.newBuilder()
                .setId(emojiId)
                .setType(emojiType)
                .setName(name)
                .setShowPic(showPic)
                .setResultPic(resultPic)
                .build()
        } else {
            // The old schema names these fields emojiId, emojiType and emojiName, while the new
            // one uses id, type and name; the same arguments fill both.
            IMMsgContent.MsgExpression.newBuilder()
                .setEmojiId(emojiId)
                .setEmojiType(emojiType)
                .setEmojiName(name)
                .setShowPic(showPic)
                .setResultPic(resultPic)
                .build()
        }
    }

    /**
     * Only resultPic and showPic have readers here; the id, type and name set by the builder are
     * not read back by this object.
     */
    fun getMsgExpressionResultPic(message: GeneratedMessageV3): String {
        return try {
            when (message) {
                is AigImBody.MsgExpression -> {
                    message.resultPic
                }
                is IMMsgContent.MsgExpression -> {
                    message.resultPic
                }
                else -> {
                    ""
                }
            }
        } catch (e: Exception) {
            Logger.d("IMMsgGotoTextWrapper", "IMMsgGotoTextWrapper $e")
            CrashReport.report(e)
            ""
        }
    }

    fun getMsgExpressionShowPic(message: GeneratedMessageV3): String {
        return try {
            when (message) {
                is AigImBody.MsgExpression -> {
                    message.showPic
                }
                is IMMsgContent.MsgExpression -> {
                    message.showPic
                }
                else -> {
                    ""
                }
            }
        } catch (e: Exception) {
            Logger.d("IMMsgGotoTextWrapper", "IMMsgGotoTextWrapper $e")
            CrashReport.report(e)
            ""
        }
    }
}
