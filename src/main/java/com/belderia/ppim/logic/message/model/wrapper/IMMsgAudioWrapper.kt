/*
 * Builds and reads audio message bodies in either of two protobuf schemas, the newer AigImBody and
 * the older IMMsgContent. buildMsgAudio picks the schema from IMCommonManager.isNewProtocol() at
 * call time, while each getter checks the message's runtime type, so a message built in either
 * schema can still be read. Getters never throw: a message of another type, or any exception while
 * reading, yields a default (0, empty string or null), and exceptions are also logged and
 * reported.
 */
package com.belderia.ppim.logic.message.model.wrapper

import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.login.IMCommonManager
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.utils.CrashReport
import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageV3
import unnamed.Logger6 as Logger

object IMMsgAudioWrapper {
    fun buildMsgAudio(
        origUrl: String, duration: Long, audioFile: ByteString?
    ): GeneratedMessageV3 {
        return if (IMCommonManager.isNewProtocol()) {
            AigImBody.MsgAudio.newBuilder()
                .setOrigUrl(origUrl)
                .setDuration(duration)
                .apply { audioFile?.let { setAudioFile(it) } }
                .build()
        } else {
            IMMsgContent.MsgAudio.newBuilder()
                .setOrigUrl(origUrl)
                .setDuration(duration)
                .apply { audioFile?.let { setAudioFile(it) } }
                .build()
        }
    }

    /**
     * A non-audio message gives 0 rather than an error, so 0 cannot tell "not audio" from a
     * zero-length clip.
     */
    fun getMsgAudioDuration(message: GeneratedMessageV3): Long {
        return try {
            when (message) {
                is AigImBody.MsgAudio -> {
                    message.duration
                }
                is IMMsgContent.MsgAudio -> {
                    message.duration
                }
                else -> {
                    0
                }
            }
        } catch (e: Exception) {
            Logger.d("IMMsgAudioWrapper", "getMsgAudioDuration $e")
            CrashReport.report(e)
            0
        }
    }

    fun getMsgAudioOrigUrl(message: GeneratedMessageV3): String {
        return try {
            when (message) {
                is AigImBody.MsgAudio -> {
                    message.origUrl
                }
                is IMMsgContent.MsgAudio -> {
                    message.origUrl
                }
                else -> {
                    ""
                }
            }
        } catch (e: Exception) {
            Logger.d("IMMsgAudioWrapper", "getMsgAudioOrigUrl $e")
            CrashReport.report(e)
            ""
        }
    }

    /**
     * Returns null for a non-audio message or a failed read, but an audio message without the
     * field set returns protobuf's empty default, so callers must handle both.
     */
    fun getMsgAudioAudioFile(message: GeneratedMessageV3): ByteString? {
        return try {
            when (message) {
                is AigImBody.MsgAudio -> {
                    message.audioFile
                }
                is IMMsgContent.MsgAudio -> {
                    message.audioFile
                }
                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            Logger.d("IMMsgAudioWrapper", "getMsgAudioAudioFile $e")
            CrashReport.report(e)
            null
        }
    }
}
