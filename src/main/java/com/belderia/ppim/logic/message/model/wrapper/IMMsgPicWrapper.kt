/*
 * Reads and builds picture messages for either protocol. Readers choose by the runtime type of the
 * message. They fall back to 0 or an empty string for other types, or on any exception, which is
 * logged and reported to CrashReport. Builders choose by IMCommonManager.isNewProtocol() at call
 * time. The second builder copies the dimensions, thumbnail and size of an existing picture
 * message into a new message that also carries origUrl.
 */
package com.belderia.ppim.logic.message.model.wrapper

import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.login.IMCommonManager
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.utils.CrashReport
import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageV3
import unnamed.Logger6 as Logger

object IMMsgPicWrapper {

    /**
     * Returns 0 for a message that is not a picture, so a zero height cannot be told apart from a
     * wrong message type.
     */
    fun getMsgPicH(message: GeneratedMessageV3): Int {
        var h = 0
        try {
            h = if (message is AigImBody.MsgPic) {
                 message.h
            } else if (message is IMMsgContent.MsgPic) {
                message.h
            } else {
                0
            }
        } catch (e: Exception) {
            Logger.d(TAG, "IMMsgGotoTextWrapper $e")
            CrashReport.report(e)
        }
        return h
    }

    fun getMsgPicOrigUrl(message: GeneratedMessageV3): String {
        var h = ""
        try {
            h = if (message is AigImBody.MsgPic) {
                message.origUrl
            } else if (message is IMMsgContent.MsgPic) {
                message.origUrl
            } else {
                ""
            }
        } catch (e: Exception) {
            Logger.d(TAG, "IMMsgGotoTextWrapper $e")
            CrashReport.report(e)
        }
        return h
    }

    fun getMsgPicW(message: GeneratedMessageV3): Int {
        var h = 0
        try {
            h = if (message is AigImBody.MsgPic) {
                message.w
            } else if (message is IMMsgContent.MsgPic) {
                message.w
            } else {
                0
            }
        } catch (e: Exception) {
            Logger.d(TAG, "IMMsgGotoTextWrapper $e")
            CrashReport.report(e)
        }
        return h
    }


    /**
     * The thumbnail bytes go to setThumbnail in the new schema and to setThumbFile in the old one.
     * w, h, size and ext are set the same way in both.
     */
    fun buildMsgPic(thumbFile: ByteString, w: Int, h: Int, size: Long, ext: String): GeneratedMessageV3 {
        return if (IMCommonManager.isNewProtocol()) {
            AigImBody.MsgPic.newBuilder().setThumbnail(thumbFile)
                    .setW(w)
                    .setH(h)
                    .setSize(size)
                    .setExt(ext)
                    .build()

        } else {
            IMMsgContent.MsgPic.newBuilder().setThumbFile(thumbFile)
                    .setW(w)
                    .setH(h)
                    .setSize(size)
                    .setExt(ext)
                    .build()

        }
    }
    /**
     * messageV3 must be the MsgPic type of the protocol selected at call time. A message from the
     * other protocol, or of any other type, makes the cast throw ClassCastException, which is not
     * caught here.
     */
    fun buildMsgPic(origUrl: String, messageV3: GeneratedMessageV3): GeneratedMessageV3 {
        return if (IMCommonManager.isNewProtocol()) {
            val message = messageV3 as AigImBody.MsgPic
            AigImBody.MsgPic.newBuilder().setOrigUrl(origUrl)
                    .setW(message.w)
                    .setH(message.h)
                    .setThumbnail(message.thumbnail)
                    .setSize(message.size)
                    .build()

        } else {
            val message = messageV3 as IMMsgContent.MsgPic
            IMMsgContent.MsgPic.newBuilder().setOrigUrl(origUrl)
                    .setW(message.w)
                    .setH(message.h)
                    .setThumbFile(message.thumbFile)
                    .setSize(message.size)
                    .build()

        }
    }

    private const val TAG = "IMMsgGotoTextWrapper"
}
