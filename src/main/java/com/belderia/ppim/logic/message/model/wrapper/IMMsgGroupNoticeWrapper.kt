/*
 * Presents a group notice from either protocol through one set of getters and maps between the
 * field names each schema uses, such as targetName versus tname, sendUid versus suid and groupName
 * versus gname. Each getter reads the public message property at call time, so assigning a
 * different message changes what every getter returns. A message that is not a GroupNotice of
 * either type gives an empty string, zero or null instead of an error. Protobuf messages cannot
 * change after build, so to alter a notice a caller must build a new GroupNotice and assign it to
 * message.
 */
package com.belderia.ppim.logic.message.model.wrapper

import com.belderia.im.transport.protocol.AigImBody
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.ProtocolStringList

class IMMsgGroupNoticeWrapper(var message: GeneratedMessageV3) {

    // Stored by the setters only; the getters always read from the message.
    private var suid: Long = 0L
    private var tnameCount: Int = 0
    private var tnameList: ProtocolStringList? = null
    private var tuidList: MutableList<Long>? = null
    private var sname: String = ""
    private var gname: String = ""
    private var content: String = ""

    /**
     * The index must lie in 0 until getTnameCount(). The repeated-field accessor is not guarded
     * here, so an out-of-range index throws instead of falling back to an empty string.
     */
    fun getTName(index: Int): String {
        val message = this.message
        return if (message is AigImBody.GroupNotice) {
            message.getTargetName(index)
        } else if (message is IMMsgContent.GroupNotice) {
            message.getTname(index)
        } else {
            ""
        }
    }

    /**
     * Returns null, not an empty list, for a message of another type, so callers must handle both
     * null and a notice with no names.
     */
    fun getTnameList(): ProtocolStringList? {
        val message = this.message
        return if (message is AigImBody.GroupNotice) {
            message.targetNameList
        } else if (message is IMMsgContent.GroupNotice) {
            message.tnameList
        } else {
            null
        }
    }

    /**
     * This list is read separately from the name list, and no code here ties index i of the uids
     * to index i of the names.
     */
    fun getTuidList(): MutableList<Long>? {
        val message = this.message
        return if (message is AigImBody.GroupNotice) {
            return message.targetUidList
        } else if (message is IMMsgContent.GroupNotice) {
            return message.tuidList
        } else {
            return null
        }
    }
    /**
     * Counts the entries of the name list, not the uid list. For example, a notice naming three
     * targets gives 3.
     */
    fun getTnameCount(): Int {
        val message = this.message
        return if (message is AigImBody.GroupNotice) {
            message.targetNameCount
        } else if (message is IMMsgContent.GroupNotice) {
            message.tnameCount
        } else {
            0
        }
    }

    /**
     * Maps sendUid in the new schema and suid in the old one to one value. 0 is also returned when
     * the message is not a GroupNotice.
     */
    fun getSuid(): Long {
        val message = this.message
        return if (message is AigImBody.GroupNotice) {
            return message.sendUid
        } else if (message is IMMsgContent.GroupNotice) {
            return message.suid
        } else {
            return 0L
        }
    }

    fun getContent(): String {
        val message = this.message
        return if (message is AigImBody.GroupNotice) {
            return message.content
        } else if (message is IMMsgContent.GroupNotice) {
            return message.content
        } else {
            return ""
        }
    }

    fun getGname(): String {
        val message = this.message
        return if (message is AigImBody.GroupNotice) {
            return message.groupName
        } else if (message is IMMsgContent.GroupNotice) {
            return message.gname
        } else {
            return ""
        }
    }

    fun getSname(): String {
        val message = this.message
        return if (message is AigImBody.GroupNotice) {
            message.sendName
        } else if (message is IMMsgContent.GroupNotice) {
            message.sname
        } else {
            ""
        }
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setGname(gname: String) {
        this.gname = gname
    }

    fun setSname(sname: String) {
        this.sname = sname
    }

    fun setSuid(suid: Long) {
        this.suid = suid
    }

    fun setTnameCount(tnameCount: Int) {
        this.tnameCount = tnameCount
    }

    fun setTnameList(tnameList: ProtocolStringList?) {
        this.tnameList = tnameList
    }

    fun setTuidList(tuidList: MutableList<Long>?) {
        this.tuidList = tuidList
    }
}
