/*
 * Base model for entries in a gift or prop grid. An entry comes either from the server
 * (SOURCE_TYPE_PACK) or is a local icon that the companion factories build with a fixed grid id.
 * Subclasses supply the name, gift id, picture URL and function code, while the base keeps the
 * grid id, amount, expiry and last-increase time. PackGiftComparator puts the four fixed grid ids
 * first in a set order, then orders the rest by recency or expiry according to its type, with
 * gridId as the final tie-breaker.
 */
package com.ixdevex.uplive.live.model

import android.text.TextUtils

import androidx.collection.LongSparseArray

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.utils.LiveRemoteResourceUtils

import java.util.Comparator

abstract class PackBaseModel {
    companion object {

        const val SOURCE_TYPE_PACK = 0//后台返回礼物或道具模型
        const val SOURCE_TYPE_LOCAL_ICON = 1//本地礼物框图标模型

        const val GRID_ID_BALLOON = "grid_id_balloon"//气球
        const val GRID_ID_FIRST_RECHARGE = "grid_id_first_recharge"//首充
        const val GRID_ID_MAGIC_HOUSE = "grid_id_magic_house"//魔法屋
        const val GRID_ID_TURN_TABLE = "grid_id_turn_table"//转盘

        /**
         * Marks the model SOURCE_TYPE_LOCAL_ICON, so isLocalIcon returns true. localTxt holds a
         * string resource id, as the callers below pass R.string values.
         */
        fun buidPackGiftModel(gridId: String, url: String, localTxt: Int): PackGiftModel {
            return PackGiftModel().apply {
                this.gridId = gridId
                this.localUrl = url
                this.sourceType = SOURCE_TYPE_LOCAL_ICON
                this.localTxt = localTxt
            }
        }

        fun buildBallonModel(): PackGiftModel {
            return buidPackGiftModel(GRID_ID_BALLOON, LiveRemoteResourceUtils.ICON_LIVE_BALLOON_ENTER, R.string.live_poke_balloon)
        }


        fun buildTurnTableModel(): PackGiftModel {
            return buidPackGiftModel(GRID_ID_TURN_TABLE, "res:///" + R.mipmap.haya_live_icon_turntable, R.string.haya_turntable_1)
        }
    }


    abstract fun getName(): String

    abstract fun getGiftId(): Int

    abstract fun getBigPicUrl(): String

    abstract fun getFunCode(): Int


    open fun isInputGift() = false

    open fun isGameCouponItem() = false

    fun isBalloonItem(): Boolean {
        return TextUtils.equals(gridId, GRID_ID_BALLOON)
    }

    fun isFirstRechargeItem(): Boolean {
        return TextUtils.equals(gridId, GRID_ID_FIRST_RECHARGE)
    }

    fun isMagicHouseItem(): Boolean {
        return TextUtils.equals(gridId, GRID_ID_MAGIC_HOUSE)
    }

    fun isTurnTableItem(): Boolean {
        return TextUtils.equals(gridId, GRID_ID_TURN_TABLE)
    }

    var gridId: String? = null
    var localTxt: Int? = null
    var localUrl: String? = null
    var valuable: Int? = 0//可转化

    var lastIncreaseTime: Long? = 0L//最新数量增加的时间

    var expireTime: Long? = 0L//失效时间，时间戳，-1为永久

    var amount: Int? = 0//数量


    var sourceType: Int = SOURCE_TYPE_PACK//本地礼物框标志


    override fun toString(): String {
        return super.toString() + "gridId = " + gridId + ",valuable = " + valuable + ",lastIncreaseTime = " + lastIncreaseTime + ",expireTime = " + expireTime + " ,amount = " + amount
    }

    /**
     * A negative expireTime such as -1 never counts as expired. Otherwise the model is expired
     * only when timestamp is strictly past expireTime: with expireTime 1000, a timestamp of 1000
     * is not expired and 1001 is. PackProGridModel stores expiry in milliseconds, so timestamp
     * must use the same unit. A null expireTime throws.
     */
    fun hasExpired(timestamp: Long): Boolean {
        //过期了，才会显示过期标识
        return expireTime!! >= 0 && timestamp > expireTime!!
    }


    fun isLocalIcon(): Boolean {
        return sourceType == SOURCE_TYPE_LOCAL_ICON
    }

    /**
     * The constructor taking models forces COMPARE_TYPE_DEFAULT, and the Int constructor picks the
     * mode directly.
     */
    class PackGiftComparator : Comparator<PackBaseModel> {
        var type = PackGiftModel.COMPARE_TYPE_DEFAULT
        var models: LongSparseArray<GiftModel>? = null

        constructor(models: LongSparseArray<GiftModel>?) {
            type = PackGiftModel.COMPARE_TYPE_DEFAULT
            this.models = models
        }

        constructor(type: Int) {
            this.type = type
        }

        /**
         * 默认排序，最近获取优先
         */
        private fun compareDefault(model1: PackBaseModel?, model2: PackBaseModel?): Int {
            // Orders by larger lastIncreaseTime first. With times 200 for model1 and 100 for
            // model2, 100 - 200 is negative, so the result is -1 and model1 leads. A null
            // lastIncreaseTime throws.
            if (model1 == null) {
                return 1
            } else if (model2 == null) {
                return -1
            } else if (model2.lastIncreaseTime!! - model1.lastIncreaseTime!! < 0) {
                return -1
            } else if (model2.lastIncreaseTime!! - model1.lastIncreaseTime!! > 0) {
                return 1
            } else {
                return compareGridId(model1, model2)
            }
        }

        /**
         * 过期优先排序
         */
        private fun compareExpire(model1: PackBaseModel?, model2: PackBaseModel?): Int {
            // Orders by ascending expiry. A permanent item (-1) against one with expireTime 5000
            // gives -1 - 5000 < 0, so the permanent item comes first.
            if (model1 == null) {
                return 1
            } else if (model2 == null) {
                return -1
            } else if (model1.expireTime!! - model2.expireTime!! < 0) {
                return -1
            } else if (model1.expireTime!! - model2.expireTime!! > 0) {
                return 1
            } else {
                return compareGridId(model1, model2)
            }
        }

        /**
         * 已过期排序
         */
        private fun compareExpired(model1: PackBaseModel?, model2: PackBaseModel?): Int {
            // Orders by descending expiry. With 5000 for model1 and 3000 for model2, 3000 - 5000 <
            // 0 gives -1, so the 5000 item leads.
            if (model1 == null) {
                return 1
            } else if (model2 == null) {
                return -1
            } else if (model2.expireTime!! - model1.expireTime!! < 0) {
                return -1
            } else if (model2.expireTime!! - model1.expireTime!! > 0) {
                return 1
            } else {
                return compareGridId(model1, model2)
            }
        }

        override fun compare(model1: PackBaseModel, model2: PackBaseModel): Int {
            // Fixed ids rank as turntable, then balloon, first recharge and magic house. Each tier
            // checks model1 before model2, so the higher-tier item comes first whichever argument
            // it is.
            if (TextUtils.equals(model1.gridId, GRID_ID_TURN_TABLE)) {
                return -1
            } else if (TextUtils.equals(model2.gridId, GRID_ID_TURN_TABLE)) {
                return 1
            } else if (TextUtils.equals(model1.gridId, GRID_ID_BALLOON)) {
                return -1
            } else if (TextUtils.equals(model2.gridId, GRID_ID_BALLOON)) {
                return 1
            } else if (TextUtils.equals(model1.gridId, GRID_ID_FIRST_RECHARGE)) {
                return -1
            } else if (TextUtils.equals(model2.gridId, GRID_ID_FIRST_RECHARGE)) {
                return 1
            } else if (TextUtils.equals(model1.gridId, GRID_ID_MAGIC_HOUSE)) {
                return -1
            } else if (TextUtils.equals(model2.gridId, GRID_ID_MAGIC_HOUSE)) {
                return 1
            }

            // Any type other than the three named ones falls through to compareValue, which orders
            // by grid id alone.
            return if (this.type == PackGiftModel.COMPARE_TYPE_DEFAULT) {
                compareDefault(model1, model2)
            } else if (this.type == PackGiftModel.COMPARE_TYPE_EXPIRE) {//全是过期或者全是未过期
                compareExpire(model1, model2)
            } else if (this.type == PackGiftModel.COMPARE_TYPE_EXPIREED) {//全是过期或者全是未过期
                compareExpired(model1, model2)
            } else {
                compareValue(model1, model2)
            }
        }


        private fun compareValue(model1: PackBaseModel, model2: PackBaseModel): Int {
            return compareGridId(model1, model2)
        }

        private fun compareGridId(model1: PackBaseModel, model2: PackBaseModel): Int {
            // Uses lexicographic String order. A null gridId throws NullPointerException, so
            // server items need gridId set, which parsePackGridInfo does.
            return model1.gridId!!.compareTo(model2.gridId!!)
        }


    }
}
