/*
 * Shows the U-coin exchange list in a RecyclerView, where each item's type picks its holder. Type
 * 0 rows show an exchange offer and type 1 rows show the balance header. Any other value gets the
 * balance holder bound to the offer layout. setData replaces the shared dataList and updateBalance
 * edits one item in place, and both refresh through notifyList, which logs a failed notify instead
 * of throwing.
 */
package com.ixdevex.uplive.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.profile.adapter.holder.UCoinExchangeBalanceHolder
import com.ixdevex.uplive.profile.adapter.holder.UCoinExchangeListHolder
import com.ixdevex.uplive.profile.model.UCoinModel
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.Logger6 as Logger

class UCoinExchangeAdapter<T> (
    public var dataList: MutableList<UCoinModel>,
    manager: BaseView?
) : RecyclerAdapter<UCoinModel>(dataList, manager) {

    override fun getViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<UCoinModel> {
        return when (viewType) {
            0 -> {
                UCoinExchangeListHolder(manager, LayoutInflater.from(manager?.context)?.inflate(R.layout.item_list_exchange_coin_u, parent, false))
            }
            1 -> {
                UCoinExchangeBalanceHolder(manager, LayoutInflater.from(manager?.context)?.inflate(R.layout.item_list_exchange_title_coin_u, parent, false))
            }
            else -> {
                UCoinExchangeBalanceHolder(manager, LayoutInflater.from(manager?.context)?.inflate(R.layout.item_list_exchange_coin_u, parent, false))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An empty list or an out-of-range position gives type 0. The type itself is read from the
        // base class's datas, and a null item or type also gives 0.
        return if (CommonUtils.isListNotEmpty(dataList) && dataList.size > position) {
            datas?.get(position)?.type ?: 0
        } else {
            0
        }
    }

    fun notifyList() {
        try {
            notifyDataSetChanged()
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    fun setData(data: List<UCoinModel>?) {
        dataList.clear()
        // For null or empty input the list is still cleared and the view notified, leaving no
        // rows.
        if (CommonUtils.isListNotEmpty(data) && data != null) {
            dataList.addAll(data)
        }
        notifyList()
    }

    /**
     * Only the first type-1 item gets the new silver value. If there is no such item, nothing
     * changes and no notify is sent.
     */
    fun updateBalance(silver: Long) {
        if (CommonUtils.isListNotEmpty(dataList)) {
            for (model in dataList) {
                if (model.type == 1) {
                    model.silver = silver
                    notifyList()
                    break
                }
            }
        }
    }
}
