/*
 * Binds one exchange offer row: the extra coins and the price as localized numbers, plus a click
 * handler. A click sends message 37952 carrying the bound model through the manager, so whoever
 * handles that manager's messages receives the chosen offer.
 */
package com.ixdevex.uplive.profile.adapter.holder

import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.profile.model.UCoinModel
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.Logger6 as Logger

class UCoinExchangeListHolder(manager: BaseView?, itemView: View?) : RecyclerHolder<UCoinModel>(manager, itemView) {
    private var tvUCoinAmount: TextView? = null
    private var tvExchange: TextView? = null
    private var llExchange: View? = null

    init {
        initView(itemView)
    }

    override fun initView(itemView: View?) {
        // A null itemView or a missing id leaves a field null, and setDatas then skips that view.
        tvUCoinAmount = itemView?.findViewById(R.id.tv_u_coin_amount)
        tvExchange = itemView?.findViewById(R.id.tv_exchange)
        llExchange = itemView?.findViewById(R.id.ll_exchange)
    }

    override fun setDatas(data: UCoinModel) {
        super.setDatas(data)
        try {
            tvUCoinAmount?.text = AppDeviceUtils.formatLocalizedNumber(data.extraCoins)
            tvExchange?.text = AppDeviceUtils.formatLocalizedNumber(data.price)

            // The handler is set again on every bind, so a recycled row sends the model it
            // currently shows and not an earlier one.
            llExchange?.onBlockClick {
                manager.sendMessage(manager.obtainMessage(37952, data))
            }
        } catch (e: Exception) {
            Logger.d("UCoinExchangeListHolder", "UCoinExchangeListHolder e:$e")
        }
    }
}
