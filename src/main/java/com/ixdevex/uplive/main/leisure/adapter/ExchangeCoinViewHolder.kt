/*
 * Binds a coin exchange row by showing coinCount. A click on the exchange button sends message
 * 8201, with no payload, to the manager, but only when LoginLaunchHelper.openGuestLogin returns
 * false.
 */
package com.ixdevex.uplive.main.leisure.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel
import unnamed.BaseView

class ExchangeCoinViewHolder(val manager: BaseView, val itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: DiamondExchangeConfigModel) {
        val tvCount = itemView.findViewById<TextView>(R.id.tvCoinCount)
        val tvExchange = itemView.findViewById<TextView>(R.id.tvExchangeCoin)

        item.let {
            tvCount?.text = item.coinCount.toString()
            tvExchange?.onBlockClick {
                // openGuestLogin runs first on each click, and a true result ends the click
                // without any message.
                if (!LoginLaunchHelper.openGuestLogin(manager.context))
                    manager.sendMessage(manager.obtainMessage(8201))
            }

        }
    }
}
