/*
 * Wraps an instant-message protobuf from one of two wire schemas and exposes its fields through
 * one interface, choosing the schema by calling IMCommonManager.isNewProtocol() each time a value
 * is needed. A wrapper holds either an AigImMsg.Message or an IMMessage.GMessage. parseFrom
 * decodes bytes into the schema the flag selects, and each property getter reads from that same
 * schema, falling back to a default when the matching object is absent. The companion also
 * translates type, mType and mFormat codes between the two numbering ranges, returns the code for
 * a named kind under the current schema, and builds or reads MsgBubble payloads of either schema.
 * The flag should stay the same between building a wrapper and reading it, since a wrapper built
 * under one setting reads as empty under the other.
 */
package com.belderia.ppim.logic.message.model.wrapper

import com.belderia.im.transport.protocol.AigImBody
import com.belderia.im.transport.protocol.AigImMsg
import com.belderia.im.transport.protocol.AigImOffline
import com.belderia.ppim.logic.login.IMCommonManager
import com.ixdevex.garuda.im.proto.IMMessage
import com.ixdevex.garuda.im.proto.IMMsgActivity
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.utils.CrashReport
import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.InvalidProtocolBufferException
import java.util.ArrayList
import kotlin.text.Charsets
import unnamed.Logger6 as Logger

/**
 * The two constructors each fill one reference and leave the other null. Nothing ties which one is
 * filled to the flag that the getters check.
 */
class IMMessageWrapper{

    /**
     * Message decoded with the new schema; the getters consult it only while isNewProtocol() is
     * true. It stays null when the wrapper was built from a GMessage.
     */
    var aigMessage: AigImMsg.Message? = null

    /**
     * Message decoded with the old schema; the getters consult it only while isNewProtocol() is
     * false.
     */
    var message: IMMessage.GMessage? = null

    // The getters below always read from the wrapped message of the active protocol.
    var appkey: String? = null
        get() = if (IMCommonManager.isNewProtocol()) {
            // Assigning any of these properties stores into a backing field that no getter reads,
            // so a write never changes the value returned; to change a field, wrap a different
            // message. appKey is turned into text with toString(), and a missing message yields
            // null.
            aigMessage?.appKey?.toString()
        } else {
            message?.appkey
        }


    var body: ByteString? = null
        get() = if (IMCommonManager.isNewProtocol()) {
            // Raw payload bytes, or null when the active schema's message is absent.
            // parseOfflineListMessages decodes exactly this value, so for that call it must hold
            // an offline response.
            aigMessage?.body
        } else {
            message?.body
        }

    var cc: String? = null
        get() = if (IMCommonManager.isNewProtocol()) {
            aigMessage?.cc
        } else {
            message?.cc
        }

    var ext: String? = null
        get() = if (IMCommonManager.isNewProtocol()) {
            // The new schema's ext is converted to bytes and decoded as UTF-8; when aigMessage is
            // null this branch gives an empty string rather than null, while the old branch can
            // return null.
            aigMessage?.ext?.toByteArray()?.let { String(it, Charsets.UTF_8) } ?: ""
        } else {
            message?.ext
        }

    var feature: String? = null
        get() = if (IMCommonManager.isNewProtocol()) {
            aigMessage?.feature?.toString()
        } else {
            message?.feature
        }

    var gId: Long = 0L
        get() = if (IMCommonManager.isNewProtocol()) {
            // Numeric ids fall back to 0L when the active message is missing, so a zero can mean
            // either a real zero or no message. Example: a wrapper built from a GMessage while
            // isNewProtocol() is true has aigMessage null and reports gId as 0L.
            aigMessage?.gid ?: 0L
        } else {
            message?.gId ?: 0L
        }


    var mFormat: Int = 0
        get() = if (IMCommonManager.isNewProtocol()) {
            // Returned as the active schema encodes it; pass it through convertMFormat when a
            // value in the other schema's range is needed.
            aigMessage?.mFormat ?: 0
        } else {
            message?.mFormat ?: 0
        }

    var mType: Int = 0
        get() = if (IMCommonManager.isNewProtocol()) {
            // Returned in the active schema's numbering; convertMType translates between the two
            // ranges.
            aigMessage?.mType ?: 0
        } else {
            message?.mType ?: 0
        }

    var msgStatus: Int = 0
        get() = if (IMCommonManager.isNewProtocol()) {
            aigMessage?.msgStatus ?: 0
        } else {
            message?.msgStatus ?: 0
        }

    var msgVersion: Long = 0L
        get() = if (IMCommonManager.isNewProtocol()) {
            aigMessage?.msgVersion ?: 0L
        } else {
            message?.msgVersion ?: 0L
        }

    var msgid: String = ""
        get() = if (IMCommonManager.isNewProtocol()) {
            // Never null: the old field msgid and the new field msgId both fall back to an empty
            // string.
            aigMessage?.msgId ?: ""
        } else {
            message?.msgid ?: ""
        }


    /**
     * The new-schema branch returns a fixed empty string without reading aigMessage, so this has
     * content only under the old schema.
     */
    var multilang: String? = null
        get() = if (IMCommonManager.isNewProtocol()) {
            ""
        } else {
            message?.multilang
        }

    /**
     * Fixed at 1 under the new schema. Under the old one it is the message's value, or null when
     * message is null.
     */
    var pushMark: Int? = null
        get() = if (IMCommonManager.isNewProtocol()) {
            1
        } else {
            message?.pushMark
        }

    var rId: Long = 0L
        get() = if (IMCommonManager.isNewProtocol()) {
            aigMessage?.rid ?: 0L
        } else {
            message?.rId ?: 0L
        }

    var rIds: List<Long>? = null
        get() = if (IMCommonManager.isNewProtocol()) {
            // The repeated id field of the active message, or null (not an empty list) when that
            // message is absent.
            aigMessage?.ridsList
        } else {
            message?.rIdsList
        }

    var receiveTime: Long = 0L
        get() = if (IMCommonManager.isNewProtocol()) {
            aigMessage?.receiveTime ?: 0L
        } else {
            message?.receiveTime ?: 0L
        }

    var sId: Long = 0L
        get() = if (IMCommonManager.isNewProtocol()) {
            aigMessage?.sid ?: 0L
        } else {
            message?.sId ?: 0L
        }

    /**
     * Under the new schema this is always 0, whatever the wrapped message holds.
     */
    var sendMark: Int = 0
        get() = if (IMCommonManager.isNewProtocol()) {
            0
        } else {
            message?.sendMark ?: 0
        }

    var sendTime: Long = 0L
        get() = if (IMCommonManager.isNewProtocol()) {
            aigMessage?.sendTime ?: 0L
        } else {
            message?.sendTime ?: 0L
        }

    /**
     * Declared nullable but never returns null: 0L under the new schema, and 0L as the fallback
     * under the old one.
     */
    var subVersion: Long? = null
        get() = if (IMCommonManager.isNewProtocol()) {
            0L
        } else {
            message?.subVersion ?: 0L
        }

    /**
     * Fixed at 2 under the new schema; it can be null only on the old path when message is null.
     */
    var termType: Int? = null
        get() = if (IMCommonManager.isNewProtocol()) {
            2
        } else {
            message?.termType
        }

    var type: Int = 0
        get() = if (IMCommonManager.isNewProtocol()) {
            aigMessage?.type ?: 0
        } else {
            message?.type ?: 0
        }

    /**
     * The new schema gives a fixed empty string; only the old message supplies a version.
     */
    var version: String? = null
        get() = if (IMCommonManager.isNewProtocol()) {
            ""
        } else {
            message?.version
        }

    companion object {
        /**
         * Decodes the bytes with the schema the flag selects at call time and wraps the result, so
         * the returned wrapper reads its filled field only while the flag keeps that value.
         * Malformed bytes make the generated parser throw InvalidProtocolBufferException, and no
         * wrapper is returned.
         */
        @Throws(InvalidProtocolBufferException::class)
        fun parseFrom(body: ByteString): IMMessageWrapper {
            if (IMCommonManager.isNewProtocol()) {
                return IMMessageWrapper(AigImMsg.Message.parseFrom(body))
            }
            return IMMessageWrapper(IMMessage.GMessage.parseFrom(body))
        }

        // Maps type values between the old and the new protocol.
        fun convertType(type: Int): Int {

            // With the flag on, this maps old codes to new ones; with it off, it maps new codes
            // back. Examples: flag on, convertType(6) returns 1004; flag off, convertType(1004)
            // returns 6. The two tables must stay exact inverses and agree with the type_*
            // functions below.
            if (IMCommonManager.isNewProtocol()) {
                when (type) {
                    6 -> return 1004
                    7 -> return 1005
                    8 -> return 1006
                    10 -> return 1007
                    11 -> return 1008
                    12 -> return 1009
                    13 -> return 1010
                    17 -> return 1011
                    19 -> return 1012
                    15 -> return 1013
                }
            } else {
                when (type) {
                    1004 -> return 6
                    1005 -> return 7
                    1006 -> return 8
                    1007 -> return 10
                    1008 -> return 11
                    1009 -> return 12
                    1010 -> return 13
                    1011 -> return 17
                    1012 -> return 19
                    1013 -> return 15
                }

            }

            // Unlisted codes pass through. The old keys (6 to 19) and new values (1004 to 1013) do
            // not overlap, so a code already in the target range comes back as is, and converting
            // twice equals converting once; e.g. flag on, convertType(1004) returns 1004.
            return type
        }

        // Maps message type values between the old and the new protocol.
        fun convertMType(mType: Int): Int {

            // Same two-way lookup as convertType, applied to mType: with the flag on, 80 becomes
            // 1008 and 256 becomes 1013; with it off, 1008 becomes 80. The keys of each table (32
            // to 296 against 1005 to 1036) never collide with the other table's outputs, so
            // repeated conversion is harmless.
            if (IMCommonManager.isNewProtocol()) {


                when (mType) {
                    32 -> return 1005
                    34 -> return 1006
                    256 -> return 1013
                    80 -> return 1008
                    81 -> return 1009
                    82 -> return 1010
                    83 -> return 1011
                    84 -> return 1012
                    265 -> return 1014
                    266 -> return 1015
                    267 -> return 1016
                    268 -> return 1017
                    290 -> return 1018
                    269 -> return 1019
                    270 -> return 1020
                    271 -> return 1021
                    289 -> return 1022
                    272 -> return 1023
                    273 -> return 1024
                    274 -> return 1025
                    275 -> return 1026
                    276 -> return 1027
                    277 -> return 1028
                    278 -> return 1029
                    279 -> return 1030
                    280 -> return 1031
                    288 -> return 1032
                    294 -> return 1033
                    295 -> return 1034
                    296 -> return 1035
                    293 -> return 1036
                }
            } else {
                when (mType) {
                    1005 -> return 32
                    1006 -> return 34
                    1013 -> return 256
                    1008 -> return 80
                    1009 -> return 81
                    1010 -> return 82
                    1011 -> return 83
                    1012 -> return 84
                    1014 -> return 265
                    1015 -> return 266
                    1016 -> return 267
                    1017 -> return 268
                    1018 -> return 290
                    1019 -> return 269
                    1020 -> return 270
                    1021 -> return 271
                    1022 -> return 289
                    1023 -> return 272
                    1024 -> return 273
                    1025 -> return 274
                    1026 -> return 275
                    1027 -> return 276
                    1028 -> return 277
                    1029 -> return 278
                    1030 -> return 279
                    1031 -> return 280
                    1032 -> return 288
                    1033 -> return 294
                    1034 -> return 295
                    1035 -> return 296
                    1036 -> return 293
                }
            }


            // Any mType missing from the tables, such as 33, comes back unchanged under either
            // schema.
            return mType
        }

        // Maps message format values between the old and the new protocol.
        fun convertMFormat(mFormat: Int): Int {

            // The old format codes 0 to 5, 7 and 19 map in that order to 1001 through 1008; e.g.
            // with the flag on, convertMFormat(7) returns 1007, and with it off,
            // convertMFormat(1008) returns 19.
            if (IMCommonManager.isNewProtocol()) {
                if (mFormat == 0) {
                    return 1001
                } else if (mFormat == 1) {
                    return 1002
                } else if (mFormat == 2) {
                    return 1003
                } else if (mFormat == 3) {
                    return 1004
                } else if (mFormat == 4) {
                    return 1005
                } else if (mFormat == 5) {
                    return 1006
                } else if (mFormat == 7) {
                    return 1007
                } else if (mFormat == 19) {
                    return 1008
                }
            } else {
                when (mFormat) {
                    1001 -> return 0
                    1002 -> return 1
                    1003 -> return 2
                    1004 -> return 3
                    1005 -> return 4
                    1006 -> return 5
                    1007 -> return 7
                    1008 -> return 19
                }
            }

            // Codes outside both tables are returned unchanged, e.g. 6 under either schema.
            return mFormat
        }

        /**
         * Builds a bubble in the schema the flag selects and returns it as GeneratedMessageV3, so
         * callers need not know which one they hold. The getMsgBubble* helpers read it back by its
         * runtime type.
         */
        fun buildMsgBubble(gotoType: Int, title: String, content: String, picUrl: String, bizBody: String): GeneratedMessageV3 {

            if (IMCommonManager.isNewProtocol()) {
                return AigImBody.MsgBubble.newBuilder().setGotoType(gotoType).setTitle(title).setContent(content).setPicUrl(picUrl).setBizBody(bizBody).build()
            }

            return IMMsgContent.MsgBubble.newBuilder().setGotoType(gotoType).setTitle(title).setContent(content).setPicUrl(picUrl).setBizBody(bizBody).build()
        }


        /**
         * Same as the five-argument form but leaves content unset, so getMsgBubbleTextContent on
         * the result returns the protobuf default, an empty string.
         */
        fun buildMsgBubble(gotoType: Int, title: String, picUrl: String, bizBody: String): GeneratedMessageV3 {

            if (IMCommonManager.isNewProtocol()) {
                return AigImBody.MsgBubble.newBuilder().setGotoType(gotoType).setTitle(title).setPicUrl(picUrl).setBizBody(bizBody).build()
            }
            return IMMsgContent.MsgBubble.newBuilder().setGotoType(gotoType).setTitle(title).setPicUrl(picUrl).setBizBody(bizBody).build()
        }

        /**
         * Sets only title and content; gotoType keeps its default of 0, and picUrl and bizBody
         * stay empty.
         */
        fun buildMsgBubble(title: String, content: String): GeneratedMessageV3 {

            if (IMCommonManager.isNewProtocol()) {
                return AigImBody.MsgBubble.newBuilder().setTitle(title).setContent(content).build()
            }

            return IMMsgContent.MsgBubble.newBuilder().setTitle(title).setContent(content).build()
        }

        /**
         * Chooses the schema from the object's runtime type, not from the flag, so a bubble of
         * either schema is read correctly whichever protocol is active. Any other message type
         * yields an empty string.
         */
        fun getBubbleBizBody(message: GeneratedMessageV3): String {

            if (message is IMMsgContent.MsgBubble) {
                return (message as IMMsgContent.MsgBubble).bizBody
            }

            if (message is AigImBody.MsgBubble) {
                return (message as AigImBody.MsgBubble).bizBody
            }

            return ""
        }

        fun getMsgBubbleTextContent(message: GeneratedMessageV3): String {
            var content = ""
            // Any exception while reading the field is logged and reported through CrashReport
            // instead of propagating, and the method then returns the initial empty content.
            try {
                if (message is AigImBody.MsgBubble) {
                    content = (message as AigImBody.MsgBubble).content
                } else if (message is IMMsgContent.MsgBubble) {
                    content = (message as IMMsgContent.MsgBubble).content
                }
            } catch (e: Exception) {
                Logger.d("IMMsgGotoTextWrapper", "IMMsgGotoTextWrapper $e")
                CrashReport.report(e)
            }

            return content
        }

        /**
         * Returns 0 both when the message is not a MsgBubble and when reading fails, so callers
         * cannot tell those cases from a real gotoType of 0.
         */
        fun getMsgBubbleGotoType(message: GeneratedMessageV3): Int {
            var goToType = 0
            try {
                if (message is AigImBody.MsgBubble) {
                    goToType = (message as AigImBody.MsgBubble).gotoType
                } else if (message is IMMsgContent.MsgBubble) {
                    goToType = (message as IMMsgContent.MsgBubble).gotoType
                }
            } catch (e: Exception) {
                Logger.d("IMMsgGotoTextWrapper", "IMMsgGotoTextWrapper $e")
                CrashReport.report(e)
            }
            return goToType
        }

        /**
         * Gives the same result as getBubbleBizBody, but checks the new schema first and guards
         * the read with the same log-and-report handler.
         */
        fun getMsgBubbleBizBody(message: GeneratedMessageV3): String {
            var bizbody = ""
            try {

                if (message is AigImBody.MsgBubble) {
                    bizbody = (message as AigImBody.MsgBubble).bizBody
                } else if (message is IMMsgContent.MsgBubble) {
                    bizbody = (message as IMMsgContent.MsgBubble).bizBody
                }
            } catch (e: Exception) {
                Logger.d("IMMsgGotoTextWrapper", "IMMsgGotoTextWrapper $e")
                CrashReport.report(e)
            }
            return bizbody
        }


        /**
         * These functions return the code for a named kind under whichever schema is active at the
         * moment of the call, which is why they are functions rather than constants. A value
         * obtained before the flag changes should not be compared with a message decoded after.
         */
        fun MF_GROUP_NOTICE_VALUE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1010
            }
            return 0
        }

        /**
         * TEXT_VALUE, GOTO_TEXT_VALUE, PIC_VALUE, GOTO_PIC_VALUE, AUDIO_VALUE, BUBBLE_VALUE and
         * EXPRESSION_VALUE each match a pair in convertMFormat, e.g. this one gives 1001 or 0.
         */
        fun TEXT_VALUE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1001
            }
            return 0
        }

        fun GOTO_TEXT_VALUE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1002
            }
            return 1
        }

        fun PIC_VALUE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1003
            }
            return 2
        }

        fun GOTO_PIC_VALUE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1004
            }
            return 3
        }

        fun AUDIO_VALUE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1005
            }
            return 4
        }

        fun BUBBLE_VALUE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1007
            }
            return 7
        }

        fun EXPRESSION_VALUE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1008
            }
            return 19
        }

        fun PULL_APP_LOG_VALUE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1009
            }
            return 18
        }

        /**
         * The type_* functions mirror the convertType table pair by pair, e.g. 1004 or 6 here, so
         * any change in one place needs the same change in the other.
         */
        fun type_SERVER_NOTICE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1004
            }

            return 6
        }

        fun type_USER_Chat(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1005
            }

            return 7
        }

        fun type_GROUP_Chat(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1006
            }

            return 8
        }

        fun type_SYS_NOTICE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1007
            }

            return 10
        }

        fun type_SYS_BROADCAST(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1008
            }

            return 11
        }

        fun type_PULL_OFFLINE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1009
            }

            return 12
        }

        fun type_GROUP_NOTICE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1010
            }

            return 13
        }

        fun type_NOT_FRIEND_MSG(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1011
            }

            return 17
        }

        fun type_PULL_LOG(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1012
            }

            return 19
        }

        fun type_REPORT_UNREAD(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1013
            }

            return 15
        }

        /**
         * Each mType_* function returns one pair from the convertMType table, e.g. 1005 or 32
         * here; keep the two in step when adding a kind.
         */
        fun mType_INVALID_CONNECT(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1005
            }
            return 32
        }

        fun mType_NORMAL_MSG(): Int {

            if (IMCommonManager.isNewProtocol()) {
                return 1013
            }
            return 256
        }

        fun mType_PULL_USER_MSG(): Int {

            if (IMCommonManager.isNewProtocol()) {
                return 1009
            }
            return 81
        }

        fun mType_PULL_GROUP_MSG(): Int {

            if (IMCommonManager.isNewProtocol()) {
                return 1010
            }
            return 82
        }

        fun mType_PULL_SYS_MSG(): Int {

            if (IMCommonManager.isNewProtocol()) {
                return 1011
            }
            return 83
        }

        fun mType_PULL_VERSION(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1008
            }
            return 80
        }

        fun mType_PULL_RECENT_MSG(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1012
            }
            return 84
        }


        /**
         * In this group the new codes do not follow the order of the old ones (1014 pairs with
         * 265, 1018 with 290), so look up each pair rather than assuming a fixed offset.
         */
        fun mType_GROUP_NOTICE_INVITE_TO_OTHERS(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1015
            }

            return 266
        }

        fun mType_GROUP_NOTICE_INVITE_TO_INVITER(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1017
            }

            return 268
        }


        fun mType_GROUP_NOTICE_INVITE_TO_INVITEE(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1014
            }

            return 265
        }

        fun mType_GROUP_NOTICE_INVITE_TO_CONFIRM(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1016
            }

            return 267
        }

        fun mType_GROUP_NOTICE_INVITE_WAIT_CONFIRM(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1018
            }

            return 290
        }

        fun mType_GROUP_NOTICE_QUIT_TO_KICKED(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1019
            }

            return 269
        }

        fun mType_GROUP_NOTICE_QUIT_TO_KICKER(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1020
            }

            return 270
        }

        fun mType_GROUP_NOTICE_QUIT_TO_OTHERS(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1021
            }

            return 271
        }

        fun mType_GROUP_NOTICE_QUIT_TO_SELF(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1022
            }

            return 289
        }

        fun mType_GROUP_NOTICE_OWNERCHANGE_TO_NEW(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1023
            }

            return 272
        }

        fun mType_GROUP_NOTICE_OWNERCHANGE_TO_OTHERS(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1024
            }

            return 273
        }

        fun mType_GROUP_NOTICE_DISMISS(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1025
            }

            return 274
        }

        fun mType_GROUP_NOTICE_AUTO_DISMISS(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1026
            }

            return 275
        }

        fun mType_GROUP_NOTICE_MODIFY_NAME(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1027
            }

            return 276
        }

        fun mType_GROUP_NOTICE_ADMIN_SETTING_TO_TARGET(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1028
            }

            return 277
        }

        fun mType_GROUP_NOTICE_ADMIN_SETTING_TO_OTHERS(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1029
            }

            return 278
        }

        fun mType_GROUP_NOTICE_ADMIN_RELIEVE_TO_TARGET(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1030
            }

            return 279
        }

        fun mType_GROUP_NOTICE_ADMIN_RELIEVE_TO_OTHERS(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1031
            }

            return 280
        }

        fun mType_GROUP_NOTICE_CREATE_SUCCESS(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1032
            }

            return 288
        }

        fun mType_SAY_HELLO(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1033
            }

            return 294
        }

        /**
         * TWO_WAY and ONE_WAY swap order between the schemas: 1035 pairs with 296, and 1034 with
         * 295.
         */
        fun mType_TWO_WAY(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1035
            }

            return 296
        }

        fun mType_ONE_WAY(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1034
            }

            return 295
        }


        fun mType_REPORT_UNREAD_COUNTER(): Int {
            if (IMCommonManager.isNewProtocol()) {
                return 1036
            }

            return 293
        }
    }

    /**
     * Treats this wrapper's body as an offline batch and decodes it with the schema the flag
     * selects, wrapping each contained message in order; the new schema reads messagesList and the
     * old one offlineMsgList. An empty batch gives an empty list, and undecodable bytes throw
     * InvalidProtocolBufferException.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun parseOfflineListMessages(): List<IMMessageWrapper> {
        val result = ArrayList<IMMessageWrapper>()
        if (IMCommonManager.isNewProtocol()) {
            val processOfflineRes = AigImOffline.OfflineResponse.parseFrom(body)
            for (message in processOfflineRes.messagesList) {
                result.add(IMMessageWrapper(message))
            }
        } else {
            val processOfflineRes = IMMsgActivity.OfflineRes.parseFrom(body)
            for (message in processOfflineRes.offlineMsgList) {
                result.add(IMMessageWrapper(message))
            }
        }

        return result
    }


    /**
     * Leaves message null, so if the flag is off when the getters run, they all return their
     * defaults.
     */
    constructor(aigMessage: AigImMsg.Message?) {
        this.aigMessage = aigMessage
    }

    /**
     * Leaves aigMessage null, so if the flag is on when the getters run, they all return their
     * defaults or the fixed new-schema values.
     */
    constructor(message: IMMessage.GMessage?) {
        this.message = message
    }

    /**
     * Prints both references, so the one that was never set shows as null.
     */
    override fun toString(): String {
        return "aigMessage $aigMessage message = $message"
    }

}
