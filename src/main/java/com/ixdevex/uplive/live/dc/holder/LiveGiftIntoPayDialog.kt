/*
 * Builds and shows a purchase popup for one gift, filling name, image and price from the gift and
 * sizing the dialog to 70% of the safe activity width. Each showPop call inflates a new view and
 * dialog. The buy button, close icon and optional next text only forward to the caller's
 * listeners, passing the shown dialog and which value 1. Nothing here dismisses the dialog, so
 * closing it is up to those listeners.
 */
package com.ixdevex.uplive.live.dc.holder

import android.app.Dialog
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.proto.RoomConf
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.BaseView
import unnamed.DialogUtils

class LiveGiftIntoPayDialog(var gift: RoomConf.Gift, var baseUpManager: BaseView, var cancelOnClickListener: DialogInterface.OnClickListener,
                            var okOnClickListener: DialogInterface.OnClickListener,
                            var showNext: Boolean? = false,
                            var onNextClickListener : DialogInterface.OnClickListener? = null) {
    fun showPop(): Dialog {
        val popView = LayoutInflater.from(baseUpManager.context).inflate(R.layout.live_into_pay_gift_pop, null)
        val tvName = popView.findViewById<TextView>(R.id.tvName)
        val sdIcon: PPImageView = popView.findViewById(R.id.sdIcon)
        val tvPrice = popView.findViewById<TextView>(R.id.tvPrice)
        val btnBuy = popView.findViewById<Button>(R.id.btnBuy)
        val tvNext = popView.findViewById<TextView>(R.id.tvNext)
        // showNext is nullable, and only true shows the next text; false or null hides it.
        tvNext?.visibility = if(showNext == true) View.VISIBLE else View.GONE
        // The image is only set for a non-empty url; otherwise whatever the layout shows stays.
        if (!TextUtils.isEmpty(gift.url)) {
            sdIcon.setImageURI(gift.url)
        }
        tvName.text = gift.name
        tvPrice.text = gift.price.toString()
        // Width example: a safe activity width of 1080 px gives (1080 * 0.7).toInt() = 756 px,
        // with the height wrapping its content.
        val dialog = DialogUtils.createDialog(popView, baseUpManager.context, (CommonUtils.getSafeActivityWidth(baseUpManager.getContext()) * 0.7).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back press and outside touches cannot close the popup, so only the listeners wired below
        // can end it.
        dialog.setCancelable(false)
        dialog.show()
        // The listeners are attached after show(), and each receives the same dialog instance
        // returned to the caller.
        btnBuy.setOnClickListener {
            okOnClickListener.onClick(dialog, 1)
        }
        popView.findViewById<View>(R.id.ivClose).setOnClickListener {
            cancelOnClickListener.onClick(dialog, 1)
        }
        tvNext.setOnClickListener {
            onNextClickListener?.onClick(dialog, 1)
        }

        return dialog
    }
}
