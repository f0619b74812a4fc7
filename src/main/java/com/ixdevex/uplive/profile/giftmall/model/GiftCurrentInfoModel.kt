/*
 * Holds one gift's display data plus an optional lock countdown, and passes it between Android
 * components as a Parcelable. Setting lockGift derives lockTime in seconds and lockStatus.
 * countDown then takes time off lockTime, and getLockTimeStr turns what is left into text. Parcel
 * writing and reading cover the same seven fields in the same order. The lock fields are not
 * written, so a copy read from a parcel has lockGift null and isLockedGift false.
 */
package com.ixdevex.uplive.profile.giftmall.model

import android.os.Parcel
import android.os.Parcelable
import com.ixdevex.uplive.R
import com.ixdevex.uplive.proto.MallGiftLabelListSimple
import unnamed.StringFormatter
import unnamed.TimeUtils2

class GiftCurrentInfoModel() : Parcelable {

    var giftName: String? = null // 礼物名称

    var giftUrl: String? = null // 礼物图标url

    var giftCount = 0L // 礼物数量

    var price = 0

    var gifId = 0L // 礼物id

    var uid = 0L //送礼人的uid

    var isLight = 0 //是否播放高光

    @Transient
    var lockGift: MallGiftLabelListSimple.LockGift? = null
        set(value) {
            field = value
            // lockGift.lockTime is used as an absolute time in milliseconds, so an expiry 90,000
            // ms after now gives lockTime 90. A null value gives the negative of the current time
            // in seconds, and lockStatus falls back to 0.
            lockTime = ((value?.lockTime ?: 0L) - System.currentTimeMillis()) / 1000
            lockStatus = value?.lockStatus ?: 0
        }

    @Transient
    var lockTime = 0L // 锁定时间,  秒

    var lockStatus = 0

    /**
     * No time check is made here; this depends only on lockGift being set and lockStatus.
     */
    val isLockedGift: Boolean
        get() = lockGift != null && lockStatus == 0

    override fun toString(): String {
        return "GiftCurrentInfoModel(giftName=$giftName, giftUrl=$giftUrl, giftCount=$giftCount, price=$price, gifId=$gifId, uid=$uid, isLight=$isLight)"
    }

    constructor(parcel: Parcel) : this() {
        giftName = parcel.readString()
        giftUrl = parcel.readString()
        // readValue returns a boxed value that is cast back. The reads must follow writeToParcel's
        // order, or the fields would be swapped.
        giftCount = parcel.readValue(Long::class.java.classLoader) as Long
        price = parcel.readValue(Int::class.java.classLoader) as Int
        gifId = parcel.readValue(Long::class.java.classLoader) as Long
        uid = parcel.readValue(Long::class.java.classLoader) as Long
        isLight = parcel.readValue(Int::class.java.classLoader) as Int
    }

    /**
     * Each call takes 60 seconds off lockTime. At 0 or below, lockStatus becomes 0.
     */
    fun countDown() {
        if (lockGift == null) {
            return
        }
        lockTime -= 60
        if (lockTime <= 0) {
            lockStatus = 0
        }
    }

    fun getLockTimeStr(): String {
        val lockTime = lockTime
        // A value over 86,400 s shows whole days, so 200,000 s gives 2. A day or less is formatted
        // as hours and minutes from milliseconds.
        return if (lockTime > 60 * 60 * 24) {
            StringFormatter.getPluralString(R.plurals.live_pack_remain_day_plural, (lockTime / (60 * 60 * 24)).toInt())
        } else {
            TimeUtils2.formatHourMinute(lockTime * 1000)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(giftName)
        parcel.writeString(giftUrl)
        parcel.writeValue(giftCount)
        parcel.writeValue(price)
        parcel.writeValue(gifId)
        parcel.writeValue(uid)
        parcel.writeValue(isLight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftCurrentInfoModel> {
        override fun createFromParcel(parcel: Parcel): GiftCurrentInfoModel {
            return GiftCurrentInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<GiftCurrentInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
