/*
 * Adapter for the news list. It picks the footer or the normal item layout from each model's type,
 * passes vuid on to item holders, and hides every row while the list holds nothing but the footer
 * placeholder.
 */
package com.ixdevex.uplive.main.news.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.news.model.NewsModel
import unnamed.BaseView

/**
 * 动态列表
 */
class NewsItemAdapter(list: MutableList<NewsModel>?, manager: BaseView) : RecyclerAdapter<NewsModel>(list, manager) {
    //用户id，可为null
    var vuid: Long? = null

    /**
     * Inflater taken once from the manager's context and reused for every holder.
     */
    private var inflate = LayoutInflater.from(manager.context)

    override fun getViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<*> {
        // Type 1 marks the footer model that NewsItemDC keeps as the last element; any other type
        // gets a NewsItemHolder.
        if (viewType == 1) {
            val view = inflate?.inflate(R.layout.fragment_news_list_adatper_footer, parent, false)
            return NewsFooterHolder(manager, view!!)
        }
        val view = inflate?.inflate(R.layout.fragment_news_list_adatper_item, parent, false)
        // vuid is read when each holder is created, so it must be set before the first rows are
        // laid out.
        return NewsItemHolder(manager, view!!, vuid)
    }

    override fun getItemViewType(position: Int): Int {
        return datas[position].type
    }

    override fun getItemCount(): Int {
        // A list of size 1 holds only the footer, so the count is 0 and the footer stays hidden
        // until real items arrive.
        return if (datas.isNullOrEmpty() || datas.size == 1)  0 else  datas.size
    }
}
