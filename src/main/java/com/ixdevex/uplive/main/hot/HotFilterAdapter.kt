/*
 * Builds the rows of the hot feed's filter list. Each item's filterType becomes its view type, and
 * types 1 to 5 each get their own holder class, inflated from one of two list layouts.
 */
package com.ixdevex.uplive.main.hot

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.model.HotFilterModel
import unnamed.BaseView

class HotFilterAdapter(datas: List<HotFilterModel>?, manager: BaseView?) : RecyclerAdapter<HotFilterModel>(datas, manager) {
    /**
     * A null list or a null item falls back to type 0, which no branch below matches, so it goes
     * to the base holder.
     */
    override fun getItemViewType(position: Int) = datas?.get(position)?.filterType ?: 0

    override fun getViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<*> {
        // viewType is the filter type of the item
        return when (viewType) {
            // Types 1 and 2 share one layout, and types 3 to 5 share the other.
            1 -> HotFilterRecentHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.dialog_live_list_filter_list, null, false))
            2 -> HotFilterAreaHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.dialog_live_list_filter_list, null, false))
            3 -> HotFilterLangHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.dialog_live_list_filter_list1, null, false))
            4 -> HotFilterLabelHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.dialog_live_list_filter_list1, null, false))
            5 -> HotFilterGenderHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.dialog_live_list_filter_list1, null, false))
            else -> super.getViewHolder(parent, viewType)
        }
    }
}
