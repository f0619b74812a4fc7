/*
 * Shows a family's live rooms in a two-column grid, or an empty layout when there are none.
 * initViews builds the toolbar and grid, attaches the adapter and sends message 100 to the
 * manager. The manager loads the list and calls back into setData, which refills the list held by
 * this view and notifies the adapter. The manager calls updateVisible before each load, and the
 * call is forwarded to the adapter.
 */
package com.ixdevex.uplive.family.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.main.livelistnew.LiveListAdapterUtils
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils
import com.ixdevex.uplive.main.widget.LiveListItemDecoration
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager
import unnamed.BaseManager as HolderManager
class FamilyLiveDC(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {
    private var upToolBar: UpToolBar? = null
    private var emptyLayout: LinearLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Handed to the adapter in initViews and refilled in place by setData rather than replaced.
     */
    private val data = ArrayList<LiveListModel>()
    private var adapter: LiveListBaseAdapter? = null

    init {
        setView(R.layout.family_live, inflater, group)
    }

    override fun initViews() {
        val v: View = view
        val context: BaseActivity = manager.context
        upToolBar = UpToolBar(v, context)
        upToolBar?.setTitleTextRes(R.string.family_rooms)
        upToolBar?.titleView?.setTextColor(manager.getColor(R.color.white))
        upToolBar?.toolbar?.setNavigationIcon(R.mipmap.title_back_light)
        upToolBar?.setBarBackgroundColor(manager.getColor(R.color.family_bg))
        emptyLayout = v.findViewById(R.id.emptyLayout)
        recyclerView = v.findViewById(R.id.recyclerHot)
        recyclerView?.layoutManager = WrapContentGridLayoutManager(manager.context, 2)
        recyclerView?.addItemDecoration(LiveListItemDecoration(manager.context, getDimensionPixelSize(LiveListStyleUtils.getLiveListDivider()), true))
        // 100: ask the manager to load the family's live list
        manager.sendEmptyMessage(100)
        for (liveListModel in data) {
            liveListModel.setPageFromSource(23)
        }
        adapter = LiveListAdapterUtils.getCommonLiveListAdapter(data, manager)
        recyclerView?.adapter = adapter
    }

    fun setData(response: List<LiveListModel>) {
        // Cleared first so each response replaces the previous list rather than appending to it;
        // an empty response hides the grid and shows the empty layout.
        this.data.clear()
        if (response.isEmpty()) {
            recyclerView?.visibility = View.GONE
            emptyLayout?.visibility = View.VISIBLE
        } else {
            for (liveListModel in response) {
                // Every item is tagged with page source 23 as it is copied in;
                // FamilyLiveManager.jumpWatch later sets 27 on the clicked item.
                liveListModel.setPageFromSource(23)
                this.data.add(liveListModel)
            }
            recyclerView?.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
            emptyLayout?.visibility = View.GONE
        }
    }

    /**
     * Called by the manager with true before each load.
     */
    fun updateVisible(visible: Boolean) {
        adapter?.updateVisible(visible)
    }
}
