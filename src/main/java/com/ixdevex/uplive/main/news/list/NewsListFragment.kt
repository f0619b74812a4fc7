/*
 * Hosts the news list screen and, when the launching intent carries a news item or a deep link,
 * goes straight on to the news detail screen. onCreateView first builds a NewsListManager from the
 * intent extras, because jumpNewsDetail reads strings and the context through that manager. It
 * then looks for a parcelled NewsModel in the intent and, only if there is none, falls back to
 * deep-link JSON.
 */
package com.ixdevex.uplive.main.news.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.main.news.detail.NewsDetailActivity
import com.ixdevex.uplive.main.news.model.NewsModel
import com.ixdevex.uplive.webview.WebViewModel
import unnamed.AppDeviceUtils
import unnamed.AppJumper

class NewsListFragment : BaseUpFragment() {
    companion object {
        fun getInstance(): NewsListFragment {
            return NewsListFragment()
        }
    }

    /**
     * The manager's dc is cast to NewsListDC without a check, so a manager holding another type
     * would throw here.
     */
    open fun backTop(refresh: Boolean) {
        manager?.let {
            (it.dc as NewsListDC).backTop(refresh)
        }
    }

    /**
     * Needs manager to be set first, because both the title string and the context come from it.
     * The detail activity receives the item under "news" and its h5url inside the "webView" model.
     */
    open fun jumpNewsDetail(data: NewsModel) {
        val bundle = Bundle()
        bundle.putParcelable("news", data)
        val model = WebViewModel()
        model.url = data.h5url
        model.title = String.format(manager.getString(R.string.news_up), manager.getString(R.string.app_name_en))
        bundle.putParcelable("webView", model)
        AppJumper.startActivityWithBundle(manager.context, NewsDetailActivity::class.java, bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // getLong gives 0 when the key is absent, so a missing vuid and a non-positive one both
        // become null below.
        val vuidFromNotification = activity?.intent?.extras?.getLong("vuid") ?: 0L
        val entry = activity?.intent?.extras?.getString("entry")

        val vuid = if (vuidFromNotification > 0L) vuidFromNotification else null
        manager = NewsListManager(this, inflater, container, vuid, entry)

        // A parcelled item takes priority; the deep link is read only when the "news" extra is
        // absent.
        activity?.intent?.let { intent ->
            val data: NewsModel? = intent.extras?.getParcelable("news")
            if (data != null) {
                jumpNewsDetail(data)
            } else {
                AppDeviceUtils.getJsonFromDeepLink(intent)?.let {
                    // Any field that is missing or has the wrong type throws, and the catch only
                    // logs it, so no detail screen opens for that link.
                    try {
                        val newsModel = NewsModel()
                        newsModel.title = it["title"].asString
                        newsModel.nid = it["nid"].asString
                        newsModel.vuid = it["vuid"].asLong
                        newsModel.label = it["label"].asString
                        newsModel.h5url = it["h5url"].asString
                        jumpNewsDetail(newsModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

            }


        }

        return manager.dc.view
    }

}
