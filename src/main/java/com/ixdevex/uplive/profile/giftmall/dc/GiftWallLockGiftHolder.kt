/*
 * Binds one locked-gift cell of a gift wall: the constructor looks up the lock-time label and the
 * lock icon once, and setData then shows one of them, or neither, for each cell it is given.
 */
package com.ixdevex.uplive.profile.giftmall.dc

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.proto.MallGiftLabelListSimple

/**
 * describe：礼品墙锁定礼物view封装
 */

class GiftWallLockGiftHolder(itemView: View) {
    var tvLockTime: TextView? = null
    var icLockedIcon: View? = null

    init {
        tvLockTime = itemView.findViewById(R.id.tvLockTime)
        icLockedIcon = itemView.findViewById(R.id.icLockedIcon)
    }

    /**
     * With no gift, both views are hidden; at position 0 only the icon shows; at any other
     * position only the label shows, and its text is replaced only when timeStr is non-empty, so
     * an empty string keeps whatever text was there before.
     */
    fun setData(gift: MallGiftLabelListSimple.LockGift?, position: Int, timeStr: String) {
        try {
            if (gift == null) {
                tvLockTime!!.visibility = View.GONE
                icLockedIcon!!.visibility = View.GONE
            } else {
                if (0 == position) {
                    tvLockTime!!.visibility = View.GONE
                    icLockedIcon!!.visibility = View.VISIBLE
                } else {
                    tvLockTime!!.visibility = View.VISIBLE
                    icLockedIcon!!.visibility = View.GONE
                    if (!TextUtils.isEmpty(timeStr)) {
                        tvLockTime?.text = timeStr
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {

        }

    }

}
