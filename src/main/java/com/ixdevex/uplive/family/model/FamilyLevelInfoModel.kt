/*
 * Holds a family's level, medal and upgrade point, built from the protobuf FamilyLevelInfo by
 * convert or rebuilt from a Parcel. The Parcel constructor must read the three fields in the same
 * order writeToParcel writes them: level, medal, upgradePoint.
 */
package com.ixdevex.uplive.family.model

import android.os.Parcel
import android.os.Parcelable

import com.ixdevex.uplive.proto.family.FamilyApiInfoPage

// 家族等级信息
class FamilyLevelInfoModel() : Parcelable {

    var level: Int? = null                                                  // 家族等级
    var medal: String? = null                                               //当前家族勋章
    var upgradePoint: Long? = null                                          //升级所需声望值


    /**
     * readValue with a safe cast leaves a field null when null was written, so a missing level or
     * upgrade point stays null rather than becoming zero.
     */
    constructor(parcel: Parcel) : this() {
        level = parcel.readValue(Int::class.java.classLoader) as? Int
        medal = parcel.readString()
        upgradePoint = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps the nullable Int and Long boxed, which matches the readValue calls in
        // the Parcel constructor.
        parcel.writeValue(level)
        parcel.writeString(medal)
        parcel.writeValue(upgradePoint)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FamilyLevelInfoModel(level=$level, medal=$medal, upgradePoint=$upgradePoint)"
    }

    companion object CREATOR : Parcelable.Creator<FamilyLevelInfoModel> {
        /**
         * Returns null for null input; otherwise copies the three fields unchanged.
         */
        fun convert(levelInfo: FamilyApiInfoPage.FamilyLevelInfo?): FamilyLevelInfoModel? {
            var model: FamilyLevelInfoModel? = null
            if (levelInfo != null) {
                model = FamilyLevelInfoModel()
                model.level = levelInfo.level
                model.medal = levelInfo.medal
                model.upgradePoint = levelInfo.upgradePoint
            }
            return model
        }

        override fun createFromParcel(parcel: Parcel): FamilyLevelInfoModel {
            return FamilyLevelInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<FamilyLevelInfoModel?> {
            return arrayOfNulls(size)
        }
    }


}
