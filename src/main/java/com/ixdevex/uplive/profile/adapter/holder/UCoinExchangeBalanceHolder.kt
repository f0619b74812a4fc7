/*
 * Shows the header row of the exchange list: the silver balance and coin balance of a UCoinModel
 * as localized numbers. The views are looked up once in init, and setDatas only sets text. A
 * formatting error is logged rather than thrown, so the previous text stays.
 */
package com.ixdevex.uplive.profile.adapter.holder

import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.profile.model.UCoinModel
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.Logger6 as Logger

class UCoinExchangeBalanceHolder(manager: BaseView?, itemView: View?) : RecyclerHolder<UCoinModel>(manager, itemView) {
    private var tvSilverAmount: TextView? = null
    private var tvUCoinAmount: TextView? = null

    init {
        initView(itemView)
    }

    override fun initView(itemView: View?) {
        // A null itemView or a missing id leaves a field null, and the safe calls in setDatas then
        // skip that view.
        tvSilverAmount = itemView?.findViewById(R.id.tv_silver_amount)
        tvUCoinAmount = itemView?.findViewById(R.id.tv_u_coin_amount)
    }

    override fun setDatas(data: UCoinModel) {
        super.setDatas(data)
        try {
            tvSilverAmount?.text = AppDeviceUtils.formatLocalizedNumber(data.silver)
            tvUCoinAmount?.text = AppDeviceUtils.formatLocalizedNumber(data.coins)
        } catch (e: Exception) {
            Logger.d("UCoinExchangeBalanceHolder", "UCoinExchangeBalanceHolder e:$e")
        }
    }
}
