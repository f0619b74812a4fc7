package com.ixdevex.uplive.main.news.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.main.news.model.NewsListModel

/**
 * One tab of the news list: the news of a category (type), or the stories of one user (vuid).
 * The first tab gets the page already loaded with the tabs (model), which its DC shows instead of
 * asking again (initData, once the view is made).
 */
class NewsItemFragment : BaseUpFragment() {

    companion object {
        /** The stories of the user vuid. */
        fun get(vuid: Long?): NewsItemFragment {
            val fragment = NewsItemFragment()
            fragment.vuid = vuid
            return fragment
        }

        /** The news of the category type; model is the first page when it is already loaded. */
        fun get(type: Int, model: NewsListModel? = null): NewsItemFragment {
            val fragment = NewsItemFragment()
            fragment.type = type
            fragment.model = model
            return fragment
        }
    }

    var type: Int? = null
    var vuid: Long? = null
    var model: NewsListModel? = null

    fun backTop() {
        (manager?.dc as? NewsItemDC)?.backTop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = NewsItemManager(this, inflater, container, type, vuid)
        return manager.dc.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first page: the one handed in with the tabs, else a request.
        (manager?.dc as? NewsItemDC)?.initData()
    }
}
