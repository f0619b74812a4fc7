/*
 * Shows a pull-to-refresh grid of live rooms plus silver-balance widgets, and opens the silver
 * exchange dialogs and room jumps from it. The constructor inflates the layout, initViews binds
 * the views, and then the adapter is built over the shared models list. refresh only sends message
 * codes to manager; results come back through updateData, updateExchangeConfigModel and
 * stopRequesting, which rewrite models, balanceItemPos and the cached exchange config. onResume
 * limits automatic refreshes to one per DELAY, while pull-to-refresh and refreshData always
 * refresh.
 */
package com.ixdevex.uplive.main.livelist.entertainment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdevex.game.download.GameResourceInfo
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.livelist.entertainment.holder.SilverFloatHolder
import com.ixdevex.uplive.main.livelistnew.LiveListAdapterUtils
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils
import com.ixdevex.uplive.main.model.SliverExchangeConfigModel
import com.ixdevex.uplive.main.model.UpdateSliverEvent
import com.ixdevex.uplive.main.sliver.ExchangeSilverHolder
import com.ixdevex.uplive.main.sliver.RequestExchangeSilverModel
import com.ixdevex.uplive.main.sliver.SilverExchangeDialog
import com.ixdevex.uplive.main.sliver.SilverUCoinExchangeDialogFragment
import com.ixdevex.uplive.main.widget.LiveListItemDecoration
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.shark.SharkGameIdOuterClass
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.InfoDialog
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppJumper
import unnamed.BaseManager
import unnamed.EmptyStateView
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.Subscribe
import unnamed.UserSession

class EntertainmentDC : BaseView {

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: EmptyStateView? = null

    /**
     * Time in milliseconds of the last refresh started by onResume. It starts at 0, so the first
     * resume always refreshes; pull-to-refresh does not update it.
     */
    private var lastRefreshTime: Long = 0

    /**
     * Mutated in place and never reassigned here, so the instance handed to the adapter factory is
     * the one updateData refills.
     */
    private var models: MutableList<LiveListModel> = mutableListOf()

    private var mAdapter: LiveListBaseAdapter? = null

    private var silverFloatHolder: SilverFloatHolder? = null

    /**
     * Created lazily on the first showExchangeSliverDialog call and then reused. Until then,
     * config and balance updates only land in sliverExchangeConfigModel or the adapter.
     */
    private var silverExchangeDialog: SilverExchangeDialog? = null

    /**
     * Adapter index of the first model carrying balanceInfo, or -1 when there is none
     * (indexOfFirst), which skips notifyItemChanged.
     */
    private var balanceItemPos = -1

    /**
     * Latest exchange config received, copied into the dialog each time it is shown or updated.
     */
    var sliverExchangeConfigModel: SliverExchangeConfigModel? = null

    /**
     * Needs recyclerView and swipeRefreshLayout already bound by initViews; if either is null the
     * safe calls skip that setup. Any exception is only logged.
     */
    private fun initRecyclerAdapter() {
        try {
            mAdapter = LiveListAdapterUtils.getEntertainmentLiveListAdapter(models, manager)
            swipeRefreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))
            errorView = EmptyStateView(view, manager).setMessage(R.string.empty)
            val divider = LiveListItemDecoration(manager.context, getDimensionPixelSize(LiveListStyleUtils.getLiveListDivider()), true)
            recyclerView?.removeItemDecoration(divider)
            recyclerView?.apply {
                // The grid has ITEM_COLUMN_DEFAULT (2) spans. Full-row view types take both spans
                // and others take 1, so normal rooms sit two per row.
                this.layoutManager = WrapContentGridLayoutManager(manager.context, ITEM_COLUMN_DEFAULT).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val num = if (itemIsSingleLine(position)) ITEM_COLUMN_DEFAULT else 1
                            return num
                        }
                    }
                }
                adapter = mAdapter
                addItemDecoration(divider)
            }
            // Manual pulls always call refresh, bypassing the onResume throttle.
            swipeRefreshLayout?.setOnRefreshListener { refresh() }
        } catch (e: Exception) {
            Logger.log("initRecyclerAdapter $e")
        }
    }

    // These view types take the full row width
    private fun itemIsSingleLine(position: Int): Boolean {
        // With no adapter the type is null, so the item counts as a half-width cell.
        val type = mAdapter?.getItemViewType(position)
        return type == 63
                || type == 5
                || type == 62
                || type == 64
                || type == 65
                || type == 66
    }

    fun enterRandomLiveRoom() {
        try {
            silverFloatHolder?.silverRedHide()
            // Only view type 67 models are candidates, the same filter jumpWatch uses to build the
            // room list.
            val liveEntertainmentModels = models.filter { it.viewType == 67 }
            if (CommonUtils.isListNotEmpty(liveEntertainmentModels)) {
                // Math.random() is in [0,1), so with 3 rooms the index is floor(0..2.99), giving 0
                // to 2 and never the size.
                jumpWatch(liveEntertainmentModels[(Math.random() * liveEntertainmentModels.size).toInt()])
            }
        } catch (e: Exception) {
            Logger.log("enterRandomLiveRoom $e")
            CrashReport.report(e)
        }
    }


    fun handleDiamondNotEnough() {
        try {
            val infoDialog = InfoDialog(manager.context)
            infoDialog.setSendText(R.string.live_go_buy)
            infoDialog.setInfo(manager.getString(R.string.gift_buy_error_no_recharge))
            // Action type 0 only closes the dialog; any other type also opens the diamond router.
            infoDialog.setOnActionClickListener { inp, type ->
                if (type == 0) {
                    inp.dismiss()
                } else {
                    inp.dismiss()
                    AppJumper.openDiamondRouter(manager.context, "", 37)
                }
            }
            infoDialog.show()
        } catch (e: Exception) {
            Logger.logWithTag("EntertainmentDC", "EntertainmentDC $e")
            CrashReport.report(e)
        }
    }
    constructor(manager: BaseManager, inflater: LayoutInflater, group: ViewGroup?) : super(manager, inflater, group) {
        setView(R.layout.fragment_entertainment, inflater, group)
    }

    override fun initViews() {
        try {
            // Paired with ReferenceUtil.recycle in onDestroy.
            ReferenceUtil.retain(this)
            swipeRefreshLayout = view.findViewById(R.id.refreshLayout)
            recyclerView = view.findViewById(R.id.recycler)
            // Views must be found before initRecyclerAdapter, which configures swipeRefreshLayout
            // and recyclerView.
            initSilverHolder(view)
            initRecyclerAdapter()
        } catch (e: Exception) {
            Logger.logWithTag("EntertainmentDC", "EntertainmentDC $e")
            CrashReport.report(e)
        }
    }


    private fun initSilverHolder(view: View?) {
        if (view != null) {
            silverFloatHolder = SilverFloatHolder(manager).apply { initViews(view) }
        }
    }

    fun jumpWatch(model: LiveListModel) {
        try {
            // Repeated quick taps return early, before the shared room list is touched.
            if (isFastClick()) {
                return
            }
            // Rebuilds the shared LiveConfigs.liveListB with only type 67 rooms, in list order, so
            // the watch screen sees the current grid.
            if (LiveConfigs.liveListB == null) {
                LiveConfigs.liveListB = ArrayList()
            } else {
                LiveConfigs.liveListB.clear()
            }
            LiveConfigs.liveListB.addAll(models.filter { it.viewType == 67 })
            // indexOf gives -1 when the model is not a type 67 room.
            model.position = LiveConfigs.liveListB.indexOf(model)
            model.pageFromSource = 33
            // forNumber returns null for an unknown number, so DEFAULT_VAL is reported instead.
            val sharkGameId = SharkGameIdOuterClass.SharkGameId.forNumber(GameResourceInfo.Games.gameMode2GameId(LiveRoomGameMode.Modes.getRoomGameMode(model.roomType))) ?: SharkGameIdOuterClass.SharkGameId.DEFAULT_VAL
            //统计进入直播间次数
            ClientStatisticsReporter.saveSilverEntEnterRoomsEvent(sharkGameId.toString(), if (UserSession.isFirstIntoEnt()) 0 else 1)
            LiveJumpHelper.startLiveWatchWithRegister(manager.context, model, 0)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }


    override fun onDestroy() {
        ReferenceUtil.recycle(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateSliverEvent) {
        // Same work as updateBalanceInfo, run on the main thread when the balance event is posted.
        if (balanceItemPos > -1) {
            mAdapter?.notifyItemChanged(balanceItemPos)
        }
        silverExchangeDialog?.updateBalance()
    }

    override fun onResume() {
        super.onResume()
        val nowTime = System.currentTimeMillis()
        // DELAY is 120000 ms. A resume 90 s after the last one skips the refresh; one at 130 s
        // refreshes and resets the timestamp.
        if (nowTime - lastRefreshTime > DELAY) {
            lastRefreshTime = nowTime
            refresh()
        }
        // Both popup types are processed on every resume, whether or not the list refreshed.
        silverFloatHolder?.dealSilverActiveData(EntPopupType.ENT_POPUP_REWARD)
        silverFloatHolder?.dealSilverActiveData(EntPopupType.ENT_POPUP_ACTIVITY)
    }

    /**
     * 获取直播列表
     */
    fun refresh() {
        try {
            // The spinner stays on until stopRequesting posts isRefreshing = false.
            swipeRefreshLayout?.isRefreshing = true
            // Two requests are queued on manager; their handling is in manager, and results arrive
            // through the update methods here.
            manager.sendEmptyMessage(8208)
            manager.sendEmptyMessage(40001)
        } catch (e: Exception) {
            Logger.logWithTag("EntertainmentDC", "EntertainmentDC $e")
            CrashReport.report(e)
        }
    }

    fun refreshData() {
        // Scrolls to the top first so new data is shown from its start.
        recyclerView?.scrollToPosition(0)
        refresh()
    }

    fun showExchangeSliverDialog() {
        try {
            // The config switch decides between the silver exchange dialog and the U-coin
            // fragment, which is created fresh each time.
            if(!UserConfigs.isSilverDiamondToUCoin()){
                if (silverExchangeDialog == null) {
                    silverExchangeDialog = SilverExchangeDialog.newInstance(manager.context)
                    // The listener is attached only when the dialog is first created; its
                    // callbacks forward requests to manager as messages.
                    silverExchangeDialog?.onExchangeSliverListener = (object : ExchangeSilverHolder.OnExchangeSliverListener {
                        override fun onExchangeSliver(exchangeCount: Long, reCharge: Boolean) {
                            val model = RequestExchangeSilverModel(exchangeCount, reCharge)
                            manager.sendMessage(manager.obtainMessage(40004, model))
                        }

                        override fun onRetryGetConfig() {
                            manager.showloading()
                            // Re-requests the config; updateExchangeConfigModel later dismisses
                            // the loading shown here.
                            manager.sendEmptyMessage(40001)
                        }

                    })
                }
                // Reassigned on every show, so the dialog uses the newest cached config, which may
                // still be null.
                silverExchangeDialog?.exchangeConfigModel = sliverExchangeConfigModel
                silverExchangeDialog?.show()
            }else{
                SilverUCoinExchangeDialogFragment.newInstance().apply {
                    isCancelable=true
                    show(manager.context.supportFragmentManager)
                }
            }
        } catch (e: Exception) {
            Logger.logWithTag("EntertainmentDC", "showExchangeSliverDialog $e")
            CrashReport.report(e)
        }
    }

    fun updateBalanceInfo() {
        if (balanceItemPos > -1) {
            mAdapter?.notifyItemChanged(balanceItemPos)
        }
        silverExchangeDialog?.updateBalance()
    }

    fun updateData(newData: List<LiveListModel>) {
        try {
            // Called even for empty input so the spinner stops. With the default code the error
            // view is hidden.
            stopRequesting()
            // An empty result keeps the previous rooms on screen rather than clearing them.
            if (newData.isNotEmpty()) {
                models.clear()
                models.addAll(newData)
                // Recomputed after each replacement because the balance row can move or vanish.
                balanceItemPos = models.indexOfFirst { it.balanceInfo != null }
                mAdapter?.notifyList()
            }
        } catch (e: Exception) {
            Logger.logWithTag("EntertainmentDC", "EntertainmentDC $e")
            CrashReport.report(e)
        }
    }

    fun updateExchangeConfigModel(sliverExchangeConfigModel: SliverExchangeConfigModel?) {
        // Ends the loading shown by onRetryGetConfig, then stores the config and pushes it to an
        // existing dialog.
        manager.dismissLoading()
        this.sliverExchangeConfigModel = sliverExchangeConfigModel
        silverExchangeDialog?.exchangeConfigModel = sliverExchangeConfigModel
        silverExchangeDialog?.updateState()
    }

    fun dealSilverActiveData(type: EntPopupType) {
        silverFloatHolder?.dealSilverActiveData(type)
    }

    fun showSilverReceiveDialog(code: ResultResponse.Code?) {
        silverFloatHolder?.showSilverReceiveDialog(code)
    }

    fun stopRequesting(code: Int = -1) {
        // Posted through manager so the view changes run from its queue rather than inline.
        manager.post {
            swipeRefreshLayout?.isRefreshing = false
            when {
                // Parsed as (itemCount ?: 0) > 0. Any visible item hides the error view whatever
                // the code. With an empty list, 10000 shows the network error, 12289 shows the
                // empty state, and other codes hide it.
                mAdapter?.itemCount ?: 0 > 0 -> {
                    errorView?.hide()
                }
                code == 10000 -> {
                    errorView?.setMessage(R.string.net_error_refresh)
                    errorView?.showNetError()
                }
                code == 12289 -> {
                    errorView?.setMessage(R.string.live_empty_live_null)
                    errorView?.showEmpty()
                }
                else -> {
                    errorView?.hide()
                }
            }
        }
    }

    companion object {
        /**
         * Two minutes in milliseconds, the minimum gap between refreshes started by onResume.
         */
        const val DELAY = 1000 * 60 * 2

        const val ITEM_PAGE_DEFAULT = 0
        /**
         * Grid span count, also the span width of full-row items.
         */
        const val ITEM_COLUMN_DEFAULT = 2
    }
}
