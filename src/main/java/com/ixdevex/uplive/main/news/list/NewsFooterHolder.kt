/*
 * Row holder for the news list footer, the type 1 item at the end of the list. It binds one
 * TextView and shows the model's title there, which NewsItemDC rewrites to a "more" or "end" text.
 */
package com.ixdevex.uplive.main.news.list

import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.news.model.NewsModel
import unnamed.BaseView

/**
 * [NewsFooterHolder]
 * @desc  动态列表 底部holder
 */
class NewsFooterHolder(manager: BaseView, itemView: View) : RecyclerHolder<NewsModel>(manager, itemView) {

    var txtTitle: TextView? = null

    override fun initView(view: View) {
        super.initView(view)
        txtTitle = view.findViewById(R.id.txtTitle)
    }

    override fun setDatas(data: NewsModel, position: Int, viewType: Int) {
        // Calls the one-argument parent overload, so position and viewType are not passed on.
        super.setDatas(data)
        txtTitle?.text = data.title
    }

    /**
     * Binds txtTitle during construction, so setDatas can use it for the first bind.
     */
    init {
        initView(itemView)
    }
}
