/*
 * Shows feed notification messages in a list with pull-to-refresh and paging that starts when the
 * user scrolls to the end. Each load is requested by sending message 100 through the PageManager,
 * with a cursor argument: 0 for a fresh load, or the saved cursor for the next page. Results come
 * back through setData, which ends the loading state, puts status-1 messages first, saves a new
 * cursor and switches between the list and the empty view. The isLoading flag is shared by refresh
 * and load-more, so neither sends a request while it is set.
 */
package com.ixdevex.uplive.feed.message

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.IMBaseDC
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.proto.DynamicMessageOuterClass.DynamicMessage
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager

import unnamed.DebugConfig2
import unnamed.FeedMessageAdapter
import unnamed.PageManager

class FeedMessageDC(manager: PageManager, inflater: LayoutInflater, group: ViewGroup?, param: MessageListParam?) : IMBaseDC(manager, inflater, group, param), SwipeRefreshLayout.OnRefreshListener {

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the createTime of the last message received, cut to Int, and is sent as the next-page
     * argument; an empty or null result resets it to 0.
     */
    private var cursor: Int = 0
    /**
     * This is set to true and false only inside runnables posted to swipeRefreshLayout, so it
     * changes on that view's next message-loop pass and not at once.
     */
    private var isLoading: Boolean = false
    private var btnClear: TextView? = null
    private var adapter: FeedMessageAdapter = FeedMessageAdapter()
    private var errorView: View? = null

    init {
        setView(R.layout.fragment_feedmessage, inflater, group)
    }

    override fun initViews() {
        // The clear button is the toolbar's right view; it stays gray with no click action until
        // setData gets a non-empty list.
        setBg(UpToolBar(view, manager.context).apply {
            initNavigation()
            setNavigationOnClickListener(View.OnClickListener {
                finish()
            })
            setTitleTextRes(R.string.feed_notification)
            rightView.setText(R.string.clear)
            btnClear = rightView
        })
        btnClear!!.setTextColor(manager.getColor(R.color.gray))
        recyclerView = view.findViewById(R.id.recyclerView)

        val linearLayoutManager = WrapContentLinearLayoutManager(manager.context)
        recyclerView!!.layoutManager = linearLayoutManager
        recyclerView!!.adapter = adapter
        // Asks for the page after the current cursor, unless a load is already running.
        recyclerView!!.addOnScrollListener(object : LoadMoreOnScrollListener(linearLayoutManager) {

            override fun onLoadMore() {
                if (!isLoading) {
                    manager.sendMessage(manager.obtainMessage(100, cursor))
                    swipeRefreshLayout!!.post {
                        swipeRefreshLayout!!.isRefreshing = true
                        isLoading = true
                    }
                }
            }
        })
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout!!.setOnRefreshListener(this)
        swipeRefreshLayout!!.setColorSchemeColors(getColor(R.color.colorPrimary))
        // This must come after swipeRefreshLayout is assigned, because onRefresh dereferences it
        // with !!.
        onRefresh()

        errorView = view.findViewById(R.id.layoutError)
        // The empty view starts visible and is hidden only by a non-empty setData.
        errorView!!.visibility = View.VISIBLE
        errorView!!.findViewById<ImageView>(R.id.ivImage).setImageResource(R.mipmap.error_empty)
        errorView!!.findViewById<TextView>(R.id.txtDes).setText(R.string.feed_message_no_data)

        if (!DebugConfig2.skipBackground()) {
            setBg(view)
        }
    }

    /**
     * Always requests with cursor 0, so a refresh reloads from the first page whatever cursor
     * paging has reached.
     */
    override fun onRefresh() {
        if (!isLoading) {
            manager.sendMessage(manager.obtainMessage(100, 0))
            swipeRefreshLayout!!.post {
                swipeRefreshLayout!!.isRefreshing = true
                isLoading = true
            }
        }
    }

    /**
     * A null or empty list is treated the same as no data.
     */
    fun setData(list: List<DynamicMessage>?) {
        swipeRefreshLayout!!.post {
            swipeRefreshLayout!!.isRefreshing = false
            isLoading = false
        }
        if (list == null || list!!.isEmpty()) {
            cursor = 0
            errorView!!.visibility = View.VISIBLE
            adapter.setMessages(ArrayList(), 0)
            // Removes the click action so an empty list cannot trigger a clear.
            btnClear!!.setOnClickListener(null)
            btnClear!!.setTextColor(manager.getColor(R.color.gray))
        } else {
            btnClear!!.setTextColor(manager.getColor(R.color.colorMainPurple))
            btnClear!!.setOnClickListener {
                // Cancel does nothing; confirming sends empty message 3000.
                manager.showAlert(0, R.string.feed_message_clear_confirm, R.string.cancel, R.string.ok, DialogInterface.OnClickListener { dialog, which ->
                }, DialogInterface.OnClickListener { dialog, which ->
                    manager.sendEmptyMessage(3000)
                })
            }
            // Example: statuses [2,1,3,1] for m1..m4 give topList [m2,m4] and bottomList [m1,m3],
            // so the merged list is [m2,m4,m1,m3] and topPosition is 2.
            var topList: MutableList<DynamicMessage> = ArrayList<DynamicMessage>()
            var bottomList: MutableList<DynamicMessage> = ArrayList<DynamicMessage>()
            // messages with status 1 are listed first
            list!!.forEach {
                if (it.messageStatus == 1) {
                    topList.add(it)
                } else {
                    bottomList.add(it)
                }
            }
            val topPosition: Int = topList.size
            topList.addAll(bottomList)
            adapter.setMessages(topList, topPosition)
            // The cursor comes from the last element of the list as received, not from the
            // reordered list.
            cursor = list[list.size - 1].createTime.toInt()
            errorView!!.visibility = View.GONE
        }
    }

    fun deleteData(position: Long) {
        adapter.removeMessage(position)
    }


    /**
     * Calls onLoadMore at most once for each run of downward scrolls that reaches the last item;
     * any scroll with dy <= 0 re-arms it.
     */
    abstract inner class LoadMoreOnScrollListener(private val mLinearLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

        private var flag = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0) {
                if (!isLoading && !flag) {
                    val lastVisiblePosition = mLinearLayoutManager.findLastVisibleItemPosition()
                    // Example: with itemCount 20, this fires when position 19 becomes visible.
                    if (lastVisiblePosition == mLinearLayoutManager.itemCount - 1) {
                        flag = true
                        onLoadMore()
                    }
                }
            } else {
                flag = false
            }
        }

        abstract fun onLoadMore()
    }

}
