/*
 * Holds a live PK match between two sides: the plain fields describe one side and the z-prefixed
 * fields the other, with pkUuid and pkEndTime giving the match state. updateByStatus and reset set
 * or clear that state, and getLeftTime and isPking read it against the current clock. The
 * companion Parceler writes and reads all sixteen fields in one fixed order.
 */
package com.ixdevex.uplive.model.json

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize uses the companion Parceler below instead of generating its own field mapping.
 */
@Parcelize
class LiveListPkInfo() : Parcelable {
    var uid: Long = 0
    var pkUuid: String? = null
    var pkEndTime: Long = 0
    var pkStartTime: Long = 0
    var status: Int = 0
    var roomId: Long = 0
    var userName: String? = null
    var avatar: String? = null
    var country: String? = null
    var fightExp: Long = 0

    var zUid: Long = 0
    var zRoomId: Long = 0
    var zuserName: String? = null
    var zcountry: String? = null
    var zavatar: String? = null
    var zFightExp: Long = 0
    /**
     * pkEndTime is compared in milliseconds, so an end 90000 ms ahead gives 90 seconds; it goes
     * negative once the end has passed, and is 0 when pkEndTime is not positive.
     */
    fun getLeftTime(): Long {
        return if (pkEndTime > 0) (pkEndTime - System.currentTimeMillis()) / 1000 else 0
    }

    /**
     * Only status 61 counts as not ended.
     */
    fun isEnd(): Boolean {
        return 61 != status
    }

    /**
     * Clears just the match id and end time, so isPking becomes false while both sides' details
     * stay.
     */
    fun reset() {
        pkUuid = null
        pkEndTime = 0
    }

    fun updateByStatus(uuid: String?, endTime: Long?) {
        pkUuid = uuid
        // A null end time is stored as 0, which makes getLeftTime return 0.
        pkEndTime = endTime ?: 0
    }

    fun isPking(): Boolean {
        // Needs both a non-empty uuid and an end time still in the future.
        return ((pkUuid?.length ?: 0) > 0) and (pkEndTime > System.currentTimeMillis())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * write and create must keep the same field order and types, or values land in the wrong
     * fields.
     */
    companion object : Parceler<LiveListPkInfo> {
        override fun LiveListPkInfo.write(parcel: Parcel, flags: Int) {
            parcel.writeLong(uid)
            parcel.writeString(pkUuid)
            parcel.writeLong(pkEndTime)
            parcel.writeLong(pkStartTime)
            parcel.writeInt(status)
            parcel.writeLong(roomId)
            parcel.writeString(userName)
            parcel.writeString(avatar)
            parcel.writeString(country)
            parcel.writeLong(fightExp)
            parcel.writeLong(zUid)
            parcel.writeLong(zRoomId)
            parcel.writeString(zuserName)
            parcel.writeString(zcountry)
            parcel.writeString(zavatar)
            parcel.writeLong(zFightExp)
        }

        override fun create(parcel: Parcel): LiveListPkInfo {
            return LiveListPkInfo().apply {
                uid = parcel.readLong()
                pkUuid = parcel.readString()
                pkEndTime = parcel.readLong()
                pkStartTime = parcel.readLong()
                status = parcel.readInt()
                roomId = parcel.readLong()
                userName = parcel.readString()
                avatar = parcel.readString()
                country = parcel.readString()
                fightExp = parcel.readLong()
                zUid = parcel.readLong()
                zRoomId = parcel.readLong()
                zuserName = parcel.readString()
                zcountry = parcel.readString()
                zavatar = parcel.readString()
                zFightExp = parcel.readLong()
            }
        }
    }

    override fun toString(): String {
        // Integer division shows whole minutes, so 150 seconds left prints as 2 min.
        return "UUID $pkUuid endTime $pkEndTime  leftTime ${getLeftTime() / 60} min"
    }
}
