/*
 * Shows a horizontally scrolling row of games inside the entertainment list. The holder owns one
 * SliverGameListAdapter flagged as horizontal. initView attaches that adapter to the inner
 * RecyclerView with a horizontal layout manager and a left-spacing decoration. setDatas then
 * either hides the row or passes the model's game list to the adapter.
 */
package com.ixdevex.uplive.main.livelist.entertainment.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.sliver.SliverGameListAdapter
import com.ixdevex.uplive.model.db.EntGameInfoModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.BaseView
import unnamed.Logger6 as Logger

class EntertainmentGameListHolder(manager: BaseView, view: View?) : RecyclerHolder<LiveListModel>(manager, view) {
    private var rvGameList: RecyclerView? = null
    /**
     * Lazy, so the adapter is first built when initView assigns it, using the manager passed to
     * the constructor.
     */
    private val sliverGameListAdapter by lazy {
        SliverGameListAdapter(manager, false).apply {
            horizontal = true
        }
    }

    init {
        initView(view)
    }

    override fun initView(view: View?) {
        super.initView(view)
        try {
            rvGameList = view?.findViewById(R.id.rvGameList)
            rvGameList?.apply {
                layoutManager = LinearLayoutManager(manager.context, RecyclerView.HORIZONTAL, false)
                adapter = sliverGameListAdapter
                // Each item, the first one included, gets a left gap: 5dp in occident style and
                // 10dp otherwise. The gap is converted to pixels on every layout pass.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.left = PixelUtils.dip2px(manager.context, if (UserConfigs.isOccidentStyle()) 5f else 10f)
                    }
                })
            }
        } catch (e: Exception) {
            Logger.d("EntertainmentGameListHolder", "initView $e")
            CrashReport.report(e)
        }
    }

    override fun setDatas(data: LiveListModel) {
        super.setDatas(data)
        try {
            val gameList: List<EntGameInfoModel>? = data.getGameInfos()
            // A null or empty list hides the whole row. The inner adapter keeps its earlier items
            // while the row is hidden.
            if (gameList == null || gameList.isEmpty()) {
                rvGameList?.visibility = View.GONE
            } else {
                rvGameList?.visibility = View.VISIBLE
                sliverGameListAdapter.updateData(data.getGameInfos(), true)
            }
        } catch (e: Exception) {
            Logger.d("EntertainmentGameListHolder", "setDatas $e")
            CrashReport.report(e)
        }
    }

}
