/*
 * Builds the pack (gift inventory) screen on top of BaseView. The constructor inflates the
 * subclass layout and sets up the toolbar and swipe refresh, and a subclass then calls
 * initGiftListView to create the ListHolder and send the first load message to the manager.
 * Results arrive in onPackListResponse, which records the server time, indexes gifts by id, orders
 * the list and hands it to ListHolder, whose adapter shares the same ShowParams object. While the
 * screen is resumed, a one-second timer drives updateTime, which advances that shared server time
 * and redraws the rows.
 */
package com.ixdevex.uplive.profile.dc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.live.model.GiftModel
import com.ixdevex.uplive.live.model.PackBaseModel
import com.ixdevex.uplive.live.model.PackGiftModel
import com.ixdevex.uplive.live.model.PackListResponse
import com.ixdevex.uplive.profile.adapter.PackListAdpater
import com.ixdevex.uplive.profile.model.ShowParams
import com.ixdevex.uplive.profile.ui.MyPackActivity
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.GridItemDecoration
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import java.util.ArrayList
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import unnamed.AppJumper
import unnamed.BaseManager
import unnamed.EmptyStateView

abstract class BasePackDC(manager: BaseManager, inflater: LayoutInflater, container: ViewGroup, val expired: Boolean) : BaseView(manager, inflater, container) {
    /**
     * Gifts keyed by giftId, rebuilt from scratch on each response.
     */
    private var mGiftModels: LongSparseArray<GiftModel>? = null
    var toolBar: UpToolBar? = null
    private var swipeRefreshLayout: VSwipRefreshLayout? = null
    var isRequesting = false
    /**
     * Local wall-clock millis at the last server-time sync; updateTime adds the time elapsed since
     * this to currentServerTime.
     */
    var lastPackUpdateTime: Long = 0
    /**
     * One instance, reused, so each timer tick posts the same runnable.
     */
    private val updatePackRunnable: Runnable = Runnable { this@BasePackDC.updateTime() }
    var giftListHolder: ListHolder? = null
    private var packTimer: Timer? = null
    /**
     * The same object is passed to ListHolder and its adapter, so changes to currentServerTime
     * here are seen by the rows; isExpired chooses the ordering in onPackListResponse.
     */
    private var showParam: ShowParams = ShowParams(1, expired)

    abstract val layoutResId: Int

    /**
     * This runs while the subclass is still being constructed, so layoutResId and any overridden
     * initViews must not rely on subclass fields.
     */
    init {
        lastPackUpdateTime = System.currentTimeMillis()
        this.setView(layoutResId, LayoutInflater.from(context), container)
        initViews()
    }

    /**
     * A cancelled Timer cannot be scheduled again, so it is dropped and startPackCountDown makes a
     * new one.
     */
    private fun cancelPackCountDown() {
        if (packTimer != null) {
            packTimer!!.cancel()
            packTimer = null
        }
    }

    /**
     * Cancelling first means repeated onResume calls never leave two timers ticking. The first
     * tick has no delay, and each tick hands the work to manager.post instead of running it on the
     * timer thread.
     */
    private fun startPackCountDown() {
        cancelPackCountDown()
        packTimer = Timer()
        packTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                manager.post(updatePackRunnable)
            }//1.每次间隔1s
        }, 0, 1000)
    }


    override fun initViews() {
        toolBar = UpToolBar(view, manager.context)

        // The expired screen shows only a title; the normal screen also gets a right-hand action
        // that onClick turns into opening the expired list.
        if (expired) {
            toolBar?.setTitleTextRes(R.string.my_pack_expired)
        } else {
            toolBar?.setTitleTextRes(R.string.profile_my_pack)
            toolBar?.setRightText(R.string.my_pack_expired)
            toolBar?.rightView!!.setOnClickListener(this)
        }
        toolBar?.initNavigation()
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout) as VSwipRefreshLayout
        swipeRefreshLayout!!.setColorSchemeColors(manager.getColor(R.color.colorPrimary))
        swipeRefreshLayout!!.isEnabled = true
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens MyPackActivity again with expired=true, which gives the expired variant of
            // this screen.
            R.id.tv_right -> {
                val bundle = Bundle()
                bundle.putBoolean("expired", true)
                AppJumper.startActivityWithBundle(context, MyPackActivity::class.java, bundle)
            }
        }
    }

    open fun onPackListResponse(packListResponse: PackListResponse?) {
        // The spinner is cleared even for a null response; a null response leaves the list as it
        // was.
        setRefresh(false)
        if (packListResponse == null) return
        showParam.currentServerTime = packListResponse.currentTime
        lastPackUpdateTime = System.currentTimeMillis()
        val giftModelList: MutableList<GiftModel>? = packListResponse.packGiftInfos
        val giftList = LongSparseArray<GiftModel>()
        if (CommonUtils.isListNotEmpty(giftModelList)) {
            for (i in giftModelList!!.indices) {
                // If two entries share a giftId, the later one overwrites the earlier one.
                giftList.put(giftModelList[i].giftId, giftModelList[i])
            }
        }
        this.setGiftModels(giftList)
        // Before initGiftListView has run, only the server time and the gift map are updated.
        if (giftListHolder != null) {
            var modelsOrdered: List<PackBaseModel>
            // Expired items are sorted by expiry; otherwise the list keeps server order with a
            // hint row put in front.
            if (showParam.isExpired) {//过期物品
                val packModels = packListResponse.allPackModels
                modelsOrdered = compareExpiredPackModels(packModels)
            } else {//不做排序
                modelsOrdered = addDefaultHint(packListResponse.packGiftModels)
            }
            giftListHolder!!.setMyPackList(modelsOrdered)
        }
    }

    fun onError() {
        setRefresh(false)
        // The error view's retry button resends the load message.
        giftListHolder?.showError()
    }

    override fun onPause() {
        super.onPause()
        // The timer runs only while the screen is resumed.
        cancelPackCountDown()
    }

    override fun onResume() {
        super.onResume()
        startPackCountDown()
    }

    fun setGiftModels(giftModels: LongSparseArray<GiftModel>) {
        this.mGiftModels = giftModels
    }

    fun setRefreshLayout(refreshMsg: Int) {
        swipeRefreshLayout!!.setOnRefreshListener {
            // Pull-to-refresh sends refreshMsg only while the layout reports it is refreshing, and
            // setRefresh(true) marks the request as in flight.
            if (swipeRefreshLayout!!.isRefreshing) {
                setRefresh(true)
                manager.sendEmptyMessage(refreshMsg)
            }
        }
    }

    fun setRefresh(refreshing: Boolean) {
        isRequesting = refreshing
        // isRequesting changes at once, but the spinner change is posted to the layout's queue.
        swipeRefreshLayout!!.post { swipeRefreshLayout!!.setRefreshing(refreshing) }
    }

    open fun updateTime() {
        // Example: currentServerTime 1,000,000, lastPackUpdateTime 500, now 1,500 gives a server
        // time of 1,001,000, and the next tick measures from 1,500.
        showParam.currentServerTime = showParam.currentServerTime!! + (System.currentTimeMillis() - lastPackUpdateTime)
        lastPackUpdateTime = System.currentTimeMillis()
        giftListHolder?.notifyDataSetChanged()
    }

    fun initGiftListView(view: View) {
        giftListHolder = ListHolder(view, manager, showParam)
        // The holder is created before the message is sent, so the reply has a holder to fill.
        // Message code 19000 is also wired to pull-to-refresh here and to the retry button in
        // ListHolder.
        manager.sendEmptyMessage(19000)
        setRefresh(true)
        setRefreshLayout(19000)
        giftListHolder?.setEmptyText(R.string.pack_empty_gift)
    }
    /**
     * 列表非空时，在最上位添加一条提示数据
     */
    fun addDefaultHint(packGiftModels: List<PackBaseModel>): List<PackBaseModel> {
        // The hint is added only when the runtime list is a non-empty ArrayList. The list is
        // changed in place and returned: [a, b] becomes [hint, a, b], while an empty list comes
        // back unchanged. The hint row is marked by gridId "-1".
        if (CommonUtils.isListNotEmpty(packGiftModels) && packGiftModels is ArrayList<*>) {
            (packGiftModels as ArrayList<PackBaseModel>).add(0, PackGiftModel().apply {
                gridId = "-1"
            })
        }
        return packGiftModels
    }

    fun compareExpiredPackModels(packModels: List<PackBaseModel>): List<PackBaseModel> {
        // Sorts the given list in place and returns that same list.
        Collections.sort(packModels, PackBaseModel.PackGiftComparator(PackGiftModel.COMPARE_TYPE_EXPIREED))
        return packModels
    }

    /**
     * Owns the RecyclerView, its adapter and the EmptyStateView. The adapter was built on models,
     * so new data replaces that list's contents rather than the list object.
     */
    class ListHolder(var view: View, var manager: BaseManager, var showParam: ShowParams) {
        private var recyclerCommon: RecyclerView? = null
        private var layoutManager: WrapContentLinearLayoutManager? = null
        private var content: View? = null
        private var errorView: EmptyStateView? = null
        private var adapter: PackListAdpater? = null
        val models: ArrayList<PackBaseModel> = ArrayList()

        init {
            initView(view)
        }

        private fun initRecyclerView() {
            layoutManager = WrapContentLinearLayoutManager(manager.context)
            recyclerCommon!!.layoutManager = layoutManager
            adapter = PackListAdpater(models, manager, showParam)
            recyclerCommon!!.adapter = adapter
            recyclerCommon!!.addItemDecoration(GridItemDecoration(1).apply {
                setColor(manager.getColor(R.color.grade_line_gray))
            })
        }

        fun initView(view: View) {
            recyclerCommon = view.findViewById(R.id.recyclerCommon) as RecyclerView
            content = view.findViewById(R.id.content)
            errorView = EmptyStateView(view, manager)
            errorView!!.bindContentView(content)
                    .setEmptyText(R.string.my_pack_empty)
                    .setOnRetryClickListener {
                        errorView!!.showContent()
                        manager.sendEmptyMessage(19000)
                    }
            initRecyclerView()
        }

        /**
         * Called on every timer tick; it also rechecks whether to show the empty state or the
         * content.
         */
        fun notifyDataSetChanged() {
            adapter?.notifyDataSetChanged()
            refreshViewByList()
        }

        fun setEmptyText(res: Int) {
            errorView?.setEmptyText(res)
        }

        fun setMyPackList(datas: List<PackBaseModel>) {
            // Copies the data into the adapter's list. An empty input leaves models empty, which
            // shows the empty state.
            models.clear()
            if (CommonUtils.isListNotEmpty(datas)) {
                datas.forEach {
                    models.add(it)
                }
            }
            refreshViewByList()
            adapter!!.notifyDataSetChanged()
        }

        /**
         * An empty model list shows the empty state; otherwise the content view is shown.
         */
        private fun refreshViewByList() {
            if (CommonUtils.isListEmpty(models)) {
                showEmptyError()
            } else {
                showLayout()
            }
        }

        fun showEmptyError() {
            errorView!!.showEmpty()
        }

        fun showError() {
            errorView!!.showError()
        }

        fun showLayout() {
            errorView!!.showContent()
        }
    }
}
