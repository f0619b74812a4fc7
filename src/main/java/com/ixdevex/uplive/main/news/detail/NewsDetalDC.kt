package com.ixdevex.uplive.main.news.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.ppthird.PP_SHARE_CHANNEL
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.live.model.LiveShareModel
import com.ixdevex.uplive.main.news.model.NewsModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.news.NewsAnchorDetail
import com.ixdevex.uplive.proto.news.NewsShareUrl
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.webview.ComWebViewDC
import com.ixdevex.uplive.widget.ScrollableLayout
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.LiveJumpHelper
import unnamed.LiveRoomUtils
import unnamed.SharePopup
import unnamed.ShareListener
import unnamed.UserSession

/**
 * News page with a web body and an anchor header. The header has a second copy in a top bar
 * (llTopInfo), and both copies' follow buttons are kept in the same state.
 */
class NewsDetalDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?) : ComWebViewDC(manager, inflater, group), View.OnClickListener {
    private var llToolBar: View? = null
    private var llInfo: View? = null
    private var llTopInfo: View? = null
    private var tvTitle: TextView? = null
    private var vTopFollow: View? = null
    private var vTopUnFollow: View? = null
    private var vFollow: View? = null
    private var vUnFollow: View? = null
    private var anchorDetail: NewsAnchorDetail.Response? = null
    private var shareUrlResponse: NewsShareUrl.Response? = null
    private var sharePop: SharePopup? = null
    private var currentSharePlatModel: LiveShareModel? = null
    override fun initViews() {
        // With no network the activity closes before any view is bound, so the detail request is
        // never sent.
        if (!AppDeviceUtils.isAnyNetworkConnected(context)) {
            manager.showToastSys(R.string.net_error)
            manager.context?.finish()
            return
        }
        super.initViews()
        val bar = UpToolBar(view, manager.context)
        bar.setRightIconRes(R.mipmap.news_icon_share)
        bar.setRightIconOnclickListener(this)
        llToolBar = view.findViewById(R.id.llToolBar)
        tvTitle = view.findViewById(R.id.tvTitle)
        llInfo = view.findViewById(R.id.llInfo)
        llTopInfo = view.findViewById(R.id.llTopInfo)
        val webView = view.findViewById<WebView>(R.id.webView)
        if (webView != null) {
            val mScrollableLayout = view.findViewById<ScrollableLayout>(R.id.mScrollView)
            // The top copy shows only while llInfo is visible and the body is scrolled to its
            // limit (currentY >= maxY). If llInfo is gone, llTopInfo keeps whatever state it had.
            mScrollableLayout.helper.currentScrollableContainer = webView
            mScrollableLayout.setOnScrollListener { currentY: Int, maxY: Int ->
                if (llInfo != null && llInfo!!.visibility == View.VISIBLE) {
                    if (currentY >= maxY) {
                        if (llTopInfo != null) {
                            llTopInfo!!.visibility = View.VISIBLE
                        }
                    } else {
                        if (llTopInfo != null) {
                            llTopInfo!!.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Sent last, after tvTitle and llToolBar are bound, because setNewsDetail writes to them.
        manager.sendEmptyMessage(NewsDetailEngine.RESPONSE_NEWSDETAIL_REQUEST)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.attentionInclude, R.id.attentionTopInclude -> if (anchorDetail != null) {
                // Clicks on the user's own follow button or avatar are ignored.
                if (anchorDetail!!.uid == UserSession.getUserId()) {
                    return
                }
                // A visible llAttention means not yet followed, so the click follows; otherwise it
                // unfollows.
                if (vFollow != null && vFollow!!.visibility == View.VISIBLE) {
                    manager.sendMessage(manager.obtainMessage(NewsDetailEngine.RESPONSE_ANCHORDETAIL_FOLLOW, anchorDetail!!.uid))
                } else {
                    manager.sendMessage(manager.obtainMessage(NewsDetailEngine.RESPONSE_ANCHORDETAIL_UNFOLLOW, anchorDetail!!.uid))
                }
            }
            R.id.ivAvatar, R.id.ivTopAvatar -> if (anchorDetail != null) {
                if (anchorDetail!!.uid == UserSession.getUserId()) {
                    return
                }
                AppJumper.openUserProfile(context, anchorDetail!!.uid)
            }
            R.id.sdLiveAni -> if (anchorDetail != null) {
                LiveJumpHelper.startLiveWatchWithRegister(context, LiveListModel().apply {
                    uid = anchorDetail!!.uid
                    roomId = anchorDetail!!.roomid
                }, 4)
            }
            R.id.tv_right -> {
                showSharePop()
            }
        }
    }

    /**
     * The response is kept even when no channel is chosen, so later shares reuse it without
     * another request.
     */
    fun onShareUrlResponse(shareUrlResponse: NewsShareUrl.Response?) {
        this.shareUrlResponse = shareUrlResponse

        if (currentSharePlatModel == null || shareUrlResponse == null) return
        // shareUrl is null when the response has no entry for the chosen channel.
        val shareUrl: String? = shareUrlResponse.shareInfosList.firstOrNull {
            it.channel == LiveRoomUtils.toProtoShareChannel(currentSharePlatModel?.channel)
        }?.url

        LiveRoomUtils.shareWithDefaultBitmap(manager, currentSharePlatModel?.channel, shareUrlResponse.newsTitle, shareUrlResponse.newsDesc, shareUrl, ImageUrlUtils.appendSuffix(shareUrlResponse.newsUrl, "_300_300"), "", object : ShareListener {
            override fun onResult(platform: PP_SHARE_CHANNEL) {
                manager.showToastSys(R.string.share_success)
                sharePop?.dismiss()
            }

            override fun onCancel(platform: PP_SHARE_CHANNEL) {
            }

            override fun onError(platform: PP_SHARE_CHANNEL, t: Throwable) {
                manager.showToastSys(R.string.live_share_error)
            }
        })
    }

    fun setAnchorDetail(data: NewsAnchorDetail.Response) {
        anchorDetail = data
        if (llInfo != null) {
            llInfo!!.visibility = View.VISIBLE
        }
        val ivTopAvatar = view.findViewById<PPImageView>(R.id.ivTopAvatar)
        if (ivTopAvatar != null) {
            ivTopAvatar.setImageURI(ImageUrlUtils.appendSuffix(data.avatar, "_100_100"))
            ivTopAvatar.setOnClickListener(this)
        }
        val ivAvatar = view.findViewById<PPImageView>(R.id.ivAvatar)
        if (ivAvatar != null) {
            ivAvatar.setImageURI(ImageUrlUtils.appendSuffix(data.avatar, "_100_100"))
            ivAvatar.setOnClickListener(this)
        }
        val tvAuthor = view.findViewById<TextView>(R.id.tvAuthor)
        if (tvAuthor != null) {
            tvAuthor.text = data.username
        }
        val tvTopAuthor = view.findViewById<TextView>(R.id.tvTopAuthor)
        if (tvTopAuthor != null) {
            tvTopAuthor.text = data.username
        }
        val fansCount = String.format(getString(R.string.news_fans_number), CommonUtils.formatCountAuto(context, data.fansCount))
        if (fansCount != null) {
            val tvTopFansNum = view.findViewById<TextView>(R.id.tvTopFansNum)
            if (tvTopFansNum != null) {
                tvTopFansNum.text = fansCount
            }
            val tvFansNum = view.findViewById<TextView>(R.id.tvFansNum)
            if (tvFansNum != null) {
                tvFansNum.text = fansCount
            }
        }
        // Follow views are bound only for other users. For the user's own page they stay null, and
        // setFollow changes nothing.
        if (UserSession.getUserId() != data.uid) { //非自己
            val attentionInclude = view.findViewById<View>(R.id.attentionInclude)
            if (attentionInclude != null) {
                vFollow = attentionInclude.findViewById(R.id.llAttention)
                vUnFollow = attentionInclude.findViewById(R.id.llHasAttention)
                attentionInclude.setOnClickListener(this)
            }
            val attentionTopInclude = view.findViewById<View>(R.id.attentionTopInclude)
            if (attentionTopInclude != null) {
                vTopFollow = attentionTopInclude.findViewById(R.id.llAttention)
                vTopUnFollow = attentionTopInclude.findViewById(R.id.llHasAttention)
                attentionTopInclude.setOnClickListener(this)
            }
            // followType 1 or 3 shows the followed state; every other value shows follow.
            setFollow(data.followType.toInt() == 1 || data.followType.toInt() == 3)
        }

        // The live entry shows only for a non-zero roomid on another user's page.
        if (data.roomid != 0L && data.uid != UserSession.getUserId()) {
            view.findViewById<View>(R.id.layoutBottomBack).visibility = View.VISIBLE
            val sdLiveAni = view.findViewById<PPImageView>(R.id.sdLiveAni)
            sdLiveAni?.setAutoPlayUrl(RemoteResourceUtils.NEWS_LIVE)
            sdLiveAni.setOnClickListener(this)
        }
    }

    /**
     * Shows exactly one of follow/followed in both headers. Views not yet bound are skipped.
     */
    fun setFollow(follow: Boolean) {
        if (follow) {
            if (vFollow != null) {
                vFollow!!.visibility = View.GONE
            }
            if (vTopFollow != null) {
                vTopFollow!!.visibility = View.GONE
            }
            if (vUnFollow != null) {
                vUnFollow!!.visibility = View.VISIBLE
            }
            if (vTopUnFollow != null) {
                vTopUnFollow!!.visibility = View.VISIBLE
            }
        } else {
            if (vFollow != null) {
                vFollow!!.visibility = View.VISIBLE
            }
            if (vTopFollow != null) {
                vTopFollow!!.visibility = View.VISIBLE
            }
            if (vUnFollow != null) {
                vUnFollow!!.visibility = View.GONE
            }
            if (vTopUnFollow != null) {
                vTopUnFollow!!.visibility = View.GONE
            }
        }
    }

    fun setNewsDetail(model: NewsModel) {
        if (tvTitle != null) {
            tvTitle!!.text = model.title
        }
        // The header shows for a positive vuid before the anchor detail arrives.
        // setAnchorDetailFail hides it again.
        if ((model.vuid ?: 0L) > 0) {
            if (llInfo != null) {
                llInfo!!.visibility = View.VISIBLE
            }
        }
        //webview height
        llToolBar?.post {
            // Posted so the toolbar is laid out first. Example: activity height 1920 and toolbar
            // bottom 168 give a web view height of 1752.
            val height: Int = CommonUtils.getActivityHeight(manager.context)
            setWebViewHeight(height - (llToolBar?.bottom
                    ?: 0))
        }
    }


    fun share(shareModel: LiveShareModel) {

        // An unavailable channel returns before being stored, so any earlier pending channel is
        // kept.
        if (!LiveRoomUtils.isShareChannelAvailable(manager, shareModel.channel)) {
            return
        }

        currentSharePlatModel = shareModel

        // Only the first share goes to the network; later ones reuse the stored response.
        if (shareUrlResponse != null) {
            onShareUrlResponse(shareUrlResponse)
            return
        }

        currentSharePlatModel = shareModel
        // The response comes back through the manager into onShareUrlResponse, with the channel
        // already set.
        manager.sendEmptyMessage(NewsDetailEngine.RESPONSE_NEWSSHARE_REQUEST)
    }

    fun showSharePop() {
        // The popup is built once and reused for later clicks.
        if (sharePop == null) {
            sharePop = SharePopup(manager, view).apply {
                setShareListener { shareModel ->
                    share(shareModel!!)
                }
            }
        }
        sharePop?.show()
    }

    fun setAnchorDetailFail() {
        if (llInfo != null) {
            llInfo!!.visibility = View.GONE
        }
    }

    init {
        setView(R.layout.fragment_news_detail, inflater, group)
    }
}
