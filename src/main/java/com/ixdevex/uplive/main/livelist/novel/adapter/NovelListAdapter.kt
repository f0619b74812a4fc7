/*
 * Turns a list of LiveListModel rows into novel sections, where each row's viewType picks its
 * holder. getItemViewType reads that field, and getViewHolder maps it to a layout and holder,
 * choosing occident layouts when UserConfigs.isOccidentStyle() is true. onViewAttachedToWindow
 * stretches header, title and empty rows across every column of a staggered grid. setData replaces
 * the parent adapter's shared datas list and then refreshes.
 */
package com.ixdevex.uplive.main.livelist.novel.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.hot.HotEmptyErrorHolder
import com.ixdevex.uplive.main.social.SocialLiveListAdapter
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.LabelSelectEvent

class NovelListAdapter : SocialLiveListAdapter {
    companion object {
        /**
         * These codes are compared with LiveListModel.viewType. None of them is 0, so the 0
         * fallback from getItemViewType always reaches the error layout.
         */
        const val NOVEL_LIST_HEADER_TITLE = 0x1000  // 4096
        const val NOVEL_LIST_DATA_TITLE = 0x2001     // 8193
        const val NOVEL_LIST_DATA = 0x3001           // 12289
        const val NOVEL_LIST_HEADER = 0x1001         // 4097
        const val NOVEL_LIST_HEADER_NEW = 0x1002         // 4098
        const val NOVEL_LIST_DATA_EMPTY = 0x4004           // 16388
    }

    constructor(models: MutableList<LiveListModel>, manager: BaseView, ub: LabelSelectEvent?) : super(models, manager, ub) {

    }

    override fun getItemViewType(position: Int): Int {
        // Returns 0 for an empty list or for a position at or past its size. The elvis operator
        // binds tighter than <=, so a null datas counts as size 0.
        return if (!CommonUtils.isListNotEmpty(datas) || datas?.size ?: 0 <= position) 0 else datas?.get(position)?.viewType ?: 0
    }

    override fun getViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerHolder<LiveListModel> {
        when(viewType) {
            NOVEL_LIST_HEADER_TITLE -> {
                val view = inflate?.inflate(if(UserConfigs.isOccidentStyle()) R.layout.item_title_header_novel_occident else R.layout.item_title_header_novel, viewGroup, false)
                // Only the header title holder is made clickable; the data title holder keeps its
                // default.
                return NovelPureDisplayHolder(view, manager).apply {
                    this.itemClickable = true
                }
            }
            NOVEL_LIST_DATA_TITLE -> {
                val view = inflate?.inflate(if(UserConfigs.isOccidentStyle()) R.layout.item_title_list_novel_occident else R.layout.item_title_list_novel, viewGroup, false)
                return NovelPureDisplayHolder(view, manager)
            }
            NOVEL_LIST_HEADER -> {
                val view = inflate?.inflate(R.layout.item_list_header_novel, viewGroup, false)
                return NovelHeaderHolder(view, manager)
            }
            NOVEL_LIST_HEADER_NEW -> {
                val view = inflate?.inflate(if(UserConfigs.isOccidentStyle()) R.layout.item_list_header_novel_new_occident else R.layout.item_list_header_novel_new, viewGroup, false)
                return NovelHeaderNewHolder(view, manager)
            }
            NOVEL_LIST_DATA -> {
                return if(UserConfigs.isOccidentStyle()){
                    val view = inflate?.inflate(R.layout.item_main_live_list_novel_occident, viewGroup, false)
                    NovelLiveListOccidentHolder(manager, view, liveType)
                } else {
                    val view = inflate?.inflate(R.layout.item_list_novel, viewGroup, false)
                    NovelListHolder(manager, view)
                }
            }
            else -> {
                // NOVEL_LIST_DATA_EMPTY, 0 and any unknown type end up here and show the common
                // error layout.
                val view = inflate?.inflate(R.layout.common_error, viewGroup, false)
                return HotEmptyErrorHolder(manager,view, false)
            }
        }
    }

    fun setData(list: MutableList<LiveListModel>?) {
        // A null or empty list leaves the adapter empty instead of keeping the old rows.
        datas?.clear()
        if(CommonUtils.isListNotEmpty(list)) {
            list?.let { datas?.addAll(it) }
        }
        notifyList()
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder<*>) {
        super.onViewAttachedToWindow(holder)
        when(holder.itemViewType) {
            // NOVEL_LIST_DATA is left out, so data cards take a single column while these rows
            // span the full width. The type check skips layout managers that are not staggered
            // grids.
            NOVEL_LIST_DATA_TITLE, NOVEL_LIST_HEADER_TITLE, NOVEL_LIST_HEADER, NOVEL_LIST_HEADER_NEW, NOVEL_LIST_DATA_EMPTY -> {
                var layoutParams = holder.itemView.layoutParams
                if(layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    (layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                }
            }
          }
    }
}
