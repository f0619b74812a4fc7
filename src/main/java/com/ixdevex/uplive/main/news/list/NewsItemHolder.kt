package com.ixdevex.uplive.main.news.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.news.detail.NewsDetailActivity
import com.ixdevex.uplive.main.news.model.NewsModel
import com.ixdevex.uplive.webview.WebViewModel
import unnamed.AppJumper
import unnamed.BaseView

/**
 * [NewsItemHolder]
 * @desc  动态列表 新闻条目holder: title and label of one news, a tap opens its page
 */
class NewsItemHolder(manager: BaseView, itemView: View, private val vuid: Long?) : RecyclerHolder<NewsModel>(manager, itemView), View.OnClickListener {

    var txtTitle: TextView? = null
    var txtInfo: TextView? = null
    private var model: NewsModel? = null

    override fun initView(view: View) {
        super.initView(view)
        txtTitle = view.findViewById(R.id.tvTitle)
        txtInfo = view.findViewById(R.id.tvNewsInfo)
        view.setOnClickListener(this)
    }

    override fun setDatas(data: NewsModel, position: Int, viewType: Int) {
        super.setDatas(data)
        model = data
        txtTitle?.text = data.title
        txtInfo?.text = data.label
    }

    override fun onClick(v: View?) {
        val data = model ?: return
        // The list's anchor (from a notification) stands in for a news that carries none.
        if (data.vuid == null) {
            data.vuid = vuid
        }
        val bundle = Bundle()
        bundle.putParcelable("news", data)
        val webViewModel = WebViewModel()
        webViewModel.url = data.h5url
        webViewModel.title = String.format(manager.getString(R.string.news_up), manager.getString(R.string.app_name_en))
        bundle.putParcelable("webView", webViewModel)
        AppJumper.startActivityWithBundle(manager.context, NewsDetailActivity::class.java, bundle)
    }

    /**
     * Declared below the view fields so that their "= null" initializers run before the lookup.
     */
    init {
        initView(itemView)
    }
}
