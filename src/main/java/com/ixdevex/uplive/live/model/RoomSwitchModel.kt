/*
 * Holds a live room's type code, room id and three invite switches, and passes them between
 * Android components as a Parcelable. multiType drives the voice, avatar and permanent checks.
 * getSwitchJson serializes only the switches. writeToParcel and the Parcel constructor must handle
 * fields in the same order.
 */
package com.ixdevex.uplive.live.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose

import unnamed.Logger6 as Logger

class RoomSwitchModel() : Parcelable {

    var multiType = 0
    var roomId: Long = 0

    @Expose
    var autoInvite = true

    @Expose
    var autoPassInvite = true

    @Expose
    var autoPassVIpInvite = true

    /**
     * Reads fields in the exact order writeToParcel writes them, and any nonzero byte becomes
     * true.
     */
    constructor(parcel: Parcel) : this() {
        multiType = parcel.readInt()
        roomId = parcel.readLong()
        autoInvite = parcel.readByte() != 0.toByte()
        autoPassInvite = parcel.readByte() != 0.toByte()
        autoPassVIpInvite = parcel.readByte() != 0.toByte()
    }


    /**
     * Type 5 counts as both voice and permanent live, and type 3 counts as voice only.
     */
    fun isVoiceLive() = multiType == 3 || multiType == 5

    fun isAvatarLive() = multiType == 2

    fun isPermanentLive() = multiType == 5

    fun getSwitchJson(): String {

        return try {
            // Only @Expose fields are written, so multiType and roomId stay out, e.g. defaults
            // give {"autoInvite":true,"autoPassInvite":true,"autoPassVIpInvite":true}.
            GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(this)
        } catch (e: Exception) {
            // A Gson failure is logged and yields an empty string instead of throwing.
            Logger.error(e)
            ""
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(multiType)
        parcel.writeLong(roomId)
        parcel.writeByte(if (autoInvite) 1 else 0)
        parcel.writeByte(if (autoPassInvite) 1 else 0)
        parcel.writeByte(if (autoPassVIpInvite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<RoomSwitchModel> {
        override fun createFromParcel(parcel: Parcel): RoomSwitchModel {
            return RoomSwitchModel(parcel)
        }

        override fun newArray(size: Int): Array<RoomSwitchModel?> {
            return arrayOfNulls(size)
        }
    }
}
