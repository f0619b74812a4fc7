/*
 * Shows a user's garage entries in a two-column pull-to-refresh grid. initViews builds the
 * toolbar, the list and an adapter over one shared mutable list, then wires pull-to-refresh to
 * message 102 and sends 102 once for the first load. The manager answers through setRefresh and
 * setData, which change that same list in place and notify the adapter. The toolbar title depends
 * on whether the intent's uid equals the session uid.
 */
package com.ixdevex.uplive.profile.ferrari

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.proto.MallUserMountGarageList
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager
import unnamed.BaseManager
import unnamed.EmptyStateView
import unnamed.UserSession

class FerrariDC(manager: BaseManager, inflater: LayoutInflater, container: ViewGroup?) : BaseView(manager, inflater,
    container) {
    private var swipeRefreshLayout: VSwipRefreshLayout? = null
    private var recyclerCommon: RecyclerView? = null

    private var errorView: EmptyStateView? = null
    //刷新
    private var isRequesting: Boolean = false


    private var models: MutableList<MallUserMountGarageList.UserGarageInfo>? = null
    private var adapter: FerrariAdapter? = null

    init {
        setView(R.layout.common_list_refresh, inflater, container)
    }


    override fun initViews() {
        // A missing "uid" extra gives 0, which only matches the session uid if that is also 0.
        val uid = manager.context.intent.getLongExtra("uid", 0)
        val upToolBar = UpToolBar(view, manager.context)
        upToolBar.setTitleTextRes(if (UserSession.getUid() == uid)
            R.string.profile_ferrari else R.string.profile_ferrari_title)
        view.findViewById<View>(R.id.layoutToolBar)?.visibility = View.VISIBLE

        errorView = EmptyStateView(view, manager)


        swipeRefreshLayout = view.findViewById<VSwipRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))
        recyclerCommon = view.findViewById<RecyclerView>(R.id.recyclerCommon)
        // Integer division halves the dimension, so 27px would become 13px of padding on each
        // side.
        val padding = getDimensionPixelSize(R.dimen.thirteen_dp)/2
        recyclerCommon?.setPadding(padding, 0, padding, 0)
        // The list is created before the adapter so the adapter holds the instance that setData
        // later clears and refills; it is never reassigned.
        models = ArrayList()
        recyclerCommon?.layoutManager = WrapContentGridLayoutManager(manager.context, 2)
        adapter = FerrariAdapter(models, manager, false)
        recyclerCommon?.adapter = adapter
        // 102: 请求座驾列表
        setRefreshLayout(102)



        // The first load starts here without a pull gesture.
        manager.sendEmptyMessage(102)
    }


    fun setData(res: MallUserMountGarageList.Response?) {
        // A null response and an empty garage list both lead to the empty page, and the list is
        // cleared first so entries from an earlier load disappear.
        if (res == null || res.garageInfosCount == 0) {
            //空页
            models?.clear()
            adapter?.notifyDataSetChanged()
            errorView?.showEmpty()
        } else {
            //有数据
            models?.clear()
            // Contents are replaced in place after clear(), so the adapter's list reference stays
            // valid.
            models?.addAll(res.garageInfosList)
            adapter?.notifyDataSetChanged()
            errorView?.showContent()
        }
    }

    /**
     * 更改刷新状态
     */
    fun setRefresh(isRequesting: Boolean) {
        // The flag is stored at once, while the spinner change below is queued.
        this.isRequesting = isRequesting
        // post() runs the spinner update later on the view's UI thread, so a call from another
        // thread still touches the view safely in order.
        swipeRefreshLayout?.post {
            swipeRefreshLayout?.isRefreshing = isRequesting
        }
    }

    fun setRefreshLayout(loadDataMsg: Int) {
        swipeRefreshLayout?.setOnRefreshListener {
            // The message is sent only if the layout reports it is refreshing when the callback
            // runs.
            if (swipeRefreshLayout?.isRefreshing == true) {
                setRefresh(true)
                manager.sendEmptyMessage(loadDataMsg)
            }
        }
    }


}
