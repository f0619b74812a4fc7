/*
 * Builds and reads goto-picture message bodies across the newer AigImBody and older IMMsgContent
 * protobuf schemas. buildMsgGotoPic chooses the schema from IMCommonManager.isNewProtocol() when
 * called, while each getter checks the message's runtime type, so it reads whichever schema the
 * message was built in. Every getter returns a default, an empty string or 0, for a message of
 * another type; on an exception it logs, reports the error and returns the same default. The image
 * URL sits in differently named fields in the two schemas, and both the builder and
 * getMsgGotoPicUrl translate between them.
 */
package com.belderia.ppim.logic.message.model.wrapper

import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.login.IMCommonManager
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.utils.CrashReport
import com.google.protobuf.GeneratedMessageV3
import unnamed.Logger6 as Logger

object IMMsgGotoPicWrapper {
    fun buildMsgGotoPic(
        bizBody: String, url: String, content: String, gotoType: Int
    ): GeneratedMessageV3 {
        return if (IMCommonManager.isNewProtocol()) {
            AigImBody.MsgGotoPic.newBuilder()
                .setBizBody(bizBody)
                .setOrigUrl(url)
                .setContent(content)
                .setGotoType(gotoType)
                .build()
        } else {
            // In the old schema the url argument goes to the url field, in the new one to origUrl;
            // getMsgGotoPicUrl reads each back from the matching field.
            IMMsgContent.MsgGotoPic.newBuilder()
                .setBizBody(bizBody)
                .setUrl(url)
                .setContent(content)
                .setGotoType(gotoType)
                .build()
        }
    }

    fun getMsgGotoPicBizBody(message: GeneratedMessageV3): String {
        return try {
            when (message) {
                is AigImBody.MsgGotoPic -> {
                    message.bizBody
                }
                is IMMsgContent.MsgGotoPic -> {
                    message.bizBody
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

    /**
     * buildMsgGotoPic sets neither buttonText nor name, so on messages it built these readers
     * return protobuf's empty default.
     */
    fun getMsgGotoPicButtonText(message: GeneratedMessageV3): String {
        return try {
            when (message) {
                is AigImBody.MsgGotoPic -> {
                    message.buttonText
                }
                is IMMsgContent.MsgGotoPic -> {
                    message.buttonText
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

    fun getMsgGotoPicContent(message: GeneratedMessageV3): String {
        return try {
            when (message) {
                is AigImBody.MsgGotoPic -> {
                    message.content
                }
                is IMMsgContent.MsgGotoPic -> {
                    message.content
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

    /**
     * A zero result is ambiguous: it can mean a message of another type, a failed read, or a
     * message whose gotoType really is 0.
     */
    fun getMsgGotoPicGotoType(message: GeneratedMessageV3): Int {
        return try {
            when (message) {
                is AigImBody.MsgGotoPic -> {
                    message.gotoType
                }
                is IMMsgContent.MsgGotoPic -> {
                    message.gotoType
                }
                else -> {
                    0
                }
            }
        } catch (e: Exception) {
            Logger.d("IMMsgGotoTextWrapper", "IMMsgGotoTextWrapper $e")
            CrashReport.report(e)
            0
        }
    }

    fun getMsgGotoPicName(message: GeneratedMessageV3): String {
        return try {
            when (message) {
                is AigImBody.MsgGotoPic -> {
                    message.name
                }
                is IMMsgContent.MsgGotoPic -> {
                    message.name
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

    /**
     * For example, a message built with url "a.png" under the new protocol stores it in origUrl,
     * and this getter still returns "a.png".
     */
    fun getMsgGotoPicUrl(message: GeneratedMessageV3): String {
        return try {
            when (message) {
                is AigImBody.MsgGotoPic -> {
                    message.origUrl
                }
                is IMMsgContent.MsgGotoPic -> {
                    message.url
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
