/*
 * Holds the configuration of one task level as a Parcelable. It covers the user's own level and
 * experience, this level's threshold and discount, display goods, three long prices and a nested
 * list of PrivilegeConfigModel. ActivityBeanConfigModel stores a list of these and rebuilds them
 * through CREATOR. writeToParcel and the Parcel constructor move twelve fields in one fixed order.
 * The three price fields are written as longs and the receiveGoods field as an int.
 */
package com.ixdevex.uplive.activereward.model

import android.os.Parcel
import android.os.Parcelable

class TaskLevelConfig : Parcelable {

    var userLevel = 0
    var userExp = 0
    var level = 0
    var exp = 0
    var discount = 0
    var goodsName: String? = ""
    var goodsUrl: String? = ""
    var privilegeGoodsOriDiamond: Long = 0
    var privilegeGoodsDiamond: Long = 0
    var privilegeGoodsBean: Long = 0
    var privilegeConfig: MutableList<PrivilegeConfigModel>? = null
    var receiveGoods = 0

    /**
     * toString leaves out goodsUrl, the three price fields and privilegeConfig, so log output
     * shows level progress only.
     */
    override fun toString(): String {
        return " userLevel=$userLevel,userExp=$userExp,level=$level,exp=$exp,discount=$discount,goodsName=$goodsName,receiveGoods=$receiveGoods"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userLevel)
        dest.writeInt(userExp)
        dest.writeInt(level)
        dest.writeInt(exp)
        dest.writeInt(discount)
        dest.writeString(goodsName)
        dest.writeString(goodsUrl)
        dest.writeLong(privilegeGoodsOriDiamond)
        dest.writeLong(privilegeGoodsDiamond)
        dest.writeLong(privilegeGoodsBean)
        // The nested privilege list is written element by element through PrivilegeConfigModel's
        // own writeToParcel. A null list is written as -1 and read back as null.
        dest.writeTypedList(privilegeConfig)
        dest.writeInt(receiveGoods)
    }

    constructor()


    constructor(`in`: Parcel) {
        userLevel = `in`.readInt()
        userExp = `in`.readInt()
        level = `in`.readInt()
        exp = `in`.readInt()
        discount = `in`.readInt()
        goodsName = `in`.readString()
        goodsUrl = `in`.readString()
        privilegeGoodsOriDiamond = `in`.readLong()
        privilegeGoodsDiamond = `in`.readLong()
        privilegeGoodsBean = `in`.readLong()
        privilegeConfig = `in`.createTypedArrayList(PrivilegeConfigModel.CREATOR)
        // receiveGoods is read last because it is written after the nested list; reading it
        // earlier would misplace every later value.
        receiveGoods = `in`.readInt()
    }

    companion object CREATOR : Parcelable.Creator<TaskLevelConfig> {
        override fun createFromParcel(`in`: Parcel): TaskLevelConfig {
            return TaskLevelConfig(`in`)
        }

        override fun newArray(size: Int): Array<TaskLevelConfig?> {
            return arrayOfNulls(size)
        }
    }


}
