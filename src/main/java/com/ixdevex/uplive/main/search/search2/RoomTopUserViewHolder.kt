/*
 * Holds a horizontally scrolling row of top users inside a search result list. initView creates a
 * TopUserAdapter once, and after that the holder only forwards data and follow-state updates to
 * it. The adapter therefore owns the row's contents.
 */
package com.ixdevex.uplive.main.search.search2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.search.search2.model.RoomTopUserModel
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView

class RoomTopUserViewHolder(manager: BaseView, itemView: View) : RecyclerHolder<RoomTopUserModel>(manager, itemView) {
    private var rvTopUserList: RecyclerView? = null

    private var topUserAdapter: TopUserAdapter? = null

    init {
        initView(itemView)
    }


    override fun initView(view: View) {
        rvTopUserList = view.findViewById(R.id.rvTopUserList)

        topUserAdapter = TopUserAdapter(manager)

        rvTopUserList?.let {
            it.layoutManager = LinearLayoutManager(manager.context, LinearLayoutManager.HORIZONTAL, false)
            // Every item gets a left gap of 5dp in occident style or 10dp otherwise, the first
            // item included, plus an 8dp bottom gap.
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    //海外风格时使用较小的item间距
                    outRect.left = if (UserConfigs.isOccidentStyle()) PixelUtils.dip2px(manager.context, 5F) else PixelUtils.dip2px(manager.context, 10F)
                    outRect.bottom = PixelUtils.dip2px(manager.context, 8F)
                }
            })    //添加格子间距
            it.adapter = topUserAdapter
        }
    }


    /**
     * Replaces the whole row with the model's list, which the adapter copies into its own list.
     */
    override fun setDatas(data: RoomTopUserModel) {
        val topUserModels = data.topUserModels
        topUserAdapter?.setData(topUserModels)
    }

    /**
     * Lets the owner refresh a user's follow state without rebinding the whole row.
     */
    fun updateFollowState(uid: Long, follow: Boolean) {
        topUserAdapter?.updateFollowState(uid, follow)
    }

}
