/*
 * Chooses the holder for each entertainment list row by view type, on top of LiveListBaseAdapter.
 * Both the default and the occident holder hooks route to one method, so the layout style does not
 * change which holder these types get. Types it does not handle, and any exception while building
 * a holder, fall back to the base class's occident holder.
 */
package com.ixdevex.uplive.main.livelist.entertainment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.banner.BannerMainHolder
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CrashReport

import unnamed.BaseView
import unnamed.Logger6 as Logger

class EntertainmentListAdapter(models: MutableList<LiveListModel>?, manager: BaseView) : LiveListBaseAdapter(models, manager) {

    companion object

    val models = models


    /**
     * The fallback calls super.getHolderOccident, the base implementation, not this class's
     * override, which would loop back here.
     */
    private fun getEntertainViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<*> {
        return try {
            when (viewType) {
                // The banner holder gets a 3.7 proportion and is registered through
                // addUpdateListener. It is also kept in bannerMainHolder for the base adapter.
                5 -> {
                    val banner = inflate?.inflate(R.layout.viewpager_scroll, parent, false)
                    val holder = BannerMainHolder(manager, banner, false, liveType, true)
                    holder.proportion = 3.7f
                    addUpdateListener(holder)
                    bannerMainHolder = holder
                    holder
                }

                // Types 62, 64 and 66 share one layout and one holder class. They differ only by
                // the value given to setViewType.
                62 -> {
                    val view = LayoutInflater.from(manager?.context)?.inflate(R.layout.item_sliver_more, parent, false)
                    EntertainmentTitleMoreHolder(manager, view).apply { setViewType(62) }
                }

                63 -> {
                    val view = LayoutInflater.from(manager?.context).inflate(R.layout.layout_silver_menu_info, parent, false)
                    EntertainmentCoinHolder(manager, view)
                }

                64 -> {
                    val view = LayoutInflater.from(manager?.context)?.inflate(R.layout.item_sliver_more, parent, false)
                    EntertainmentTitleMoreHolder(manager, view).apply { setViewType(64) }
                }

                65 -> {
                    val view = LayoutInflater.from(manager?.context)?.inflate(R.layout.item_sliver_game_list, parent, false)
                    EntertainmentGameListHolder(manager, view)
                }

                66 -> {
                    val view = LayoutInflater.from(manager?.context)?.inflate(R.layout.item_sliver_more, parent, false)
                    EntertainmentTitleMoreHolder(manager, view).apply { setViewType(66) }
                }

                67 -> {
                    val view = LayoutInflater.from(manager.context).inflate(R.layout.item_game_live_list_occident_layout, parent, false)
                    EntertainmentLiveGameHolder(manager, view)
                }

                else -> super.getHolderOccident(parent, viewType)
            }
        } catch (e: Exception) {
            // Logs and reports the failure, then returns the base holder so the list still gets a
            // row. An exception from that fallback is not caught.
            Logger.d("EntertainmentListAdapter", "EntertainmentListAdapter $e")
            CrashReport.report(e)
            return super.getHolderOccident(parent, viewType)
        }
    }

    override fun getHolderDefault(parent: ViewGroup?, viewType: Int): RecyclerHolder<*> {
        return getEntertainViewHolder(parent, viewType)
    }

    /**
     * Same routing as getHolderDefault, so the entertainment types ignore the style switch.
     */
    override fun getHolderOccident(parent: ViewGroup?, viewType: Int): RecyclerHolder<*> {
        return getEntertainViewHolder(parent, viewType)
    }


}
