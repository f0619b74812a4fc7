/*
 * Shows the result popup for a turntable draw, filling it from one TurnConfigInfo. The base class
 * inflates the layout returned by getResId and passes it to initViews, which binds the views.
 * showPop then sets the reward image, the rounded background and the description text, and shows
 * the popup. The popup is 64% of the safe activity width, and the OK button only dismisses it.
 */
package com.ixdevex.uplive.live.turntable

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.belderia.image.core.ImageLoader
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.holder.pop.BasePop
import com.ixdevex.uplive.proto.RechargeFirstTurnConfig
import com.ixdevex.uplive.widget.bubbleview.Utils
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.StringFormatter

/**
 * The default gravity of 17 is the value of Android's Gravity.CENTER.
 */
class RechargeTuranTableResultPop(manager: BaseView, content: View?, gravity: Int = 17) :
        BasePop(manager, content, gravity) {
    var sdResult: PPImageView? = null
    var ivBg: PPImageView? = null
    var btnOK: Button? = null
    var tvDrawDesc: TextView? = null
    override fun getResId(): Int {
        return R.layout.recharge_turntable_result_pop
    }

    override fun initViews(view: View?) {
        sdResult = view?.findViewById(R.id.sdResult)
        ivBg = view?.findViewById(R.id.iv_bg)
        btnOK = view?.findViewById(R.id.btnOK)
        tvDrawDesc = view?.findViewById(R.id.tvDrawDesc)
        btnOK?.onBlockClick {
            dismiss()
        }
    }

    override val width: Int get() {
        // For example, a safe width of 1080 px gives (1080 * 0.64).toInt() = 691 px.
        return (AppDeviceUtils.getSafeActivityWidth(manager.context) * 0.64).toInt()
    }

    fun showPop(info: RechargeFirstTurnConfig.TurnConfigInfo): RechargeTuranTableResultPop {
        try {
            // A non-empty rewardUrl always wins. Without one, rewardType 1 shows the diamond icon
            // and 2 shows the exp icon. Any other type leaves sdResult untouched, so a reused
            // popup keeps its previous image.
            if (!TextUtils.isEmpty(info.rewardUrl)) {
                sdResult?.setImageURI(info.rewardUrl)
            } else {
                if (info.rewardType == 1){
                    sdResult?.setImageURI("res:///${R.mipmap.ic_diamond}")
                }else if (info.rewardType == 2){
                    sdResult?.setImageURI("res:///${R.mipmap.checkin_icon_exp}")
                }
            }
            ivBg?.apply {
                // The background comes from a local drawable, loaded through the image loader so
                // it gets 20 dp rounded corners.
                ImageLoader.with(manager.context).cornersRadius(Utils.dp2px(20).toFloat())
                        .url("res:///${R.drawable.recharge_turn_table_result_bg}").target(this)
            }
            // Types 1 and 2 only format the amount. Other types also show the name and a plural
            // day count from integer division, so an expiration of 172799 seconds shows as 1 day.
            when(info.rewardType){
                1 -> {tvDrawDesc?.text = StringFormatter.format(manager.getString(R.string.uplive_checkin_popup_ureward_830),info.rewardAmount)}
                2 -> {tvDrawDesc?.text = StringFormatter.format(manager.getString(R.string.uplive_checkin_popup_expreward_830), info.rewardAmount)}
                // expiration is in seconds, shown as remaining days
                else -> {tvDrawDesc?.text = StringFormatter.format(manager.getString(R.string.haya_turntable_6),
                        "${info.rewardName}",
                        StringFormatter.getQuantityString(R.plurals.live_pack_remain_day_plural,info.expiration.toInt()/86400),
                        info.rewardAmount)}
            }
        } catch (e: Exception) {
            // A failure while filling the views is only printed, and the popup is still shown with
            // whatever was set before it.
            e.printStackTrace()
        }
        show()
        // Returning this lets a caller chain further calls on the popup.
        return this
    }

    override fun onDismiss() {

    }

}
