/*
 * Extends the shared live-list adapter with the hot tab's own holders, which it picks by view type
 * code for two layout styles. getHolderDefault and getHolderOccident each handle a few codes and
 * pass any other code to the base adapter.
 */
package com.ixdevex.uplive.main.hot

import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.UIStyle
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.BaseView

class HotLiveListAdapter(list: MutableList<LiveListModel>?, manager: BaseView?) : LiveListBaseAdapter(list, manager) {

    // 国内
    override fun getHolderDefault(group: ViewGroup?, i: Int): RecyclerHolder<*> {
        return when (i) {
            5 -> {
                // The banner holder is registered as an update listener and kept in
                // bannerMainHolder; the two styles differ only in layout and UIStyle.
                HotBannerMainHolder(manager, inflate?.inflate(R.layout.item_main_banner_hot, group, false), false, "e_explore_hot_click", UIStyle.DEFAULT).apply {
                    addUpdateListener(this)
                    bannerMainHolder = this
                }

            }
            50 -> {
                // The label list holder gets the adapter's labelSelect as it is when the holder is
                // created.
                HotLiveListLabelListHolder(manager, inflate?.inflate(R.layout.item_other_hot_label_list, group, false), labelSelect)
            }
            else -> {
                super.getHolderDefault(group, i)
            }
        }
    }

    //国外
    override fun getHolderOccident(group: ViewGroup?, i: Int): RecyclerHolder<*> {
        return when (i) {
            5 -> {
                HotBannerMainHolder(manager, inflate?.inflate(R.layout.item_main_banner_hot_occident, group, false), false, "e_explore_hot_click", UIStyle.OCCIDENT).apply {
                    addUpdateListener(this)
                    bannerMainHolder = this
                }
            }
            56 -> {
                // Codes 56 and 58 inflate the same layout but bind it with different holder
                // classes.
                HotNewRankHolder(manager, inflate?.inflate(R.layout.item_main_new_user_rank, group, false))
            }
            58 -> {
                HotPotentialRankHolder(manager, inflate?.inflate(R.layout.item_main_new_user_rank, group, false))
            }
            else -> {
                super.getHolderOccident(group, i)
            }
        }
    }

}
