/*
 * Shows exchange options in a pull-to-refresh list and asks the manager for them with message
 * 37888: on setup, on each pull and on every UpdateSliverEvent. loadData shows the list or the
 * error state depending on the result, and loadComplete stops the spinner; neither is called
 * within this class. showExchangeUCoinDialog asks the user to confirm before sending message 37968
 * with the chosen model.
 */
package com.ixdevex.uplive.profile.diamond

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.main.model.UpdateSliverEvent
import com.ixdevex.uplive.profile.adapter.UCoinExchangeAdapter
import com.ixdevex.uplive.profile.model.UCoinModel
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import org.greenrobot.eventbus.ThreadMode
import unnamed.EmptyStateView
import unnamed.BaseManager as HolderManager
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.StringFormatter
import unnamed.Subscribe
import unnamed.SilverExchangeBillConfigModel as UCoinResult

class UCoinsExchangeDC(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var layoutManager: WrapContentLinearLayoutManager? = null
    private var adapter: UCoinExchangeAdapter<UCoinModel>? = null
    private var models = mutableListOf<UCoinModel>()
    private var errorView: EmptyStateView? = null


    init {
        setView(R.layout.fragment_exchange_coin_u, inflater, group)
    }

    private fun initRecyclerAdapter() {
        // The adapter receives this class's models list and the manager; loadData later fills it
        // through setData.
        adapter = UCoinExchangeAdapter<UCoinModel>(this.models, manager)

        swipeRefreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))
        layoutManager = WrapContentLinearLayoutManager(manager.context)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        swipeRefreshLayout?.setOnRefreshListener {
            refresh()
        }

        // The empty-state view is bound around the refresh layout, so showContent and showError in
        // loadData can switch between the list and the error display.
        errorView = EmptyStateView(view, manager).withEmptyText(R.string.empty)
        errorView?.bindContentView(swipeRefreshLayout)
    }

    override fun initViews() {
        try {
            // Paired with ReferenceUtil.recycle in onDestroy.
            ReferenceUtil.retain(this)
            swipeRefreshLayout = view.findViewById(R.id.refreshLayout)
            recyclerView = view.findViewById(R.id.recycler)
            initRecyclerAdapter()

            // Initial data request; refresh and onEvent send the same code.
            manager.sendEmptyMessage(37888)
        } catch (e: Exception) {
            Logger.d("SilverCoinsDC", "SilverCoinsDC  $e")
            CrashReport.report(e)
        }

    }


    fun loadData(result: UCoinResult?) {
        // A null result changes nothing, including the refresh spinner, which only loadComplete
        // turns off.
        result?.let {
            if (it.isSuccess) {
                errorView?.showContent()
                adapter?.setData(it.configList)


            } else {
                errorView?.showError()
            }
        }

    }

    override fun onDestroy() {
        ReferenceUtil.recycle(this)
        super.onDestroy()
    }

    fun refresh() {

        // The spinner is shown before the request, so a programmatic refresh looks the same as a
        // pull; loadComplete hides it.
        swipeRefreshLayout?.isRefreshing = true
        manager.sendEmptyMessage(37888)
    }

    fun loadComplete() {

        swipeRefreshLayout?.isRefreshing = false

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateSliverEvent) {
        manager.sendEmptyMessage(37888)
    }

    fun showExchangeUCoinDialog(uCoinModel: UCoinModel) {
        var content = StringFormatter.format(
            manager.getString(R.string.uplive940_silvergift_7),
            uCoinModel.price,
            uCoinModel.extraCoins
        )
        // The title is empty and the cancel button has no handler; only the positive button
        // dismisses the dialog and sends 37968 carrying the model.
        manager.showAlert("", content, manager.getString(R.string.cancel), manager.getString(R.string.ok), null)
        { dialog, _ ->
            dialog.dismiss()
            manager.sendMessage(manager.obtainMessage(37968, uCoinModel))

        }
    }


}
