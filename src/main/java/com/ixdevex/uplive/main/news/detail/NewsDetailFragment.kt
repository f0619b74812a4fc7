/*
 * Web view fragment for one news item. getInstance sets the model and story flag as plain fields,
 * and onCreateView then hands them to a NewsDetailManager. backTop forwards a scroll-to-top
 * request to the manager's view, which must be a HotView.
 */
package com.ixdevex.uplive.main.news.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.main.news.model.NewsModel
import com.ixdevex.uplive.webview.ComWebViewFragment
import unnamed.HotView

class NewsDetailFragment : ComWebViewFragment() {

    private var isStory = false
    private var model: NewsModel? = null
    /**
     * Does nothing while manager is null; otherwise it assumes manager.dc is a HotView and throws
     * on the cast if it is not.
     */
    fun backTop() {
        manager?.let {
            (it.dc as HotView).backTop()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = NewsDetailManager(this, inflater, container, this.model, isStory)
        return manager.dc.view
    }

    companion object {
        /**
         * The fields are set on the new instance before it is attached, so onCreateView sees them;
         * isStory defaults to false.
         */
        fun getInstance(model: NewsModel?, isStory: Boolean = false) =
                NewsDetailFragment().also {
                    it.model = model
                    it.isStory = isStory
                }
    }
}
