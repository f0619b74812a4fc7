/*
 * Holds a member's level, prestige, medal and upgrade prestige, filled from the protobuf
 * FamilyMemberLevelInfo by convert or from a Parcel. The numeric fields are primitives written
 * with writeInt and writeLong, so the Parcel constructor must read them in the same order they are
 * written.
 */
package com.ixdevex.uplive.family.model

import android.os.Parcel
import android.os.Parcelable

import com.ixdevex.uplive.proto.family.FamilyApiInfoPage

// 家族成员等级信息
class FamilyMemberLevelInfo() : Parcelable {

    var level: Int = 0
    var prestige: Long = 0
    var medal: String? = ""
    var upgradePrestige: Long = 0

    constructor(parcel: Parcel) : this() {
        level = parcel.readInt()
        prestige = parcel.readLong()
        medal = parcel.readString()
        upgradePrestige = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeLong(prestige)
        // A null medal is replaced with an empty string before writing, and this also changes the
        // object's own field.
        if (medal == null) {
            medal = ""
        }
        parcel.writeString(medal)
        parcel.writeLong(upgradePrestige)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyMemberLevelInfo> {
        fun convert(levelInfo: FamilyApiInfoPage.FamilyMemberLevelInfo?): FamilyMemberLevelInfo? {
            var model: FamilyMemberLevelInfo? = levelInfo?.let {
                FamilyMemberLevelInfo()
            }
            // When levelInfo is null, model is null too, so these safe-call assignments are
            // skipped and convert returns null.
            model?.level = levelInfo?.level ?: 0
            model?.prestige = levelInfo?.prestige ?: 0
            model?.medal = levelInfo?.medal ?: ""
            model?.upgradePrestige = levelInfo?.upgradePrestige ?: 0

            return model
        }

        override fun createFromParcel(parcel: Parcel): FamilyMemberLevelInfo {
            return FamilyMemberLevelInfo(parcel)
        }

        override fun newArray(size: Int): Array<FamilyMemberLevelInfo?> {
            return arrayOfNulls(size)
        }

    }
}
