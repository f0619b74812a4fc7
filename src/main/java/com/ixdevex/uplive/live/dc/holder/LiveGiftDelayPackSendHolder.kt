/*
 * Shows a centred popup that asks whether a gift should be sent now or delayed, then reports that
 * choice. The popup and its views are built once in init. show fills in the price and delay label
 * for a given gift, resets the choice to send-now, and opens the popup unless the activity is
 * finishing. Tapping either option flips delay, whose setter swaps the highlight between the two
 * labels. The send button passes the current delay to the listener and then dismisses the popup.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.GiftModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.PopupWindowUtils
import kotlin.math.min
import unnamed.BaseView
import unnamed.StringFormatter

class LiveGiftDelayPackSendHolder(var manager: BaseView, var view: View) {
    var popupWindow: PopupWindow
    private var onSendClickListener: OnSendClickListener? = null
    lateinit var tvDiamond: TextView
    lateinit var tvDelay: TextView
    lateinit var tvSendNow: TextView
    lateinit var btnSend: View
    /**
     * The chosen label gets the white rounded background and the checked colour, while the other
     * gets a transparent background and the normal colour. Because the views are lateinit, this
     * setter only works after initViews.
     */
    var delay: Boolean = false
        set(value) {
            field = value
            if (field) {
                tvDelay.setBackgroundResource(R.drawable.white_corner_four_15dp)
                tvDelay.setTextColor(ContextCompat.getColor(manager.context, R.color.redpack_delay_checked))
                tvSendNow.setBackgroundColor(ContextCompat.getColor(manager.context, R.color.transparent))
                tvSendNow.setTextColor(ContextCompat.getColor(manager.context, R.color.redpack_delay_normal))
            } else {
                tvSendNow.setBackgroundResource(R.drawable.white_corner_four_15dp)
                tvSendNow.setTextColor(ContextCompat.getColor(manager.context, R.color.redpack_delay_checked))
                tvDelay.setBackgroundColor(ContextCompat.getColor(manager.context, R.color.transparent))
                tvDelay.setTextColor(ContextCompat.getColor(manager.context, R.color.redpack_delay_normal))
            }
        }

    init {
        val contentView = LayoutInflater.from(manager.context).inflate(R.layout.live_gift_delay_redpack_pop, null)
        initViews(contentView)
        // The width is 80% of the smaller of the safe width and the activity height; for example,
        // 1080×1920 gives 864. The height -2 equals WRAP_CONTENT.
        popupWindow = PopupWindowUtils.buildPop(contentView, (min(CommonUtils.getSafeActivityWidth(manager.context), CommonUtils.getActivityHeight(manager.context)) * 0.8f).toInt(), -2)
    }

    /* 控制弹窗 */
    fun initViews(view: View) {
        tvDiamond = view.findViewById(R.id.tvDiamond)
        tvSendNow = view.findViewById(R.id.tvSendNow)
        tvDelay = view.findViewById(R.id.tvDelay)
        btnSend = view.findViewById(R.id.btnSend)

        btnSend.setOnClickListener {
            // The listener stays null until show is called. The choice is reported before the
            // popup closes.
            onSendClickListener?.onClick(delay)
            popupWindow.dismiss()
        }
        tvDelay.setOnClickListener {
            delay = true
        }
        tvSendNow.setOnClickListener {
            delay = false
        }
    }

    fun show(onSendClickListener: OnSendClickListener, giftModel: GiftModel) {
        this.onSendClickListener = onSendClickListener
        tvDiamond.text = giftModel.price.toString()
        // Resets to send-now on every show so that the previous choice does not carry over.
        delay = false
        // Puts the gift's delay in minutes into the localized delay label.
        tvDelay.text = StringFormatter.format(manager.getString(R.string.redpack_pop_delay), giftModel.delayMinute())
        if (!manager.context.isFinishing) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
        }
    }

    interface OnSendClickListener {
        fun onClick(delay: Boolean)
    }
}
