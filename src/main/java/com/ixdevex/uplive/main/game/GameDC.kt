/*
 * Drives a pull-to-refresh game list screen that a holder manager controls through numbered
 * messages. initViews wires the adapter over the shared gameList and downloadList, installs the
 * refresh listener and shows a loading state. A pull or backTop(true) sends message 102 to the
 * manager. Data comes back through setData, and errors through showNetError. Per-game download
 * progress comes through updateDownloadList, which either patches tagged progress views in place
 * or rebuilds every row.
 */
package com.ixdevex.uplive.main.game

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.live.model.GameModuleInfoModel
import com.ixdevex.uplive.main.model.GameItem
import com.ixdevex.uplive.main.widget.LiveListItemDecoration
import com.ixdevex.uplive.proto.FeedGameMergeList
import com.ixdevex.uplive.widget.GameProgressView
import com.ixdevex.uplive.widget.GameSmallProgressView
import com.ixdevex.uplive.widget.OnViewPagerScrollListener
import com.ixdevex.uplive.widget.ScrollHelperAddScrollListener
import com.ixdevex.uplive.widget.ScrollHelperSetRefreshListener
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager

import kotlin.jvm.internal.Ref

import unnamed.AppDeviceUtils
import unnamed.EmptyStateView
import unnamed.BaseManager as HolderManager
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.StatusHolder

class GameDC(manager: HolderManager, layoutInflater: LayoutInflater, parent: ViewGroup?) : BaseView(manager, layoutInflater, parent) {
    private var gameAdapter: GameAdapter? = null
    private var refreshLayout: VSwipRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Set by setRefresh and mirrored onto the refresh spinner.
     */
    private var isRequesting: Boolean = false
    /**
     * Starts at 0, so the first configuration change that reports a real width always refreshes
     * the rows.
     */
    private var preWidth: Int = 0
    private var errorView: EmptyStateView? = null
    private var isShowBackTop = false
    private var firstVisibleItem: Int = 0
    private var gameList = mutableListOf<GameItem>()

    /**
     * Progress per game, keyed by gameIndex or by url depending on which updateDownloadList
     * overload wrote the entry; the adapter receives this map at construction.
     */
    private var downloadList = HashMap<String, Int>()

    init {
        setView(R.layout.fragment_game_list, layoutInflater, parent)
    }

    override fun initViews() {
        // The toolbar and its title are shown only when hosted directly by GameActivity; otherwise
        // the container supplies its own.
        if (manager.context is GameActivity) {
            UpToolBar(view, manager.context).setTitleTextRes(R.string.competition_live_list)
            view.findViewById<View>(R.id.llToolBar).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.llToolBar).visibility = View.GONE
        }


        refreshLayout = view?.findViewById(R.id.swipeRefreshLayout)
        recyclerView = view?.findViewById(R.id.recyclerGame)

        refreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))

        // The adapter is given gameList itself, so setData fills it by mutating that list and then
        // notifying, not by replacing it.
        gameAdapter = GameAdapter(gameList, manager, downloadList)

        recyclerView?.layoutManager = WrapContentLinearLayoutManager(manager.context)
        recyclerView?.addItemDecoration(LiveListItemDecoration(manager.context, 0, true, true))
        recyclerView?.adapter = gameAdapter
        setRefreshLayout(102)

        errorView = EmptyStateView(view, manager)
        errorView?.showLoading()

        recyclerView?.setTag(R.id.tag_nest_scroll, true)

        recyclerView?.run {
            try {
                val hasOnViewPagerListener = getTag(R.id.tag_nest_scroll) as? Boolean
                if (hasOnViewPagerListener == true) {
                    // Kotlin's mutable holder lets the found ancestor be passed to the scroll
                    // helper as a reference.
                    val parentRef = Ref.ObjectRef<ViewParent>()
                    // look up to 8 levels for an enclosing OnViewPagerScrollListener
                    var viewParent: ViewParent? = this.parent
                    for (i in 0 until 8) {
                        if (viewParent == null) {
                            // Inside the inline run block this returns from initViews, so no
                            // scroll listener is added when the view chain ends before a match.
                            return
                        }
                        if (viewParent is OnViewPagerScrollListener) {
                            parentRef.element = viewParent
                            break
                        }
                        viewParent = viewParent.parent
                    }
                    if (parentRef.element == null) {
                        // No listener is added when none of the first 8 ancestors implements
                        // OnViewPagerScrollListener.
                        return
                    }
                    addOnScrollListener(ScrollHelperAddScrollListener(parentRef))
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        val safeActivityWidth = AppDeviceUtils.getSafeActivityWidth(manager.context)
        // Compares widths so that changes which leave the width equal are ignored. For example,
        // with preWidth 1080, a rotation that still reports 1080 does nothing.
        if (preWidth != safeActivityWidth) {
            onConfigurationChanged()
            preWidth = safeActivityWidth
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback is stopped while paused. onResume rebinds every row before restarting it.
        gameAdapter?.stopPlay()
    }

    override fun onResume() {
        super.onResume()
        gameAdapter?.notifyDataSetChanged()
        gameAdapter?.startPlay()
        showBackTop()
    }

    /**
     * 显示以及隐藏回滚顶部按钮
     */
    fun showBackTop(isShow: Boolean) {
        ReferenceUtil.post(StatusHolder(isShow, 2))
    }


    fun setRefresh(isRequesting: Boolean) {
        this.isRequesting = isRequesting

        // Posting defers the spinner change to the layout's message queue, so calls made before it
        // is attached or mid-layout still take effect.
        refreshLayout?.post {
            refreshLayout?.isRefreshing = isRequesting
        }
    }

    /**
     * 设置数据
     */
    fun setData(list: List<GameItem>?) {
        // Both the adapter and the backing list are emptied before refilling. A null list
        // therefore leaves the screen empty and shows the empty state.
        gameAdapter?.clear()
        gameList.clear()
        if (null != list) {
            // The error view is hidden only for non-null data; an empty non-null list is hidden
            // here and then shown again as empty by showEmptyError.
            errorView?.hide()
            gameList.addAll(list)
        }
        gameAdapter?.notifyDataSetChanged()
        showEmptyError()
    }

    internal fun backTop(immediate: Boolean) {
        recyclerView?.scrollToPosition(0)
        if (immediate) {
            // Reuses message 102, the same one a pull-to-refresh sends, so an immediate
            // back-to-top also asks the manager to reload.
            manager.sendEmptyMessage(102)
        }
    }

    fun showBackTop() {
    }

    fun setRefreshLayout(what: Int) {
        refreshLayout?.run {
            val listener = SwipeRefreshLayout.OnRefreshListener {
                // The listener acts only while the spinner is refreshing, so programmatic calls
                // that reset the state do not send a duplicate request.
                if (this@GameDC.refreshLayout?.isRefreshing == true) {
                    setRefresh(true)
                    this@GameDC.manager.sendEmptyMessage(what)

                }
            }

            try {
                val hasOnViewPagerListener = recyclerView?.getTag(R.id.tag_nest_scroll) as? Boolean
                if (hasOnViewPagerListener == true) {
                    val parentRef = Ref.ObjectRef<ViewParent>()
                    // look up to 8 levels for an enclosing OnViewPagerScrollListener
                    var viewParent: ViewParent? = this.parent
                    for (i in 0 until 8) {
                        if (viewParent == null) {
                            break
                        }
                        if (viewParent is OnViewPagerScrollListener) {
                            parentRef.element = viewParent
                            break
                        }
                        viewParent = viewParent.parent
                    }
                    // If the RecyclerView is missing, the function returns without setting any
                    // refresh listener. After an unsuccessful search, the wrapper is still
                    // installed with an empty reference.
                    val scrollView = recyclerView ?: return
                    setOnRefreshListener(ScrollHelperSetRefreshListener(listener, parentRef, scrollView))
                } else {
                    setOnRefreshListener(listener)
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }
    }

    fun showEmptyError() {
        // Both error states are shown only when there is no data, so a failed reload keeps the
        // existing rows on screen.
        if (gameList.size == 0) {
            errorView?.showEmpty()
        }
    }

    fun showNetError() {
        if (gameList.size == 0) {
            errorView?.showNetError()
        }
    }

    fun updateDownloadList(modelInfo: GameModuleInfoModel?) {
        if (modelInfo == null) {
            return
        }
        if (null == modelInfo.gameIndex) return
        downloadList[modelInfo.gameIndex!!] = modelInfo.progress
        // Visible views are patched directly through tags built from gameIndex plus "recent" or
        // "list", which avoids a full rebind. Rows that are not on screen pick up the stored value
        // from the map later.
        val recentProgress = view.findViewWithTag<FrameLayout>(modelInfo.gameIndex + "recent")?.also {
            val progressView = it.findViewById<GameSmallProgressView>(R.id.downloadProgress)
            progressView?.setProgress(modelInfo.progress)
            it.visibility = View.VISIBLE
        }
        val moduleProgress = view.findViewWithTag<FrameLayout>(modelInfo.gameIndex + "list")?.also {
            val progressView = it.findViewById<GameProgressView>(R.id.downloadProgress)
            progressView?.setProgress(modelInfo.progress)
            it.visibility = View.VISIBLE
        }
        // The overlay is shown for progress between 1 and 99. For example, 40 shows a bar at 40,
        // while 100 or 0 sets the value and then hides both overlays.
        if (modelInfo.progress == 100 || modelInfo.progress <= 0) {
            recentProgress?.visibility = View.GONE
            moduleProgress?.visibility = View.GONE
        }
    }

    fun onConfigurationChanged() {
        try {
            gameAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    fun updateDownloadList(downloadModel: FeedGameMergeList.LastPlayGame) {
        if (null == downloadModel.url) return
        // This overload keys the map by url, always starts at 0 and rebinds every row instead of
        // patching tagged views.
        downloadList[downloadModel.url!!] = 0
        gameAdapter?.notifyDataSetChanged()
    }
}
