/*
 * Routes handler messages for the news list between NewsListEngine and NewsListDC. A tab request
 * goes to the engine, and the engine's success or failure code comes back here to update the tabs
 * on the controller. A report request is sent only for the two entry values this class recognises.
 */
package com.ixdevex.uplive.main.news.list

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.main.news.model.NewsListModel
import unnamed.BaseView
import unnamed.DataController

class NewsListManager(
        f: BaseFragment,
        inflater: LayoutInflater,
        container: ViewGroup?,
        val vuid: Long? = null,
        val entry: String?
) : BaseView(f, inflater, container) {

    /**
     * Built in the property initializer, which runs before the init block, so setMainDC receives a
     * controller that already exists.
     */
    private var dc: NewsListDC = NewsListDC(this, inflater, container, vuid)

    private var engine: NewsListEngine? = null

    init {
        setMainDC(dc)
        engine = NewsListEngine(this)
    }

    override fun getDC(): DataController {
        return dc
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            NewsListEngine.REQUEST_NEWS_TAB_REQUEST -> {
                engine?.getInfoTab()
            }
            NewsListEngine.REQUEST_NEWS_TAB_SUCCESS -> {
                val obj = message.obj
                // A result of any other type is ignored rather than treated as a failure, so the
                // tabs stay as they were.
                if (obj != null && obj is NewsListModel) {
                    dc.setTab(obj)
                }
            }
            NewsListEngine.REQUEST_NEWS_TAB_FAIL -> {
                dc.setTab(null)
            }
            NewsListEngine.REQUEST_STORY_REPORT -> {
                // A null or unknown entry sends no report; "live" passes 1 as the first argument,
                // while "personal" sets only livePartyClick.
                when (entry) {
                    "live" -> {
                        engine?.report(1)
                    }
                    "personal" -> {
                        engine?.report(livePartyClick = 1)
                    }
                }
            }
        }
    }
}
