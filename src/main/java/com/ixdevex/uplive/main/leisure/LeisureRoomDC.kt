/*
 * Shows only a two-column room grid, without the refresh spinner, holders or scroll listeners of
 * LeisureNewDC. Each onResume sends message 8213 to the manager, and results come back through
 * setRoomData, which replaces or appends roomData and then rebinds the adapter. jumpWatch copies
 * the same list into LiveConfigs.liveListB before opening a room.
 */
package com.ixdevex.uplive.main.leisure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.main.leisure.adapter.LeisureRoomAdapter
import com.ixdevex.uplive.main.widget.LiveListItemDecoration
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager

import unnamed.BaseView as HolderManager
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper

class LeisureRoomDC : BaseView {
    val manager: HolderManager
    private var rvRoomList: RecyclerView? = null
    /**
     * The adapter is constructed from this list, and jumpWatch reads it for copying and indexing.
     */
    private val roomData: MutableList<LiveListModel> = ArrayList()
    private val leisureRoomAdapter: LeisureRoomAdapter by lazy { LeisureRoomAdapter(roomData, manager) }

    constructor(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : super(manager, inflater, group) {
        this.manager = manager
        setView(R.layout.leisure_room_layout, inflater, group)
    }

    override fun initViews() {
        rvRoomList = view.findViewById(R.id.rvGameRoom)

        rvRoomList?.let {
            it.isNestedScrollingEnabled = false
            // Only the RecyclerView's Context, shadowing the manager field, for the layout
            // manager.
            val manager = it.context
            it.adapter = leisureRoomAdapter
            it.setHasFixedSize(true)

            val mLayoutManager = WrapContentGridLayoutManager(manager, 2)
            mLayoutManager.setAutoMeasureEnabled(true)
            mLayoutManager.setSmoothScrollbarEnabled(true)
            it.layoutManager = mLayoutManager
        }
        initItemDecoration()
    }

    /**
     * Sends only the room message; no spinner is shown or stopped here.
     */
    fun refreshData() {
        manager.sendEmptyMessage(8213)
    }

    /**
     * When isFirst is true the list is cleared first; otherwise new rooms are appended, e.g. 20
     * plus 10 gives 30.
     */
    fun setRoomData(data: List<LiveListModel>, isFirst: Boolean) {
        if (isFirst) {
            roomData.clear()
        }
        roomData.addAll(data)
        leisureRoomAdapter.notifyDataSetChanged()
    }

    private fun initItemDecoration() {
        rvRoomList?.addItemDecoration(
            LiveListItemDecoration(
                manager.context,
                divider = getDimensionPixelSize(dividerResId)
            )
        )
    }
    @get:DimenRes
    val dividerResId: Int
        get() = R.dimen.six_dp

    /**
     * Resets the shared LiveConfigs.liveListB, copies the rooms into it, stores the model's index
     * (-1 if it is not in roomData), then starts watching.
     */
    fun jumpWatch(model: LiveListModel) {
        if (LiveConfigs.liveListB == null) {
            LiveConfigs.liveListB = ArrayList()
        } else {
            LiveConfigs.liveListB.clear()
        }

        val cloneListTemp: MutableList<LiveListModel> = ArrayList()
        roomData.forEach {
            cloneListTemp.add(it)
        }

        LiveConfigs.liveListB.addAll(cloneListTemp)
        model.position = roomData.indexOf(model)
        model.isAudioMode = false

        val bundle = Bundle()
        bundle.putParcelable("roominfo", model)
        bundle.putString("livetype", "e_explore_hot_click")

        model.pageFromSource = 23
        LiveJumpHelper.startLiveWatch(manager.context, model, 0, "e_explore_hot_click")
    }

    /**
     * Reloads the rooms every time the view resumes.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }
}
