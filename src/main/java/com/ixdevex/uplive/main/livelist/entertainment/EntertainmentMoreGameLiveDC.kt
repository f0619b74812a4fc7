/*
 * Shows a two-column, pull-to-refresh grid of live rooms for one game and turns user actions into
 * messages for its manager. initViews reads the game model from the fragment arguments before it
 * builds the toolbar, the grid and the first request, because all three use that model. A refresh
 * sends the list request with the model attached, and stopping the scroll on the last row asks for
 * the next page. The manager answers through setGameLiveDatas or stopRequesting, which update the
 * shared models list and choose between showing rows, an empty hint or a retry hint. jumpWatch
 * copies the rows into the shared LiveConfigs.liveListB before it opens the watch screen.
 */
package com.ixdevex.uplive.main.livelist.entertainment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdevex.game.download.GameResourceInfo
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.main.livelistnew.LiveListAdapterUtils
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils
import com.ixdevex.uplive.model.db.EntGameInfoModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.shark.SharkGameIdOuterClass
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.GridItemDecoration
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager
import unnamed.BaseManager
import unnamed.EmptyStateView
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.Logger6
import unnamed.UserSession

class EntertainmentMoreGameLiveDC(manager: BaseManager, inflater: LayoutInflater, viewGroup: ViewGroup?) : BaseView(manager, inflater, viewGroup) {

    /**
     * Backing list passed to the adapter builder. Every change made here is followed by
     * notifyList, and jumpWatch reads the current rows from it.
     */
    private val models: MutableList<LiveListModel> = ArrayList()
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var gridLayoutManager: WrapContentGridLayoutManager? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: LiveListBaseAdapter? = null
    private var errorView: EmptyStateView? = null
    /**
     * Filled from the "ENTERTAINMENT_GAME_DATA" argument. While it is null, initData makes no
     * request and shows the empty hint instead.
     */
    var entGameInfoModel: EntGameInfoModel? = null

    init {
        setView(R.layout.fragment_entertainment_more, inflater, viewGroup)
    }

    /**
     * Holds -1 until the first onScrolled call and is then overwritten on every scroll. The idle
     * check compares it with the adapter's item count.
     */
    private var lastVisibleItem = -1

    override fun initViews() {
        // Any exception in setup is logged and reported, so a bad argument leaves a partly built
        // screen rather than a crash.
        try {
            entGameInfoModel = manager.fragment.arguments?.getParcelable("ENTERTAINMENT_GAME_DATA")
            initToolbar()
            initRecycler()
            initData()
        } catch (e: Exception) {
            Logger6.d("EntertainmentMoreGameLiveDC", "EntertainmentMoreGameLiveDC $e")
            CrashReport.report(e)
        }
    }

    private fun initData() {
        try {
            // The error view is created before the null check so that stopRequesting(12289) has a
            // view to show the empty message in.
            errorView = EmptyStateView(view, manager).setMessage(R.string.empty)
            if(entGameInfoModel ==null){
                stopRequesting(12289)
                return
            }
            refresh()
        } catch (e: Exception) {
            Logger6.d("EntertainmentMoreGameLiveDC", "initData $e")
            CrashReport.report(e)
        }
    }

    private fun initToolbar() {
        val upToolBar = UpToolBar(view, manager.context)
        // Falls back to an empty title when the model or its name is missing.
        val gName = entGameInfoModel?.gameName?:""
        upToolBar.setTitleText(gName)
        upToolBar.setNavigationOnClickListener {
            try {
                // Hides the keyboard before going back, so it does not stay open over the previous
                // screen.
                hideKeyboard()
                manager?.context?.onBackPressed()
            } catch (e: Exception) {
                Logger6.printError(e)
            }
        }
    }

    private fun initRecycler() {
        swipeRefreshLayout = view.findViewById(R.id.refreshLayout)
        recyclerView = view.findViewById(R.id.recycler)
        mAdapter = LiveListAdapterUtils.getEntertainmentLiveListAdapter(models, manager)
        swipeRefreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))
        // The divider dimension is used both as the item spacing and as the left padding, so the
        // outer edge matches the gap between columns.
        val itemDecoration = GridItemDecoration(getDimensionPixelSize(LiveListStyleUtils.getLiveListDivider()))
        itemDecoration.setPadding(getDimensionPixelSize(LiveListStyleUtils.getLiveListDivider()), 0, 0, 0)
        // 67 is the same view type that jumpWatch filters rows by.
        itemDecoration.setDefaultType(67)
        gridLayoutManager = WrapContentGridLayoutManager(manager.context, 2)

        recyclerView?.let {
            it.layoutManager = gridLayoutManager
            it.adapter = mAdapter
            it.addItemDecoration(itemDecoration)
            it.addOnScrollListener(scrollListener)
        }

        // Pulling down reloads from the first page, because refresh sends the list request and the
        // manager resets the page counter for it.
        swipeRefreshLayout?.setOnRefreshListener {
            refresh()
        }

    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Acts only once scrolling stops, so a fling past the end asks for one page, not one
            // page per frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mAdapter != null) {
                val mItemCount = mAdapter!!.itemCount
                // Example: with 20 items, a last visible position of 19 gives 19 + 1 == 20, which
                // asks for the next page.
                if (lastVisibleItem + 1 == mItemCount) {
                    Logger6.d(this::class.java.simpleName,(("onScrollStateChanged request more isRequesting = ${swipeRefreshLayout?.isRefreshing}") + " "))
                    // Skips paging while a first-page refresh is running. The manager also ignores
                    // the request unless its own state is idle.
                    if(swipeRefreshLayout?.isRefreshing == true){
                        return
                    }
                    manager.sendEmptyMessage(EntertainmentMoreGameLiveManager.ENTERTAINMENT_LIVE_GAME_LIST_NEXT_PAGE)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Falls back to 0 when no layout manager is set.
            lastVisibleItem = gridLayoutManager?.findLastVisibleItemPosition() ?: 0
        }
    }

    fun refresh() {
        // The spinner stays on until stopRequesting turns it off, and while it is on, scroll
        // paging is blocked.
        swipeRefreshLayout?.isRefreshing = true
        // The game model travels as the message object. The manager treats a null or wrong type as
        // a failed load.
        manager.sendMessage(manager.obtainMessage(EntertainmentMoreGameLiveManager.GET_ENTERTAINMENT_LIVE_GAME_LIST, entGameInfoModel))
    }

    fun jumpWatch(model: LiveListModel) {
        try {
            // Repeated taps in quick succession open the room only once.
            if (isFastClick()) return
            // Reuses the shared list when it exists and clears it, so it holds only this screen's
            // rows.
            if (LiveConfigs.liveListB == null) {
                LiveConfigs.liveListB = ArrayList<LiveListModel>()
            } else {
                LiveConfigs.liveListB.clear()
            }
            val list = LiveConfigs.liveListB
            // Only rows of view type 67 are copied, so the position set next counts among those
            // rows alone. indexOf gives -1 if the model is not among them.
            list.addAll(models.filter { it.viewType==67})
            model.position = LiveConfigs.liveListB.indexOf(model)
            model.pageFromSource = 33
            // The game id comes from the room type, through the room game mode and then the
            // numeric game id. It falls back to DEFAULT_VAL when forNumber returns null.
            val gameId = SharkGameIdOuterClass.SharkGameId.forNumber(GameResourceInfo.Games.gameMode2GameId(LiveRoomGameMode.Modes.getRoomGameMode(model.roomType)))?:SharkGameIdOuterClass.SharkGameId.DEFAULT_VAL
            // The second argument is 0 on the user's first entry into the entertainment section
            // and 1 otherwise.
            ClientStatisticsReporter.saveSilverEntEnterRoomsEvent(gameId.toString(),if (UserSession.isFirstIntoEnt())0 else 1)
            LiveJumpHelper.startLiveWatchWithRegister(manager.context, model, 0)
        } catch (e: Exception) {
            Logger6.printError(e)
            CrashReport.report(e)
        }
    }

    /**
     * stopRequesting posts its work, so its item-count check runs after the rows below are added
     * and notified. Its default code hides the error view whether or not rows arrived. A first
     * page replaces the list, and later pages are appended.
     */
    fun setGameLiveDatas(data: List<LiveListModel>, isFirstPage:Boolean) {
        stopRequesting()
        if (isFirstPage) models.clear()
        models.addAll(data)
        mAdapter?.notifyList()
    }

    // 12289 shows the empty-list hint, 10000 the network error with retry
    fun stopRequesting(retry: Int = -1) {
        try {
            // Posted to the manager, so the spinner and hint update after the caller's current
            // work, such as a list update, has finished.
            manager.post {
                swipeRefreshLayout?.isRefreshing = false
                val mItemCount = mAdapter?.itemCount ?: 0
                // When any rows are showing, the hint is hidden whatever code was passed.
                if (mItemCount > 0) {
                    errorView?.hide()
                } else {
                    when(retry){
                        12289->{
                            errorView?.setMessage(R.string.live_empty_live_null)
                            errorView?.showEmpty()
                        }
                        10000->{
                            errorView?.setMessage(R.string.net_error_refresh)
                            errorView?.showRetry()
                        }else->{
                            // Any other code, including the default -1, hides the hint.
                            errorView?.hide()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.d("EntertainmentMoreGameLiveDC", "stopRequesting $e")
            CrashReport.report(e)
        }
    }

}
