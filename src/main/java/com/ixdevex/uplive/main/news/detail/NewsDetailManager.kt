/*
 * Drives a news detail screen on top of a web view manager by passing handler messages between a
 * display controller and an engine. The init block builds the controller first and the engine
 * after it. The controller posts request codes for the detail, share URLs, and follow or unfollow,
 * and handleMessage turns each into an engine call. Result codes carrying anchor detail, share
 * URLs or follow outcomes are forwarded to the controller or shown as toasts. Any code not matched
 * here goes to the superclass.
 */
package com.ixdevex.uplive.main.news.detail

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.news.model.NewsModel
import com.ixdevex.uplive.proto.news.NewsAnchorDetail
import com.ixdevex.uplive.proto.news.NewsShareUrl
import unnamed.ComWebViewManager
import com.ixdevex.uplive.webview.ComWebViewDC

/**
 * The model may be null, which ends the screen on the first detail request; isStory and the
 * model's nid and label go with every report and follow call.
 */
class NewsDetailManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?, var model: NewsModel?, var isStory: Boolean) : ComWebViewManager(f, inflater, group) {
    private val engine: NewsDetailEngine
    private val dc: NewsDetalDC
    override fun getDC(): ComWebViewDC {
        return dc
    }

    override fun handleMessage(message: Message) {
        // The controller posts this code at the end of its initViews, so the views it fills
        // already exist; the report falls back to 0 for a missing vuid and to an empty label.
        if (message.what == NewsDetailEngine.RESPONSE_NEWSDETAIL_REQUEST) {
            if (model != null) {
                dc.setNewsDetail(model!!)
                engine.report(model?.nid, isStory, model?.vuid
                        ?: 0, 0, 0, 1, 0, model?.label ?: "")
            } else {
                // Without a model there is nothing to show, so the user gets a reload toast and
                // the hosting activity is closed.
                showToastSys(R.string.reload)
                fragment.activity?.finish()
            }
        } else if (message.what == NewsDetailEngine.RESPONSE_ANCHORDETAIL_SUCCESS) {
            // The type check guards the cast, so a message with a missing or different obj is
            // ignored.
            if (message.obj is NewsAnchorDetail.Response) {
                (message.obj as NewsAnchorDetail.Response?)?.let {
                    dc.setAnchorDetail(it)
                }
            }
        } else if (message.what == NewsDetailEngine.RESPONSE_ANCHORDETAIL_FAIL) {
            dc.setAnchorDetailFail()
        } else if (message.what == NewsDetailEngine.RESPONSE_NEWSSHARE_REQUEST) {
            // A share request needs a non-empty nid; otherwise no request is made and the
            // controller keeps its chosen channel waiting.
            if (!model?.nid.isNullOrEmpty()) {
                engine.getNewsShare(model!!.nid!!)
            }
        } else if (message.what == NewsDetailEngine.RESPONSE_NEWSSHARE_SUCCESS) {
            if (message.obj is NewsShareUrl.Response) {
                (message.obj as NewsShareUrl.Response?)?.let {
                    dc.onShareUrlResponse(it)
                }
            }
        } else if (message.what == NewsDetailEngine.RESPONSE_NEWSSHARE_FAIL) {
            showToastSys(R.string.live_share_error)
        } else if (message.what == NewsDetailEngine.RESPONSE_ANCHORDETAIL_FOLLOW) {
            // obj is the anchor uid that the controller's onClick puts in the message as a Long.
            engine.follow(message.obj as Long, model?.nid, isStory, false, model?.label
                    ?: "")
        } else if (message.what == NewsDetailEngine.RESPONSE_ANCHORDETAIL_UNFOLLOW) {
            engine.unFollow(message.obj as Long)
        } else if (message.what == 10020) {
            showToastShort(R.string.live_attention_success)
            dc.setFollow(true)
        } else if (message.what == 10023) {
            showToastShort(R.string.live_remove_attention_success)
            dc.setFollow(false)
        } else if (message.what == 10024) {
            showToastShort(R.string.live_remove_attention_failure)
        } else if (message.what == 10021) {
            showToastShort(R.string.live_attention_failure)
        } else if (message.what == 10000) {
            showToastShort(R.string.net_error)
        } else {
            super.handleMessage(message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume when vuid is positive, so coming back to the screen refreshes the
        // anchor block and its follow state.
        if ((model?.vuid ?: 0L) > 0) {
            engine.getAnchorDetail(model?.nid!!, model?.vuid!!)
        }
    }

    /**
     * dc must exist before setMainDC and before the engine, because getDC returns it and the
     * engine is handed this manager.
     */
    init {
        dc = NewsDetalDC(this, inflater, group)
        setMainDC(dc)
        engine = NewsDetailEngine(this)
    }
}
