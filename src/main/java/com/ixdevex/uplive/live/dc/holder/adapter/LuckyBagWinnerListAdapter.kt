/*
 * Builds the rows of a lucky-bag winner list, choosing a holder kind from each item's itemType.
 * getItemViewType reads the type from the shared data list, and getViewHolder turns it into a
 * LuckyWinnerListHolder for winner rows or a bare LuckyWinnerNoMoreHolder for anything else. The
 * isLive flag, set at construction, picks between two row layouts and is copied onto every winner
 * holder.
 */
package com.ixdevex.uplive.live.dc.holder.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.holder.luckypag.LuckyWinnerListHolder
import com.ixdevex.uplive.live.model.json.GameLuckyWinnerModel

import unnamed.BaseView

class LuckyBagWinnerListAdapter(manager: BaseView, dataList: ArrayList<GameLuckyWinnerModel>, isLive: Boolean) : RecyclerAdapter<GameLuckyWinnerModel>(dataList, manager) {
    var isLive = false

    init {
        this.isLive = isLive
    }

    override fun getViewHolder(group: ViewGroup?, i: Int): RecyclerHolder<GameLuckyWinnerModel> {
        val  viewHolder:RecyclerHolder<GameLuckyWinnerModel> =
                if (i == WINNER_USER_DATA) {
                    val item: View
                    if (isLive) {
                        item = LayoutInflater.from(manager.context).inflate(R.layout.live_pag_lucky_pop_result_item, group, false)
                    } else {
                        item = LayoutInflater.from(manager.context).inflate(R.layout.live_pag_lucky_dialog_result_item, group, false)
                    }
                    LuckyWinnerListHolder(manager, item).apply { isLive = this@LuckyBagWinnerListAdapter.isLive }
                } else {
                    LuckyWinnerNoMoreHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.live_lucky_winner_no_more_data_layout, group, false))
                }
        return viewHolder
    }

    override fun getItemViewType(i: Int): Int {
        // Each model must carry one of the companion constants in itemType.
        return datas[i].itemType;
    }

    inner class LuckyWinnerNoMoreHolder(manager: BaseView, itemView: View) : RecyclerHolder<GameLuckyWinnerModel>(manager, itemView) {

    }

    companion object {
        const val NO_MORE_DATA = 19
        const val WINNER_USER_DATA = 18
    }
}
