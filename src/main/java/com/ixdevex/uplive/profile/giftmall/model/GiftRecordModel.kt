/*
 * Describes one sent or received gift record with an optional lock countdown, and can travel as a
 * Parcelable or by Java serialization. Setting lockGift derives lockTime in seconds and
 * lockStatus, and countDown and getLockTimeStr work from lockTime. Parcel writes and reads use the
 * same seven primitives in the same order, and the lock fields are left out of the parcel.
 * @Transient keeps lockGift and lockTime out of Java serialization, but lockStatus is still
 * serialized.
 */
package com.ixdevex.uplive.profile.giftmall.model

import android.os.Parcel
import android.os.Parcelable
import com.ixdevex.uplive.R
import com.ixdevex.uplive.proto.MallGiftLabelListSimple
import unnamed.StringFormatter
import unnamed.TimeUtils2
import java.io.Serializable

class GiftRecordModel() : Serializable, Parcelable {
    var giftName: String? = null // 礼物名称

    var giftUrl: String? = null // 礼物图标url

    var giftCount = 0L // 礼物数量

    var gifId = 0L // 礼物id

    var price = 0L //礼物花费的经验值

    var uid = 0L //对方的uid

    var isSend = false //是否是送出的礼物

    @Transient
    var lockGift: MallGiftLabelListSimple.LockGift? = null
        set(value) {
            field = value
            // This is the same derivation as GiftCurrentInfoModel, so an expiry 3,600,000 ms ahead
            // gives lockTime 3600.
            lockTime = ((value?.lockTime ?: 0L) - System.currentTimeMillis()) / 1000
            lockStatus = value?.lockStatus ?: 0
        }

    @Transient
    var lockTime = 0L // 锁定时间,  秒

    var lockStatus = 0

    val isLockedGift: Boolean
        get() = lockGift != null && lockStatus == 0

    override fun toString(): String {
        return "GiftRecordModel(giftName=$giftName, giftUrl=$giftUrl, giftCount=$giftCount, gifId=$gifId, price=$price, uid=$uid, isSend=$isSend)"
    }

    constructor(parcel: Parcel) : this() {
        giftName = parcel.readString()
        giftUrl = parcel.readString()
        giftCount = parcel.readLong()
        gifId = parcel.readLong()
        price = parcel.readLong()
        uid = parcel.readLong()
        // isSend travels as one byte, written as 1 for true, and any nonzero byte reads back as
        // true.
        isSend = parcel.readByte() != 0.toByte()
    }

    fun countDown() {
        if (lockGift == null) {
            return
        }
        // Each call removes 60 seconds, and lockStatus drops to 0 once nothing is left.
        lockTime -= 60
        if (lockTime <= 0) {
            lockStatus = 0
        }
    }

    fun getLockTimeStr(): String {
        val lockTime = lockTime
        // 3,600 s is under a day, so it is passed to formatHourMinute as 3,600,000 ms.
        return if (lockTime > 60 * 60 * 24) {
            StringFormatter.getPluralString(R.plurals.live_pack_remain_day_plural, (lockTime / (60 * 60 * 24)).toInt())
        } else {
            TimeUtils2.formatHourMinute(lockTime * 1000)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(giftName)
        parcel.writeString(giftUrl)
        parcel.writeLong(giftCount)
        parcel.writeLong(gifId)
        parcel.writeLong(price)
        parcel.writeLong(uid)
        parcel.writeByte(if (isSend) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftRecordModel> {
        override fun createFromParcel(parcel: Parcel): GiftRecordModel {
            return GiftRecordModel(parcel)
        }

        override fun newArray(size: Int): Array<GiftRecordModel?> {
            return arrayOfNulls(size)
        }
    }


}
