/*
 * View layer for a paged news list: a RecyclerView over a list whose last element is a footer
 * model of type 1, plus pull-to-refresh and an empty-state text. Refresh and load-more requests go
 * out as messages through manager. Results return through setData, which resets or appends a page
 * just before the footer and then calls judgeEnd to set the footer text, the end flag and the
 * empty message. setRefresh records whether a request is in flight, which keeps the scroll
 * listener from sending a second load-more.
 */
package com.ixdevex.uplive.main.news.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.main.news.model.NewsModel
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.ReferenceUtil
import unnamed.StatusHolder
import unnamed.UserSession

/**
 * @desc  动态列表 v层
 */
class NewsItemDC(manager: BaseView, inflater: LayoutInflater, container: ViewGroup?, vuid: Long?) : BaseDC(manager, inflater, container), View.OnClickListener {
    //动态列表
    private val list = ArrayList<NewsModel>().apply {
        // The footer placeholder is created once; setData and judgeEnd keep it as the last element
        // and only change its title.
        val model = NewsModel()
        model.type = 1
        this.add(model)
    }

    // 尾页，最后一个
    private var isBottom: Boolean = false
    /**
     * Set through setRefresh; while true, reaching the bottom sends no further load-more.
     */
    private var isRequesting: Boolean = false

    private var layoutManager: WrapContentLinearLayoutManager? = null
    private var adapter: NewsItemAdapter? = null
    var vuid: Long? = null

    //滑动refresh控件
    private var refreshLayout: VSwipRefreshLayout? = null
    //无数据提示
    private var txtInfoEmptyMessage: TextView? = null
    //已加载页数
    private var currentIndex: Int = 0
    init {
        this.vuid = vuid
        setView(R.layout.fragment_news_item, inflater, container)
    }

    override fun initViews() {
        refreshLayout = view.findViewById(R.id.refreshLayout)
        refreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))

        txtInfoEmptyMessage = view.findViewById(R.id.txtInfoEmptyMessage)

        // Sends a refresh request only when the layout is showing the spinner, that is, after a
        // user swipe.
        refreshLayout?.setOnRefreshListener {
            if (refreshLayout!!.isRefreshing) {
                manager.sendEmptyMessage(NewsListEngine.REQUEST_NEWS_LIST_REQUEST)
            }
        }
        intRecycler()
    }

    private fun intRecycler() {
        layoutManager = WrapContentLinearLayoutManager(manager.context)
        val recyclerInfo = view.findViewById(R.id.recyclerInfo) as RecyclerView?
        recyclerInfo?.layoutManager = layoutManager
        // The adapter shares this same ArrayList, so changes to list followed by
        // notifyDataSetChanged show up directly.
        adapter = NewsItemAdapter(list, manager).apply {
            this.vuid = this@NewsItemDC.vuid
        }
        recyclerInfo?.adapter = adapter
        recyclerInfo?.addOnScrollListener(scrollListener)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 页面数据
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 第一页数已在动态列表中，传过来
     */
    fun initData() {
        // Uses a first page the host NewsItemFragment already has, if it has one; a null model or
        // an empty page sends a fresh request instead.
        val model = if (manager.fragment is NewsItemFragment) (manager.fragment as NewsItemFragment).model else null
        if (!model?.newsModels.isNullOrEmpty()) {
            manager.sendMessage(manager.obtainMessage(NewsListEngine.REQUEST_NEWS_LIST_SUCCESS, model))
        } else {
            manager.sendEmptyMessage(NewsListEngine.REQUEST_NEWS_LIST_REQUEST)
        }
    }

    /**
     * Written in onScrolled and read in onScrollStateChanged when scrolling stops.
     */
    private var lastVisibleItem = 0
    private var firstVisibleItem = 0
    private var firstCompleteVisibleItem = 0
    private var isShowBackTop = false

    /**
     * 滚动监听
     */
    var scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            lastVisibleItem = layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
            // The first-visible positions are tracked only in debug mode, because only the debug
            // back-top toggle uses them.
            if (DebugConfig2.isDebugMode()) {
                firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: 0
                firstCompleteVisibleItem = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // The flag makes showBackTop run once per change of state rather than on every idle.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && DebugConfig2.isDebugMode()) {
                if (firstCompleteVisibleItem > 0 && !isShowBackTop) {
                    isShowBackTop = true
                    showBackTop(true)
                } else if (firstCompleteVisibleItem == 0 && isShowBackTop) {
                    isShowBackTop = false
                    showBackTop(false)
                }
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null) {
                // Fires when the footer is the last fully visible row. With 10 items plus the
                // footer, itemCount is 11, so position 10 must be fully visible. Lists with fewer
                // than 5 rows never load more.
                if (lastVisibleItem + 1 == adapter!!.itemCount && adapter!!.itemCount >= 5 && !isRequesting && !isBottom) {
                    //取最后一个model的orderId作为标记
                    val msg = manager.obtainMessage(NewsListEngine.REQUEST_NEWS_LIST_MORE)
                    // Passes the nid of the last real item (type 0) as the paging marker and the
                    // number of pages loaded so far as arg1.
                    msg.obj = list.findLast { it.type == 0 }?.nid
                    msg.arg1 = currentIndex
                    this@NewsItemDC.manager.sendMessage(msg)
                }
            }
        }
    }

    fun showBackTop(isShow: Boolean) {
        ReferenceUtil.release(StatusHolder(isShow, 1))
    }

    /**
     * 更新数据
     */
    fun setData(list: List<NewsModel>, isLoadMore: Boolean, firstOrderId: String? = null) {
        // A non-load-more result replaces everything: the footer is kept, earlier items are
        // dropped, and the page counter restarts.
        if (!isLoadMore) {
            currentIndex = 0
            val model = this.list.last()
            this.list.clear()
            this.list.add(model)
            refreshLayout?.isRefreshing = false
        }
        this.currentIndex++
        this.list.addAll(this.list.size - 1, list)
        judgeEnd(list.size, firstOrderId = firstOrderId)
        adapter?.notifyDataSetChanged()
    }

    fun setRefresh(isRequesting: Boolean) {
        this.isRequesting = isRequesting
        // Posted so the change happens on the layout's own message queue after any pending work.
        refreshLayout?.post {
            refreshLayout?.isRefreshing = isRequesting
        }
    }

    /**
     * 是否到末尾
     */
    fun judgeEnd(size: Int, firstOrderId: String? = null) {
        // Paging goes on while a page is non-empty and the list holds at least 10 elements. For
        // example, a first page of 4 gives size 5, so the list is at its end; with 11 or more
        // elements, only an empty page ends it.
        if (size > 0 && list.size >= 10) {
            this.isBottom = false
            val model = list.last()
            model.title = getFooterMore(firstOrderId)
        } else {
            this.isBottom = true
            // Only the footer is present and the list belongs to the current user, so the empty
            // text shows the story message with firstOrderId on a second line.
            if (list.size <= 1 && vuid == UserSession.userId) {
                this.txtInfoEmptyMessage?.text = String.format("%1\$s\n%2\$s", getString(R.string.empty_story), firstOrderId ?: "")
            } else {
                val model = list.last()
                model.title = getFooterEnd(firstOrderId)
            }
        }
        // The empty message is visible exactly when nothing but the footer remains.
        this.txtInfoEmptyMessage?.visibility = if (list.size > 1) View.GONE else View.VISIBLE
    }

    /**
     * With no vuid the general end text is used. For someone else's list, or with no firstOrderId,
     * the story end text is used. Otherwise firstOrderId goes on the line above it.
     */
    fun getFooterEnd(firstOrderId: String? = null): String {
        return when {
            vuid == null -> manager.getString(R.string.news_footer_end)
            vuid != UserSession.userId || firstOrderId.isNullOrEmpty() -> manager.getString(R.string.news_footer__story_end)
            else -> String.format("%1\$s\n%2\$s", firstOrderId, getString(R.string.news_footer__story_end))
        }
    }

    fun getFooterMore(firstOrderId: String? = null): String {
        return when {
            // The firstOrderId line is added only on the current user's own list.
            vuid != null && vuid == UserSession.userId && firstOrderId != null && !firstOrderId.isNullOrEmpty() -> String.format("%1\$s\n%2\$s", firstOrderId, getString(R.string.news_footer_more))
            else -> manager.getString(R.string.news_footer_more)
        }
    }

    fun backTop() {
        // Looks the RecyclerView up again rather than keeping the reference from intRecycler.
        val recyclerInfo =view.findViewById<RecyclerView>(R.id.recyclerInfo)
        recyclerInfo?.scrollToPosition(0)
    }

    override fun onClick(v: View) {
    }
}
