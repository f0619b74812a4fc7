/*
 * Drives the novel preview detail screen: a toolbar, pull-to-refresh, a list, a floating month
 * header and an empty or error state view. Loading is done by messages to the manager. A refresh
 * or the first display sends 256, and reaching the end of the list sends 257. Results come back
 * through updateData, which stops the spinner and replaces the list, or through stopRequesting,
 * which chooses the state view by code. The data field is shared by the scroll header and
 * jumpLivePage. The jump methods open a web page, a profile or a live room.
 */
package com.ixdevex.uplive.main.livelist.novel.detail

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.main.livelist.novel.detail.adapter.NovelPreviewDetailAdapter
import com.ixdevex.uplive.main.livelist.novel.detail.adapter.NovelPreviewDetailViewHolder
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.EmptyStateView
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LiveRoomInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NovelPreviewDetailDC(val manager: BaseView, inflater: LayoutInflater, group: ViewGroup?) :
    BaseDC(manager, inflater, group) {
    private var upToolBar: UpToolBar? = null

    private var errorView: EmptyStateView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var flDateFloat: FrameLayout? = null
    private var tvDateFloat: TextView? = null
    private var rvNovelDetail: RecyclerView? = null

    /**
     * Created lazily, so the adapter exists once initViews attaches it.
     */
    private val novelPreviewDetailAdapter: NovelPreviewDetailAdapter by lazy {
        NovelPreviewDetailAdapter(manager)
    }

    /**
     * Holds the list last passed to updateData. updateData assigns the same list object. Scroll
     * positions index into it directly.
     */
    private var data = mutableListOf<LiveRoomInfo>()

    init {
        setView(R.layout.activity_novel_preview_detail, inflater, group)
    }

    private fun refreshData() {
        // The spinner is shown before the request, and stopRequesting later clears it.
        refreshLayout?.isRefreshing = true
        // ask the manager to reload the list
        manager.sendEmptyMessage(256)
    }

    /**
     * 初始化界面
     */
    override fun initViews() {
        upToolBar = UpToolBar(view, manager.context).apply {
            setTitleTextRes(R.string.uplive_novel_next_760)
        }
        errorView = EmptyStateView(view, manager).setText(R.string.empty)
        refreshLayout = view.findViewById(R.id.swipeNovelDetail)
        refreshLayout?.setOnRefreshListener {
            refreshData()
        }
        flDateFloat = view.findViewById(R.id.flDateFloat)
        tvDateFloat = view.findViewById(R.id.tvDateFloat)
        rvNovelDetail = view.findViewById<RecyclerView>(R.id.rvNovelDetail)
        rvNovelDetail?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = novelPreviewDetailAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Set on every scroll event, and true when the last movement went toward the end
                // of the list (dy > 0).
                var isScrollUp = false
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager
                    // The check runs only when scrolling stops, so one settled scroll sends at
                    // most one page request.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (layoutManager is LinearLayoutManager) {
                            val lastCompletePosition =
                                layoutManager.findLastCompletelyVisibleItemPosition()
                            val lastItem = layoutManager.itemCount - 1
                            // With 10 items lastItem is 9, so a request fires only when item 9 is
                            // fully shown.
                            if (lastCompletePosition == lastItem) {
                                if (isScrollUp) {
                                    // reached the bottom while scrolling up: ask for the next page
                                    manager.sendEmptyMessage(257)
                                }
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    isScrollUp = dy > 0
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val find = layoutManager.findFirstVisibleItemPosition()
                        // A negative position means no item is laid out, so there is no header to
                        // update.
                        if (find < 0) return
                        val view = layoutManager.findViewByPosition(find) ?: return
                        val holder = recyclerView.getChildViewHolder(view)
                        if (holder is NovelPreviewDetailViewHolder) {
                            val titleView = holder.itemView.findViewById<View>(R.id.llDate) ?: return
                            // The floating header is hidden only at the very top, when item 0's
                            // own date row is visible. Everywhere else it stays shown.
                            flDateFloat?.visibility =
                                if (find == 0 && isViewVisible(titleView)) View.GONE else View.VISIBLE
                            // Once the top item's date row is scrolled away, the floating header
                            // shows that item's month.
                            if (!isViewVisible(titleView)) {
                                val date = this@NovelPreviewDetailDC.data[find].viewerCount
                                val time = SimpleDateFormat("yyyy.MM", Locale.getDefault())
                                // The field is read as seconds and multiplied by 1000 to get the
                                // milliseconds that Date expects.
                                tvDateFloat?.text = time.format(Date(date * 1000L))
                            }
                        }
                    }
                }
            })
        }
        // The first load starts only after the refresh and scroll listeners are in place.
        refreshData()
    }

    /**
     * With the default -1 and an empty list, the else branch only hides the state view.
     */
    fun stopRequesting(code: Int = -1) {
        refreshLayout?.isRefreshing = false
        // Any items present hide the state view whatever the code is.
        if (novelPreviewDetailAdapter.getItemCount() > 0) {
            errorView?.hide()
        } else {
            when (code) {
                4100 -> {
                    errorView?.setText(R.string.live_empty_live_null)
                    errorView?.showEmpty()
                }
                10000 -> {
                    errorView?.setText(R.string.net_error_refresh)
                    errorView?.showError()
                }
                else -> errorView?.hide()
            }
        }
    }

    fun updateData(newList: MutableList<LiveRoomInfo>, reflush: Boolean) {
        // This runs before the new list reaches the adapter, so the item count it checks is the
        // old one.
        stopRequesting()
        data = newList
        novelPreviewDetailAdapter.updateData(data, reflush)
    }

    private fun isViewVisible(view: View): Boolean {
        val rect = Rect()
        // getLocalVisibleRect is true when any part of the view is on screen.
        return view.getLocalVisibleRect(rect)
    }

    fun jumpH5Page(url: String) {
        AppJumper.openH5Page(context, url)
    }

    /**
     * 跳转个人主页
     */
    fun jumpProfilePage(uid: Long) {
        AppJumper.openUserProfile(context, uid)
    }

    /**
     * Puts the live rooms from data into the global LiveConfigs.liveListB, so the watch screen can
     * page through them. It then starts watching liveModel.
     */
    fun jumpLivePage(liveModel: LiveListModel) {
        val liveDatas = mutableListOf<LiveRoomInfo>()
        for (item in data) {
            // Rooms with no live model, or with uid 0, are left out of the shared list.
            if (item.getLiveModel() != null && item.getLiveModel().getUid() != 0L) {
                liveDatas.add(item)
            }
        }
        // The global list is reused and cleared rather than replaced when it already exists.
        if (LiveConfigs.liveListB == null) {
            LiveConfigs.liveListB = mutableListOf()
        } else {
            LiveConfigs.liveListB.clear()
        }
        val list: MutableList<LiveListModel> = mutableListOf()
        for (item in liveDatas) {
            list.add(item.getLiveModel())
        }
        LiveConfigs.liveListB.addAll(list)
        // indexOf matches by equals. It gives -1 if liveModel is not among the filtered models,
        // for example when its uid is 0.
        liveModel.position = list.indexOf(liveModel)
        liveModel.isAudioMode = false
        val bundle = Bundle().apply {
            putParcelable("roominfo", liveModel)
            putString("livetype", "e_explore_hot_click")
        }
        LiveJumpHelper.startLiveWatch(manager.context, liveModel, 0, "e_explore_hot_click")
    }
}
